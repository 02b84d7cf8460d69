/*
 * Runnable that smooth-scrolls a wheel to index times itemHeight; for example, index 3 with
 * itemHeight 100 scrolls to y 300.
 */
package app.popup;

import com.garnetia.meditation.view.WheelView;

public class ScrollToIndexTask implements Runnable
{
	public final WheelView wheel;
	public final int index;

	public ScrollToIndexTask(WheelView wheelView, int finalPos)
	{
		wheel = wheelView;
		this.index = finalPos;
	}

	@Override
	public void run()
	{
		wheel.smoothScrollTo(0, index * (wheel.itemHeight));
	}
}
