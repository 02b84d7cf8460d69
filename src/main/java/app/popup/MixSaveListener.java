package app.popup;

import android.view.View;

public class MixSaveListener implements View.OnClickListener
{
	public final MixPopup popup;

	public MixSaveListener(MixPopup popup)
	{
		this.popup = popup;
	}

	@Override
	public void onClick(View v)
	{
		// Only dismisses, and only when isShow() is true.
		if (popup.isShow())
		{
			popup.dismiss();
		}
	}
}
