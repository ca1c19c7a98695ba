/*
 * Builds form parameters for registration, login, bound-account lookup and feedback, and posts
 * them to paths under API_WEB_SNS_SITE through MCShareHttpClientUtil.doPostRequest, returning the
 * response body as a string. Each method is static and keeps no state: it fills a fresh HashMap
 * with keys from MCLibBrasaNixApiConstant, which the class implements so those keys can be used
 * unqualified. It then hands the map, a null third argument and the Context to the same post call.
 */
package com.brasanix.android.api;

import android.content.Context;

import com.brasanix.android.constants.MCLibConstants;
import com.brasanix.android.constants.MCLibBrasaNixApiConstant;
import com.brasanix.android.utils.PhoneUtil;

import java.util.HashMap;

/**
 * 对API接口发送请求并将请求结果返回JsonString.
 */
public class CommonRestfulApiRequester implements MCLibBrasaNixApiConstant {
	
    /* 注册 */
    public static String doRegister(String ua, String imsi, 
            String imei, Context context){
        
        String url = API_WEB_SNS_SITE + "sdk/reg.do";
        
        HashMap<String, String> params = new HashMap<String, String>();
        
        params.put(UA, ua);
        params.put(IMSI, imsi);
        params.put(IMEI, imei);
        params.put(PLAT_TYPE, MCLibConstants.ANDROID);
        // Two version values go out together: platVersion carries the device value from
        // PhoneUtil.getSDKVersion(), while the key "version" carries this library's fixed
        // SDK_VERSION string.
        params.put(PLAT_VERSION, PhoneUtil.getSDKVersion());
        params.put(PLAT_VERSION_2, MCLibConstants.SDK_VERSION);
        
        return MCShareHttpClientUtil.doPostRequest(url, params, null, context);
    }
    
    /* 登陆 */
	public static String doLogin(int uid, String userName, String email,String pwd,
			String ua, String imsi, String imei, String simulate, Context context){
		
		String url = API_WEB_SNS_SITE  + "sdk/login.do";
		
		HashMap<String, String> params = new HashMap<String, String>();
		
		// The int uid is turned into a string by concatenation because the map only holds strings,
		// so a uid of 0 is sent as "0".
		params.put(UID, uid + "");
		params.put(USER_NAME, userName);
		params.put(EMAIL, email);
		params.put(PWD, pwd);
		
		params.put(UA, ua);
		params.put(IMSI, imsi);
		params.put(IMEI, imei);
		params.put(PLAT_TYPE, MCLibConstants.ANDROID);
		params.put(PLAT_VERSION, PhoneUtil.getSDKVersion());
		params.put(SIMULATE, simulate);
		params.put(PLAT_VERSION_2, MCLibConstants.SDK_VERSION);
	
		return MCShareHttpClientUtil.doPostRequest(url, params, null, context);
	}
	
	/**
	 * 请求失败时返回"{}".
	 */
	public static String getBundleAccounts(String imsi, String imei, int isAll
			, String ua, Context context) {
		
		String url = API_WEB_SNS_SITE  + "sdk/gu.do";
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(IMSI, imsi);
		params.put(IMEI, imei);
		params.put(UA, ua);
		params.put("isAll", isAll + "");
		
		String json = MCShareHttpClientUtil.doPostRequest(url, params, null, context);
		
		// The literal "connection_fail" from the post call is swapped for an empty JSON object, so
		// callers can parse the result without a separate failure check.
		if (json.equals("connection_fail")) {
			json = "{}";
		}
		
		return json;
	}
	
	/* 用户意见反馈 */
	public static String sendUserFeedback(int userId, String content,Context context){
		
		String url =  API_WEB_SNS_SITE +"sdk/action/feedBack.do";
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(USER_ID, userId + "");
		params.put(CONTENT, content);
		params.put(PLAT_VERSION_2, MCLibConstants.SDK_VERSION);
		
		String json = MCShareHttpClientUtil.doPostRequest(url, params, null, context);
		if (json.equals("connection_fail")) {
			json = "{}";
		}
		
		return json;
	}

}
