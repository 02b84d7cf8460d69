/*
 * Shows four tabs as radio buttons, each with a fragment that fills the tab_content area. A tab
 * click maps the view's id to a tab index, and showTab hides every fragment created so far and
 * then shows the chosen one, or creates and adds it on first use, all in one transaction. The same
 * index drives updateTabStyles, which tints the selected tab's icon and text and gives the others
 * the unselected colour. The back key must be pressed twice within 1.5 seconds to finish the
 * activity, and a back press closes the voice fragment's dialog first.
 */
package com.garnetia.meditation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garnetia.sleepsounds.R;

import app.ui.SettingsFragment;
import app.resources.ToastThrottle;

/**
 * RadioButton 切换tab
 * 显示Fragment
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These are positions in tabButtons and the values that showTab and updateTabStyles compare
     * against. onClick maps each tab's view id to one of them.
     */
    final static int IDX_TAB_MEDITATION = 0;
    final static int IDX_TAB_VOICE = 1;
    final static int IDX_TAB_CREATION = 2;
    final static int IDX_TAB_SETTING = 3;

    public RadioButton[] tabButtons;

    public Unbinder unbinder;

    public FragmentManager fragmentManager;
    public FragmentMeditation meditationFragment;
    public FragmentVoice voiceFragment;
    public FragmentCreation creationFragment;
    public SettingsFragment setFragment;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always counts as a first press.
     */
    public long lastBackPressTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);
        // The fragment manager must be set before the showTab call at the end of onCreate, which
        // begins its transaction from it.
        fragmentManager = getSupportFragmentManager();
        RadioButton tabMeditation = findViewById(R.id.tab_meditation);
        RadioButton tabVoice = findViewById(R.id.tab_voice);
        RadioButton tabCreation = findViewById(R.id.tab_creation);
        RadioButton tabSet = findViewById(R.id.tab_set);
        tabMeditation.setOnClickListener(this);
        tabVoice.setOnClickListener(this);
        tabCreation.setOnClickListener(this);
        tabSet.setOnClickListener(this);
        tabButtons = new RadioButton[4];
        tabButtons[IDX_TAB_MEDITATION] = tabMeditation;
        tabButtons[IDX_TAB_VOICE] = tabVoice;
        tabButtons[IDX_TAB_CREATION] = tabCreation;
        tabButtons[IDX_TAB_SETTING] = tabSet;
        // The screen opens on the meditation tab. Its fragment is added here because none exists
        // yet.
        showTab(IDX_TAB_MEDITATION);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * 更新标签的样式，选中与未选中使用不同的颜色
     */
    public final void updateTabStyles(int idx) {
        // Each tab's top compound drawable (index 1 of left, top, right, bottom) gets the selected
        // colour when its index equals idx, and the unselected colour otherwise. An idx outside
        // 0..3 leaves every tab unselected. Every tab must have a top drawable, because it is used
        // without a null check.
        for (int i = 0; i < tabButtons.length; i++) {
            Drawable drawable = tabButtons[i].getCompoundDrawables()[1];
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size before the drawable is put back.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            if (i == idx) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.tab_textViewSelColor));
                tabButtons[i].setCompoundDrawables(null, drawable, null, null);
                tabButtons[i].setTextColor(resources.getColor(R.color.tab_textViewSelColor));
            } else {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.tab_textViewUnSelColor));
                tabButtons[i].setCompoundDrawables(null, drawable, null, null);
                tabButtons[i].setTextColor(resources.getColor(R.color.tab_textViewUnSelColor));
            }
        }
    }

    /**
     * 切换显示的fragment
     */
    public final void showTab(final int index) {
        // Fragments are created once and after that only hidden or shown, so each tab keeps its
        // fragment while other tabs are selected. An exception anywhere in this block is printed
        // and not rethrown.
        try {
            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();
            //先隐藏所有的fragment
            if (meditationFragment != null)
                fragmentTransaction.hide(meditationFragment);
            if (voiceFragment != null)
                fragmentTransaction.hide(voiceFragment);
            if (creationFragment != null)
                fragmentTransaction.hide(creationFragment);
            if (setFragment != null)
                fragmentTransaction.hide(setFragment);
            switch (index) {
                case IDX_TAB_MEDITATION:
                    if (meditationFragment != null) {
                        fragmentTransaction
                                .show(meditationFragment);
                    } else {
                        meditationFragment = new FragmentMeditation();
                        fragmentTransaction.add(R.id.tab_content, meditationFragment);
                    }
                    break;
                case IDX_TAB_VOICE:
                    if (voiceFragment != null) {
                        fragmentTransaction
                                .show(voiceFragment);
                    } else {
                        voiceFragment = new FragmentVoice();
                        fragmentTransaction.add(R.id.tab_content, voiceFragment);

                    }
                    break;
                case IDX_TAB_CREATION:
                    if (creationFragment != null) {
                        fragmentTransaction
                                .show(creationFragment);
                    } else {
                        creationFragment = new FragmentCreation();
                        fragmentTransaction.add(R.id.tab_content, creationFragment);
                    }
                    break;
                case IDX_TAB_SETTING:
                    if (setFragment != null) {
                        fragmentTransaction
                                .show(setFragment);
                    } else {
                        setFragment = new SettingsFragment();
                        fragmentTransaction.add(R.id.tab_content, setFragment);
                    }
                    break;
            }
            // Tab styling is applied before the commit, inside the same try block.
            updateTabStyles(index);//设置tab底部样式
            //提交事务
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // An open dialog in the voice fragment is closed before the default back handling runs.
        if (voiceFragment != null) {
            voiceFragment.dismissDialogIfShowing();
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int tabIndex;
        // Ids other than the four tabs return without changing the tab.
        switch (view.getId()) {
            case R.id.tab_meditation:
                tabIndex = IDX_TAB_MEDITATION;
                break;
            case R.id.tab_voice:
                tabIndex = IDX_TAB_VOICE;
                break;
            case R.id.tab_creation:
                tabIndex = IDX_TAB_CREATION;
                break;
            case R.id.tab_set:
                tabIndex = IDX_TAB_SETTING;
                break;
            default:
                return;
        }
        showTab(tabIndex);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms with lastBackPressTime 0 gives 10000, which is over
            // 1500, so the toast shows and 10000 is stored. A press at 11000 then gives 1000, so
            // the activity finishes. A gap of exactly 1500 also finishes.
            if (System.currentTimeMillis() - lastBackPressTime > 1500) {
                ToastThrottle.showToastOnce(context, R.string.exit_app);
                //记录第一次点击返回键的时间
                lastBackPressTime = System.currentTimeMillis();
            } else {
                //两次连续时间按下点击返回时间不足1.5 关闭
                //直接关闭activity
                finish();
            }

            // Back is consumed here, so the default key handling does not run for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
