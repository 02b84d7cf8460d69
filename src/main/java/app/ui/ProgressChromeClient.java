/*
 * Chrome client for the web view activity whose progress and title callbacks do nothing.
 */
package app.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.garnetia.meditation.WebViewActivity;

public class ProgressChromeClient extends WebChromeClient{
	
	public ProgressChromeClient(WebViewActivity activity) {}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {}

	@Override
	public void onReceivedTitle(WebView view, String title) {}
}
