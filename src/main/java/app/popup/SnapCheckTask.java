/*
 * Runnable that waits for a wheel's scroll to stop and then settles it on an item. While the
 * position still differs from initialY, it records the new position and reposts scrollerTask after
 * checkDelay. Once the position is unchanged, it either selects the row directly or posts a snap
 * task.
 */
package app.popup;

import com.garnetia.meditation.view.WheelView;

public class SnapCheckTask implements Runnable
{
	public final WheelView wheel;

	public SnapCheckTask(WheelView wheelView)
	{
		wheel = wheelView;
	}

	@Override
	public void run()
	{
		int scrollY = wheel.getScrollY();
		int initialY = wheel.initialY;
		if (initialY - scrollY == 0)
		{
			int itemHeight = wheel.itemHeight;
			int extra = initialY % itemHeight;
			int row = initialY / itemHeight;
			if (extra == 0)
			{
				wheel.selectedIndex = row + wheel.offset;
				WheelView.dispatchSelected(wheel);
			}
			else
			{
				// Past half an item, the wheel rounds forward. With itemHeight 100, initialY 260
				// gives row 2 and extra 60, so SnapUpTask runs; initialY 230 gives extra 30, so
				// SnapDownTask runs.
				if (extra > itemHeight / 2)
				{
					wheel.post(new SnapUpTask(this, extra, row));
				}
				else
				{
					wheel.post(new SnapDownTask(this, extra, row));
				}
			}
		}
		else
		{
			wheel.initialY = wheel.getScrollY();
			wheel.postDelayed(wheel.scrollerTask, wheel.checkDelay);
		}
	}
}
