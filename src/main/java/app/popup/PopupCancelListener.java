package app.popup;

import android.os.RemoteException;
import android.view.View;

/**
 * Cancel button handler: calls next() on the popup's playback callback.
 */
public class PopupCancelListener implements View.OnClickListener
{
	public final CountdownPopup  popup;

	public PopupCancelListener(CountdownPopup popup)
	{
		this.popup = popup;
	}

	@Override
	public void onClick(View v)
	{
		// Does nothing when the popup has no playback callback.
		if (CountdownPopup.getCallback(popup) != null)
		{
			try
			{
				CountdownPopup.getCallback(popup).next();
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
		}
	}
}
