/*
 * Plays one mix in full screen. Tapping the text area switches between playing the mix through the
 * bound IPlayback service and pausing it with the content shown. The favourite button flips
 * isFavorite, writes the row through the Room DAO's update adapter, and posts an event on
 * EventBus. Static helpers let the listener and connection classes, which hold this activity, read
 * or set the service, the bound flag and the current dialog. The service stays null until the
 * connection supplies it, and onDestroy stops the mix and timer before unbinding.
 */
package com.garnetia.meditation;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import com.garnetia.meditation.db.AppDatabase;
import com.garnetia.meditation.player.PlayerService;
import com.garnetia.sleepsounds.R;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import app.log.Log;
import app.ui.ActivityPopupCallback;
import app.ui.ActivityServiceConnection;
import app.ui.MixListClickListener;
import app.ui.TimerClickListener;
import app.db.MixDao;
import app.db.MixTable;
import app.db.MixTableDaoImpl;
import app.parcel.PlaybackInfo;
import app.audio.player.IPlayCall;
import app.audio.player.IPlayback;
import app.popup.CountdownPopup;
import app.popup.MixPopup;
import app.popup.TimePopup;
import app.popup.callback.PopupCallback;
import app.resources.DrawableResolver;
import app.resources.SoundConfig;
import app.resources.ToastThrottle;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Shows the single mix passed in the "mix_data" extra and finishes at once without it. It binds to
 * PlayerService and receives the sleep timer's ticks and stop through IPlayCall.
 */
public class MeditaionActivity extends BaseActivity implements IPlayCall {
    /**
     * playIcon and contentText are visible together while paused and hidden together while
     * playing. The tap handler reads playIcon's visibility to choose the next action.
     */
    public ImageView playIcon;
    public TextView contentText;
    /**
     * The mix from the intent. The collect button changes its isFavorite in memory and then writes
     * it back.
     */
    public MixTable mixData;

    /**
     * The dialog stored by showTimerDialog or setCurrentDialog. onBackPressed closes it before
     * leaving the screen.
     */
    public BasePopupView currentDialog;

    /**
     * Stays null until setService stores the connected service. The tap handler, the dialog
     * helpers and onDestroy all check it before use.
     */
    public IPlayback service;
    public TextView timeSetText;

