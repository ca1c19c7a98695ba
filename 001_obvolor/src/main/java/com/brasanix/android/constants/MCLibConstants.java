/*
 * Holds fixed values rather than keys: the platform code and library version sent by the
 * requester, default page sizes, text limits and intervals, all implicitly public, static and
 * final.
 */
package com.brasanix.android.constants;

public interface MCLibConstants {
    
    /* Basic Constants */
    String ANDROID = "1";
    int DEFAULT_PAGE_SIZE = 10;
    int DEFAULT_GRID_PAGE_SIZE = 30;
    String RESOLUTION_320X480 = "320x480";
    String RESOLUTION_240X320 = "240x320";
    String RESOLUTION_100X100 = "100x100";
    String SDK_VERSION = "1.0.0";
    
    int DEFAULT_RANGE = 1000;
    
    /* USER  */
    int USER_MOOD = 50;
    int USER_FEEDBACK = 500;
    
    /* Reconnect Interval*/
    int RECONNECTION_INTERVAL = 15000;//15s
    
    /* Download App*/
    int DOWNLOAD_APP_UPDATE_DB_INTERVAL = 1000;
    
    //Micro Blog
    int MICROBLOG_WORDS_UPPER_LIMIT = 140;
    
    //Private Message
    int DEFAULT_PRIVATE_MSG_PAGE_SIZE = 20;

}
