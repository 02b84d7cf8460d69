package app.popup;

import com.garnetia.meditation.view.WheelView;

/**
 * Only logs the minute selection; TimerStartListener reads the selected index when start is
 * clicked.
 */
public class MinuteWheelListener extends WheelView.OnWheelViewListener
{
	@Override
	public void onSelected(int selectedIndex, String itemStr)
	{
		d.h.a.e_2.a.a("wheel_min selectedIndex = " + selectedIndex);
	}
}