    /**
     * Set through setBound. onDestroy unbinds only when it is true.
     */
    public boolean isBound;
    /**
     * The same connection object is passed to both bindService and unbindService.
     */
    public ServiceConnection serviceConnection = new ActivityServiceConnection(this);
    /**
     * Passed to TimePopup when no timer is running.
     */
    public PopupCallback playerCallback = new ActivityPopupCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meditaion);
        // From Lollipop on, content is laid out behind a transparent status bar. KitKat gets a
        // translucent status bar instead, and older versions keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                //两个 flag 要结合使用，表示让应用的主体内容占据系统状态栏的空间
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams localLayoutParams = window.getAttributes();
                // The OR adds translucent status while keeping the window flags already set.
                localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
                window.setAttributes(localLayoutParams);
            }
        }
        mixData = getIntent().getParcelableExtra("mix_data");

        if (mixData != null) {
            RelativeLayout mBGLayout = findViewById(R.id.meditaion_content_bg);
            ImageButton backButton = findViewById(R.id.back_button);
            ImageButton collectButton = findViewById(R.id.collect_button);
            contentText = findViewById(R.id.meditaion_content_text);
            playIcon = findViewById(R.id.meditaion_content_ic_play);
            backButton.setOnClickListener(view -> finish());
            // The icon shows the stored favourite state before any tap.
            updateCollectButton(collectButton, mixData);
            collectButton.setOnClickListener(view -> {
                // The flag is flipped in memory before the write. The update runs inside a
                // transaction: the statement is always released in the inner finally,
                // setTransactionSuccessful() is reached only when every update succeeded, and
                // endTransaction() always runs in the outer finally.
                mixData.isFavorite = !mixData.isFavorite;
                //在事务中将收藏状态写入数据库
                MixDao mixDao = AppDatabase.getInstance().mixTableDao();
                // The update loop below works on an array, which here holds only this mix.
                MixTable[] mixes = new MixTable[]{mixData};
                MixTableDaoImpl mixDaoImpl = (MixTableDaoImpl) mixDao;
                mixDaoImpl.__db.assertNotMainThread();
                mixDaoImpl.__db.beginTransaction();
                try {
                    EntityDeletionOrUpdateAdapter<MixTable> updateAdapter = mixDaoImpl.__updateAdapterOfMixTable;
                    SupportSQLiteStatement statement = updateAdapter.acquire();
                    try {
                        for (MixTable mix : mixes) {
                            updateAdapter.bind(statement, mix);
                            ((FrameworkSQLiteStatement) statement).mDelegate.executeUpdateDelete();
                        }
                    } finally {
                        updateAdapter.release(statement);
                    }
                    mixDaoImpl.__db.setTransactionSuccessful();
                } finally {
                    mixDaoImpl.__db.endTransaction();
                }
                updateCollectButton(collectButton, mixData);
                //发送通知,收藏更新
                EventBus.getDefault().post(Integer.valueOf(4));
                // A toast appears only when the mix becomes a favourite. Removing it shows none.
                if (mixData.isFavorite) {
                    ToastThrottle.showToastOnce(context, R.string.collection_success);
                }
            });
            RelativeLayout textLayout = findViewById(R.id.meditaion_text_layout);
            textLayout.setOnClickListener(view -> {
                // Each tap toggles the view. When the icon is hidden, the content is shown and
                // pauseAll() is called. Otherwise both views are hidden and playMix(mixData.id) is
                // called. Until the connection sets service, a tap does nothing.
                if (service == null) {
                    return;
                }
                if (playIcon.getVisibility() == View.GONE) {
                    showContent();
                } else {
                    playIcon.setVisibility(View.GONE);
                    contentText.setVisibility(View.GONE);
                    try {
                        service.playMix(mixData.id);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
            // The background drawable and the text string are looked up by names built from the
            // mix's fields. A text id of 0 is taken as not found and leaves the layout's own text.
            String fileName = mixData.image + SoundConfig.fullSuffix;
            int backgroundResId = DrawableResolver.getDrawableId(context, fileName);
            mBGLayout.setBackgroundResource(backgroundResId);

            int contentTextId = DrawableResolver.getStringId(context, mixData.name);
            if (contentTextId != 0) {
                contentText.setText(contentTextId);
            }
            ImageButton infoButton = findViewById(R.id.info_button);
            infoButton.setOnClickListener(new MixListClickListener(this));
            ImageButton timeButton = findViewById(R.id.time_button);
            timeButton.setOnClickListener(new TimerClickListener(this));
            timeSetText = findViewById(R.id.time_set_text);
            //start and bind service
            Intent playerIntent = new Intent(context, PlayerService.class);
            // BIND_AUTO_CREATE creates PlayerService when needed. The service field and isBound
            // are filled in later, through setService and setBound.
            context.bindService(playerIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            // Without a mix there is nothing to show, so the screen closes before any service is
            // bound.
            Log.debug("MeditaionActivity", "mCurPlayMixId == -1 finish");
            finish();
        }
    }


    public final void updateCollectButton(ImageButton collectButton, MixTable item) {
        collectButton.setImageResource(item.isFavorite ? R.drawable.ic_collect_select : R.drawable.ic_collect_nor);
    }


    @Override
    public void finish() {
        super.finish();
        // Every finish, including back and the missing-mix case, leaves with the bottom_out
        // animation and no enter animation.
        overridePendingTransition(0, R.anim.bottom_out);
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open dialog, and the next one leaves the screen.
        if (currentDialog != null && currentDialog.isShow()) {
            currentDialog.dismiss();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * The paused state is shown before pauseAll is called. Service is not checked here, so callers
     * must make sure it is set.
     */
    public final void showContent() {
        playIcon.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.VISIBLE);
        try {
            service.pauseAll();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTimerTick(final String timeInfo) throws RemoteException {
        // The time text is shown only while the service has a timer. INVISIBLE keeps its layout
        // space.
        if (service != null && service.hasTimer()) {
            timeSetText.setText(timeInfo);
            timeSetText.setVisibility(View.VISIBLE);
        } else {
            timeSetText.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onTimerStop() {
        // When the timer ends, showContent pauses playback and the time text is hidden again.
        showContent();
        timeSetText.setVisibility(View.INVISIBLE);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }


    /**
     * Calls stopMix and then cancelTimer on the service, and unregisters this screen, before
     * unbinding. Resetting isBound keeps the unbind to a single call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (service != null) {
                service.stopMix();
                service.cancelTimer();
                service.unregisterCallback(this);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (isBound) {
            context.unbindService(serviceConnection);
            isBound = false;
        }

    }


    /**
     * Does nothing until the service is connected. A service with a timer gets CountdownPopup,
     * otherwise TimePopup. The shown dialog is stored so back can close it.
     */
    public static void showTimerDialog(MeditaionActivity activity) throws RemoteException {
        if (activity.service != null) {
            PopupInfo popupInfo;
            BasePopupView dialog;
            if (activity.service.hasTimer()) {
                popupInfo = new PopupInfo();
                dialog = new CountdownPopup(activity.context, activity.service);
            } else {
                popupInfo = new PopupInfo();
                dialog = new TimePopup(activity.context, activity.service, activity.playerCallback);
            }
            //弹窗参数
            dialog.popupInfo = popupInfo;
            // show() returns the popup, which is kept so that onBackPressed can close it.
            activity.currentDialog = dialog.show();
        }

    }

    /**
     * These static accessors serve the classes that hold this activity. Each setter returns the
     * value it stored.
     */
    public static IPlayback getService(MeditaionActivity activity) {
        return activity.service;
    }

    public static IPlayback setService(MeditaionActivity activity, IPlayback service) {
        activity.service = service;
        return service;
    }

    public static boolean setBound(MeditaionActivity activity, boolean boundValue) {
        activity.isBound = boundValue;
        return boundValue;
    }

    public static void bindActivityToService(MeditaionActivity activity) {
        if (activity.service != null) {
            try {
                // Registering makes the service call onTimerTick and onTimerStop on this screen. A
                // RemoteException is printed and otherwise ignored.
                activity.service.registerCallback(activity);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public static void unbindActivityFromService(MeditaionActivity activity) {
        if (activity.service != null) {
            try {
                // This undoes bindActivityToService, so timer ticks stop arriving. Failures are
                // printed.
                activity.service.unregisterCallback(activity);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public static BasePopupView setCurrentDialog(MeditaionActivity activity, BasePopupView dialog) {
        activity.currentDialog = dialog;
        return dialog;
    }

    public static void showMixList(MeditaionActivity activity) throws RemoteException {
        if (activity.service != null) {
            // Only a non-empty playlist opens MixPopup. Unlike the timer dialog, it is not stored
            // in currentDialog.
            List<PlaybackInfo> list = activity.service.getPlaylist();
            if (list != null && list.size() > 0) {
                PopupInfo popupInfo = new PopupInfo();
                BasePopupView dialog = new MixPopup(activity.context, list, activity.service, false);
                //弹窗参数
                dialog.popupInfo = popupInfo;
                dialog.show();
            }
        }
    }
}
