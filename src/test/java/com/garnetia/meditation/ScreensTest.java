/*
 * Covers MainActivity's four tabs, back-press exit, the meditation grid, the sounds tab, the
 * settings rows, WebViewActivity and the pager's insets. Each test starts from startMain, so
 * PlayerService is already bound. Expected text and images come from the seeded database, looked
 * up through DrawableResolver, so no row values are written into the test. Player effects are
 * checked through slots(), which prints only the busy slots in track order. Time windows are
 * tested by moving lastBackPressTime and ToastThrottle.lastShownTimes back instead of waiting.
 */
package com.garnetia.meditation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Insets;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.garnetia.meditation.db.AppDatabase;
import com.garnetia.sleepsounds.R;

import app.audio.player.PlayerManager;
import app.db.Category;
import app.db.CategoryDao_Impl;
import app.db.MixTable;
import app.db.MixTableDaoImpl;
import app.db.Voice;
import app.db.VoiceDao_Impl;
import app.resources.DrawableResolver;
import app.resources.ToastThrottle;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ScreensTest extends HostBase {

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Sounds of the player slots in use, with their states and volumes (PlayerManager). */
    static Map<String, String> slots() {
        Map<String, String> map = new TreeMap<>();
        for (PlayerManager.PlayerSlot s : PlayerManager.getInstance().players) {
            if (s.state != 16) map.put(s.track, s.state + "@" + s.player.audioVolume);
        }
        return map;
    }

    /** Each tab button shows its fragment alone and colours its own text as selected. */
    @Test
    public void tabButtonsSwitchFragmentAndColour() {
        MainActivity main = startMain();
        int[] ids = {R.id.tab_meditation, R.id.tab_voice, R.id.tab_creation, R.id.tab_set};
        // The order 3, 1, 2, 0 visits every tab and ends on the first. A fragment that has not
        // been created yet is null, and the check counts it as not visible.
        for (int t : new int[] {3, 1, 2, 0}) {
            main.findViewById(ids[t]).performClick();
            idle();
            android.app.Fragment[] tabs = {main.meditationFragment, main.voiceFragment, main.creationFragment, main.setFragment};
            for (int i = 0; i < 4; i++) {
                assertEquals(i == t, tabs[i] != null && tabs[i].isVisible());
                assertEquals(main.getColor(i == t ? R.color.tab_textViewSelColor : R.color.tab_textViewUnSelColor),
                        ((TextView) main.findViewById(ids[i])).getCurrentTextColor());
            }
        }
    }

    /** Back twice within 1.5 s finishes; a later second press only toasts again; onBackPressed closes the sounds tab's dialog and finishes. */
    @Test
    public void backTwiceWithinWindowExits() {
        MainActivity main = startMain();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed (returns true) and shows the exit toast.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(main.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        // Moves the press 2100 ms back, outside the 1.5 s window. The toast time must also move
        // back, or the 2000 ms throttle would hide the second toast.
        main.lastBackPressTime -= 2100;
        ToastThrottle.lastShownTimes.put(R.string.exit_app, System.currentTimeMillis() - 2100);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // A further 1400 ms is still inside 1500, so this press finishes the activity.
        main.lastBackPressTime -= 1400;
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());

        main = startMain();
        click(main, R.id.tab_voice, 0);
        click(main, R.id.voice_ic_time, 0);
        assertTrue(main.voiceFragment.dialog.isShow());
        // One onBackPressed both closes the timer dialog and finishes the activity.
        main.onBackPressed();
        assertFalse(main.voiceFragment.dialog.isShow());
        assertTrue(main.isFinishing());
    }

    /** ShowTab with an index out of range hides every fragment and selects no tab. */
    @Test
    public void showTabOutOfRangeHidesAll() {
        MainActivity main = startMain();
        // Clicking every tab creates all four fragments, so none is null in the isHidden loop.
        for (int id : new int[] {R.id.tab_voice, R.id.tab_creation, R.id.tab_set}) {
            main.findViewById(id).performClick();
        }
        idle();
        // 4 is one past the last tab index, 3.
        main.showTab(4);
        idle();
        for (android.app.Fragment f : new android.app.Fragment[] {main.meditationFragment, main.voiceFragment, main.creationFragment, main.setFragment}) {
            assertTrue(f.isHidden());
        }
        for (View tab : main.tabButtons) {
            assertEquals(main.getColor(R.color.tab_textViewUnSelColor), ((TextView) tab).getCurrentTextColor());
        }
    }

    /** The grid shows every mix's icon and title; a tap plays its voices at their volumes and opens the mix screen. */
    @Test
    public void meditationGridPlaysMixAndOpensIt() {
        MainActivity main = startMain();
        View root = main.meditationFragment.getView();
        List<MixTable> mixes = ((MixTableDaoImpl) AppDatabase.getInstance().mixTableDao()).getAllMixes();
        List<View> titles = shown(root, R.id.meditation_item_text);
        List<View> icons = shown(root, R.id.meditation_item_image);
        // The seeded database holds ten mixes; the grid must show one title and one icon for each,
        // in the same order.
        assertEquals(10, mixes.size());
        assertEquals(mixes.size(), titles.size());
        for (int i = 0; i < mixes.size(); i++) {
            assertEquals(main.getString(DrawableResolver.getStringId(main, mixes.get(i).name)), text(titles.get(i)));
            assertEquals(DrawableResolver.getDrawableId(main, mixes.get(i).image),
                    shadowOf(((android.widget.ImageView) icons.get(i)).getDrawable()).getCreatedFromResId());
        }
        click(root, R.id.meditaion_item_layout, 1);
        // Tapping the second mix fills three slots with its voices at their stored volumes.
        assertEquals("{birds.mp3=17@0.5, frogs.mp3=17@0.4, rain.mp3=17@0.7}", slots().toString());
        assertEquals(mixes.get(1).id, service.currentMixId);
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(MeditaionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(mixes.get(1).id, ((MixTable) started.getParcelableExtra("mix_data")).id);
    }

    /** ALL and one tab per category; a tab shows its voices; a tap plays and colours a voice and counts it, a second tap stops and clears. */
    @Test
    public void soundsTabPlaysAndStopsVoice() {
        MainActivity main = startMain();
        View root = main.getWindow().getDecorView();
        click(root, R.id.tab_voice, 0);
        List<Category> categories = ((CategoryDao_Impl) AppDatabase.getInstance().categoryDao()).getAllCategories();
        ViewGroup tabs = ((SlidingTabLayout) main.findViewById(R.id.slidingTabLayout)).tabs;
        // One extra tab, "ALL", comes before the categories, and the ALL page shows every voice.
        assertEquals(categories.size() + 1, tabs.getChildCount());
        assertEquals("ALL", text(tabs.getChildAt(0)));
        assertEquals(((VoiceDao_Impl) AppDatabase.getInstance().voiceDao()).getAllVoices().size(), shown(root, R.id.category_item).size());
        for (int i = 0; i < categories.size(); i++) {
            assertEquals(main.getString(DrawableResolver.getStringId(main, categories.get(i).category)), text(tabs.getChildAt(i + 1)));
        }
        // Child 2 is the second category, since child 0 is ALL, so its voices come from
        // categories.get(1).
        tabs.getChildAt(2).performClick();
        idle();
        List<Voice> voices = ((VoiceDao_Impl) AppDatabase.getInstance().voiceDao()).getVoicesByCategory(categories.get(1).id);
        List<View> names = shown(root, R.id.category_item_text);
        assertEquals(voices.size(), names.size());
        for (int i = 0; i < voices.size(); i++) {
            assertEquals(main.getString(DrawableResolver.getStringId(main, voices.get(i).name)), text(names.get(i)));
        }
        TextView count = main.findViewById(R.id.voice_ic_mix_size);
        click(root, R.id.category_item, 0);
        // A single tap plays the voice at 0.5, colours its name, and shows the counter as "1".
        assertEquals("{" + voices.get(0).resName + "=17@0.5}", slots().toString());
        assertEquals(main.getColor(R.color.color_category_item_p), ((TextView) names.get(0)).getCurrentTextColor());
        assertTrue(count.isShown());
        assertEquals("1", text(count));
        // The second tap stops it: slots() is empty, the colour returns and the counter hides.
        click(root, R.id.category_item, 0);
        assertEquals("{}", slots().toString());
        assertEquals(main.getColor(R.color.color_category_item_n), ((TextView) names.get(0)).getCurrentTextColor());
        assertFalse(count.isShown());
    }

    /** Version text, feedback mail, rate (store intent; toast when no store), share chooser, privacy policy and credits pages. */
    @Test
    public void settingsRowsStartTheirIntents() {
        MainActivity main = startMain();
        View root = main.getWindow().getDecorView();
        click(root, R.id.tab_set, 0);
        assertEquals("1.0", text(main.findViewById(R.id.appVer)));
        click(root, R.id.feedback_layout, 0);
        Intent mail = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        click(root, R.id.rate_layout, 0);
        assertEquals("market://details?id=com.garnetia.sleepsounds", shadowOf(app()).getNextStartedActivity().getDataString());
        // With checkActivities on, an intent that no activity resolves is not started, so rate
        // falls back to the have_no_market toast.
        shadowOf(app()).checkActivities(true);
        click(root, R.id.rate_layout, 0);
        assertEquals(main.getString(R.string.have_no_market), ShadowToast.getTextOfLatestToast());
        // Turned off again so that the share chooser and the web pages start as normal.
        shadowOf(app()).checkActivities(false);
        click(root, R.id.share_layout, 0);
        Intent share = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        String[][] pages = {{"Privacy policy", "http://company.example/privacy-policy.html"}, {"Credits", "http://company.example/credits.html"}};
        int[] rows = {R.id.privacy_policy_layout, R.id.credits_layout};
        for (int i = 0; i < 2; i++) {
            click(root, rows[i], 0);
            Intent web = shadowOf(app()).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(pages[i][0], web.getStringExtra("web_title"));
            assertEquals(pages[i][1], web.getStringExtra("web_url"));
        }
    }

    /** The web page shows the title, loads the URL, opens links in the same view, and back finishes. */
    @Test
    public void webPageLoadsUrlAndLinksInPlace() {
        Intent intent = new Intent(app(), WebViewActivity.class).putExtra("web_title", "Credits").putExtra("web_url", "http://a.example/");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().visible().get();
        assertEquals("Credits", text(web.findViewById(R.id.web_text)));
        WebView view = web.findViewById(R.id.wv_webview);
        assertEquals("http://a.example/", shadowOf(view).getLastLoadedUrl());
        // shouldOverrideUrlLoading returns true and loads the link in the same WebView.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://a.example/b"));
        assertEquals("http://a.example/b", shadowOf(view).getLastLoadedUrl());
        web.findViewById(R.id.back_button).performClick();
        assertTrue(web.isFinishing());
    }

    /** The sounds tab's pager returns its insets reduced to the lowest its pages left. */
    @Test
    public void pagerInsetsTakeChildrensLowest() {
        MainActivity main = startMain();
        main.findViewById(R.id.tab_voice).performClick();
        idle();
        ViewPager pager = main.voiceFragment.mViewPager;
        // The children lower different sides. Each side takes the lowest value: left min(10, 20) =
        // 10, top min(40, 5) = 5, right 60, bottom min(80, 30) = 30.
        pager.getChildAt(0).setOnApplyWindowInsetsListener((v, in) -> in.replaceSystemWindowInsets(10, 40, 60, 80));
        pager.getChildAt(1).setOnApplyWindowInsetsListener((v, in) -> in.replaceSystemWindowInsets(20, 5, 60, 30));
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(20, 40, 60, 80)).build();
        assertEquals(Insets.of(10, 5, 60, 30), pager.dispatchApplyWindowInsets(insets).getSystemWindowInsets());
    }
}
