/*
 * Shows a web page in a dialog where the user binds an account for one site, then writes the
 * result back into the caller's list. onCreate finds the loading views and then builds the start
 * URL from the bind address and IDs. The WebViewClient checks each page as it starts loading. A
 * URL containing success.jsp marks the site bound, adds it to the shared list on
 * MCShareAppActivity, relabels the caller's button and refreshes its adapter before closing.
 * fail.jsp only shows a message and closes, and any other page shows the loading box until it
 * finishes.
 */
package com.brasanix.share.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brasanix.android.model.MCShareSyncSiteModel;
import com.brasanix.share.android.R;
import com.brasanix.share.android.activity.MCShareAppActivity;
import com.brasanix.share.android.activity.MCShareBindSitesActivity;
import com.brasanix.share.android.activity.adapter.MCShareBindSitesAdapter;

import java.util.ArrayList;

public class MCShareBindSiteDialog extends Dialog{

	private int markId;
	private int userId;
	private String bindUrl;
	private String appKey;
	
	protected ProgressBar progressBar;
	private RelativeLayout loadingBox;
    public TextView plsWaitText;
    private WebView mWebView;
    /**
     * Supplied by the caller; every show or hide of the loading box is posted through it rather
     * than run inside the WebView callback.
     */
    private Handler mHandler;
    
    /**
     * The site being bound; a success page sets its flag and may append it to the shared
     * bound-site list.
     */
    private MCShareSyncSiteModel siteModel;
    private Button bindBtn;
    private MCShareBindSitesAdapter adapter;
    

	public MCShareBindSiteDialog(Context context, String bindUrl, int markId, int userId, String appKey,
			MCShareSyncSiteModel siteModel, Button bindBtn, MCShareBindSitesAdapter adapter, Handler mHandler) {
		super(context, R.style.mc_share_dialog);

		this.markId = markId;
		this.userId = userId;
		this.bindUrl = bindUrl;
		this.appKey = appKey;
		this.siteModel = siteModel;
		this.bindBtn = bindBtn;
		this.mHandler =  mHandler;
		this.adapter = adapter;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.mc_share_web_view);

		// Must run before initWebViewPage, because the page callbacks started by loadUrl post
		// showProgressBar and hideProgressBar, which use the views found here.
		initProgressBox();
		
		// A query is appended with "?", so the bind address must not already carry one; markId 3
		// and userId 42 give ?mark=3&userId=42&appKey=...&packageName=... after it.
		initWebViewPage(bindUrl + "?mark=" + markId + "&userId=" + userId + "&appKey=" + appKey + "&packageName=" + getContext().getPackageName());
	}
	
	public void hideProgressBar(){
    	
    	// Runs later on the Handler's thread; a show posted earlier through the same Handler is
    	// applied first, since posts run in order.
    	mHandler.post(new Runnable() {
			
			public void run() {
				loadingBox.setVisibility(View.GONE);
			}
		});
    }
    
    public void showProgressBar(){
    	
    	mHandler.post(new Runnable() {
			
			public void run() {
				// The text is reset on every show, so the box reads the wait message even if the
				// public plsWaitText field was changed.
				plsWaitText.setText(R.string.mc_share_pls_wait);
		    	progressBar.setVisibility(View.VISIBLE);

		    	loadingBox.setVisibility(View.VISIBLE);
			}
		});
    }
    
    protected void initProgressBox(){
    	
    	loadingBox = (RelativeLayout) findViewById(R.id.mcShareLoadingBox);
    	
    	plsWaitText = (TextView) findViewById(R.id.mcSharePlsWaitTextView);
    	progressBar = (ProgressBar) findViewById(R.id.mcShareProgressBar);
    }
    
	protected void initWebViewPage(final String webUrl) {

		mWebView = (WebView) findViewById(R.id.mcShareWebView);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setWebViewClient(new WebViewClient() {

			// Loads every followed link in this WebView and returns true so the system does not
			// hand it elsewhere, which keeps the success and fail pages visible to onPageStarted.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			public void onPageStarted(WebView view, String url, Bitmap favicon) {

				super.onPageStarted(view, url, favicon);

				// The result is read from the address as soon as the page starts, before it
				// renders; the test matches the name anywhere in the URL, including the query.
				if (url != null && url.indexOf("success.jsp") > -1) {//绑定

					// The model is added only when it is not already listed, so repeated successes
					// leave one entry; the list is created on first use.
					if (!MCShareBindSitesActivity.isSiteBind(siteModel)) {
						if (MCShareAppActivity.userSyncSiteModelList == null) {
							MCShareAppActivity.userSyncSiteModelList = new ArrayList<MCShareSyncSiteModel>();
						}
						MCShareAppActivity.userSyncSiteModelList.add(siteModel);
					}
					
					Toast
							.makeText(
									MCShareBindSiteDialog.this.getContext(),
									R.string.mc_share_bind_succ,
									Toast.LENGTH_LONG).show();

					// The caller's row is updated directly: the button reads unbind and the model
					// flag changes before the adapter is told to redraw.
					bindBtn.setText(R.string.mc_share_unbind);
					siteModel.setBind(true);
					adapter.notifyDataSetInvalidated();
					adapter.notifyDataSetChanged();
					
					dismiss();

				} else if (url != null && url.indexOf("fail.jsp") > -1) {

					Toast.makeText(MCShareBindSiteDialog.this.getContext(),
							R.string.mc_share_bind_fail, Toast.LENGTH_LONG)
							.show();
					dismiss();

				} else {
					// Every other page start, including the first load and refreshes, shows the
					// loading box again until onPageFinished hides it.
					showProgressBar();
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				hideProgressBar();
			}
		});

		mWebView.loadUrl(webUrl);

		Button backButton = (Button) findViewById(R.id.mcShareBackBtn);
		Button refreshButton = (Button) findViewById(R.id.mcShareRefreshBtn);

		backButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				dismiss();
			}
		});

		refreshButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Reloads the starting URL, not the page currently shown.
				mWebView.loadUrl(webUrl);
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean dealHandled = false;

		// Back walks the WebView history first; only when there is no earlier page, or for any
		// other key, does the event fall through to Dialog's default handling.
		if (mWebView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
			mWebView.goBack();
			dealHandled = true;
		} else {
			dealHandled = super.onKeyDown(keyCode, event);
		}
		return dealHandled;

	}
}
