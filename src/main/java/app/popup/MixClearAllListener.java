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
		// Acts only when isShow() is true: it stops every sound if there is a service, then dismisses.
		if (popup.isShow())
		{
			if (MixPopup.getService(popup) != null)
			{
				try
				{
					MixPopup.getService(popup).stopAll();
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
