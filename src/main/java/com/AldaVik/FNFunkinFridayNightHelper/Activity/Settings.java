/*
 * Lets the user turn the dark theme on or off and pick a font, keeping the two in separate
 * preference files: the dark flag goes through ThemePrefs, and the font index goes under "font" in
 * the "filename" file. Each change is written with commit, which is synchronous, before reopenList
 * starts MainActivity, so the rebuilt list reads the new value. Both controls are set from the
 * stored values before their listeners are attached, so setting them up neither writes nor
 * relaunches.
 */
package com.AldaVik.FNFunkinFridayNightHelper.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.AldaVik.FNFunkinFridayNightHelper.R;

import guide.app.main.util.ThemePrefs;

/**
 * Dark theme and font choice. Each change is stored where MainActivity reads it at creation, and
 * the list is opened anew so that it shows the choice.
 */
public class Settings extends AppCompatActivity {

    // the radio buttons by stored "font" value: the theme's font, then fonts 1 to 3
    private static final int[] FONTS = {R.id.fontTheme, R.id.font1, R.id.font2, R.id.font3};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        final ThemePrefs prefs = new ThemePrefs(this);
        SwitchCompat darkSwitch = findViewById(R.id.darkSwitch);
        darkSwitch.setChecked(prefs.isDarkTheme());
        darkSwitch.setOnCheckedChangeListener((button, checked) -> {
            prefs.setDarkTheme(checked);
            reopenList();
        });

        final SharedPreferences fontPreferences = getSharedPreferences("filename", Context.MODE_PRIVATE);
        int font = fontPreferences.getInt("font", -1);
        RadioGroup fontGroup = findViewById(R.id.fontGroup);
        // Any stored value outside 1 to 3, including the -1 default when nothing is stored, checks
        // the theme's font button at index 0.
        fontGroup.check(FONTS[font >= 1 && font <= 3 ? font : 0]);
        fontGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The loop starts at 1, so the theme's font keeps -1 and is stored the same as no
            // choice at all; e.g. tapping font2 stores 2.
            int chosen = -1;
            for(int i = 1; i < FONTS.length; i++){
                if(FONTS[i] == checkedId){
                    chosen = i;
                }
            }
            fontPreferences.edit().putInt("font", chosen).commit();
            reopenList();
        });
    }

    private void reopenList(){
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP closes Settings and any activity above a MainActivity already in the task, so
        // the list is not stacked a second time.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
