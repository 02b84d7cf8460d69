package app.popup;

import com.garnetia.meditation.view.WheelView;

public class SnapUpTask implements Runnable
{
	public final SnapCheckTask owner;
	public final int offset;
	public final int target;

	public SnapUpTask(SnapCheckTask snapCheckTask, int offset, int target)
	{
		owner = snapCheckTask;
		this.offset = offset;
		this.target = target;
	}

	@Override
	public void run()
	{
		// Scrolls forward to the next item boundary and selects one past target. Example: initialY
		// 260, extra 60, itemHeight 100 gives 300.
		owner.wheel.smoothScrollTo(0, owner.wheel.initialY - offset + owner.wheel.itemHeight);
		owner.wheel.selectedIndex = owner.wheel.offset + target + 1;
		WheelView.dispatchSelected(owner.wheel);
	}
}
