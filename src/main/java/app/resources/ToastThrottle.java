package app.resources;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;

public class ToastThrottle
{
	/**
	 * Keyed by boxed resource id; static, so throttling spans every caller.
	 */
	public static HashMap<Object, Long> lastShownTimes = new HashMap<>();

	public static void showToastOnce(Context context, int resId)
	{
		// Throttle toasts from requesting a certain toast to happen too often
		if (lastShownTimes.get(resId) != null &&
				System.currentTimeMillis() - lastShownTimes.get(resId) <= 2000)
		{
			return;
		}
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
		// The time is recorded only when a toast is shown, so calls suppressed within the 2000 ms
		// window don't extend it.
		lastShownTimes.put(resId, System.currentTimeMillis());
		// Once more than ten toasts are tracked, drop the entry keyed by size - 1
		if (lastShownTimes != null && lastShownTimes.size() > 10)
		{
			lastShownTimes.remove(lastShownTimes.size() - 1);
		}
	}
}
