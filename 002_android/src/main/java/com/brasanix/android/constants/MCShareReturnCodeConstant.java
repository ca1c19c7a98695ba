/*
 * Fixed status strings for connection, relogin, image-upload and publish outcomes, all in
 * lower-case underscore form.
 */
package com.brasanix.android.constants;

public interface MCShareReturnCodeConstant {
	
	public final static String CONNECTION_FAIL = "connection_fail";
	
	public final static String WARNING_RELOGIN = "warning_relogin";
	
	public final static String UPLOAD_IMAGE_FAIL_MSG = "upload_images_fail";
	
	public final static String PUBLISH_FAIL = "publish_fail";
	
	public final static String PUBLISH_SUCC = "publish_succ";
	

}
