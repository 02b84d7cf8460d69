/*
 * Click listener that passes a tap on its view to the web view activity's onBackPressed.
 */
package app.ui;

import android.view.View;

import com.garnetia.meditation.WebViewActivity;

public class BackClickListener implements View.OnClickListener {
	public final WebViewActivity activity;

	public BackClickListener(WebViewActivity webViewActivity) {
		this.activity = webViewActivity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
