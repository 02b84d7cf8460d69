/*
 * Binds the meditation fragment to the playback service. On connect it stores the player, sets the
 * bound flag and syncs playback; on disconnect it clears both fields.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.garnetia.meditation.FragmentMeditation;

import app.audio.player.IPlayback;

public class MeditationServiceConnection implements ServiceConnection {
	public final FragmentMeditation fragment;

	public MeditationServiceConnection(FragmentMeditation fragmentMeditation) {
		this.fragment = fragmentMeditation;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// Player and flag are set before syncPlayback so it sees a connected fragment.
		fragment.player = IPlayback.Stub.asInterface(service);
        fragment.bound = true;
        
        fragment.syncPlayback();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		// Playback is not synced on disconnect; only the player and the flag are reset.
		fragment.player = null;
        fragment.bound = false;
	}
}
