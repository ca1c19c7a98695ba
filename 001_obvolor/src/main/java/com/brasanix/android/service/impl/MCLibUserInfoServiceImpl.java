/*
 * Implements the user-account service for an Android app by pairing remote REST calls with a local
 * shared-user store. Network methods call CommonRestfulApiRequester or
 * UserInfoRestfulApiRequester, pass the raw JSON string to UserInfoJsonHelper, and, when the
 * parsed result is "rs_succ", copy the change into the current-user record kept by
 * SharedUserDBUtil. Login and registration also reset the static relogin flags in MCLibAppState.
 * Paged list methods add a fetch-more marker entry when more results remain on the server. Every
 * call obtains its stores through getInstance with the Context given at construction.
 */
package com.brasanix.android.service.impl;

import android.content.Context;

import com.brasanix.android.api.CommonRestfulApiRequester;
import com.brasanix.android.api.UserInfoRestfulApiRequester;
import com.brasanix.android.db.SharedUserDBUtil;
import com.brasanix.android.db.UserMagicActionDictDBUtil;
import com.brasanix.android.model.MCLibUserInfo;
import com.brasanix.android.service.MCLibUserInfoService;
import com.brasanix.android.service.impl.helper.UserInfoJsonHelper;
import com.brasanix.android.state.MCLibAppState;
import com.brasanix.android.utils.MD5Util;
import com.brasanix.android.utils.PhoneUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Holds no state except the Context, so each method stands alone and can be called in any order.
 */
public class MCLibUserInfoServiceImpl implements MCLibUserInfoService {
	
	/**
	 * Passed to every requester and to both DB utilities' getInstance, and to PhoneUtil for the
	 * device identifiers.
	 */
	private Context context;
	
	public MCLibUserInfoServiceImpl(Context context) {
		this.context = context;
	}
	
	/**
	 * Returns "rs_succ", "loginFail" or "network_unavailable". Only the success path writes to the
	 * local store and clears the relogin flag.
	 */
	@Override
	public String doLogin(int uid, String userName, String email,
			String password, boolean isSavePwd, boolean isAutoLogin, String simulate) {
		
		// A uid of 0 is sent as -1, so that number stands in for "no uid" in the request.
		if (uid == 0) {
            uid = -1;
        }
        if (userName == null || userName.equals("")) {
            userName = "-1";
        }
        if (email == null || email.equals("")) {
            email = "-1";
        }
        if (password == null || password.equals("")) {
            password = "-1";
        }
		
		// The user agent, IMSI and IMEI are sent with every login, just as regUser sends them when
		// registering.
		String userAgent = PhoneUtil.getUserAgent();
        String imsi = PhoneUtil.getIMSI(context);
        String imei = PhoneUtil.getIMEI(context);
        
		String jsonStr = CommonRestfulApiRequester.doLogin(uid, userName, email, password, userAgent, 
				imsi, imei, simulate, context);
		
		String rs;
		// Both a null response and the literal "connection_fail" map to "network_unavailable". Any
		// other string is parsed as a login result.
		if (jsonStr != null && !jsonStr.equals("connection_fail")) {
			MCLibUserInfo user = UserInfoJsonHelper.formLoginStatus(jsonStr);
			// A positive uid in the parsed result is the only test for an accepted login. A uid of
			// 0 or less sets isValidLogin to false and returns "loginFail".
			if(user.getUid()>0){
			    SharedUserDBUtil util =  SharedUserDBUtil.getInstance(context);
			    // Stores the email only when the caller gave a real one. A placeholder "-1" would
			    // otherwise overwrite nothing useful with junk.
			    if (!email.equals("-1"))
			        user.setEmail(email);
			    // The password is kept locally only if the user asked to save it or to log in
			    // automatically. Otherwise the stored record carries whatever password the parsed
			    // user already had.
			    if(isAutoLogin || isSavePwd)
			        user.setPassword(password);

                // A false result is handled by inserting the user as a new row. A true result
                // means an existing row became current, so only the server-owned photo, mood and
                // nickname are refreshed, plus the password under the same save rule.
                boolean isSucc = util.setUserAsCurrentUserInfo(user.getUid());
                if(!isSucc){
                    util.addUser(user);
                }else{
                    util.updateCurrentUserPhoto(user.getImage());
                    util.updateCurrentUserMood(user.getEmotionWords());
                    util.updateCurrentUserNickName(user.getNickName());
                    if(isAutoLogin || isSavePwd)
                     util.updateCurrentUserPwd(password);
                }
			    
                // Runs after the user row has been made current or added, so the save-password and
                // auto-login flags land on that user.
                util.updateLoginStatus(isSavePwd, isAutoLogin);
                // Cleared only after a successful login, so a failed attempt leaves any pending
                // relogin request in place.
                MCLibAppState.isNeedRelogin = MCLibAppState.NO_NEED_RELOGIN;
                rs = "rs_succ";
			}else{
			    MCLibAppState.isValidLogin= false;
                rs = "loginFail";
            }
		} else {
			rs = "network_unavailable";
		}
		
		return rs;
	}

