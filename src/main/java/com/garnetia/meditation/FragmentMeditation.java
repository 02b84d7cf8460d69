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

import app.ui.MeditationServiceConnection;
import app.db.MixTable;
import app.db.MixTableDaoImpl;
import app.audio.player.IPlayback;
import app.resources.DrawableResolver;
import app.resources.SoundConfig;

import app.log.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows every mix from the database in a two-column grid and keeps currentId in step with the
 * player's current mix. The static accessors below read and write the public fields from outside.
 */
public class FragmentMeditation extends Fragment {

    public RecyclerView mRecyclerView;
    public MixAdapter adapter;
    public IPlayback player;
    public Context context;
    public boolean bound;
    public Unbinder unbinder;
    /**
     * Starts at -1. The click handler treats a getCurrentMixId() of -1, or a currentId that differs
     * from the clicked mix, as the cue to move the player.
     */
    public int currentId=-1;

    public ServiceConnection serviceConnection = new MeditationServiceConnection(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_meditation, container, false);
        unbinder = ButterKnife.bind(this,rootView);
        context = getActivity();
        GridLayoutManager gLayoutManager = new GridLayoutManager(context,2);
        mRecyclerView.setLayoutManager(gLayoutManager);
        // The span count passed here must match the GridLayoutManager's 2, or SpacingDecoration
        // picks the wrong column edges.
        mRecyclerView.addItemDecoration(new SpacingDecoration(SizeUtils.dp2px(15.0F), 2));

        MixTableDaoImpl mixTableDao = (MixTableDaoImpl) AppDatabase.getInstance().mixTableDao();
        List<MixTable> mixes = mixTableDao.getAllMixes();

        adapter = new MixAdapter(context,mixes);
        mRecyclerView.setAdapter(adapter);

        // Bind to PlayerService
        Intent intent = new Intent(context, PlayerService.class);
        // Binding completes asynchronously, so player stays null until setPlayer is called. Every
        // use of player is null-checked for that reason.
        context.bindService(intent, serviceConnection ,Context.BIND_AUTO_CREATE);

