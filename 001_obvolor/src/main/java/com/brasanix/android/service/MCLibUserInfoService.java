/*
 * Declares the operations the user layer offers: logging in and registering, reading and updating
 * the stored login user's settings and profile fields, and querying or changing relationships such
 * as follows, block lists, fans and synced sites. Remote operations return either a String result
 * or MCLibUserInfo objects. List queries are paged by page and pageSize arguments.
 */
package com.brasanix.android.service;

import com.brasanix.android.model.MCLibUserInfo;

import java.util.HashMap;
import java.util.List;

public interface MCLibUserInfoService{
    
    /**
     * Takes the account fields of CommonRestfulApiRequester.doLogin but none of its device
     * identifiers, plus two flags that pair with isSavePwd and isAutoLogin below.
     */
    String doLogin(int uid, String userName, String email, String pwd,
            boolean isSavePwdChecked, boolean isAutoLoginChecked, String simulate);
    boolean isSoundEnable();
    void setSoundEnable(boolean enable);
    int getCommunityHomeMode();
    void updateCommunityHomeMode(int mode);
    
    MCLibUserInfo getLoginUser();
    void updateShareUserEmail(String newEmail);
    void updateShareUserCity(String newCity);
    void updateShareUserBirthday(String newBirthday);
    void updateShareUserNickName(String newNickName);
    void updateSharedUserPhoto(String picPath);
    void updateShareUserGender(int newGender);
    void updateShareUserMood(String newMood);
    boolean isAutoLogin();
    boolean isSavePwd();
    
    MCLibUserInfo regUser();
    
    String getLoginUserName();
    List<MCLibUserInfo> getAllLocalUsers();
    List<MCLibUserInfo> searchUsers(int loginUserId, String searchName, String searchPlace
            , int type, int page, int pageSize);
    List<MCLibUserInfo> getUserFriends(int loginUserId, int userId, int page, int pageSize);
    MCLibUserInfo getUserHomeInfo(int loginUserId, int userId);
    MCLibUserInfo getUserProfile(int userId);
    int getLoginUserId();
    /**
     * getAllSyncSites returns a map keyed by Integer, and syncSites takes an int type together
     * with an access token, a site secret and an isCancelSync flag.
     */
    HashMap<Integer, String> getAllSyncSites(int userId);
    String syncSites(int userId, String accessToken, String siteSecret, int type,
            boolean isCancelSync);
    List<MCLibUserInfo> getRecommendUsers(int userId, int page, int pageSize);
    String changeUserProfile(int userId, String nickName, int gender,
            String birthday, String email, String userCity);
    String changeUserPwd(int userId, String userPwd);
    String changeUserPhoto(int userId, String iconPath, int iconQuality); 
    
    String followUser(int loginUserId, int followUserId);
    String cancelFollowUser(int loginUserId, int followUserId);
    
    String addToBlackList(int loginUserId, int targetUserId);
    String removeFromBlackList(int loginUserId, int targetUserId);
    List<MCLibUserInfo> getBlockList(int userId, int page, int pageSize);
    
    List<MCLibUserInfo> getFriendsFollowedTheUser(int userId, int page, int pageSize);
    List<MCLibUserInfo> getFriendsUserFollowed(int userId, int page, int pageSize);
    List<MCLibUserInfo> getUserFans(int loginUserId, int userId, int page, int pageSize);
    
    MCLibUserInfo uploadUserPhoto(int userId, String path);
    String getLoginUserNickName();
}
