/*
 * Runs as a single test that walks the app by script. It launches MainActivity, then for each name
 * in the steps property performs one action, and when that action starts an intent with a
 * component, it launches that intent as the new list. show() prints the toolbar title, theme, row
 * titles, Show More state and any visible snackbar, then draws the window into a PNG numbered by
 * screens. Intents without a component, such as the share chooser or the store views, are only
 * printed, so the same list serves the next step.
 */
package com.AldaVik.FNFunkinFridayNightHelper.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.AldaVik.FNFunkinFridayNightHelper.R;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (see README), not part of the normal test run: opens the list in Robolectric,
 * prints what it shows and saves the window as target/start-0.png. -Dsteps=more,share,rate,dark,
 * font0..font3,relaunch (comma-separated) then works it as a user would: more taps Show More, share and
 * rate choose those menu items, dark and fontN go through the menu's Settings (font0 is the
 * theme's font), relaunch opens the list again. Each screen that opens is printed and saved as target/start-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a phone's width, and tall enough that the first six rows show whole in one picture
@Config(qualifiers = "w360dp-h7800dp")
public class Start {

    /**
     * Counts saved screens and names the next file; the first launch writes target/start-0.png.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        MainActivity list = show(null);
        // An unset property gives one empty string, and a doubled comma gives an empty entry; the
        // isEmpty check skips both.
        for (String step : System.getProperty("steps", "").split(",")) {
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            // The activity whose started intent is read after the step: the list itself, or
            // Settings for the dark and font steps.
            Activity current = list;
            if (step.equals("relaunch")) {
                // relaunch starts nothing, so it skips the started-intent check and launches with
                // no intent, like the first screen.
                list = show(null);
                continue;
            } else if (step.equals("more")) {
                list.findViewById(R.id.btnShowMore).performClick();
            } else if (step.equals("share") || step.equals("rate")) {
                shadowOf(list).clickMenuItem(step.equals("share") ? R.id.action_share : R.id.action_rate);
            } else {
                shadowOf(list).clickMenuItem(R.id.settings);
                current = Robolectric.buildActivity(Settings.class, shadowOf(list).getNextStartedActivity()).setup().get();
                // Maps dark to darkSwitch and font0 to fontTheme, and keeps font1 to font3 as they
                // are; a name that matches no ID gives 0 from getIdentifier, so the lookup finds
                // no view.
                String id = step.equals("dark") ? "darkSwitch" : step.equals("font0") ? "fontTheme" : step;
                current.findViewById(current.getResources().getIdentifier(id, "id", current.getPackageName())).performClick();
            }
            Intent started = shadowOf(current).getNextStartedActivity();
            System.out.println("started: " + started);
            // A chooser carries the real intent in EXTRA_INTENT; other intents lack the extra, so
            // chosen is null.
            Intent chosen = started == null ? null : started.getParcelableExtra(Intent.EXTRA_INTENT);
            if (chosen != null) {
                System.out.println("  around: " + chosen + " text " + chosen.getStringExtra(Intent.EXTRA_TEXT));
            }
            if (started != null && started.getComponent() != null) {
                list = show(started);
            }
        }
    }

    private MainActivity show(Intent intent) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Advances the clock 200 ms so posted and timed work runs before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle()
                + (activity.getThemeResId() == R.style.darktheme ? " (dark theme)" : " (light theme)"));
        for (String title : MainActivityTest.rowTitles(activity)) {
            System.out.println("  row: " + title);
        }
        System.out.println("Show More: " + (activity.findViewById(R.id.ShowMore).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        if (activity.snackbar != null && activity.snackbar.isShownOrQueued()) {
            System.out.println("Snackbar: " + ((TextView) activity.snackbar.getView().findViewById(
                    com.google.android.material.R.id.snackbar_text)).getText());
        }
        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes draw render
        // real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // screens++ uses the count, then increments it, so the first call writes start-0.png and
        // the next start-1.png.
        String file = "target/start-" + screens++ + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 100 has no effect, as PNG is lossless and ignores that setting.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
        return activity;
    }
}
