/*
 * Opens timer popups for the voice fragment. Each method builds a popup from the fragment's
 * context and player, shows it, and stores the shown view through setDialog.
 */
package app.ui;

import com.garnetia.meditation.FragmentVoice;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import app.popup.callback.PopupCallback;
import app.popup.CountdownPopup;
import app.popup.CustomTimerPopup;

public class VoicePopupCallback implements PopupCallback {
	public final FragmentVoice fragment;

	public VoicePopupCallback(FragmentVoice fragmentVoice) {
		this.fragment = fragmentVoice;
	}

	@Override
	public void showCustomTimer() {
		PopupInfo config = new PopupInfo();
		// The popup gets the fragment's player as it is at the time of the tap, so it is null if
		// the service is not bound yet.
		BasePopupView dialog = new CustomTimerPopup(fragment.context, fragment.player);
		
		// Each popup gets a fresh PopupInfo, and the result of show() goes to setDialog.
		dialog.popupInfo = config;
		FragmentVoice.setDialog(fragment, dialog.show());
	}

	@Override
	public void showCountdown() {
		PopupInfo config = new PopupInfo();
		// Follows the same steps as showCustomTimer, but with a countdown popup.
		BasePopupView dialog = new CountdownPopup(fragment.context, fragment.player);
		
		dialog.popupInfo = config;
		FragmentVoice.setDialog(fragment, dialog.show());
	}
}
