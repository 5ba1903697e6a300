/*
 * Configures a Tencent X5 WebView, when it is inflated from layout XML, for scrolling, cookies,
 * JavaScript, zoom, caching, storage, geolocation and a tagged user agent. It then forwards page
 * load progress and title changes from its chrome client to two optional listeners. The listener
 * fields are read only when a callback fires, so callers may set or replace them at any time after
 * construction.
 */
package cn.valnoro.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.AttributeSet;
import android.util.Log;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class AppWebView2 extends WebView{

	public interface onProgressChangedListener{
		void onProgressChanged(int newProgress);
	}
	
	public interface onReceiveTitleListener{
		void onReceivedTitle(String title);
	}
	
	/**
	 * Either listener may stay null; the chrome client checks each one before calling it.
	 */
	private onProgressChangedListener mProgressChangedListener;
	private onReceiveTitleListener mReceiveTitleListener;
	
	public void setProgressChangedListener(onProgressChangedListener progressChangedListener){
		this.mProgressChangedListener = progressChangedListener;
	}
	
	public void setReceiveTitleListener(onReceiveTitleListener receiveTitleListener){
		this.mReceiveTitleListener = receiveTitleListener;
	}
	
	/**
	 * Only the AttributeSet constructor calls init, so a view built with this constructor keeps
	 * the default settings and never reaches the listeners.
	 */
	public AppWebView2(Context context) {
		super(context);
	}

	@SuppressLint("SetJavaScriptEnabled")
	public AppWebView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private void init(){
		// 获取WebView焦点
		getView().setClickable(true);
        getView().setFocusable(true);
		getView().setHorizontalScrollBarEnabled(false);
		getView().setVerticalScrollBarEnabled(true);
		CookieManager cookieManager = CookieManager.getInstance();
		// 保持第三方cookie
		cookieManager.setAcceptCookie(true);
		cookieManager.setAcceptThirdPartyCookies(this, true);
		// 只记录是否存在cookie，不输出其内容
		Log.d("publicwebview", "求职者的cookie:"+(cookieManager.getCookie("http://m.jobsite.example") != null));
		
		
		WebSettings mWebkitSetting = getSettings();
		// 启用javaScript
		mWebkitSetting.setJavaScriptEnabled(true);
		// 是否支持自动打开窗口
		mWebkitSetting.setJavaScriptCanOpenWindowsAutomatically(true);

		mWebkitSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		mWebkitSetting.setSupportZoom(true);
		mWebkitSetting.setBuiltInZoomControls(true);
		mWebkitSetting.setDisplayZoomControls(false);
		mWebkitSetting.setAllowFileAccess(true);
		mWebkitSetting.setDefaultFontSize(14);
		mWebkitSetting.setAppCacheEnabled(true);
		mWebkitSetting.setDomStorageEnabled(true);
		// 开启地理定位权限
		mWebkitSetting.setGeolocationEnabled(true);
		// Long.MAX_VALUE leaves the app cache size without any practical cap.
		mWebkitSetting.setAppCacheMaxSize(Long.MAX_VALUE);
		// 在原有的User-Agent后追加客户端标志
		String rawUserAgent = getSettings().getUserAgentString();
		// The tag is appended with no separator, so a user agent ending in "Safari/537.36" becomes
		// "Safari/537.36zdapp".
		getSettings().setUserAgentString(rawUserAgent.concat("zdapp"));
		Log.d("publicwebview", "设置原生客户端访问webview的请求头标志");
		
		// 在可调试的构建中允许调试网页
		setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

		setWebChromeClient(new WebChromeClient(){

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// The base callback runs first, then the progress value (0 to 100) is passed on
				// unchanged.
				super.onProgressChanged(view, newProgress);
				
				if(mProgressChangedListener != null){
					mProgressChangedListener.onProgressChanged(newProgress);
				}
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				if(mReceiveTitleListener != null){
					mReceiveTitleListener.onReceivedTitle(title);
				}
			}
			
			
		});
	}
	

	@Override
	public void destroy() {
        // The WebViewClient and child views are detached before the base teardown, while the
        // chrome client set in init is left in place.
        setWebViewClient(null); 
        removeAllViewsInLayout(); 
        removeAllViews();
		super.destroy();
	}

}
