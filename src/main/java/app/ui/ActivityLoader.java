package app.ui;

import android.content.Context;

import com.garnetia.meditation.MeditaionActivity;

import d.f.b.b.A;
import d.f.b.b.j;
import d.f.b.b.n;
import d.f.b.c.e_2;
import app.popup.callback.PopupCallback;
import app.popup.CountdownPopup;
import app.popup.CustomTimerPopup;

/**
 * Shows timer popups for MeditaionActivity and hands each one the activity's current service.
 */
public class ActivityLoader implements PopupCallback {
	public final MeditaionActivity activity;

	public ActivityLoader(MeditaionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void showCustomTimer() {
		Context context = activity.context;
		A config = new A();
		// getService() returns null while the activity is not bound.
		j dialog = new CustomTimerPopup(activity.context, MeditaionActivity.getService(activity));
		
		// the chosen position is not applied to the config
		if (dialog instanceof n){
			e_2 position = e_2.Center;
		} else {
			e_2 position = e_2.Bottom;
		}
		
		// Each popup gets a fresh A, and the result of r() goes to setCurrentDialog.
		dialog.b_4 = config;
		MeditaionActivity.setCurrentDialog(activity, dialog.r());
	}

	@Override
	public void showCountdown() {
		Context context = activity.context;
		A config = new A();
		j dialog = new CountdownPopup(activity.context, MeditaionActivity.getService(activity));
		
		// the chosen position is not applied to the config
		if (dialog instanceof n){
			e_2 position = e_2.Center;
		} else {
			e_2 position = e_2.Bottom;
		}
		
		dialog.b_4 = config;
		MeditaionActivity.setCurrentDialog(activity, dialog.r());
	}
}
