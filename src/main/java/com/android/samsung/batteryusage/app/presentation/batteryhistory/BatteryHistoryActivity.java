/*
 * Hosts the battery history screen: a two-tab pager holding a day fragment and a week fragment,
 * with an options menu whose items depend on the current tab and on the day fragment's selection
 * mode. onCreate checks device support, reuses or creates both fragments, and wires page changes
 * to analytics and to rebuilding the menu. The day fragment calls back through the MaskController
 * methods to lock paging, refresh the menu, show a retry dialog or hide the progress views. A
 * show-all toggle is kept in showSystemApps and pushed to both fragments as arguments before they
 * are asked to refresh.
 */
package com.android.samsung.batteryusage.app.presentation.batteryhistory;

import app.battery.dayhistory.BatteryHistoryDayFragment;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.ViewPagerBinding;
import app.booster.TaggedLog;
import app.guardian.GoodGuardianBaseActivity;
import battery.week.BatteryWeekFragment;
import app.util.BatteryUtils;
import app.analytics.AnalyticsTracker;

import com.android.samsung.batteryusage.R;
import com.samsung.android.utilityapp.common.aboutpage.AboutActivity;

import java.util.ArrayList;
import java.util.List;

public class BatteryHistoryActivity extends GoodGuardianBaseActivity implements BatteryHistoryDayFragment.MaskController {

    /**
     * Argument key under which the show-system-apps flag is put in each fragment's arguments
     * bundle when the menu toggle changes.
     */
    public static String SHOW_SYSTEM_APP_EXTRA = "isShowSystemApp";
    /**
     * Main-thread handler used for the delayed chart reset; onDestroy clears all of its pending
     * callbacks.
     */
    public Handler handler = new Handler();
    public ViewPagerBinding binding;
    /**
     * Total device memory in KB, shared by every instance and filled on the first isLowRamDevice
     * call; -1 marks it as not yet read.
     */
    public static long cachedTotalMemKb = -1;
    public BatteryHistoryDayFragment dayFragment;
    public BatteryWeekFragment weekFragment;
    /**
     * Current state of the show-all toggle; it picks the title of menu item 2 and is the value
     * both fragments receive.
     */
    public boolean showSystemApps;

