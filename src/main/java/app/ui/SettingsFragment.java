package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.j.a.g;

import com.garnetia.meditation.WebViewActivity;
import com.garnetia.sleepsounds.R;

import app.resources.ToastThrottle;
import d.b.a.a.a_2;

/**
 * Settings screen: the rows open feedback mail, the store page, a share sheet or a web page.
 */
public class SettingsFragment extends g{

	@Override
	public void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
	}

	@Override
	public View a(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState){
		
		View view = inflater.inflate(R.layout.fragment_set, container, false);
		
		TextView tvVersion = view.findViewById(R.id.appVer);
		tvVersion.setText(a_2.a());
		
		//Feedback
		view.findViewById(R.id.feedback_layout).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With no mail app installed, the failure is printed and the tap does nothing.
				try {
					// ACTION_SENDTO with a mailto URI limits the handlers to mail apps.
					Intent data=new Intent(Intent.ACTION_SENDTO);
					data.setData(Uri.parse("mailto:feedback@example.com "));
					data.putExtra(Intent.EXTRA_SUBJECT, a(R.string.set_feedback_text));
					a(data);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		});
		
		view.findViewById(R.id.rate_layout).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Context context = o();
				try {
					// The market scheme needs a store app; without one startActivity throws, and a
					// throttled toast appears instead.
					Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
					Intent localIntent = new Intent(Intent.ACTION_VIEW, uri);
					context.startActivity(localIntent);
				} catch (Exception e) {
					ToastThrottle.showToastOnce(context, R.string.have_no_market);
					e.printStackTrace();
				}
			}
		});
				
		view.findViewById(R.id.share_layout).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent shareIntent = new Intent();		 
				shareIntent.setAction(Intent.ACTION_SEND);		 
				shareIntent.setType("text/plain");		 
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, a(R.string.set_share_text));		 
				shareIntent.putExtra(Intent.EXTRA_TEXT, a(R.string.share_long_text));		 
				// The chooser makes the system ask which app to share with every time.
				shareIntent = Intent.createChooser(shareIntent, a(R.string.set_share_text));		 
				a(shareIntent);
			}
		});
		
		view.findViewById(R.id.privacy_policy_layout).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent it = new Intent(h(), WebViewActivity.class);
				// h() may be null once detached; the intent is then built but never started.
				if(h() != null){
					it.putExtra("web_title", a(R.string.set_privacy_policy));
					it.putExtra("web_url", "http://company.example/privacy-policy.html");
					h().startActivity(it);
					// Only an enter animation; 0 means no exit animation for the current screen.
					h().overridePendingTransition(R.anim.bottom_in, 0);
				}
			}
		});
		
		view.findViewById(R.id.credits_layout).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent it = new Intent(h(), WebViewActivity.class);
				if(h() != null){
					it.putExtra("web_title", a(R.string.set_credits));
					it.putExtra("web_url", "http://company.example/credits.html");
					h().startActivity(it);
					h().overridePendingTransition(R.anim.bottom_in, 0);
				}
			}
		});
		
		return view;
	}
	
}
