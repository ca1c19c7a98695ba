/*
 * Holds the string keys and result codes shared by the request code: request parameter names, JSON
 * field names, server result markers and the two base site addresses. Because this is an
 * interface, every field is implicitly public, static and final, and classes such as
 * CommonRestfulApiRequester implement it to use the names without qualification. Several names
 * share one value, so code that keys a map by these constants cannot tell those names apart.
 */
package com.brasanix.android.constants;

/**
 * MCLibBrasaNixApiConstant声明SDK需要的常量.
 */
public interface MCLibBrasaNixApiConstant {
    
    /* Common */
    String TIME_STAMP = "timestamp";
    String TIME = "time";
    /**
     * The value is plural and is a different key from PLAT_VERSION_2, which is the one the
     * requester fills with SDK_VERSION.
     */
    String VERSION = "versions";
    String DESCRIPTION = "description";
    String CONTENT_URL = "contentUrl";
    String DEVELOPER_NAME = "developerName";
    String SIZE = "size";
    String FORWARD_NUM = "forwardNum";
    /**
     * FANS_NUM maps to "followNum", while the per-user counterpart USER_FANS_NUM uses
     * "hisFollowNum".
     */
    String FANS_NUM = "followNum";
    String MY_FOCUS_NUM = "myFocusNum";
    String SIMULATE = "simulate";
    
    String IMEI = "imei";
    String IMSI = "imsi";
    String UA = "ua";
    /**
     * USER_ID ("userId") is the key sent with feedback requests, while login sends UID ("uid");
     * they are distinct parameters.
     */
    String USER_ID = "userId";
    /**
     * MCLibConstants holds default sizes, such as DEFAULT_PAGE_SIZE, that sit alongside these
     * paging keys.
     */
    String PAGE = "page";
    String PAGE_SIZE = "pageSize";
    String REQUEST_URL = "requestUrl";
    String BASE_URL = "baseUrl";
    String DOMAIN_URL = "url";
    String GZIP = "gzip";
    
    /* For ShareUtil*/
    
    String APP_KEY = "appKey";
    String APP_SECRET = "appSecret";
    String APP_NAME = "name";
    String ID = "id";
    String SHORT_NAME = "shortcut";
    String LIST = "list";
    String DOWNLOAD_TIMES = "download";
    
    /*Activity*/
	String API_WEB_IMG_SITE = "http://img.brasanix.com/";
    /**
     * Base of every request path built in CommonRestfulApiRequester; the trailing slash is needed
     * because paths such as "sdk/reg.do" are appended without a leading one.
     */
    String API_WEB_SNS_SITE = "http://sdk.brasanix.com/";
    
    /* Auth*/
    String RS = "rs";
    String RS_SUCC = "rs_succ";
    /**
     * Unlike its neighbours, RS_FAIL holds a readable message rather than a key or code.
     */
    String RS_FAIL = "Connection fail, pls try again.";
    String RS_REASON = "reason";
    String RS_LOGIN_FAIL = "loginFail";
    String RS_NON_BIND_SITE = "nonBindSite";
    String RS_BLOCK_NON_USER = "blockNonUser";
    String RS_BLOCK_ITSELF = "blockItself";
    String RS_NICK_NAME_EXIST = "nickNameExist";
    String RS_EMAIL_EXIST = "emailExist";
    String RS_MSG_BLOCK = "msgBlock";
    String RS_PROHIBIT_PUBLISH = "prohibitPublish";
    
    /*Network Unavailable*/
    String RS_NETWORK_UNAVAILABLE = "network_unavailable";
    
    
    /* API OAUTH VERSION */
    String OAUTH_VERSION = "oauth";
    
    /* API Parameters */
    String PLAT_TYPE = "platType";
    String PLAT_VERSION = "platVersion";
    String PLAT_VERSION_2 = "version";
    String RESOLUTION = "resolution";
    
    /* Install Application */
    String PACKAGE_NAME = "packageName";
    
