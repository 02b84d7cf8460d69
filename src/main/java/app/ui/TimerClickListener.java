package app.ui;

import android.os.RemoteException;
import android.view.View;

import com.garnetia.meditation.MeditaionActivity;

/**
 * A click opens the timer dialog; a RemoteException is printed and dropped.
 */
public class TimerClickListener implements View.OnClickListener {
	public final MeditaionActivity activity;

	public TimerClickListener(MeditaionActivity meditaionActivity) {
		this.activity = meditaionActivity;
	}

	@Override
	public void onClick(View v) {
		try {
			MeditaionActivity.showTimerDialog(activity);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
