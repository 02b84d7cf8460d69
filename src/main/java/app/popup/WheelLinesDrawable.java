/*
 * Drawable that frames a wheel's selected item with two horizontal lines. They sit at the y
 * positions from WheelView.getSelectionBorders and use the wheel's own paint.
 */
package app.popup;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnetia.meditation.view.WheelView;

public class WheelLinesDrawable extends Drawable
{
	public final WheelView wheel;

	public WheelLinesDrawable(WheelView wheelView)
	{
		wheel = wheelView;
	}

	@Override
	public void draw(@NonNull Canvas canvas)
	{
		// Each line runs from one sixth to five sixths of viewWidth; for example, a width of 600
		// gives x 100 to 500.
		canvas.drawLine(1 * wheel.viewWidth / 6, WheelView.getSelectionBorders(wheel)[0], 5 * wheel.viewWidth / 6, WheelView.getSelectionBorders(wheel)[0], wheel.paint);
		canvas.drawLine(1 * wheel.viewWidth / 6, WheelView.getSelectionBorders(wheel)[1], 5 * wheel.viewWidth / 6, WheelView.getSelectionBorders(wheel)[1], wheel.paint);
	}

	/**
	 * Alpha and color filter are ignored; drawing always uses the wheel's paint.
	 */
	@Override
	public void setAlpha(int alpha)
	{

	}

	@Override
	public void setColorFilter(@Nullable ColorFilter colorFilter)
	{

	}

	@Override
	public int getOpacity()
	{
		return 0;
	}
}
