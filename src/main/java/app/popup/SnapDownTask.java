/*
 * Runnable that scrolls a wheel back by extra pixels to the item boundary above it and selects
 * offset plus row; for example, initialY 230 with extra 30 scrolls to 200.
 */
package app.popup;

import com.garnetia.meditation.view.WheelView;

public class SnapDownTask implements Runnable
{
	public final SnapCheckTask owner;
	public final int extra;
	public final int row;

	public SnapDownTask(SnapCheckTask snapCheckTask, int extra, int row)
	{
		owner = snapCheckTask;
		this.extra = extra;
		this.row = row;
	}

	@Override
	public void run()
	{
		owner.wheel.smoothScrollTo(0, owner.wheel.initialY - extra);
		owner.wheel.selectedIndex = owner.wheel.offset + row;
		WheelView.dispatchSelected(owner.wheel);
	}
}
