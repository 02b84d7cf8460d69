/*
 * Volume listener for one mix row: while the bar moves, it stores the new level on the row's
 * PlaybackInfo and sends it to the service for that track.
 */
package app.popup;

import android.os.RemoteException;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import app.parcel.PlaybackInfo;

public class MixVolumeListener implements OnSeekChangeListener
{
	public final MixPopup.MixAdapter owner;
	public final PlaybackInfo item;

	public MixVolumeListener(MixPopup.MixAdapter owner, PlaybackInfo info)
	{
		this.owner = owner;
		item = info;
	}

	@Override
	public void onStartTrackingTouch(IndicatorSeekBar seekBar)
	{

	}

	@Override
	public void onSeeking(SeekParams seekParams)
	{
		try
		{
			// Progress 0–100 becomes a 0.0–1.0 volume; for example, 40 gives 0.4. The item is
			// updated before the remote call, so it keeps the new value even if the call throws.
			item.volume = ((float) seekParams.progress) / 100;
			MixPopup.getService(owner.popup).setTrackVolume(item.resName, ((float) seekParams.progress) / 100);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onStopTrackingTouch(IndicatorSeekBar seekBar)
	{

	}
}