    /**
     * Registers an account using only device identifiers, then stores it locally as the current
     * login.
     */
    @Override
    public MCLibUserInfo regUser() {
        
        String userAgent = PhoneUtil.getUserAgent();
        String imsi = PhoneUtil.getIMSI(context);
        String imei = PhoneUtil.getIMEI(context);
        
        String jsonStr = CommonRestfulApiRequester.doRegister(
                userAgent, imsi, imei, context);
        
        // No connection check comes before parsing, unlike doLogin. A positive uid is the only
        // success test, and the user is returned in every case, so callers must check getUid
        // themselves.
        MCLibUserInfo user =  UserInfoJsonHelper.formRegJsonUser(jsonStr);
        if(user.getUid()>0){
            SharedUserDBUtil util = SharedUserDBUtil.getInstance(context);
            // A newly registered account is flagged for auto-login, saved password and forced
            // magic image before it is stored, so later launches can log it in without prompting.
            user.setIsAutoLogin(1);
            user.setIsSavePwd(1);
            user.setIsForceShowMagicImage(1);
            util.addUser(user);
            MCLibAppState.isNeedRelogin = MCLibAppState.NO_NEED_RELOGIN;
        }
        return user;
    }

    /**
     * Reads only the local store. No network call is made.
     */
    @Override
    public MCLibUserInfo getLoginUser() {
        SharedUserDBUtil util = SharedUserDBUtil.getInstance(context);
        return util.getCurrentUserInfo();
    }

    @Override
    public boolean isSavePwd() {
        SharedUserDBUtil util = SharedUserDBUtil.getInstance(context);
        return util.isSavePwd();
    }

    @Override
    public boolean isAutoLogin() {
        SharedUserDBUtil util = SharedUserDBUtil.getInstance(context);
        return util.isAutoLogin();
    }

    @Override
    public List<MCLibUserInfo> getAllLocalUsers() {
        SharedUserDBUtil util = SharedUserDBUtil.getInstance(context);
        return util.getAllUsers();
    }

    /**
     * Returns 0 when no current user is stored. doLogin sends a uid of 0 as -1.
     */
    @Override
    public int getLoginUserId() {
        SharedUserDBUtil util = SharedUserDBUtil.getInstance(context);
        MCLibUserInfo userInfo = util.getCurrentUserInfo();
        return userInfo == null ? 0 : userInfo.getUid();
    }

    /**
     * Returns an empty string rather than null when no user is logged in locally.
     */
    @Override
    public String getLoginUserName() {
        SharedUserDBUtil util = SharedUserDBUtil.getInstance(context);
        MCLibUserInfo userInfo = util.getCurrentUserInfo();
        return userInfo == null ? "" : userInfo.getName();
    }

    @Override
    public String getLoginUserNickName() {
        SharedUserDBUtil util = SharedUserDBUtil.getInstance(context);
        MCLibUserInfo userInfo = util.getCurrentUserInfo();
        return userInfo == null ? "" : userInfo.getNickName();
    }

    /**
     * Server-only. The follow state is not mirrored locally, and the result string comes straight
     * from formJsonRS.
     */
    @Override
    public String cancelFollowUser(int userId, int targetId) {
        String jsonStr = UserInfoRestfulApiRequester.cancelFollowUser(userId, targetId, context);
        return UserInfoJsonHelper.formJsonRS(jsonStr);
    }

    @Override
    public String followUser(int userId, int targetId) {
        String jsonStr = UserInfoRestfulApiRequester.followUser(userId, targetId, context);
        return UserInfoJsonHelper.formJsonRS(jsonStr);
    }

