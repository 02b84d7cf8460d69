package app.popup;

import android.os.RemoteException;
import android.view.View;

/**
 * Cancel button handler: cancels the sleep timer through the popup's service.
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
		// Does nothing when the popup has no service.
		if (CountdownPopup.getService(popup) != null)
		{
			try
			{
				CountdownPopup.getService(popup).cancelTimer();
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
		}
	}
}