        // Paired with EventBus.getDefault().unregister(this) in onDestroyView().
        EventBus.getDefault().register(this);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // bound is set through setBound. Resetting it here keeps a later onDestroyView() from
        // unbinding a second time.
        if(bound){
            context.unbindService(serviceConnection);
            bound =false;
        }
        EventBus.getDefault().unregister(this);
        // The binding throws if it is unbound twice, so this must run exactly once for each
        // ButterKnife.bind in onCreateView().
        unbinder.unbind();
    }


    /**
     * Copies the player's current mix id into currentId and redraws every item. It does nothing while
     * player is null. On a RemoteException, currentId keeps its old value.
     */
    public final void syncPlayback(){
        if(player !=null){
            try {
                currentId = player.getCurrentMixId();
                if(adapter !=null) adapter.notifyDataSetChanged();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Runs on the main thread because it touches the adapter. Event 4 reloads the mixes and then
     * syncs, event 3 only syncs, and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Integer type) {
        Log.logger.debug("onMessageEvent type = "+type);
        switch (type){
            case 4:
                MixTableDaoImpl mixTableDao = (MixTableDaoImpl) AppDatabase.getInstance().mixTableDao();
                List<MixTable> mixes = mixTableDao.getAllMixes();
                // The new list only appears after notifyDataSetChanged inside syncPlayback. While
                // player is null, the adapter holds the new list but is not redrawn.
                adapter.mixes = mixes;
                syncPlayback();
                break;
            case 3:
                syncPlayback();
                break;
        }
    }

    public static int setCurrentId(FragmentMeditation meditation, int currentId) {
        meditation.currentId = currentId;
        return currentId;
    }

    public static IPlayback getPlayer(FragmentMeditation meditation) {
        return meditation.player;
    }

    public static IPlayback setPlayer(FragmentMeditation meditation, IPlayback player) {
        meditation.player = player;
        return player;
    }

    public static boolean setBound(FragmentMeditation meditation, boolean bound) {
        meditation.bound = bound;
        return bound;
    }

    public static void syncPlayback(FragmentMeditation meditation) {
        meditation.syncPlayback();
    }

    public static int getCurrentId(FragmentMeditation meditation) {
        return meditation.currentId;
    }

    public class MixAdapter extends RecyclerView.Adapter {
        public List<MixTable> mixes;
        public final LayoutInflater inflater;
        public final Context context;

        public MixAdapter(Context context,List<MixTable> mixes) {
            inflater = LayoutInflater.from(context);
            this.context = context;
            this.mixes = mixes;
        }

        @Override
        public int getItemCount() {
            return mixes ==null?0: mixes.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MixViewHolder viewHolder = (MixViewHolder) holder;
            // If position is past the end of the list, the holder keeps whatever a recycled view
            // last showed.
            if(mixes.size() >position) {
                final MixTable mix = mixes.get(position);
                int resId = DrawableResolver.getDrawableId(context, mix.image);
                // A resId of 0 means no drawable by that name exists, so the icon name with
                // SoundConfig.fullSuffix appended is tried instead.
                if (resId != 0) {
                    Glide.with(context).load(resId).into(viewHolder.image);
                } else {
                    Glide.with(context).load(DrawableResolver.getDrawableId(context,mix.image+SoundConfig.fullSuffix)).into(viewHolder.image);
                }
                resId = DrawableResolver.getStringId(context, mix.name);
                // When no string matches, the text is left as it was, which may be the label of a
                // recycled item.
                if(resId !=0){
                    viewHolder.text.setText(resId);
                }
                viewHolder.layout.setOnClickListener(v->{
                    if(player !=null ){
                        try {
                            // Reopening the mix that is already current leaves playback alone.
                            // currentId is set before playMix, so it holds the new id even if
                            // playMix throws.
                            if(player.getCurrentMixId() == -1 || currentId !=mix.id){
                                player.cancelTimer();
                                player.stopMix();
                                currentId = mix.id;
                                player.playMix(mix.id);
                            }
                            // A RemoteException from any call above skips the activity launch.
                            Intent intent = new Intent(context, MeditaionActivity.class);
                            intent.putExtra("mix_data", mix);
                            context.startActivity(intent);
                            Activity activity = getActivity();
                            if (activity != null) {
                                activity.overridePendingTransition(R.anim.bottom_in, 0);
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        // Runs even after a RemoteException. Posting 4 makes onMessageEvent reload
                        // the mixes and call syncPlayback.
                        notifyDataSetChanged();
                        EventBus.getDefault().post(Integer.valueOf(4));
                    }

                });
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MixViewHolder(inflater.inflate(R.layout.fragment_meditation_item, parent,false));
        }

        class MixViewHolder extends RecyclerView.ViewHolder{
            public RelativeLayout layout;
            public TextView text;
            public ImageView image;
            public MixViewHolder(View itemView) {
                super(itemView);
                layout = itemView.findViewById(R.id.meditaion_item_layout);
                text = itemView.findViewById(R.id.meditation_item_text);
                image = itemView.findViewById(R.id.meditation_item_image);
            }
        }
    }

    /**
     * With p = parent.getChildAdapterPosition(view), items with p below spanCount get no top gap.
     * Example with spanCount 2 and spacing 30: p 0 gets right 15, p 1 gets left 15, and p 2 gets top 30 and right 15. An
     * odd spacing loses 1 to integer division.
     */
    public class SpacingDecoration extends RecyclerView.ItemDecoration {
        public int spanCount;
        public int spacing;

        public SpacingDecoration(int spacing, int spanCount) {
            this.spacing = spacing;
            this.spanCount = spanCount;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.top = spacing;//space between items vertically

            //no top spacing for the first row
            if(parent.getChildAdapterPosition(view)<spanCount)
                outRect.top = 0;

            if((parent.getChildAdapterPosition(view) +1) % spanCount != 0) {
                outRect.right = spacing /2;
            } else {
                outRect.left = spacing/2;
            }
        }
    }


}
