/*
 * Shows a three-column grid of voices loaded from the database, either one category or all of
 * them, and lets each tile start or stop its voice on the bound player service. onCreateView
 * builds the grid, binds to PlayerService and registers on the default EventBus; onDestroyView
 * unbinds, unregisters and clears the ButterKnife views. playingVoices holds the resource names
 * shown as playing: the adapter tints tiles by it and edits it on taps, and syncPlayingVoices
 * rebuilds it from the service playlist on bus events 1 and 2. Static accessors let outside code
 * read and set the service state of a given fragment.
 */
package com.garnetia.meditation;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.garnetia.meditation.db.AppDatabase;
import com.garnetia.meditation.player.PlayerService;
import com.garnetia.sleepsounds.R;

import app.audio.player.IPlayback;
import app.db.Voice;
import app.db.VoiceDao_Impl;
import app.parcel.PlaybackInfo;
import app.resources.DrawableResolver;
import app.resources.SoundConfig;
import app.ui.CategoryServiceConnection;
import app.ui.SpacingDecoration;

import app.log.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class FragmentCategory extends Fragment {

    public Context context;
    public FragmentCategory.CategoryAdapter adapter;
    /**
     * Holds Voice.resName values, not Voice.name; it is created anew in each onCreateView, so it
     * is null until the first view is built.
     */
    public List<String> playingVoices;

    /**
     * Stays 0 when no arguments were given; 65537 selects every voice instead of one category.
     */
    public int categoryIndex;

    public RecyclerView mRecyclerView;
    public Unbinder unbinder;

    /**
     * Assigned from outside through setService and setServiceBound; service stays null until then,
     * so every use in this class checks it first.
     */
    public IPlayback service;
    public boolean serviceBound;


    /**
     * One object for the fragment's lifetime, because unbindService must receive the same
     * connection that was passed to bindService.
     */
    public ServiceConnection serviceConnection = new CategoryServiceConnection(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null) {
            // getInt yields 0 when the key is missing.
            categoryIndex = getArguments().getInt("category_index");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbind from the player service
        if (serviceBound) {
            // Guarded by serviceBound because unbinding a connection that is not bound makes
            // unbindService throw IllegalArgumentException.
            context.unbindService(serviceConnection);
            serviceBound = false;
        }

        // Unregister ourselves for receiving notifications
        EventBus.getDefault().unregister(this);


        // Nulls mRecyclerView through the generated binding; calling unbind a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceStat) {
        View v = inflater.inflate(R.layout.fragment_category, container, false);
        // Fills mRecyclerView from the inflated view, so it must run before the grid is configured
        // below.
        unbinder = ButterKnife.bind(this, v);

        context = getActivity();
        // A fresh list per view, so every tile starts untinted until a tap or a resync fills it.
        playingVoices = new ArrayList<>();


        GridLayoutManager layoutManager=new GridLayoutManager(context, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        // Converts 10 dp to pixels for the display density, for example 20 px at density 2.0.
        int spacingInPixels = SizeUtils.dp2px(10.0F);

        // The decoration gets the same span count, 3, as the layout manager so its column math
        // matches the grid.
        mRecyclerView.addItemDecoration(new SpacingDecoration(spacingInPixels, 3));
        List<Voice> voices;
        // 65537 loads every voice; any other value, including the default 0, filters by that
        // category.
        if (categoryIndex == 65537) {
            voices = ((VoiceDao_Impl) AppDatabase.getInstance().voiceDao()).getAllVoices();
        } else {
            voices = ((VoiceDao_Impl) AppDatabase.getInstance().voiceDao()).getVoicesByCategory(categoryIndex);
        }
        adapter = new FragmentCategory.CategoryAdapter(context, voices);
        mRecyclerView.setAdapter(adapter);

        // Bind to the player service
        context.bindService(new Intent(context, PlayerService.class), serviceConnection,
                Context.BIND_AUTO_CREATE);

        // Register ourselves for receiving notifications
        EventBus.getDefault().register(this);

        return v;
    }

    /**
     * Rebuilds playingVoices from the playlist by resName, which the adapter compares with
     * Voice.resName. With no service the list is left as is, but the grid still refreshes. If
     * getPlaylist throws, the list is already cleared and the refresh is skipped.
     */
    public final void syncPlayingVoices() throws RemoteException {
        if (service != null) {
            playingVoices.clear();
            // Each playlist entry adds its resName, and repeated names are added again.
            for (PlaybackInfo info : service.getPlaylist()) {
                playingVoices.add(info.resName);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Runs on the main thread for every Integer posted to the default bus; only types 1 and 2
     * resync, others are only logged. A RemoteException from the playlist call is printed and the
     * grid is not refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Integer type) {
        Log.logger.debug("onMessageEvent type = " + type);
        try {
            if (type == 1 || type == 2) {
                syncPlayingVoices();
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * These static helpers read or write one fragment's fields when given that fragment
     * explicitly.
     */
    public static IPlayback getService(FragmentCategory category) {
        return category.service;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static IPlayback setService(FragmentCategory category, IPlayback service) {
        category.service = service;
        return service;
    }

    public static boolean setServiceBound(FragmentCategory category, boolean serviceBound) {
        category.serviceBound = serviceBound;
        return serviceBound;
    }

    public static void syncPlayingVoices(FragmentCategory category) throws RemoteException {
        category.syncPlayingVoices();
    }

    public static List<String> getPlayingVoices(FragmentCategory category) {
        return category.playingVoices;
    }


    /**
     * Inner, non-static adapter: it reads and changes the outer fragment's playingVoices and
     * service, so it works only inside a fragment whose view has been created.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {

        public final LayoutInflater inflater;
        public final Context context;
        public final List<Voice> items;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryViewHolder(
                    inflater.inflate(R.layout.fragment_category_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            // The cast holds because onCreateViewHolder creates only CategoryViewHolder instances.
            CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
            // Bind the item at this position, if the list has one.
            if (items.size() > position) {
                final String voiceName = items.get(position).resName;
                // Toggles by membership in playingVoices: an absent name calls playTrack and is
                // added, a present one calls stopTrack and is removed. The local list changes at
                // once, without waiting for a resync.
                holder.itemLayout.setOnClickListener(view -> {
                    // If playTrack or stopTrack throws, the catch prints it before playingVoices
                    // or the grid change, so the tile keeps its old state.
                    try {
                        if (service != null) {
                            if(!playingVoices.contains(voiceName)) {
                                service.playTrack(voiceName, 0.5f);
                                Log.logger.debug("play voiceName = " + voiceName);
                                playingVoices.add(voiceName);
                            } else {
                                service.stopTrack(voiceName);
                                Log.logger.debug("stop voiceName = " + voiceName);
                                playingVoices.remove(voiceName);
                            }
                            // Redraws every tile so the tapped one switches color at once.
                            notifyDataSetChanged();
                        } else {
                            // With no service, a tap only logs an error and changes nothing.
                            Log.logger.log(android.util.Log.ERROR, null, "mService = null", new Object[0]);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });

                // The icon is looked up from SoundConfig.voiceResPrefix followed by Voice.name,
                // while play state is keyed by resName.
                holder.iconImage.setImageResource(
                        DrawableResolver.getDrawableId(context, SoundConfig.voiceResPrefix + items.get(position).name));
                // Both the icon tint and the text color follow this flag: color_category_item_p
                // while playing, color_category_item_n otherwise.
                boolean isPlaying = playingVoices.contains(voiceName);
                Drawable drawable;
                if (!isPlaying) {
                    drawable = holder.iconImage.getDrawable();
                    // When no icon drawable was found, tinting is skipped and the image stays
                    // empty.
                    if (drawable != null) {
                        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.color_category_item_n));
                        holder.iconImage.setImageDrawable(drawable);
                    }
                } else {
                    drawable = holder.iconImage.getDrawable();
                    if (drawable != null) {
                        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.color_category_item_p));
                        holder.iconImage.setImageDrawable(drawable);
                    }
                }
                holder.nameText.setTextColor(ContextCompat.getColor(context,isPlaying ?
                        R.color.color_category_item_p : R.color.color_category_item_n));

                // The label is resolved from Voice.name through DrawableResolver.getStringId.
                holder.nameText.setText(DrawableResolver.getStringId(context, items.get(position).name));
            }
        }

        @Override
        public int getItemCount() {

            // A null list reports zero items, so onBindViewHolder is never asked to bind against it.
            return items == null ? 0 : items.size();
        }


        /**
         * items may be null; getItemCount then reports an empty grid.
         */
        public CategoryAdapter(Context context, List<Voice> items) {
            inflater = LayoutInflater.from(context);
            this.context = context;
            this.items = items;
        }

        // Holds the views of one item of the grid.
        class CategoryViewHolder extends RecyclerView.ViewHolder {
            public View itemLayout;
            public TextView nameText;
            public ImageView iconImage;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                // Each id must exist in fragment_category_item, since onBindViewHolder uses all
                // three views without null checks.
                itemLayout = itemView.findViewById(R.id.category_item);
                nameText = itemView.findViewById(R.id.category_item_text);
                iconImage = itemView.findViewById(R.id.category_item_image);
            }
        }
    }


}
