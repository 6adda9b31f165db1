/*
 * Robolectric tests that drive Settings as a user would: open it from the list's menu, tap one
 * control, then launch the intent Settings started and check the rebuilt list. Preferences persist
 * within a test, so a second choose() starts from the first one's result; e.g. two taps on the
 * dark switch turn it on, then off.
 */
package com.AldaVik.FNFunkinFridayNightHelper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.AldaVik.FNFunkinFridayNightHelper.R;

import guide.app.main.util.ThemePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Opens Settings from the list's menu, taps the view, and opens the list that it starts. */
    private static MainActivity choose(int viewId) {
        MainActivity list = MainActivityTest.launch(null);
        shadowOf(list).clickMenuItem(R.id.settings);
        Intent open = shadowOf(list).getNextStartedActivity();
        // Built from the exact intent the menu started, so it gets whatever MainActivity put on
        // it.
        Settings settings = Robolectric.buildActivity(Settings.class, open).setup().get();

        settings.findViewById(viewId).performClick();

        Intent reopen = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), reopen.getComponent().getClassName());
        // The reopen intent must carry CLEAR_TOP, as reopenList sets it.
        assertTrue((reopen.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        return MainActivityTest.launch(reopen);
    }

    @Test
    public void darkSwitchTurnsTheListDarkAndBack() {
        MainActivity dark = choose(R.id.darkSwitch);
        assertTrue(new ThemePrefs(dark).isDarkTheme());
        // getThemeResId shows the theme MainActivity applied at creation from the stored flag.
        assertEquals(R.style.darktheme, dark.getThemeResId());

        // The second tap starts from the stored true, so the switch turns off and the list goes
        // back to AppTheme.
        MainActivity light = choose(R.id.darkSwitch);
        assertEquals(R.style.AppTheme, light.getThemeResId());
    }

    @Test
    public void fontChoiceIsStoredAndSetOnTheRows() {
        MainActivity list = choose(R.id.font2);
        // font2 should store 2, and the first row's title should then use fonts/secondfont.ttf
        // rather than fonts/firstfont.ttf.
        assertEquals(2, list.getSharedPreferences("filename", Context.MODE_PRIVATE).getInt("font", -1));

        Typeface title = firstRowTitleFont(list);
        assertEquals(Typeface.createFromAsset(list.getAssets(), "fonts/secondfont.ttf"), title);
        assertNotEquals(Typeface.createFromAsset(list.getAssets(), "fonts/firstfont.ttf"), title);

        list = choose(R.id.fontTheme);
        // The theme's font button stores -1; reading with a default of 0 makes a missing key fail
        // the check.
        assertEquals(-1, list.getSharedPreferences("filename", Context.MODE_PRIVATE).getInt("font", 0));
        assertNotEquals(Typeface.createFromAsset(list.getAssets(), "fonts/secondfont.ttf"), firstRowTitleFont(list));
    }

    /**
     * Reads a laid-out child, so it sees the typeface set on real rows, which exist once launch
     * has idled the looper.
     */
    private static Typeface firstRowTitleFont(MainActivity list) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        return ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getTypeface();
    }
}
