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
 * Popup showing the sleep timer's remaining time; while shown it is registered as an IPlayCall with
 * the service, and dismissing it unregisters it.
 */
public class CountdownPopup extends BottomPopupView implements IPlayCall
{
	public IPlayback service;
	public TextView  countText;
	public Button    cancelButton;

	public CountdownPopup(@NonNull Context context, IPlayback service)
	{
		super(context);
		this.service = service;
	}

	public static IPlayback getService(CountdownPopup countdownPopup)
	{
		return countdownPopup.service;
	}

	@Override
	public void onTimerStop()
	{
		// Dismisses only while shown, so a stop arriving after dismissal is ignored.
		if(isShown()) {
			dismiss();
		}
	}

	@Override
	public void onTimerTick(String time) throws RemoteException
	{
		// The time is updated only while the service has a timer.
		if (service != null && service.hasTimer())
		{
			if (countText != null)
			{
				countText.setText(time);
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

		if (service != null)
		{
			try
			{
				// Shows the remaining time at setup; onTimerTick() updates it later.
				countText.setText(service.getRemainingTimeText());
				// Removes any earlier registration of this popup; onShow() registers it.
				service.unregisterCallback(this);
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
			service.registerCallback(this);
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
			service.unregisterCallback(this);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
	}


}
