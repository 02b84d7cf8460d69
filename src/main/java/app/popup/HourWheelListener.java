/*
 * Logs the hour wheel's selected index at debug level and changes no state.
 */
package app.popup;

import com.garnetia.meditation.view.WheelView;

public class HourWheelListener extends WheelView.OnWheelViewListener
{
	@Override
	public void onSelected(int selectedIndex, String itemStr)
	{
		app.log.Log.logger.debug("wheel_hour selectedIndex = " + selectedIndex);
	}
}
