package app.popup;

import android.os.RemoteException;
import android.view.View;

public class MixClearAllListener implements View.OnClickListener
{
	public final MixPopup  popup;

	public MixClearAllListener(MixPopup popup)
	{
		this.popup = popup;
	}

	@Override
	public void onClick(View v)
	{
		// Acts only when isShow() is true: it pauses playback if there is a callback, then dismisses.
		if (popup.isShow())
		{
			if (MixPopup.getCallback(popup) != null)
			{
				try
				{
					MixPopup.getCallback(popup).pause();
				}
				catch (RemoteException e)
				{
					e.printStackTrace();
				}
			}
			popup.dismiss();
		}
	}
}