    /**
     * Pager adapter backed by two parallel lists, so position n gives the nth fragment added and
     * its title; addFragment keeps both lists the same length.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();


        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_battery_history);

        showSystemApps = true; // options menu
        setSupportActionBar(binding.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Up navigation is shown only when the screen was not opened from the home screen.
            actionBar.setHomeButtonEnabled(!isStartedFromHomeScreen());
            actionBar.setDisplayHomeAsUpEnabled(!isStartedFromHomeScreen());
            actionBar.setTitle(R.string.app_name);
        }
        // The toolbar height is not known until layout, so the app bar margin is set after a short
        // delay.
        scheduleMarginUpdate();

        binding.collapsingToolbar.setTitle(getString(R.string.app_name));
        // Ends the screen when either the device is below Android R and has under 3 GiB of memory,
        // or the platform level is below 100200; && binds tighter than ||, so the platform check
        // applies on every API level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && isLowRamDevice() || Build.VERSION.SEM_PLATFORM_INT < 100200) {
            Toast.makeText(this, String.format(
                    getApplicationContext().getString(R.string.battery_incompatible),
                    getApplicationContext().getString(R.string.app_name)),
                    Toast.LENGTH_LONG).show();
            TaggedLog.error("BatteryTracker", "isLowRamDevice or SEPVersion < 10.2 , so stop Battery Tracker");
            BatteryUtils.handleIncompatibleDevice(this);
            finish();
        }
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager);

        // After recreation the fragment manager already holds restored fragments, so instances of
        // the right type at indexes 0 and 1 are reused and new ones are made only when they are
        // absent.
        final List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments.size() > 0 && fragments.get(0) instanceof BatteryHistoryDayFragment) {
            dayFragment = (BatteryHistoryDayFragment) fragments.get(0);
        } else {
            dayFragment = new BatteryHistoryDayFragment();
        }
        // Registered on both new and reused fragments so the day fragment's callbacks reach this
        // activity instance.
        dayFragment.setMaskController(this);

        adapter.addFragment(dayFragment, getString(R.string.duration_day));
        if (fragments.size() > 1 && fragments.get(1) instanceof BatteryWeekFragment) {
            weekFragment = (BatteryWeekFragment) fragments.get(1);
        } else {
            weekFragment = new BatteryWeekFragment();
        }

        adapter.addFragment(this.weekFragment, getString(R.string.duration_week));
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Each tab change sends one analytics event with the new position and rebuilds the menu,
        // so the select items appear only on the day tab.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int screenStringId, eventStringId;
                // reverse string
                if (position == 0) {
                    screenStringId = R.string.screen_BatteryTracker_Page_week;
                    eventStringId = R.string.event_SelectTapType_day;
                } else {
                    screenStringId = R.string.screen_BatteryTracker_Page_day;
                    eventStringId = R.string.event_SelectTapType_week;
                }
                AnalyticsTracker.getInstance().sendEvent(screenStringId, eventStringId, position);
                invalidateOptionsMenu();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // not implemented
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // not implemented
            }
        });
    }

    /**
     * Converts total memory from bytes to KB and compares it to 3072 * 1024 KB, which is 3 GiB;
     * for example 4 GiB gives 4194304 KB and returns false. The memory is read once and later
     * calls use cachedTotalMemKb.
     */
    public final boolean isLowRamDevice() {
        if (cachedTotalMemKb < 0) {
            final ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memInfo);
            cachedTotalMemKb = memInfo.totalMem / 1024;
        }
        return cachedTotalMemKb < 3072 * 1024;
    }

    /**
     * show empty state to prompt user to retry or exit
     */
    @Override
    public void showEmptyState() {
        // Skips the dialog while the activity is finishing, so nothing is built for a screen that
        // is closing.
        if (isFinishing()) return;

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so back or outside taps cannot dismiss it and the user must retry or
        // exit; the first label formats retry_time with 5.
        builder.setMessage(R.string.data_loading_failed_message)
                .setPositiveButton(String.format(getString(R.string.retry_time), 5), this::onRetryClicked)
                .setNegativeButton(R.string.exit, this::onExitClicked)
                .setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // need to disable OK button by default
        alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        // count down before the retry button is enabled
        final ValueAnimator animator = ValueAnimator.ofInt(5, 0);
        // Linear timing over 5000 ms makes the animated value drop by one about every second, from
        // 5 to 0.
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(5000);
        animator.addUpdateListener(animation ->
                updateRetryCountdown(alertDialog, animation));
        animator.start();
    }

    @Override
    public void onBackPressed() {
        // On the day tab in selection mode, back only leaves selection mode and refreshes the
        // menu; otherwise the activity handles back as usual.
        if (binding.viewPager.getCurrentItem() == 0 && dayFragment.isSelectionMode()) {
            dayFragment.exitSelectionMode();
            invalidateOptionsMenu();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Ensures that the child views are resized and updated correctly during orientation changes.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        scheduleMarginUpdate();
        // reset the day chart shortly after the configuration change
        handler.postDelayed(this::refreshDayFragment, 50);
    }

    /**
     * Runs from the handler 50 ms after a configuration change, once the new configuration has
     * been applied to the views.
     */
    private void refreshDayFragment() {
        dayFragment.resetChart();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_battery_history, menu);
        // Item id 2 is added in code rather than from the menu resource, and onOptionsItemSelected
        // matches it by that number; its title tells what the next tap will do.
        menu.add(Menu.NONE, 2, Menu.NONE, showSystemApps ? R.string.hide_extra_apps : R.string.show_all_apps);
        if (binding.viewPager.getCurrentItem() == 0) { // part of day tab
            // On the day tab exactly one of select and unselect is visible, chosen by selection
            // mode; on the week tab both are hidden.
            if (!dayFragment.isSelectionMode()) {
                menu.findItem(R.id.action_select).setVisible(true);
                menu.findItem(R.id.action_unselect).setVisible(false);
            } else {
                menu.findItem(R.id.action_select).setVisible(false);
                menu.findItem(R.id.action_unselect).setVisible(true);
            }
        } else {
            menu.findItem(R.id.action_select).setVisible(false);
            menu.findItem(R.id.action_unselect).setVisible(false);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Drops the pending chart reset so refreshDayFragment cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow reuses the back logic, so in selection mode it leaves selection
                // instead of closing the screen.
                onBackPressed();
                return true;
            case R.id.action_select:
                dayFragment.enterSelectionMode();
                return true;
            case R.id.action_unselect:
                dayFragment.exitSelectionMode();
                return true;
            case R.id.action_about:
                AboutActivity.start(this, getPackageName());
                return true;
            case 2:
                // Flips the toggle and relabels the item, then hands the new flag to both
                // fragments as arguments before asking them to reload their app lists; nothing is
                // pushed if either fragment is null.
                showSystemApps = !showSystemApps;
                item.setTitle(showSystemApps ? R.string.hide_extra_apps : R.string.show_all_apps);

                final Bundle bundle = new Bundle();
                bundle.putBoolean(SHOW_SYSTEM_APP_EXTRA, showSystemApps);

                if (weekFragment != null && dayFragment != null) {
                    weekFragment.setArguments(bundle);
                    dayFragment.setArguments(bundle);
                    weekFragment.refreshAppList();
                    dayFragment.applySystemAppFilter();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void onExitClicked(final DialogInterface dialog, final int which) {
        // yes finish the activity on exit click
        finish();
    }

    /**
     * Asks each fragment that exists to load its data again; the dialog itself is closed by the
     * button press.
     */
    private void onRetryClicked(final DialogInterface dialog, final int which) {
        if (dayFragment != null) dayFragment.reloadData();
        if (weekFragment != null) weekFragment.reload();
    }

    /**
     * Called on each animator frame; for a value of 3 the label reads retry_time formatted with 3,
     * and once the value reaches 0 the label becomes retry and the button is enabled.
     */
    private void updateRetryCountdown(AlertDialog alertDialog, ValueAnimator animation) {
        final int value = (int) animation.getAnimatedValue();
        if (value > 0) {
            alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).
                    setText(String.format(getString(R.string.retry_time), value));
        } else {
            alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).
                    setText(R.string.retry);
            alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setEnabled(true);
        }
    }

    @Override
    public void showMask() {
        // Locks tab swiping while the day fragment shows its mask; enableScroll unlocks it, and
        // hideMask does not.
        binding.viewPager.setPagingEnabled(false);
    }

    @Override
    public void showLoading() {
        // Rebuilds the options menu so its items match the day fragment's current state.
        invalidateOptionsMenu();
    }

    /**
     * Posts the margin update on the app bar 50 ms later, by which time the toolbar has been laid
     * out and getHeight no longer returns 0.
     */
    public final void scheduleMarginUpdate() {
        binding.appBar.postDelayed(this::updateTopMargin, 50);
    }

    private void updateTopMargin() {
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
        // The top margin is set to the toolbar height in pixels.
        layoutParams.topMargin = binding.toolbar.getHeight();
        binding.appBar.setLayoutParams(layoutParams);
    }

    @Override
    public void hideMask() {
        // Posted to the UI thread so the callback can come from a background thread; both the mask
        // layout and its progress bar are hidden.
        runOnUiThread(this::hideProgressViews);
    }

    @Override
    public void enableScroll() {
        binding.viewPager.setPagingEnabled(true);
    }

    private void hideProgressViews() {
        binding.layoutMaskProgress.setVisibility(View.GONE);
        binding.maskProgress.setVisibility(View.GONE);
    }
}
