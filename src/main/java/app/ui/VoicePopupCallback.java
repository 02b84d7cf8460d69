package app.ui;

import android.content.Context;

import com.garnetia.meditation.FragmentVoice;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import app.popup.callback.PopupCallback;
import app.popup.CountdownPopup;
import app.popup.CustomTimerPopup;

/**
 * Shows timer popups for a FragmentVoice and hands each one the fragment's player.
 */
public class VoicePopupCallback implements PopupCallback {
	public final FragmentVoice fragment;

	public VoicePopupCallback(FragmentVoice fragmentVoice) {
		this.fragment = fragmentVoice;
	}

	@Override
	public void showCustomTimer() {
		Context context = fragment.context;
		PopupInfo config = new PopupInfo();
		// The player passed here is null while the service is disconnected.
		BasePopupView dialog = new CustomTimerPopup(fragment.context, fragment.player);
		
		// the chosen position is not applied to the config
		if (dialog instanceof CenterPopupView){
			PopupType position = PopupType.Center;
		} else {
			PopupType position = PopupType.Bottom;
		}
		
		// Each popup gets a fresh PopupInfo, and the result of show() goes to setDialog.
		dialog.popupInfo = config;
		FragmentVoice.setDialog(fragment, dialog.show());
	}

	@Override
	public void showCountdown() {
		Context context = fragment.context;
		PopupInfo config = new PopupInfo();
		BasePopupView dialog = new CountdownPopup(fragment.context, fragment.player);
		
		// the chosen position is not applied to the config
		if (dialog instanceof CenterPopupView){
			PopupType position = PopupType.Center;
		} else {
			PopupType position = PopupType.Bottom;
		}
		
		dialog.popupInfo = config;
		FragmentVoice.setDialog(fragment, dialog.show());
	}
}
