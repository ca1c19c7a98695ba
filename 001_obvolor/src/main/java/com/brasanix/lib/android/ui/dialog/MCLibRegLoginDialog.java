/*
 * A dialog that fills its fields from the saved current user through MCLibUserInfoServiceImpl,
 * then on its two buttons calls doLogin or regUser off the main thread. Each result is posted back
 * through a main-looper Handler, where it either dismisses the dialog or sets errorText. The views
 * are looked up in onCreate and the buttons are wired there too, so login and register only run
 * after the views exist. Every tap starts a new thread, and nothing stops a second request while
 * the first is running.
 */
package com.brasanix.lib.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brasanix.android.constants.MCLibBrasaNixApiConstant;
import com.brasanix.android.model.MCLibUserInfo;
import com.brasanix.android.service.impl.MCLibUserInfoServiceImpl;
import com.brasanix.lib.android.R;

/**
 * Logs in with an account name or an email and a password, or registers a device account. The
 * requests run on a worker thread; their results come back on the main thread.
 */
public class MCLibRegLoginDialog extends Dialog {

	private MCLibUserInfoServiceImpl service;
	/**
	 * Bound to the main looper whatever thread builds the dialog, so the posted results touch
	 * views on the UI thread.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());

	private TextView errorText;
	private EditText accountField;
	private EditText pwdField;
	private CheckBox savePwdBox;
	private CheckBox autoLoginBox;

	/** flag1, flag2 and extra are given by the caller; no behaviour hangs on them. */
	public MCLibRegLoginDialog(Context context, int theme, boolean flag1, boolean flag2, Object extra) {
		super(context, theme);
		service = new MCLibUserInfoServiceImpl(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mc_lib_dialog_reg_login);

		errorText = (TextView) findViewById(R.id.mcLibLoginRegError);
		accountField = (EditText) findViewById(R.id.mcLibUserNameOrEmailField);
		pwdField = (EditText) findViewById(R.id.mcLibPasswordField);
		savePwdBox = (CheckBox) findViewById(R.id.mcLibSavePwdCB);
		autoLoginBox = (CheckBox) findViewById(R.id.mcLibAutoLoginCB);

		MCLibUserInfo user = service.getLoginUser();
		// Fills in only when a user comes back: the account field shows its name, the boxes mirror
		// the saved flags, and the password appears only when isSavePwd is on.
		if (user != null) {
			accountField.setText(user.getName());
			savePwdBox.setChecked(service.isSavePwd());
			autoLoginBox.setChecked(service.isAutoLogin());
			if (service.isSavePwd()) {
				pwdField.setText(user.getPassword());
			}
		}

		findViewById(R.id.mcLibLoginButton).setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				login();
			}
		});
		findViewById(R.id.mcLibAutoRegButton).setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				register();
			}
		});
	}

	private void login() {
		// The account is trimmed but the password is not, so spaces in a password are kept.
		final String account = accountField.getText().toString().trim();
		final String pwd = pwdField.getText().toString();
		// Empty input stops here with a hint, before any thread starts.
		if (account.length() == 0) {
			errorText.setText(R.string.mc_lib_user_account_or_email_hint);
			return;
		}
		if (pwd.length() == 0) {
			errorText.setText(R.string.mc_lib_user_password_hint);
			return;
		}
		// one field takes an account name or an email
		final boolean isEmail = account.indexOf('@') > -1;
		// The box states are read on the UI thread and captured as finals for the worker.
		final boolean isSavePwd = savePwdBox.isChecked();
		final boolean isAutoLogin = autoLoginBox.isChecked();
		// Clears the message left by an earlier attempt.
		errorText.setText("");
		new Thread() {

			public void run() {
				final String rs = service.doLogin(0, isEmail ? "" : account, isEmail ? account : "", pwd,
						isSavePwd, isAutoLogin, "0");
				mHandler.post(new Runnable() {

					public void run() {
						// Only RS_LOGIN_FAIL gets a credentials message, worded for email or
						// account by isEmail; every other result that is not RS_SUCC is shown as a
						// connection failure.
						if (MCLibBrasaNixApiConstant.RS_SUCC.equals(rs)) {
							dismiss();
						} else if (MCLibBrasaNixApiConstant.RS_LOGIN_FAIL.equals(rs)) {
							errorText.setText(isEmail ? R.string.mc_lib_login_email_pwd_error_msg
									: R.string.mc_lib_login_account_pwd_error_msg);
						} else {
							errorText.setText(R.string.mc_lib_connection_fail);
						}
					}
				});
			}
		}.start();
	}

	private void register() {
		errorText.setText("");
		new Thread() {

			public void run() {
				final MCLibUserInfo user = service.regUser();
				mHandler.post(new Runnable() {

					public void run() {
						// Any uid that is not positive, including the 0 of an empty user, counts
						// as a failed registration.
						if (user.getUid() > 0) {
							dismiss();
						} else {
							errorText.setText(R.string.mc_lib_login_reg_try_again);
						}
					}
				});
			}
		}.start();
	}
}
