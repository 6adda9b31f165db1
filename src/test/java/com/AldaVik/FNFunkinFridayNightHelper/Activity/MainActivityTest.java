/*
 * Robolectric tests that drive MainActivity through its real layout and check the progress stored
 * in ThemePrefs' file. "index" counts the unlocked guide items, and "guide" says whether the swipe
 * hint is due. A Show More tap is expected to write both, finish the activity and start a new
 * MainActivity, which tapShowMore launches so the next screen can be checked. Robolectric resets
 * app state between tests, so each test starts with empty preferences and seeds index or guide
 * itself when it needs a later stage.
 */
package com.AldaVik.FNFunkinFridayNightHelper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.AldaVik.FNFunkinFridayNightHelper.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.time.Duration;

import guide.app.main.util.ThemePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Points at the same file the activity writes, so the assertions see what the code under test
     * committed.
     */
    private final SharedPreferences prefs = new ThemePrefs(app).preferences;

    /**
     * setup() runs create, start, resume and visible, and idling the main looper then runs
     * whatever they posted. SettingsTest and Start reuse it: null gives a fresh start, while an
     * intent replays what the previous screen started.
     */
    static MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Binds every position into a throwaway holder instead of reading laid-out children, so rows
     * below the screen's bottom are counted too.
     */
    static String[] rowTitles(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        String[] titles = new String[adapter.getItemCount()];
        for (int i = 0; i < titles.length; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            titles[i] = ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString();
        }
        return titles;
    }

    private static boolean showMoreShows(MainActivity activity) {
        return activity.findViewById(R.id.ShowMore).getVisibility() == View.VISIBLE;
    }

    private static TextView snackbarContent(MainActivity activity, boolean action) {
        // The snackbar's view holds a SnackbarContentLayout as its first child; action picks its
        // button, otherwise its message text.
        SnackbarContentLayout content =
                (SnackbarContentLayout) ((ViewGroup) activity.snackbar.getView()).getChildAt(0);
        return action ? content.getActionView() : content.getMessageView();
    }

    /** Taps Show More and checks the stored progress and the relaunch it starts. */
    private MainActivity tapShowMore(MainActivity activity, int expectedIndex) {
        activity.findViewById(R.id.btnShowMore).performClick();
        // Each tap should add two items: 6 to 8, 8 to 10, then 10 to 12.
        assertEquals(expectedIndex, prefs.getInt("index", -1));
        // guide 1 marks the hint as due on the next launch; the next screen shows it and stores 0
        // again, as the online test below checks.
        assertEquals(1, prefs.getInt("guide", -1));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return launch(next);
    }

    @Test
    public void firstLaunchShowsSixItemsAndShowMore() {
        // With no stored index, the activity should store 6 and show the first six Name_item
        // entries in order; no snackbar is made because guide is unset.
        MainActivity activity = launch(null);

        assertEquals(6, prefs.getInt("index", -1));
        String[] names = app.getResources().getStringArray(R.array.Name_item);
        String[] titles = rowTitles(activity);
        assertEquals(6, titles.length);
        for (int i = 0; i < 6; i++) {
            assertEquals(names[i], titles[i]);
        }
        assertTrue(showMoreShows(activity));
        assertNull(activity.snackbar);
    }

    @Test
    public void twelveUnlockedShowsAllAndHidesShowMore() {
        // 12 is the last stage: every row shows and Show More is hidden.
        prefs.edit().putInt("index", 12).commit();
        MainActivity activity = launch(null);

        assertEquals(12, rowTitles(activity).length);
        assertFalse(showMoreShows(activity));
    }

    @Test
    public void showMoreOnlineUnlocksTwoAndShowsTheHintOnce() {
        MainActivity activity = launch(null);
        // Robolectric reports a connected network by default, so the tap takes the ad path, where
        // the ViewHelper here calls onAdClosed at once.
        assertTrue(activity.online);

        MainActivity next = tapShowMore(activity, 8);

        assertEquals(8, rowTitles(next).length);
        assertTrue(next.snackbar.isShownOrQueued());
        assertEquals("Swip up to show More", snackbarContent(next, false).getText().toString());
        // The hint shows only once: the screen that shows it stores guide 0, so a further launch
        // creates no snackbar.
        assertEquals(0, prefs.getInt("guide", -1));
        assertNull(launch(null).snackbar);
    }

    @Test
    public void showMoreOfflineUnlocksWithoutTheAd() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager network = shadowOf(manager);
        // Marks every network the shadow knows as disconnected, so the activity sees itself
        // offline at launch.
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            network.setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
        }
        MainActivity activity = launch(null);
        assertFalse(activity.online);

        // Three taps walk from 6 through 8 and 10 to 12 without ViewHelper, and the last screen
        // hides Show More.
        MainActivity next = tapShowMore(activity, 8);
        next = tapShowMore(next, 10);
        next = tapShowMore(next, 12);

        assertEquals(12, rowTitles(next).length);
        assertFalse(showMoreShows(next));
    }

    @Test
    public void showMoreAtTwelveOnlySaysEnough() {
        prefs.edit().putInt("index", 12).commit();
        MainActivity activity = launch(null);

        // At 12 a tap should only show a toast: nothing is stored, the activity stays open and no
        // relaunch starts.
        activity.findViewById(R.id.btnShowMore).performClick();

        assertEquals("Hello ! That's enough", ShadowToast.getTextOfLatestToast());
        assertEquals(12, prefs.getInt("index", -1));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void dismissActionDismissesTheHint() {
        // index 8 with guide 1 is the state right after a Show More, so this launch shows the hint
        // with its action.
        prefs.edit().putInt("index", 8).putInt("guide", 1).commit();
        MainActivity activity = launch(null);
        TextView action = snackbarContent(activity, true);
        assertEquals("Dimiss", action.getText().toString());

        action.performClick();
        // The dismissal runs through the main looper, so idling lets it finish before
        // isShownOrQueued is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.snackbar.isShownOrQueued());
    }

    @Test
    public void guideBouncesShowMoreAndRunsAgain() {
        // With the choreographer paused, animation frames depend on the clock, so the test can
        // stop the bounce partway.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // frame by frame, as the paused choreographer draws only when the clock moves
        for (int i = 0; i < 15; i++) {
            // 15 steps of 20 ms make 300 ms: the 200 ms rise is over, and the 200 ms return is
            // only 100 ms in, so translationY should still be below 0.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertTrue(activity.findViewById(R.id.btnShowMore).getTranslationY() < 0);
        // After 300 ms, the 3000 ms repost from GuideRunnable is still pending.
        assertTrue(activity.handler.hasCallbacks(activity.guideRunnable));
    }

    @Test
    public void shareSendsTheStoreLink() {
        MainActivity activity = launch(null);

        shadowOf(activity).clickMenuItem(R.id.action_share);

        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT; its text is the web store
        // link built from the package name.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.AldaVik.FNFunkinFridayNightHelper",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreOrElseItsWebPage() {
        MainActivity activity = launch(null);
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        // Robolectric does not check for a handler by default, so the market: intent is recorded
        // and the first try succeeds.
        assertEquals(Uri.parse("market://details?id=com.AldaVik.FNFunkinFridayNightHelper"),
                shadowOf(activity).getNextStartedActivity().getData());

        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.AldaVik.FNFunkinFridayNightHelper");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a handler only for the https page, then turns on activity checks, so the
        // market: intent now throws ActivityNotFoundException and rateApp falls back.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(app).checkActivities(true);

        shadowOf(activity).clickMenuItem(R.id.action_rate);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(web, started.getData());
    }
}
