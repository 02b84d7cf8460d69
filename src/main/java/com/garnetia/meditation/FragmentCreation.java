/*
 * Lists the favorite mixes from the database in a two-column grid, shows an empty-state text when
 * there are none, and on a tile tap starts that mix on the bound player service and opens
 * MeditaionActivity for it. onCreateView builds the grid, binds to PlayerService and registers on
 * the default EventBus; onDestroyView reverses these. playingId mirrors the service's current mix
 * id and is refreshed on bus event 3, while event 4 also reloads the favorites and the empty
 * state. Each tap posts event 4 itself, so every registered instance reloads after it.
 */
package com.garnetia.meditation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.garnetia.meditation.db.AppDatabase;
import com.garnetia.meditation.player.PlayerService;
import com.garnetia.sleepsounds.R;

import app.audio.player.IPlayback;
import app.db.MixTable;
import app.db.MixTableDaoImpl;
import app.resources.DrawableResolver;
import app.resources.SoundConfig;
import app.ui.CreationServiceConnection;

import app.log.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class FragmentCreation extends Fragment {

    /**
     * Starts at -1; the tap handler compares it with a mix id to decide whether playback must
     * restart.
     */
    public int playingId = -1;

    public FragmentCreation.MeditationAdapter adapter;

    public Unbinder unbinder;

    public RecyclerView mRecyclerView;
    public TextView mEmptyTextView;

    public Context context;

    /**
     * Assigned from outside through setService and setServiceBound; service stays null until then,
     * and the code here checks it before each use.
     */
    public IPlayback service;
    public boolean serviceBound;

    /**
     * One object for the fragment's lifetime, because unbindService must receive the same
     * connection that bindService got.
     */
    public ServiceConnection serviceConnection = new CreationServiceConnection(this);

    /**
     * Reads no arguments; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbind from the player service
        if (serviceBound) {
            // Guarded by serviceBound because unbinding a connection that is not bound makes
            // unbindService throw.
            context.unbindService(serviceConnection);
            serviceBound = false;
        }

        // Unregister ourselves for receiving notifications
        EventBus.getDefault().unregister(this);

        // Nulls both bound views; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_creation, container, false);
        // Fills mRecyclerView and mEmptyTextView, which are both used below.
        unbinder = ButterKnife.bind(this, v);
        context = getActivity();

        GridLayoutManager layoutManager=new GridLayoutManager(context, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        // Converts 15 dp to pixels, for example 30 px at density 2.0; GridSpacingDecoration splits
        // it into halves between columns.
        int spacingInPixels = SizeUtils.dp2px(15.0F);
        mRecyclerView.addItemDecoration(new FragmentCreation.GridSpacingDecoration(spacingInPixels, 2));
        // The DAO is cast to MixTableDaoImpl to reach getFavoriteMixes.
        List<MixTable> mixes = ((MixTableDaoImpl) AppDatabase.getInstance().mixTableDao()).getFavoriteMixes();
        adapter = new FragmentCreation.MeditationAdapter(context, mixes);
        mRecyclerView.setAdapter(adapter);
        // Runs after the adapter is set so visibility matches the list just loaded.
        updateEmptyState(mixes);


        // Bind to the player service
        context.bindService(new Intent(context, PlayerService.class), serviceConnection,
                Context.BIND_AUTO_CREATE);


        // Register ourselves for receiving notifications
        EventBus.getDefault().register(this);

        return v;
    }



    /**
     * Copies the service's current mix id into playingId and redraws the grid. Does nothing while
     * service is null; on RemoteException the old id stays and the grid is not redrawn.
     */
    public final void updatePlayingId() {
        if (service != null) {
            try {
                playingId = service.getCurrentMixId();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Runs on the main thread for each Integer on the default bus. Type 3 only refreshes
     * playingId; type 4 also reloads the favorites, and its redraw happens inside updatePlayingId,
     * which needs a connected service.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Integer type) {
        Log.logger.debug("onMessageEvent type = " + type);
        if (type == 3) {
            updatePlayingId();
        } else if (type == 4) {
            List<MixTable> mixes = ((MixTableDaoImpl) AppDatabase.getInstance().mixTableDao()).getFavoriteMixes();
            // Replaces the list reference the adapter reads from; the previous list object is left
            // untouched.
            adapter.items = mixes;
            updatePlayingId();
            updateEmptyState(mixes);
        }
    }

    /**
     * These static helpers read or write one fragment's fields when given that fragment
     * explicitly; setters return the stored value.
     */
    public static int setPlayingId(FragmentCreation creation, int playingId) {
        creation.playingId = playingId;
        return playingId;
    }

    public static IPlayback getService(FragmentCreation creation) {
        return creation.service;
    }

    public static IPlayback setService(FragmentCreation creation, IPlayback service) {
        creation.service = service;
        return service;
    }

    public static boolean setServiceBound(FragmentCreation creation, boolean serviceBound) {
        creation.serviceBound = serviceBound;
        return serviceBound;
    }

    public static void updatePlayingId(FragmentCreation creation) {
        creation.updatePlayingId();
    }

    public static int getPlayingId(FragmentCreation creation) {
        return creation.playingId;
    }


    /**
     * Only a non-null empty list shows the empty text; a null list keeps the grid visible, where
     * getItemCount reports zero tiles.
     */
    public final void updateEmptyState(List<MixTable> mixes) {
        if (mixes != null && mixes.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyTextView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Offsets for a grid of spanCount columns: a top gap on every row but the first, and half the
     * spacing on one side of each item.
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        public int spacing;
        public int spanCount;

        public GridSpacingDecoration(int spacing, int spanCount) {
            this.spacing = spacing;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.top = spacing;
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view no longer
            // in the adapter; -1 is below spanCount, so such a view gets no top gap.
            int position = parent.getChildAdapterPosition(view);
            // The first row gets no top spacing
            if (position < spanCount) {
                outRect.top = 0;
            }
            // Every column but the last one gets spacing on its right side
            if ((position + 1) % spanCount != 0) {
                // With spanCount 2 and spacing 30, position 0 gets right 15 and position 1 gets
                // left 15, so the columns sit 30 apart; position 2 opens the second row with top
                // 30.
                outRect.right = spacing / 2;
            } else {
                outRect.left = spacing / 2;
            }
        }
    }


    /**
     * items is not final so event 4 can swap in a newly loaded list; like the other members it
     * uses the outer fragment's service and playingId.
     */
    public class MeditationAdapter extends RecyclerView.Adapter {
        public final LayoutInflater inflater;
        public final Context context;

        public List<MixTable> items;

        public MeditationAdapter(Context context, List<MixTable> items) {
            inflater = LayoutInflater.from(context);
            this.context = context;
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FragmentCreation.MeditationAdapter.MeditationViewHolder(inflater.inflate(R.layout.fragment_creation_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The cast holds because onCreateViewHolder creates only MeditationViewHolder
            // instances.
            MeditationViewHolder holder = (MeditationViewHolder) viewHolder;
            // A position past the end of the list binds nothing, so a recycled tile keeps its
            // previous content.
            if (items.size() > position) {
                MixTable mix = items.get(position);

                // Falls back to image plus SoundConfig.fullSuffix when the plain name has no
                // drawable.
                int drawableId = DrawableResolver.getDrawableId(context, mix.image);
                // A result of 0 means no drawable matched the plain name, which triggers the
                // fallback name.
                if (drawableId != 0) {
                    Glide.with(context).load(drawableId).into(holder.iconImage);
                } else {
                    String resName = mix.image + SoundConfig.fullSuffix;
                    Glide.with(context).load(DrawableResolver.getDrawableId(context, resName))
                            .into(holder.iconImage);
                }

                int stringId = DrawableResolver.getStringId(context, mix.name);
                // Without a matching string resource, the title keeps whatever text the view
                // already had.
                if (stringId != 0) {
                    holder.titleText.setText(stringId);
                }

                // While service is null a tap does nothing; otherwise the redraw and event 4
                // follow even when a RemoteException cut the tap short.
                holder.itemLayout.setOnClickListener(view -> {
                    if(service != null) {
                        try {
                            // Restarts playback only when nothing is positioned or another mix is
                            // current; tapping the current mix just reopens its screen. playingId
                            // is set before playMix so the refresh marks this mix.
                            if (service.getCurrentMixId() == -1 || playingId != mix.id) {
                                service.stopMix();
                                playingId = mix.id;
                                service.playMix(mix.id);
                            }
                            Intent intent = new Intent(context, MeditaionActivity.class);
                            // putExtra with a MixTable compiles only if MixTable is Serializable
                            // or Parcelable, and MeditaionActivity reads it under "mix_data".
                            intent.putExtra("mix_data", mix);
                            context.startActivity(intent);

                            // getActivity returns null once the fragment is detached, so the
                            // slide-in transition is applied only while an activity exists.
                            Activity activity = FragmentCreation.this.getActivity();
                            if (activity != null)
                                activity.overridePendingTransition(R.anim.bottom_in, 0);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        notifyDataSetChanged();
                        // Every registered FragmentCreation, this one included, reacts by
                        // reloading favorites and re-reading the current mix id.
                        EventBus.getDefault().post(Integer.valueOf(4));
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list reports zero items, so onBindViewHolder is never asked to bind against it.
            return items == null ? 0 : items.size();
        }

        class MeditationViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout itemLayout;
            public TextView titleText;
            public ImageView iconImage;

            public MeditationViewHolder(View itemView) {
                super(itemView);
                // Each id must exist in fragment_creation_item, and the item layout must be a
                // RelativeLayout for the field assignment to hold.
                itemLayout = itemView.findViewById(R.id.meditaion_item_layout);
                titleText = itemView.findViewById(R.id.meditation_item_text);
                iconImage = itemView.findViewById(R.id.meditation_item_image);
            }

        }
    }
}
