/*
 * Opens timer popups for the meditation activity. Each method builds a popup from the activity's
 * context and the playback service that getService returns, shows it, and stores the shown view as
 * the activity's current dialog.
 */
package app.ui;

import com.garnetia.meditation.MeditaionActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import app.popup.callback.PopupCallback;
import app.popup.CountdownPopup;
import app.popup.CustomTimerPopup;

public class ActivityPopupCallback implements PopupCallback {
	public final MeditaionActivity activity;

	public ActivityPopupCallback(MeditaionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void showCustomTimer() {
		PopupInfo config = new PopupInfo();
		// The popup gets the service as it is at the moment of the click, which is null while the
		// activity is unbound.
		BasePopupView dialog = new CustomTimerPopup(activity.context, MeditaionActivity.getService(activity));
		
		// Each popup gets a fresh PopupInfo, and the result of show() goes to setCurrentDialog.
		dialog.popupInfo = config;
		MeditaionActivity.setCurrentDialog(activity, dialog.show());
	}

	@Override
	public void showCountdown() {
		PopupInfo config = new PopupInfo();
		// Follows the same steps as showCustomTimer, but with a countdown popup.
		BasePopupView dialog = new CountdownPopup(activity.context, MeditaionActivity.getService(activity));
		
		dialog.popupInfo = config;
		MeditaionActivity.setCurrentDialog(activity, dialog.show());
	}
}
