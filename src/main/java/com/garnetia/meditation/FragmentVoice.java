/*
 * Hosts a pager of category pages and a control bar for the player service, with play/pause, the
 * current mix with a count badge, and a sleep timer. onCreateView loads categories from the
 * database, builds the pager, binds to PlayerService and registers on the EventBus. onDestroyView
 * undoes those steps. setPlayer and setBound let other code fill player and bound once the
 * connection is live. Each control does nothing while player is null. A RemoteException from any
 * IPlayback call is printed and otherwise ignored. Integer bus events 1 and 2 refresh the bar, and
 * after registerPlayCall the fragment also receives timer ticks as an IPlayCall.
 */
package com.garnetia.meditation;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.garnetia.meditation.db.AppDatabase;
import com.garnetia.meditation.player.PlayerService;
import com.garnetia.sleepsounds.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import app.log.Log;

import app.ui.VoicePopupCallback;
import app.ui.VoiceServiceConnection;
import app.db.Category;
import app.db.CategoryDao_Impl;
import app.parcel.PlaybackInfo;
import app.audio.player.IPlayCall;
import app.audio.player.IPlayback;
import app.popup.CountdownPopup;
import app.popup.MixPopup;
import app.popup.TimePopup;
import app.popup.callback.PopupCallback;
import app.resources.DrawableResolver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class FragmentVoice extends Fragment implements View.OnClickListener, IPlayCall {

    private static final String TAG = "FragmentVoice";

    /**
     * Set from getActivity() in onCreateView and used for every drawable, colour and popup below,
     * so it is null before the view exists.
     */
    public Context context;
    /**
     * onDestroyView checks this before unregistering the callback and unbinding, then clears it,
     * so a second onDestroyView skips both.
     */
    public boolean bound;
    public Unbinder unbinder;
    /**
     * Null until setPlayer stores it. Every control method checks it first, except
     * updateMixControls, whose callers must check it.
     */
    public IPlayback player;

    public ViewPager mViewPager;

    /**
     * Found with findViewById in onCreateView rather than through the generated binding, so unbind
     * does not clear them.
     */
    public ImageView playButton, mixButton, timerButton;
    public TextView mixSize,timerText;
    /**
     * The database rows only. The pager adapter adds its ALL entry to its own copy, not to this
     * list.
     */
    public List<Category> categories;
    /**
     * Holds the popup from openTimerDialog or from setDialog. openMixDialog does not store its
     * popup here, so dismissDialogIfShowing never closes that one.
     */
    public BasePopupView dialog;

    public ServiceConnection serviceConnection = new VoiceServiceConnection(this);
    public PopupCallback playerCallback = new VoicePopupCallback(this);



    /**
     * Builds one FragmentCategory page per category, plus an ALL page in front. Being static, it
     * holds no reference to the enclosing fragment and reads resources through App.instance.
     */
    public static class CategoryPagerAdapter extends FragmentPagerAdapter{

        public List<Category> categories;
        /**
         * Built once in the constructor. Index i here matches index i in categories, and getItem
         * returns these same instances every time.
         */
        public List<Fragment> fragments;

        public CategoryPagerAdapter(FragmentManager fm, List<Category> categoryList){
            super(fm);
            fragments = new ArrayList<>();
            // Copying the list means inserting the ALL entry leaves the caller's list unchanged.
            categories = new ArrayList<>(categoryList);
            // entry for the "ALL" tab
            Category category = new Category();
            // getPageTitle checks for this same id to give the ALL page its title.
            category.id = 65537;
            // With three database categories, getCount returns 4, position 0 is ALL, and position
            // 1 is the first database row.
            categories.add(0, category);
            for (Category cate: categories) {
                Fragment fragment = new FragmentCategory();
                Bundle bundle = new Bundle();
                // Each page reads its category id from this key. The ALL page gets 65537.
                bundle.putInt("category_index", cate.id);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Category category = categories.get(position);
            if(category.id == 65537){
                return App.instance.getResources().getString(R.string.category_ALL);
            }else{
                return App.instance.getResources().getString(DrawableResolver.getStringId(App.instance,category.category));
            }
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }



    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_voice, container, false);
        // Fills mViewPager, which setAdapter below needs. It must be matched by exactly one
        // unbinder.unbind() in onDestroyView.
        unbinder = ButterKnife.bind(this,rootView);
        context = getActivity();
        AppDatabase db = AppDatabase.getInstance();
        CategoryDao_Impl dao = (CategoryDao_Impl) db.categoryDao();
        categories = dao.getAllCategories();
        CategoryPagerAdapter adapter = new CategoryPagerAdapter(childFragmentManager(), categories);
        mViewPager.setAdapter(adapter);

        // Bind to PlayerService
        Intent intent = new Intent(context, PlayerService.class);
        // The connection is reported later, not inside this call, so the buttons wired below can
        // be tapped while player is still null.
        context.bindService(intent, serviceConnection ,Context.BIND_AUTO_CREATE);


        // Paired with EventBus.getDefault().unregister(this) in onDestroyView().
        EventBus.getDefault().register(this);

        SlidingTabLayout tabLayout = rootView.findViewById(R.id.slidingTabLayout);
        // The tabs take their titles from the pager's adapter, so this must run after setAdapter.
        tabLayout.setViewPager(mViewPager);

        playButton = rootView.findViewById(R.id.voice_ic_play);
        mixButton = rootView.findViewById(R.id.voice_ic_mix);
        timerButton = rootView.findViewById(R.id.voice_ic_time);
        // All three buttons share onClick, which picks the action by view id.
        playButton.setOnClickListener(this);
        mixButton.setOnClickListener(this);
        timerButton.setOnClickListener(this);

        mixSize = rootView.findViewById(R.id.voice_ic_mix_size);
        timerText = rootView.findViewById(R.id.voice_ic_time_set_text);


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(bound){
            // The callback is removed before unbinding, while player is still reachable.
            // unregisterPlayCall itself skips a null player.
            unregisterPlayCall(this);
            context.unbindService(serviceConnection);
            bound =false;
        }
        EventBus.getDefault().unregister(this);
        // Runs last. After it, mViewPager is null.
        unbinder.unbind();
    }

    /**
     * With anim true, the icon follows isPaused(). With anim false, the button always ends on the
     * play icon. The tint is applied last because setImageDrawable drops the tint that
     * updateMixControls put on the old drawable.
     */
    public final void refreshPlayButton(boolean anim){
        if(player !=null) {
            try {
                // Sets the badge, the enabled states and the timer text first. The check above
                // guarantees the non-null player it needs.
                updateMixControls();
                if(anim) {
                    Drawable playPauseDrawable = null;
                    // The pause drawable marks the paused state and the play drawable marks
                    // playback, the same pairing togglePlay uses.
                    if (player.isPaused()) {
                        playPauseDrawable = context.getResources().getDrawable(R.drawable.voice_ic_pause);
                    } else {
                        playPauseDrawable = context.getResources().getDrawable(R.drawable.voice_ic_play);
                    }
                    playButton.setImageDrawable(playPauseDrawable);
                }else{
                    // Resuming first means the play icon set next matches a running player.
                    if(player.isPaused()) player.resumeAll();
                    playButton.setImageDrawable(context.getResources().getDrawable(R.drawable.voice_ic_play));
                }
                // The playlist is read again, so the enabled tint lands on the drawable just set.
                // A null or empty playlist gives the disabled tint.
                List<PlaybackInfo> playlist = player.getPlaylist();
                if(playlist !=null  && playlist.size()>0) {
                    setIconEnabled(playButton, true);
                }else{
                    setIconEnabled(playButton, false);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Delivered on the main thread, so views may be touched. Event 1 may resume a paused player
     * through refreshPlayButton(false). Event 2 only refreshes the controls. Any other number is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Integer type) {
        Log.logger.debug("onMessageEvent type = "+type);
        switch (type){
            case 1:
                refreshPlayButton(false);
                break;
            case 2:
                // Needed here because updateMixControls does not check player itself.
                if(player!=null)
                try {
                    updateMixControls();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Tints the view's current drawable in place and sets it back. It does nothing when the view
     * has no drawable. It does not change the view's enabled flag, which updateMixControls sets
     * separately.
     */
    public final void setIconEnabled(ImageView mImageView, boolean enabled){
        Drawable drawable = mImageView.getDrawable();
        if(drawable!=null) {
            if (enabled) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.color_play_enable));
            } else {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.color_play_unable));
            }
            mImageView.setImageDrawable(drawable);
        }
    }

    /**
     * Called through IPlayCall once registerPlayCall has registered this fragment with the player.
     */
    @Override
    public void onTimerTick(String time) throws RemoteException {
        // The time is shown only while hasTimer() is true. INVISIBLE keeps the text's layout
        // space, unlike GONE.
        if(player !=null && player.hasTimer()) {
            timerText.setText(time);
            timerText.setVisibility(View.VISIBLE);
        }else{
            timerText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTimerStop() {
        timerText.setVisibility(View.INVISIBLE);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    /**
     * Example: a playlist of 3 shows badge "3" and enables and tints both the play and mix
     * buttons. A null or empty playlist hides the badge and disables both. The timer text's
     * visibility follows hasTimer(), but its text is left unchanged.
     */
    public final void updateMixControls() throws RemoteException {
        List<PlaybackInfo> playlist = player.getPlaylist();
        if(playlist!=null && playlist.size()>0) {

            mixSize.setVisibility(View.VISIBLE);
            mixSize.setText(String.valueOf(playlist.size()));
            playButton.setEnabled(true);
            mixButton.setEnabled(true);
            setIconEnabled(playButton, true);
            setIconEnabled(mixButton, true);
        }else{
            mixSize.setVisibility(View.GONE);
            playButton.setEnabled(false);
            mixButton.setEnabled(false);
            setIconEnabled(playButton, false);
            setIconEnabled(mixButton, false);
        }
        if(player.hasTimer()){
            timerText.setVisibility(View.VISIBLE);
        }else{
            timerText.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        // Each action's RemoteException is printed, leaving the bar as the action left it.
        switch (v.getId()){
            case R.id.voice_ic_play:
                Log.debug(TAG,"voice_ic_play");
                try {
                    togglePlay();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.voice_ic_mix:
                Log.debug(TAG,"voice_ic_mix");
                try {
                    openMixDialog();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.voice_ic_time:
                Log.debug(TAG,"voice_ic_time");
                try {
                    openTimerDialog();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    public final void togglePlay() throws RemoteException {
        if(player !=null) {
            if (player.isPaused()) {
                // Resuming before the icon swap means a RemoteException leaves the old icon in
                // place.
                player.resumeAll();
                playButton.setImageDrawable(context.getResources().getDrawable(R.drawable.voice_ic_play));
            } else {
                // The icon changes before pauseAll(), so a RemoteException leaves the pause icon
                // showing.
                playButton.setImageDrawable(context.getResources().getDrawable(R.drawable.voice_ic_pause));
                player.pauseAll();
            }
            // Needed because the newly set drawable carries no tint yet.
            setIconEnabled(playButton,true);
        }
    }

    public final void openMixDialog() throws RemoteException {
        if(player !=null) {
            List<PlaybackInfo> playlist = player.getPlaylist();
            // With a null or empty playlist the tap does nothing.
            if (playlist != null && playlist.size()>0) {
                PopupInfo popupInfo = new PopupInfo();
                BasePopupView popup = new MixPopup(context, playlist, player);
                popup.popupInfo = popupInfo;
                popup.show();
            }
        }
    }

    public final void openTimerDialog() throws RemoteException {
        if(player !=null) {
            PopupInfo popupInfo;
            BasePopupView popup;
            // hasTimer() selects CountdownPopup, otherwise TimePopup. The popup shown is kept in
            // dialog so dismissDialogIfShowing can close it.
            if (player.hasTimer()) {
                popupInfo = new PopupInfo();
                popup = new CountdownPopup(context, player);
            } else {
                popupInfo = new PopupInfo();
                popup = new TimePopup(context, player, playerCallback);
            }
            popup.popupInfo = popupInfo;
            dialog = popup.show();
        }
    }

    /**
     * Returns true only when the stored popup was open and has just been dismissed.
     */
    public boolean dismissDialogIfShowing() {
        if (dialog !=null && dialog.isShow()) {
            dialog.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Adds this fragment as the player's IPlayCall so timer ticks arrive. Nothing happens while
     * player is null. It pairs with unregisterPlayCall in onDestroyView.
     */
    public static void registerPlayCall(FragmentVoice voice) {
        IPlayback player = voice.player;
        if (player != null) {
            try {
                player.registerCallback(voice);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public static void unregisterPlayCall(FragmentVoice voice) {
        IPlayback player = voice.player;
        if (player != null) {
            try {
                player.unregisterCallback(voice);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static accessors read or write the given fragment's fields. Each setter returns the value it
     * stored.
     */
    public static BasePopupView setDialog(FragmentVoice voice, BasePopupView dialog) {
        voice.dialog = dialog;
        return dialog;
    }

    public static IPlayback getPlayer(FragmentVoice voice) {
        return voice.player;
    }

    public static IPlayback setPlayer(FragmentVoice voice, IPlayback player) {
        voice.player = player;
        return player;
    }

    public static boolean setBound(FragmentVoice voice, boolean bound) {
        voice.bound = bound;
        return bound;
    }

    public static void refreshPlayButton(FragmentVoice voice, boolean anim) {
        voice.refreshPlayButton(anim);
    }

    /**
     * Returns null before onCreateView has run.
     */
    public static Context contextOf(FragmentVoice voice) {
        return voice.context;
    }
}
