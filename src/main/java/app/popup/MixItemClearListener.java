package app.popup;

import android.os.RemoteException;
import android.view.View;

import app.parcel.PlaybackInfo;

public class MixItemClearListener implements View.OnClickListener
{
	public final MixPopup.MixAdapter owner;
	public final PlaybackInfo item;

	public MixItemClearListener(MixPopup.MixAdapter owner, PlaybackInfo info)
	{
		this.owner = owner;
		item = info;
	}

	@Override
	public void onClick(View v)
	{
		if (MixPopup.getService(owner.popup) != null)
		{
			try
			{
				// The item leaves the list only after stopTrack succeeds; on failure it stays.
				MixPopup.getService(owner.popup).stopTrack(item.resName);
				owner.items.remove(item);
				owner.notifyDataSetChanged();
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
		}

		// Once the last item is gone, the popup closes if isShow() is true.
		if (owner.items.size() == 0 && owner.popup.isShow())
		{
			owner.popup.dismiss();
		}
	}
}
