/*
 * Click listener that opens the activity's mix list; a RemoteException from the service is printed
 * and dropped.
 */
package app.ui;

import android.os.RemoteException;
import android.view.View;

import com.garnetia.meditation.MeditaionActivity;

public class MixListClickListener implements View.OnClickListener {
	public final MeditaionActivity activity;

	public MixListClickListener(MeditaionActivity meditaionActivity) {
		this.activity = meditaionActivity;
	}

	@Override
	public void onClick(View v) {
		try {
			MeditaionActivity.showMixList(activity);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
