/*
 * Binds the voice fragment to the playback service. On connect it stores the player, registers the
 * play callback and refreshes the play button; on disconnect it unregisters the callback before it
 * drops the player.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.garnetia.meditation.FragmentVoice;

import app.audio.player.IPlayback;

public class VoiceServiceConnection implements ServiceConnection{
	public final FragmentVoice fragment;

	public VoiceServiceConnection(FragmentVoice fragmentVoice) {
		this.fragment = fragmentVoice;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		fragment.player = IPlayback.Stub.asInterface(service);
		fragment.bound = true;
		
		// The callback is registered after the player is stored, since registering it needs a live
		// player.
		FragmentVoice.registerPlayCall(fragment);

		fragment.refreshPlayButton(true);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		// The callback is unregistered while the player is still set, before the field is cleared.
		FragmentVoice.unregisterPlayCall(fragment);
		fragment.player = null;
		fragment.bound = false;
	}
}
