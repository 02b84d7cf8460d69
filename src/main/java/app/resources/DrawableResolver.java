/*
 * Looks up resource ids by name for drawables and strings. Each result goes into one static map
 * keyed by the type prefix plus the name, so each name goes through getIdentifier only once.
 */
package app.resources;

import android.content.Context;

import java.util.HashMap;

public class DrawableResolver
{
	public static HashMap<String, Integer> idCache = new HashMap<>();

	public static int getDrawableId(Context context, String resName)
	{
		String key = "drawable_"+resName;
		Integer id = idCache.get(key);
		if (id != null)
		{
			return id;
		}

		// getIdentifier returns 0 when no resource matches. That 0 is cached too, so a missing
		// name is not looked up again.
		id = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
		idCache.put(key, id);
		return id;
	}

	public static int getStringId(Context context, String resName)
	{
		String key = "string_"+resName;
		Integer id = idCache.get(key);
		if (id != null)
		{
			return id;
		}

		id = context.getResources().getIdentifier(resName, "string", context.getPackageName());
		idCache.put(key, id);
		return id;
	}
}
