/*
 * Start-button handler for CustomTimerPopup. It reads the hour and minute wheels' selected
 * indexes, ignores a zero duration, and starts the service's timer for that many milliseconds.
 */
package app.popup;

import android.os.RemoteException;
import android.view.View;

import com.garnetia.meditation.view.WheelView;

public class TimerStartListener implements   View.OnClickListener
{
	public final CustomTimerPopup popup;
	public final   WheelView hourWheel;
	public final   WheelView minuteWheel;
	public TimerStartListener(CustomTimerPopup customTimerPopup,
							  WheelView hourWheel, WheelView minuteWheel)
	{
		this.popup = customTimerPopup;
		this.hourWheel = hourWheel;
		this.minuteWheel = minuteWheel;
	}


	@Override
	public void onClick(View v)
	{
		if (CustomTimerPopup.getService(popup) != null)
		{
			int hour=hourWheel.getSelectedIndex();
			int minute=minuteWheel.getSelectedIndex();
			// A zero duration returns early and leaves the popup open.
			if(hour==0 && minute==0){
				return ;
			}
			try
			{
				// Indexes are taken as hours and minutes in int arithmetic; for example, hour 1
				// and minute 30 give 1800000 + 3600000 = 5400000 ms.
				CustomTimerPopup.getService(popup).startTimer(minute*60*1000+hour*60*60*1000);
				// Dismisses only after startTimer succeeded; on RemoteException the popup stays open.
				popup.dismiss();
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
		}
	}
}
