package app.ui;

import android.content.Context;

import com.garnetia.meditation.FragmentVoice;

import d.f.b.b.A;
import d.f.b.b.j;
import d.f.b.b.n;
import d.f.b.c.e_2;
import app.popup.callback.PopupCallback;
import app.popup.CountdownPopup;
import app.popup.CustomTimerPopup;

/**
 * Shows timer popups for a FragmentVoice and hands each one the fragment's player.
 */
public class VoiceLoader implements PopupCallback {
	public final FragmentVoice fragment;

	public VoiceLoader(FragmentVoice fragmentVoice) {
		this.fragment = fragmentVoice;
	}

	@Override
	public void showCustomTimer() {
		Context context = fragment.context;
		A config = new A();
		// The player passed here is null while the service is disconnected.
		j dialog = new CustomTimerPopup(fragment.context, fragment.player);
		
		// the chosen position is not applied to the config
		if (dialog instanceof n){
			e_2 position = e_2.Center;
		} else {
			e_2 position = e_2.Bottom;
		}
		
		// Each popup gets a fresh A, and the result of r() goes to setDialog.
		dialog.b_4 = config;
		FragmentVoice.setDialog(fragment, dialog.r());
	}

	@Override
	public void showCountdown() {
		Context context = fragment.context;
		A config = new A();
		j dialog = new CountdownPopup(fragment.context, fragment.player);
		
		// the chosen position is not applied to the config
		if (dialog instanceof n){
			e_2 position = e_2.Center;
		} else {
			e_2 position = e_2.Bottom;
		}
		
		dialog.b_4 = config;
		FragmentVoice.setDialog(fragment, dialog.r());
	}
}
