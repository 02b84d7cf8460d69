/*
 * Builds the settings screen from its layout and shows the app version name. Each row opens an
 * outside action: a feedback email, the app's market page, a share chooser, or the web view
 * activity for the privacy policy or the credits. The two web rows pass the title and URL as the
 * "web_title" and "web_url" extras, and they start only while the fragment is attached to an
 * activity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.garnetia.meditation.WebViewActivity;
import com.garnetia.sleepsounds.R;

import app.resources.ToastThrottle;

public class SettingsFragment extends Fragment{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState){
		
		View view = inflater.inflate(R.layout.fragment_set, container, false);
		
		TextView tvVersion = view.findViewById(R.id.appVer);
		// The version shown is the name from AppUtils, not the numeric version code.
		tvVersion.setText(AppUtils.getAppVersionName());
		
		//Feedback
		view.findViewById(R.id.feedback_layout).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// ACTION_SENDTO with a mailto URI limits the targets to email apps; the
					// subject comes from a string resource.
					Intent data=new Intent(Intent.ACTION_SENDTO);
					data.setData(Uri.parse("mailto:feedback@example.com "));
					data.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.set_feedback_text));
					startActivity(data);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		});
		
		view.findViewById(R.id.rate_layout).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// getContext() is read when the tap happens, so the row uses whatever context the
				// fragment has at that moment.
				Context context = getContext();
				try {
					Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
					Intent localIntent = new Intent(Intent.ACTION_VIEW, uri);
					context.startActivity(localIntent);
				} catch (Exception e) {
					// When no app can open the market link, the user sees a throttled toast
					// instead of a crash.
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
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.set_share_text));		 
				shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_long_text));		 
				// The chooser uses the share subject as its title, so the user picks the target
				// app each time.
				shareIntent = Intent.createChooser(shareIntent, getString(R.string.set_share_text));		 
				startActivity(shareIntent);
			}
		});
		
		view.findViewById(R.id.privacy_policy_layout).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The same null check as the privacy row applies, so taps while detached do
				// nothing.
				Intent it = new Intent(getActivity(), WebViewActivity.class);
				// getActivity() may be null once detached; the intent is then built but never started.
				if(getActivity() != null){
					it.putExtra("web_title", getString(R.string.set_privacy_policy));
					it.putExtra("web_url", "http://company.example/privacy-policy.html");
					getActivity().startActivity(it);
					// Passing 0 as the exit animation leaves the current screen still while the
					// new one slides in from the bottom.
					getActivity().overridePendingTransition(R.anim.bottom_in, 0);
				}
			}
		});
		
		view.findViewById(R.id.credits_layout).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent it = new Intent(getActivity(), WebViewActivity.class);
				if(getActivity() != null){
					it.putExtra("web_title", getString(R.string.set_credits));
					it.putExtra("web_url", "http://company.example/credits.html");
					getActivity().startActivity(it);
					getActivity().overridePendingTransition(R.anim.bottom_in, 0);
				}
			}
		});
		
		return view;
	}
	
}
