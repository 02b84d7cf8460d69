/*
 * Bottom popup that lets the user pick a custom sleep-timer length on two wheels: hours 00–23 and
 * minutes 00–59. onCreate fills both wheels, starts each at index 0, and gives them to a
 * TimerStartListener on the button. That listener turns the selected indexes into a duration and
 * calls startTimer on the service it reads through getService.
 */
package app.popup;

import android.content.Context;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.garnetia.meditation.view.WheelView;
import com.garnetia.sleepsounds.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import app.audio.player.IPlayback;

import java.util.ArrayList;
import java.util.List;

public class CustomTimerPopup extends BottomPopupView
{
	public IPlayback service;

	public CustomTimerPopup(@NonNull Context context, IPlayback service)
	{
		super(context);
		this.service=service;
	}

	public static IPlayback getService(CustomTimerPopup customTimerPopup)
	{
		return customTimerPopup.service;
	}


	@Override
	public int getImplLayoutId()
	{
		return R.layout.voice_pop_custom_layout;
	}

	@Override
	public int getMaxHeight()
	{
		return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.85f);
	}

	@Override
	public void onCreate()
	{

		final List<String> hours = new ArrayList<>();
		for (int i = 0; i < 24; i++)
		{
			// Pads single digits with a zero, so labels run 00 to 23. TimerStartListener uses the
			// wheel's selected index, not this label text.
			hours.add(i < 10 ? "0" + i : String.valueOf(i));
		}
		final WheelView hourWheel = findViewById(R.id.wheel_hour);
		final WheelView minuteWheel=findViewById(R.id.wheel_min);
		hourWheel.setOffset(2);
		hourWheel.setItems(hours);
		// Both wheels start at index 0, which means 00:00. TimerStartListener ignores that choice,
		// so the button does nothing until a wheel is moved.
		hourWheel.setSelection(0);
		hourWheel.setOnWheelViewListener(new HourWheelListener());

		List<String> mins = new ArrayList<>();
		for (int j = 0; j < 60; j++)
		{
			mins.add(j < 10 ? "0" + j : String.valueOf(j));
		}
		minuteWheel.setOffset(2);
		minuteWheel.setItems(mins);
		minuteWheel.setSelection(0);
		minuteWheel.setOnWheelViewListener(new MinuteWheelListener());

		// 开始计时
		final Button startTimer = findViewById(R.id.time_count_text_button);
		startTimer.setOnClickListener(new TimerStartListener(this,hourWheel,minuteWheel));
	}

	@Override
	public void onDismiss()
	{

	}
}
