package app.audio.player;

import android.os.CountDownTimer;
import android.os.RemoteException;


import com.garnetia.meditation.player.PlayerService;

import java.util.ArrayList;
import java.util.List;

/**
 * The sleep timer: every tick stores the remaining time and hands its text to the listeners; at
 * the end playback pauses and the listeners are told to stop.
 */
public class PlaybackTimer extends CountDownTimer {
	public final PlayerService service;

	public PlaybackTimer(PlayerService service, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.service = service;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		String text = TimeFormat.format(PlayerService.setRemainingTime(service, millisUntilFinished));
		// A copy, so a listener may unregister itself while being told.
		List<IPlayCall> listeners = new ArrayList<IPlayCall>(PlayerService.getListeners(service));
		for (IPlayCall listener : listeners) {
			try {
				listener.onTimerTick(text);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onFinish() {
		PlayerService.pauseAll(service);
		PlayerService.notifyListeners(service);
	}
}
