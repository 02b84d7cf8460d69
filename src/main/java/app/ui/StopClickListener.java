package app.ui;

import android.os.RemoteException;
import android.view.View;

import com.garnetia.meditation.MeditaionActivity;

/**
 * A click opens the player dialog; a RemoteException is printed and dropped.
 */
public class StopClickListener implements View.OnClickListener {
	public final MeditaionActivity activity;

	public StopClickListener(MeditaionActivity meditaionActivity) {
		this.activity = meditaionActivity;
	}

	@Override
	public void onClick(View v) {
		try {
			MeditaionActivity.showPlayerDialog(activity);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
