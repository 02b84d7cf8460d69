package app.popup;

import com.garnetia.meditation.view.WheelView;

public class SnapUpTask implements Runnable
{
	public final SnapCheckTask owner;
	public final int extra;
	public final int row;

	public SnapUpTask(SnapCheckTask snapCheckTask, int extra, int row)
	{
		owner = snapCheckTask;
		this.extra = extra;
		this.row = row;
	}

	@Override
	public void run()
	{
		// Scrolls forward to the next item boundary and selects one past row. Example: initialY
		// 260, extra 60, itemHeight 100 gives 300.
		owner.wheel.smoothScrollTo(0, owner.wheel.initialY - extra + owner.wheel.itemHeight);
		owner.wheel.selectedIndex = owner.wheel.offset + row + 1;
		WheelView.dispatchSelected(owner.wheel);
	}
}
