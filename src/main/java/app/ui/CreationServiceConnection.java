/*
 * Binds the creation fragment to the playback service. On connect it stores the player and sets
 * the bound flag, then refreshes the playing id; on disconnect it clears both fields.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.garnetia.meditation.FragmentCreation;

import app.audio.player.IPlayback;

public class CreationServiceConnection implements ServiceConnection{
	public final FragmentCreation fragment;

	public CreationServiceConnection(FragmentCreation fragmentCreation) {
		fragment = fragmentCreation;
	}

	@Override
	public void onServiceConnected(ComponentName className, IBinder boundService) {
        
		// Player and flag are set first so updatePlayingId runs against a connected fragment.
		fragment.service = IPlayback.Stub.asInterface(boundService);
		fragment.serviceBound = true;
		
		fragment.updatePlayingId();
	}

	@Override
	public void onServiceDisconnected(ComponentName className) {
		// The playing id is not refreshed here; only the player and the flag are cleared.
		fragment.service = null;
		fragment.serviceBound = false;
	}        		
}
