package app.ui;

import android.content.Context;

import com.garnetia.meditation.MeditaionActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import app.popup.callback.PopupCallback;
import app.popup.CountdownPopup;
import app.popup.CustomTimerPopup;

/**
 * Shows timer popups for MeditaionActivity and hands each one the activity's current service.
 */
public class ActivityPopupCallback implements PopupCallback {
	public final MeditaionActivity activity;

	public ActivityPopupCallback(MeditaionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void showCustomTimer() {
		Context context = activity.context;
		PopupInfo config = new PopupInfo();
		// getService() returns null while the activity is not bound.
		BasePopupView dialog = new CustomTimerPopup(activity.context, MeditaionActivity.getService(activity));
		
		// the chosen position is not applied to the config
		if (dialog instanceof CenterPopupView){
			PopupType position = PopupType.Center;
		} else {
			PopupType position = PopupType.Bottom;
		}
		
		// Each popup gets a fresh PopupInfo, and the result of show() goes to setCurrentDialog.
		dialog.popupInfo = config;
		MeditaionActivity.setCurrentDialog(activity, dialog.show());
	}

	@Override
	public void showCountdown() {
		Context context = activity.context;
		PopupInfo config = new PopupInfo();
		BasePopupView dialog = new CountdownPopup(activity.context, MeditaionActivity.getService(activity));
		
		// the chosen position is not applied to the config
		if (dialog instanceof CenterPopupView){
			PopupType position = PopupType.Center;
		} else {
			PopupType position = PopupType.Bottom;
		}
		
		dialog.popupInfo = config;
		MeditaionActivity.setCurrentDialog(activity, dialog.show());
	}
}
