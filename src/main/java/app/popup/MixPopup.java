/*
 * Bottom popup listing the sounds currently mixed, one row per PlaybackInfo, each with a clear
 * button and a volume bar. The constructors copy the item list and load every Voice from the
 * database, so a row can map its item's resName to a label and an image. The row listeners reach
 * the service and the shared item list through the adapter's popup field. fullMode sets the
 * height, whether the bottom bar shows, and whether rows can be edited.
 */
package app.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.garnetia.meditation.db.AppDatabase;
import com.garnetia.sleepsounds.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.warkiz.widget.IndicatorSeekBar;

import app.audio.player.IPlayback;
import app.db.Voice;
import app.db.VoiceDao_Impl;
import app.parcel.PlaybackInfo;
import app.resources.DrawableResolver;
import app.resources.SoundConfig;

import java.util.ArrayList;
import java.util.List;

public class MixPopup extends BottomPopupView
{
	public IPlayback     service;
	public List<PlaybackInfo> items;
	public List<Voice> voices;
	public Context context;
	public boolean fullMode;

	public MixPopup(@NonNull Context context, List<PlaybackInfo> items, IPlayback service)
	{
		super(context);
		this.context = context;
		// The copy means removing a row changes only this popup's list, not the caller's.
		this.items = new ArrayList<>(items);//复制一份
		this.service = service;
		AppDatabase db = AppDatabase.getInstance();
		// Loads all voices once per popup, on the thread that builds it. findVoiceByName searches
		// this list for every row that is bound.
		voices = ((VoiceDao_Impl) db.voiceDao()).getAllVoices();
		fullMode = true;
	}

	/**
	 * Same as the other constructor, but the caller picks fullMode; the other constructor always
	 * uses true.
	 */
	public MixPopup(@NonNull Context context, List<PlaybackInfo> items, IPlayback service, boolean isFullMode)
	{
		super(context);
		this.context = context;
		this.items = new ArrayList<>(items);
		this.service = service;
		AppDatabase db = AppDatabase.getInstance();
		voices = ((VoiceDao_Impl) db.voiceDao()).getAllVoices();
		fullMode = isFullMode;
	}

	@Override
	public int getImplLayoutId()
	{
		return R.layout.voice_pop_list_mix;
	}

	@Override
	public int getMaxHeight()
	{
		if(fullMode) {
			// Full mode caps the height at 85% of the window height; for example, a 2000 px window
			// gives 1700.
			return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.85f);
		}else{
			// Height for three rows of 82f each, converted by SizeUtils.dp2px.
			return SizeUtils.dp2px(82f) * 3;
		}
	}

	@Override
	public void onCreate()
	{
		RecyclerView recyclerView = findViewById(R.id.listview);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		// The adapter shares the popup's list object, so items removed by MixItemClearListener
		// also leave popup.items.
		recyclerView.setAdapter(new MixAdapter(context, items));

		Button clearAll = findViewById(R.id.bottom_clear_all);
		clearAll.setOnClickListener(new MixClearAllListener(this));

		// 保存思绪
		Button saveMix = findViewById(R.id.bottom_save_mix);
		saveMix.setOnClickListener(new MixSaveListener(this));

		// 非完整模式下隐藏底部
		if(!fullMode){
			findViewById(R.id.bottom_layout).setVisibility(View.GONE);
		}
	}



	/**
	 * Adapter over the popup's item list. Binding a row ties its clear button and volume bar to
	 * that row's PlaybackInfo.
	 */
	class MixAdapter extends RecyclerView.Adapter
	{
		public Context                   context;
		public List<PlaybackInfo> items;
		// 外部弹窗，供列表项监听器使用
		public final MixPopup popup = MixPopup.this;

		public MixAdapter(Context context, List<PlaybackInfo> list)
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
		public MixViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
		{
			LayoutInflater inflater = LayoutInflater.from(context);
			return new MixViewHolder(inflater.inflate(R.layout.voice_pop_list_mix_item, parent, false));
		}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
		{
			MixViewHolder viewHolder = (MixViewHolder) holder;
			// A position past the end of the list leaves the row unchanged.
			if (items != null && items.size() > position)
			{
				final PlaybackInfo item = items.get(position);
				// A new listener is set on every bind; without it, a recycled holder would keep
				// acting on an earlier item.
				viewHolder.clearButton.setOnClickListener(new MixItemClearListener(this, item));
				Voice voice = findVoiceByName(MixPopup.this, item.resName);
				if (voice != null)
				{
					// The voice's name is the resource name of its label string, and, with
					// voiceResPrefix added, of its drawable.
					viewHolder.label.setText(DrawableResolver.getStringId(context, voice.name));
					int id = DrawableResolver.getDrawableId(context, SoundConfig.voiceResPrefix + voice.name);
					viewHolder.image.setImageResource(id);
				}
				else
				{
					// Unknown resName: the label and the image are blanked.
					viewHolder.label.setText("");
					viewHolder.image.setImageDrawable(null);
				}
				// Volume is stored as 0.0–1.0 and the bar works in 0–100; for example, 0.5 shows
				// as 50. The cast truncates.
				viewHolder.volumeBar.setProgress((int)(item.volume*100));
				viewHolder.volumeBar.setOnSeekChangeListener(new MixVolumeListener(this, item));
			}
		}

		class MixViewHolder extends RecyclerView.ViewHolder
		{
			public ImageButton clearButton;
			public ImageView   image;
			public TextView    label;
			public IndicatorSeekBar volumeBar;
			public MixViewHolder(View itemView)
			{
				super(itemView);
				clearButton = itemView.findViewById(R.id.mix_item_clear);
				image = itemView.findViewById(R.id.mix_item_image);
				label = itemView.findViewById(R.id.mix_item_text);
				volumeBar = itemView.findViewById(R.id.mix_item_volume);
				// Outside full mode the bar is disabled and the clear button is hidden but still
				// takes its space, so rows are read-only.
				volumeBar.setEnabled(fullMode);
				clearButton.setVisibility(fullMode? View.VISIBLE:View.INVISIBLE);
			}
		}
	}


	/**
	 * Linear search that returns the first Voice whose resName equals name, or null when none
	 * matches.
	 */
	public static Voice findVoiceByName(MixPopup mixPopup, String name)
	{
		Voice voice = null;
		for (Voice v : mixPopup.voices)
		{
			if (v.resName.equals(name))
			{
				voice = v;
				break;
			}
		}
		return voice;
	}

	/**
	 * Static accessors that the listener classes use to read the popup's service and mode.
	 */
	public static IPlayback getService(MixPopup mixPopup)
	{
		return mixPopup.service;
	}

	public static boolean isFullMode(MixPopup mixPopup){
		return mixPopup.fullMode;
	}
	@Override
	public void onDismiss()
	{

	}
}
