package app.popup;

import com.garnetia.meditation.view.WheelView;

public class SnapDownTask implements Runnable
{
	public final SnapCheckTask owner;
	public final int offset;
	public final int target;

	public SnapDownTask(SnapCheckTask snapCheckTask, int offset, int target)
	{
		owner = snapCheckTask;
		this.offset = offset;
		this.target = target;
	}

	@Override
	public void run()
	{
		// Scrolls back to the previous item boundary. Example: initialY 230, extra 30, itemHeight
		// 100 gives 200.
		owner.wheel.smoothScrollTo(0, owner.wheel.initialY - offset);
		owner.wheel.selectedIndex = owner.wheel.offset + target;
		WheelView.dispatchSelected(owner.wheel);
	}
}
