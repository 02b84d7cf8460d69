/*
 * Web client for the web view activity that keeps every link inside the same view; the page start
 * and finish callbacks do nothing.
 */
package app.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garnetia.meditation.WebViewActivity;

public class LinkWebViewClient extends WebViewClient {
	
	public LinkWebViewClient(WebViewActivity activity) {}
	
	@Override
	public void onPageFinished(WebView view, String url) {}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL here and returning true keeps the navigation in this view instead of
		// handing it to another app.
		view.loadUrl(url);
		return true;
	}
}
