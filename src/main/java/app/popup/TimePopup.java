/*
 * Bottom popup listing sleep-timer choices from the string array clock_time_text, one button per
 * entry. Each button passes its row index to TimeOptionClick. Indexes below presetMillis.length
 * select those durations, and the index equal to the length opens the custom timer, so the array
 * must list the presets in the same order, followed by the custom entry.
 */
package app.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnetia.meditation.App;
import com.garnetia.sleepsounds.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import app.audio.player.IPlayback;
import app.popup.callback.PopupCallback;

import java.util.Arrays;
import java.util.List;

/**
 * 播放时长的列表
 */
public class TimePopup extends BottomPopupView
{

	public Context context;
	public IPlayback service;
	/**
	 * Callback told to show the countdown or the custom timer after a choice; it may be null, and
	 * TimeOptionClick checks for that.
	 */
	public PopupCallback timeListener;
    /**
     * Preset durations in milliseconds for 15, 30, 60 and 120 minutes; for example, 15 * 60 * 1000
     * is 900000. Row i of the list starts presetMillis[i].
     */
    public long [] presetMillis=new long[]{15 * 60 *1000,30 * 60 * 1000,
			60 * 60 * 1000,120 * 60 * 1000};
	public TimePopup(@NonNull Context context, IPlayback service, PopupCallback timeListener)
	{
		super(context);
		this.context = context;
		this.service = service;
		this.timeListener=timeListener;
	}

	@Override
	public int getImplLayoutId()
	{
		return R.layout.voice_pop_list_time;
	}

	@Override
	public int getMaxHeight()
	{
		return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.85f);
	}

	@Override
	public void onCreate()
	{
		RecyclerView recyclerView = findViewById(R.id.listview);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));

		// Reads the labels through App.instance's resources, not through the popup's context.
		List<String> items = Arrays.asList(App.instance.getResources().getStringArray(R.array.clock_time_text));
		recyclerView.setAdapter(new TimeAdapter(context, items));

	}

	@Override
	public void onDismiss()
	{

	}


	/**
	 * Adapter that gives each row a button labelled with its string and a TimeOptionClick holding
	 * the row's position.
	 */
	class TimeAdapter extends RecyclerView.Adapter
	{
		public Context           context;
		public List<String> items;
		// 外部弹窗，供选项监听器使用
		public final TimePopup popup = TimePopup.this;

		public TimeAdapter(Context context, List<String> list)
		{
			this.context = context;
			this.items = list;
		}

		@Override
		public int getItemCount()
		{
			return items.size();
		}

		@NonNull
		@Override
		public TimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
		{
			LayoutInflater inflater = LayoutInflater.from(context);
			return new TimeViewHolder(inflater.inflate(R.layout.voice_pop_list_time_item, parent, false));
		}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
		{
			TimeViewHolder viewHolder = (TimeViewHolder) holder;
			// A position past the end of the list leaves the row unchanged.
			if (items != null && items.size() > position)
			{
				String item = items.get(position);
				viewHolder.button.setText(item);
				viewHolder.button.setOnClickListener(new TimeOptionClick(this,position));
			}
		}

		class TimeViewHolder extends RecyclerView.ViewHolder
		{
			public Button button;

			public TimeViewHolder(View itemView)
			{
				super(itemView);
				button = itemView.findViewById(R.id.time_item_button);
			}
		}
	}


	/**
	 * Static accessors used by TimeOptionClick.
	 */
	public static PopupCallback getTimeListener(TimePopup timePopup)
	{
		return timePopup.timeListener;
	}

	public static IPlayback getService(TimePopup timePopup)
	{
		return timePopup.service;
	}
}
