/*
 * A plain holder of one user's fields, filled by UserInfoJsonHelper from server answers and by
 * SharedUserDBUtil from saved rows, and read back by SharedUserDBUtil.addUser. The login flags are
 * ints as stored in SQLite, 1 for on and 0 for off, while followed and fetchMore are booleans. A
 * uid of 0, the default, marks an empty user, which UserInfoJsonHelper returns for a failed login
 * or registration and MCLibRegLoginDialog treats as a failure. Any field a source does not fill
 * keeps its Java default.
 */
package com.brasanix.android.model;

/**
 * 用户信息: 服务器返回的用户, 本机保存的帐号, 以及列表末尾的"更多"项.
 */
public class MCLibUserInfo {

	private int uid;
	private String name;
	private String nickName;
	private String email;
	/**
	 * Whatever was stored or received; MCLibRegLoginDialog puts it back into the password field
	 * only when isSavePwd is on.
	 */
	private String password;
	private String image;
	private String emotionWords;
	private int gender;
	private String birthday;
	private String city;
	/**
	 * fansNum and followed come from server answers only and are not saved by SharedUserDBUtil.
	 */
	private int fansNum;
	private boolean followed;
	/**
	 * Set by UserInfoJsonHelper on the first user of a page only; it stays 0 on the others.
	 */
	private int totalNum;
	/**
	 * SharedUserDBUtil compares these flags with 1, so any other value counts as off.
	 */
	private int isAutoLogin;
	private int isSavePwd;
	private int isForceShowMagicImage;
	private boolean fetchMore;
	/**
	 * The page the list was fetched for, stamped on every user of that page by UserInfoJsonHelper.
	 */
	private int currentPage;

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getEmotionWords() {
		return emotionWords;
	}

	public void setEmotionWords(String emotionWords) {
		this.emotionWords = emotionWords;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public int getFansNum() {
		return fansNum;
	}

	public void setFansNum(int fansNum) {
		this.fansNum = fansNum;
	}

	public boolean isFollowed() {
		return followed;
	}

	public void setFollowed(boolean followed) {
		this.followed = followed;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public int getIsAutoLogin() {
		return isAutoLogin;
	}

	public void setIsAutoLogin(int isAutoLogin) {
		this.isAutoLogin = isAutoLogin;
	}

	public int getIsSavePwd() {
		return isSavePwd;
	}

	public void setIsSavePwd(int isSavePwd) {
		this.isSavePwd = isSavePwd;
	}

	public int getIsForceShowMagicImage() {
		return isForceShowMagicImage;
	}

	public void setIsForceShowMagicImage(int isForceShowMagicImage) {
		this.isForceShowMagicImage = isForceShowMagicImage;
	}

	public boolean isFetchMore() {
		return fetchMore;
	}

	public void setFetchMore(boolean fetchMore) {
		this.fetchMore = fetchMore;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
}