    /**
     * totalNum is read from the first returned user. Pages count from 1. Example: page 2, pageSize
     * 10, 10 users, totalNum 25 gives 25 > 10 + 10 and 25 > 10, so a marker is added. With
     * totalNum 20 the first test, 20 > 20, fails and no marker is added.
     */
    @Override
    public List<MCLibUserInfo> getFriendsFollowedTheUser(int userId, int page,
            int pageSize) {
        String jsonStr = UserInfoRestfulApiRequester.getFriendsFollowedTheUser(userId, page, pageSize, context);
        List<MCLibUserInfo> users = UserInfoJsonHelper.getJsonUsers(jsonStr, page);
        
        if (users != null && users.size() > 0) {
            MCLibUserInfo model = users.get(0);
            int totalNum = model.getTotalNum();
            if (totalNum > users.size() + (page-1)*pageSize && totalNum > pageSize) {
                // The marker is an otherwise empty MCLibUserInfo that holds only the fetch-more
                // flag and the page it follows. List consumers can tell it apart from real users
                // by that flag.
                MCLibUserInfo fetchMoreModel = new MCLibUserInfo();
                fetchMoreModel.setFetchMore(true);
                fetchMoreModel.setCurrentPage(page);
                users.add(fetchMoreModel);
            }
        }
        
        return users;
    }

    /**
     * Uses the same fetch-more rule as getFriendsFollowedTheUser. An empty or null parse result is
     * returned as is, with no marker.
     */
    @Override
    public List<MCLibUserInfo> getFriendsUserFollowed(int userId, int page,
            int pageSize) {
        String jsonStr = UserInfoRestfulApiRequester.getFriendsUserFollowed(userId, page, pageSize, context);
        List<MCLibUserInfo> users = UserInfoJsonHelper.getJsonUsers(jsonStr, page);
        
        if (users != null && users.size() > 0) {
            MCLibUserInfo model = users.get(0);
            int totalNum = model.getTotalNum();
            if (totalNum > users.size() + (page-1)*pageSize && totalNum > pageSize) {
                MCLibUserInfo fetchMoreModel = new MCLibUserInfo();
                fetchMoreModel.setFetchMore(true);
                fetchMoreModel.setCurrentPage(page);
                users.add(fetchMoreModel);
            }
        }
        
        return users;
    }

    /**
     * On "rs_succ", birthday, gender and nickname are copied into the current local user. Email
     * and city are sent to the server but not written locally by this method.
     */
    @Override
    public String changeUserProfile(int userId, String nickName, int gender,
            String birthday, String email, String city) {
        
        String jsonStr = UserInfoRestfulApiRequester.changeUserProfile(userId, nickName, gender, birthday, email, city, context);
        String rs = UserInfoJsonHelper.formJsonRS(jsonStr);
        if (rs.equals("rs_succ")) {
            SharedUserDBUtil.getInstance(context).updateCurrentUserBirthday(birthday);
            SharedUserDBUtil.getInstance(context).updateCurrentUserGender(gender);
            SharedUserDBUtil.getInstance(context).updateCurrentUserNickName(nickName);
        }
        return rs;
    }

    /**
     * The password is MD5-hashed once, before the request. The same hash is then stored locally on
     * success, so the local value matches what the server received.
     */
    @Override
    public String changeUserPwd(int userId, String pwd) {
        
        pwd = MD5Util.toMD5(pwd);
        String jsonStr = UserInfoRestfulApiRequester.changeUserPwd(userId, pwd, context);
        String rs = UserInfoJsonHelper.formJsonRS(jsonStr);
        if (rs.equals("rs_succ")) {
            SharedUserDBUtil.getInstance(context).updateCurrentUserPwd(pwd);
        }
        return rs;
    }

    /**
     * When the JSON yields no user, the locally stored current user is returned instead. The
     * result is null only if both sources give nothing.
     */
    @Override
    public MCLibUserInfo getUserProfile(int userId) {
        String jsonStr = UserInfoRestfulApiRequester.getUserInfo(userId, context);
        MCLibUserInfo userInfo = UserInfoJsonHelper.getJsonUser(jsonStr);
        if (userInfo == null) {
            userInfo = SharedUserDBUtil.getInstance(context).getCurrentUserInfo();
        }
        return userInfo;
    }

    /**
     * Parsed with getJsonUsers4Search, which also takes pageSize. The fetch-more marker rule is
     * the same as for the friend lists.
     */
    @Override
    public List<MCLibUserInfo> searchUsers(int userId, String userNum,
            String keyWords, int type, int page, int pageSize) {
        String jsonStr = UserInfoRestfulApiRequester.searchUsers(userId, userNum, keyWords, type, page, pageSize, context);
        List<MCLibUserInfo> users = UserInfoJsonHelper.getJsonUsers4Search(jsonStr, page, pageSize);
        
        if (users != null && users.size() > 0) {
            MCLibUserInfo model = users.get(0);
            int totalNum = model.getTotalNum();
            if (totalNum > users.size() + (page-1)*pageSize && totalNum > pageSize) {
                MCLibUserInfo fetchMoreModel = new MCLibUserInfo();
                fetchMoreModel.setFetchMore(true);
                fetchMoreModel.setCurrentPage(page);
                users.add(fetchMoreModel);
            }
        }
        
        return users;
    }

