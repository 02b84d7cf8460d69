package app.popup;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.audio.player.IPlayCall;
import app.audio.player.IPlayback;

import com.garnetia.sleepsounds.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Popup showing the current track title; while shown it is registered as an IPlayCall with the
 * playback callback, and dismissing it unregisters it.
 */
public class CountdownPopup extends BottomPopupView implements IPlayCall
{
	public IPlayback callback;
	public TextView  countText;
	public Button    cancelButton;

	public CountdownPopup(@NonNull Context context, IPlayback callback)
	{
		super(context);
		this.callback = callback;
	}

	public static IPlayback getCallback(CountdownPopup countdownPopup)
	{
		return countdownPopup.callback;
	}

	@Override
	public void stop()
	{
		// Dismisses only while shown, so a stop arriving after dismissal is ignored.
		if(isShown()) {
			dismiss();
		}
	}

	@Override
	public void play(String songName) throws RemoteException
	{
		// Title updates are applied only while playback is paused.
		if (callback != null && callback.isPaused())
		{
			if (countText != null)
			{
				countText.setText(songName);
			}
		}
	}

	@Override
	public IBinder asBinder()
	{
		return null;
	}


	@Override
	public int getImplLayoutId()
	{
		return R.layout.voice_pop_count_layout;
	}

	@Override
	public int getMaxHeight()
	{
		return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.85f);
	}

	@Override
	public void onCreate()
	{
		countText = findViewById(R.id.time_count_text);
		cancelButton = findViewById(R.id.time_count_text_button);
		cancelButton.setOnClickListener(new PopupCancelListener(this));

		if (callback != null)
		{
			try
			{
				// Shows the current title at setup; play() updates it later.
				countText.setText(callback.getTrackTitle());
				// Removes any earlier registration of this popup; onShow() registers it.
				callback.unregisterCallback(this);
			}
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onShow()
	{
		try
		{
			callback.registerCallback(this);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onDismiss()
	{
		try
		{
			callback.unregisterCallback(this);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
	}


}
