/*
 * Binds the category fragment to the playback service. On connect it stores the player, sets the
 * bound flag and syncs the voices that are playing; on disconnect it clears both fields.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.garnetia.meditation.FragmentCategory;

import app.audio.player.IPlayback;

public class CategoryServiceConnection implements ServiceConnection{
	public final FragmentCategory fragment;

	public CategoryServiceConnection(FragmentCategory fragmentCategory) {
		this.fragment = fragmentCategory;
	}

	@Override
	public void onServiceConnected(ComponentName className, IBinder boundService) {
		        
			// Player and flag are set first so syncPlayingVoices runs against a connected
			// fragment.
			fragment.service = IPlayback.Stub.asInterface(boundService);
			fragment.serviceBound = true;
			
			// A RemoteException during the sync is printed and dropped; the fragment stays marked
			// as bound.
			try {
				fragment.syncPlayingVoices();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName className) {
			// After a disconnect the fragment holds no player and a false flag until the next
			// connect.
			fragment.service = null;
			fragment.serviceBound = false;
		}        		
}
