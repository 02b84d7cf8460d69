/*
 * Click handler for one row of TimePopup's list. The index just past the last preset opens the
 * custom timer through the popup's callback. Any other index starts a timer for that preset's
 * milliseconds and asks the callback to show the countdown.
 */
package app.popup;

import android.os.RemoteException;
import android.view.View;

public class TimeOptionClick implements View.OnClickListener
{
	public final TimePopup.TimeAdapter owner;
	public final int index;
	public TimeOptionClick(TimePopup.TimeAdapter timeAdapter, int index)
	{
		owner = timeAdapter;
		this.index=index;
	}

	@Override
	public void onClick(View v)
	{
		// Without a service nothing happens, not even dismissal.
		if (TimePopup.getService(owner.popup) != null)
		{
			try
			{
				// The row after the presets is the custom option; with four presets, that is index
				// 4.
				if(index==owner.popup.presetMillis.length) {
					if(TimePopup.getTimeListener(owner.popup) != null) {
						TimePopup.getTimeListener(owner.popup).showCustomTimer();
					}
				}else {
					TimePopup.getService(owner.popup).startTimer(
							owner.popup.presetMillis[index]);
					if(TimePopup.getTimeListener(owner.popup) != null) {
						TimePopup.getTimeListener(owner.popup).showCountdown();
					}
				}
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
			// Dismisses even when the remote call threw.
			owner.popup.dismiss();
		}
	}
}