    /**
     * Uses the same parser and fetch-more marker rule as searchUsers.
     */
    @Override
    public List<MCLibUserInfo> getRecommendUsers(int userId, int page,
            int pageSize) {
        String jsonStr = UserInfoRestfulApiRequester.getRecommendUsers(userId, page, pageSize, context);
        List<MCLibUserInfo> users = UserInfoJsonHelper.getJsonUsers4Search(jsonStr, page, pageSize);
        
        if (users != null && users.size() > 0) {
            MCLibUserInfo model = users.get(0);
            int totalNum = model.getTotalNum();
            if (totalNum > users.size() + (page-1)*pageSize && totalNum > pageSize) {
                MCLibUserInfo fetchMoreModel = new MCLibUserInfo();
                fetchMoreModel.setFetchMore(true);
                fetchMoreModel.setCurrentPage(page);
                users.add(fetchMoreModel);
            }
        }
        
        return users;
    }

	/**
	 * Server-only. The locally cached photo is changed separately through updateSharedUserPhoto.
	 */
	@Override
	public String changeUserPhoto(int userId, String iconPath, int iconQuality) {
		String jsonStr = UserInfoRestfulApiRequester.changeUserPhoto(userId, iconPath, iconQuality,
				context);
		return UserInfoJsonHelper.formJsonRS(jsonStr);
	}

	/**
	 * Returns whatever model formUploadImageJson builds from the upload response. Nothing is
	 * stored locally here.
	 */
	@Override
	public MCLibUserInfo uploadUserPhoto(int userId, String picPath) {
		String jsonStr = UserInfoRestfulApiRequester.uploadUserPhoto(userId, picPath, context);
		return UserInfoJsonHelper.formUploadImageJson(jsonStr);
	}
	
	/**
	 * This method and the updateShare* methods below change only the current local user record and
	 * never contact the server.
	 */
	@Override
    public void updateSharedUserPhoto(String picName) {
        SharedUserDBUtil util = SharedUserDBUtil.getInstance(context);
        util.updateCurrentUserPhoto(picName);
    }
	
	@Override
    public void updateShareUserMood(String mood) {
        SharedUserDBUtil util = SharedUserDBUtil.getInstance(context);
        util.updateCurrentUserMood(mood);
    }

    @Override
    public MCLibUserInfo getUserHomeInfo(int userId, int targetId) {
        String jsonStr = UserInfoRestfulApiRequester.getUserHomeInfo(userId, targetId, context);
        return UserInfoJsonHelper.getJsonUserHomeInfo(jsonStr);
    }

    /**
     * Same paging and fetch-more marker rule as the other user lists, keyed by both the viewer and
     * the target user.
     */
    @Override
    public List<MCLibUserInfo> getUserFans(int userId, int targetId, int page,
            int pageSize) {
        String jsonStr = UserInfoRestfulApiRequester.getUserFans(userId, targetId, page, pageSize, context);
        List<MCLibUserInfo> users = UserInfoJsonHelper.getJsonUsers(jsonStr, page);
        
        if (users != null && users.size() > 0) {
            MCLibUserInfo model = users.get(0);
            int totalNum = model.getTotalNum();
            if (totalNum > users.size() + (page-1)*pageSize && totalNum > pageSize) {
                MCLibUserInfo fetchMoreModel = new MCLibUserInfo();
                fetchMoreModel.setFetchMore(true);
                fetchMoreModel.setCurrentPage(page);
                users.add(fetchMoreModel);
            }
        }
        
        return users;
    }

    /**
     * Same paging and fetch-more marker rule as getUserFans.
     */
    @Override
    public List<MCLibUserInfo> getUserFriends(int userId, int targetId,
            int page, int pageSize) {
        String jsonStr = UserInfoRestfulApiRequester.getUserFriends(userId, targetId, page, pageSize, context);
        List<MCLibUserInfo> users = UserInfoJsonHelper.getJsonUsers(jsonStr, page);
        
        if (users != null && users.size() > 0) {
            MCLibUserInfo model = users.get(0);
            int totalNum = model.getTotalNum();
            if (totalNum > users.size() + (page-1)*pageSize && totalNum > pageSize) {
                MCLibUserInfo fetchMoreModel = new MCLibUserInfo();
                fetchMoreModel.setFetchMore(true);
                fetchMoreModel.setCurrentPage(page);
                users.add(fetchMoreModel);
            }
        }
        
        return users;
    }

