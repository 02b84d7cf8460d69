/*
 * Tracks the playback service binding for the meditation activity. On connect it stores the binder
 * as an IPlayback and marks the activity bound; on disconnect it clears both, and then it calls
 * the matching bind or unbind hook.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.garnetia.meditation.MeditaionActivity;

import app.audio.player.IPlayback;

public class ActivityServiceConnection implements ServiceConnection{//the service connection
	public final MeditaionActivity activity;

	public ActivityServiceConnection(MeditaionActivity meditaionActivity) {
		this.activity = meditaionActivity;
	}

	@Override
	public void onServiceConnected(ComponentName className, IBinder boundService) {
		MeditaionActivity.setService(activity, IPlayback.Stub.asInterface(boundService));
		MeditaionActivity.setBound(activity, true);
		
		// Runs only after the service and the bound flag are stored, so the hook sees a connected
		// activity.
		MeditaionActivity.bindActivityToService(activity);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		MeditaionActivity.setService(activity, (IPlayback) null);
		MeditaionActivity.setBound(activity, false);

		// The service is cleared before this hook runs, so the hook cannot call the player.
		MeditaionActivity.unbindActivityFromService(activity);
	}        		
}