    /* Login */
    String UID = "uid";
    String USER_NAME = "userName";
    String USER_NAME_2 = "name";
    String EMAIL = "email";
    String USER_PWD = "password";
    /**
     * Two password keys exist: the requester's login call sends PWD ("pwd"), and USER_PWD
     * ("password") is a separate key.
     */
    String PWD = "pwd";
    String USER_BIRTHDAY = "birthday";
    String USER_CITY = "pos";
    String USER_NUM = "userNo";
    String ACCESS_TOKEN = "accessToken"; 
    String ACCESS_SECRET = "accessSecret";
    /**
     * USER_NUM and USER_ACCOUNT both resolve to "userNo", and USER_IMAGE and ICON both resolve to
     * "icon", so either name of a pair reads the same field.
     */
    String USER_IMAGE = "icon";
    String ICON = "icon";
    String SESSION_ID = "random";
    String PHONE_TYPE = "phoneType";
    String LANGUAGE = "language";
    String USER_FANS_NUM = "hisFollowNum";
    String USER_GENDER = "sex";
    String USER_GENDER_INT = "gender";
    String USER_AGE = "age";
    String TOPIC_STATUS = "topicStatus";
    String USER_ACCOUNT = "userNo";
    String USER_STATUS_COUNT = "hisTalkNum";
    String USER_EVENT_COUNT = "hisFeedNum";
    String USER_NICK_NAME = "nickName";
    String USER_FOCUS_NUM = "hisFocusNum";
    String IS_BIND = "bind";
    String IS_DELETE = "del";
    String OBJECT_ID = "objectId";
    
    /* Sync Site*/
    String REPLY_NUM = "replyNum";
    String IS_CANCEL_SYNC = "isCancel";
    
    /* Follow & Like*/
    String ACTION_ENABLE = "actionEnable";
    String IS_FOLLOWED = "focused";
    
    /* Message */
    String FROM_USER_ID = "fromUserId";
    String FROM_USER_NAME = "fromUserName";
    String TO_USER_ID = "toUserId";
    String TO_USER_NAME = "toUserName";
    String CONTENT = "content";
    String IS_ONLINE = "online";
    /**
     * SYS_MSG_TYPE, TYPE and COMMUNICATION_TYPE all resolve to the same key "type".
     */
    String SYS_MSG_TYPE = "type";
    String TYPE_NAME = "typeName";
    String HAS_REPLY = "isReply";
    String MSG_LIST = "msgList";
  
    /* Event */
    String IS_COMMENT_LIST = "isCommentList";
    String FEE = "cost";
    String SOURCE_CATEGORY_ID = "sourceCategoryId";
    String CATEGORY_NAME = "category";
    String SOURCE_PRO_ID = "sourceProductId";
    String SOURCE_ID = "sourceId";
    String SOURCE_NAME = "sourceName";
    String REPLY_COMM_TYPE = "replyCommType";
    String REPLY_CONTENT = "replyContent";
    String REPLY_TO_NAME = "replyToName";
    String REPLY_TO_UID = "replyToUid";
    String REPLY_FROM_NAME = "replyFromName";
    String REPLY_FROM_UID = "replyFromUid";
    String CATEGORY_ID = "categoryId";
    
    /* User Status */
    String TYPE = "type";
    String DESC = "desc";
    String EMOTION_WORDS = "news";
    String MOOD = "mood";
    String PHOTO_ID = "photoId";
    String IMG_URL = "imgUrl";
    String PIC_PATH = "picPath";
    String PHOTO_PATH = "photoPath";
    
    String TARGET_NAME = "targetName";
    
    String REPLY_PHOTO_PATH = "replyPhotoPath";
    String REPLY_IMG_URL = "replyImgUrl";
    
    /*User*/
    String PLACE = "place";
    
    String HAVE_NEXT_PAGE = "hasNextPage"; 
    
    String MARK = "mark";
    
    /*Sys Notice*/
    String SYS_NOTICE_LIST = "noticeList";
    
    /* Oauth Site */
    
    String ACCESS_URL = "accessUrl";
    String AUTHORIZE_URL = "authorizeUrl";
    String CLIENT_ID = "clientId";
    String IS_BLOCK = "black";
    String IS_FRIEND = "bilateral";
    String IS_ACTIVE = "isActive";
    
    /* API Action */
    String ACTION_LIST = "actionList";
    String ACTION_PREVIEW_IMAGE_URL = "actionPrevImg";
    String ICON_PATH = "iconPath";
    String DOWNLOAD_PATH = "downloadPath";
    
    String IDS = "ids";
    String INTERVAL = "interval";
    
    /* Microblog */
    String ACTION_ID = "actionId";
    String ICON_TYPE = "iconType";
    String SOURCE_URL = "sourceUrl";
    
    /* CommunicationServerConstant*/
    String COMMUNICATION_TYPE = "type";
    String TARGET_ID = "targetId";
    /*About*/
     String FROM_ID = "fromId";
     String FROM_NAME = "fromName";
    
    /*Event*/
    String CONTENT_ADDR = "contentAddr";
    String LAST_UPDATE_TIME = "lastUpdated";
    
    /*About Topic*/
    String TOTAL_NUM = "totalNum";
    
    /* About Type*/
    String STATUS_ROOT_ID = "rootId";
    /**
     * STATUS_COMMENT_MSG_ID shares the value "id" with ID, just as APP_NAME shares "name" with
     * USER_NAME_2.
     */
    String STATUS_COMMENT_MSG_ID = "id";
}