    @Override
    public void updateShareUserNickName(String nickName) {
        SharedUserDBUtil util = SharedUserDBUtil.getInstance(context);
        util.updateCurrentUserNickName(nickName);
    }

    @Override
    public void updateShareUserBirthday(String birthday) {
        SharedUserDBUtil util = SharedUserDBUtil.getInstance(context);
        util.updateCurrentUserBirthday(birthday);
    }

    @Override
    public void updateShareUserCity(String city) {
        SharedUserDBUtil util = SharedUserDBUtil.getInstance(context);
        util.updateCurrentUserCity(city);
    }

    @Override
    public void updateShareUserEmail(String email) {
        SharedUserDBUtil util = SharedUserDBUtil.getInstance(context);
        util.updateCurrentUserEmail(email);
    }

    @Override
    public void updateShareUserGender(int gender) {
        SharedUserDBUtil util = SharedUserDBUtil.getInstance(context);
        util.updateCurrentUserGender(gender);
    }

	/**
	 * Sound and community home mode are kept in UserMagicActionDictDBUtil, not in the shared-user
	 * store.
	 */
	@Override
	public void setSoundEnable(boolean isSoundEnable) {
		UserMagicActionDictDBUtil.getInstance(context).updateSoundEnable(isSoundEnable);
	}

	@Override
	public boolean isSoundEnable() {
		return UserMagicActionDictDBUtil.getInstance(context).isSoundEnable();
	}

	@Override
	public void updateCommunityHomeMode(int mode) {
		UserMagicActionDictDBUtil.getInstance(context).updateCommunityHomeMode(mode);
	}

	@Override
	public int getCommunityHomeMode() {
		return UserMagicActionDictDBUtil.getInstance(context).getCommunityHomeMode();
	}

	/**
	 * The local sync-site table changes only on "rs_succ". Cancelling removes the site for this
	 * user, and syncing adds or updates it together with the pin.
	 */
	@Override
	public String syncSites(int userId, String pin, String token, int siteId,
			boolean isCancelSync) {
		String jsonStr = UserInfoRestfulApiRequester.syncSites(userId, pin, token, siteId, isCancelSync, context);
		String rs = UserInfoJsonHelper.formJsonRS(jsonStr);
		if (rs.equals("rs_succ")) {
			if (isCancelSync) {
				SharedUserDBUtil.getInstance(context).removeSyncSite(userId, siteId);
			} else{
				SharedUserDBUtil.getInstance(context).addOrUpdateSyncSite(userId, siteId, pin);
			}
		}
		return rs;
	}

	/**
	 * Reads the local sync-site map for the user without any network call, so it reflects only
	 * syncs that succeeded through syncSites.
	 */
	@Override
	public HashMap<Integer, String> getAllSyncSites(int userId) {
		return SharedUserDBUtil.getInstance(context).getAllSyncSites(userId);
	}

	/**
	 * Server-only. The blacklist is not mirrored locally, and the result string comes from
	 * formJsonRS.
	 */
	@Override
	public String addToBlackList(int userId, int targetUserId) {
		String jsonStr = UserInfoRestfulApiRequester.addToBlackList(userId, targetUserId, context);
		return UserInfoJsonHelper.formJsonRS(jsonStr);
	}

	@Override
	public String removeFromBlackList(int userId, int targetUserId) {
		String jsonStr = UserInfoRestfulApiRequester.removeFromBlackList(userId, targetUserId, context);
		return UserInfoJsonHelper.formJsonRS(jsonStr);
	}

	/**
	 * Block list pages use getJsonUsers and the same fetch-more marker rule as the friend lists.
	 */
	@Override
	public List<MCLibUserInfo> getBlockList(int userId,int page,int pageSize) {
		String jsonStr = UserInfoRestfulApiRequester.getBlockUsers(userId, page, pageSize, context);
        List<MCLibUserInfo> users = UserInfoJsonHelper.getJsonUsers(jsonStr, page);
        
        if (users != null && users.size() > 0) {
            MCLibUserInfo model = users.get(0);
            int totalNum = model.getTotalNum();
            if (totalNum > users.size() + (page-1)*pageSize && totalNum > pageSize) {
                MCLibUserInfo fetchMoreModel = new MCLibUserInfo();
                fetchMoreModel.setFetchMore(true);
                fetchMoreModel.setCurrentPage(page);
                users.add(fetchMoreModel);
            }
        }
        
        return users;
	}

}
