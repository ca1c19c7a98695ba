/*
 * Static flags shared by the whole process and reset to their initial values whenever it starts.
 */
package com.brasanix.android.state;

/**
 * 进程内的登录状态.
 */
public class MCLibAppState {

	public static final int NO_NEED_RELOGIN = 0;

	/* 1 (need a login) until a login or a registration succeeds */
	public static int isNeedRelogin = 1;

	public static boolean isValidLogin = true;
}
