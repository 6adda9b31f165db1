/*
 * Wraps the private "app_prefs" file. preferences is public, so other code reads "index" and
 * "guide" from it directly. The dark flag stays false, meaning the light theme, until it is set,
 * and setDarkTheme commits synchronously.
 */
package guide.app.main.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences file: the unlocked "index", the "guide" flag and the dark-theme flag.
 */
public class ThemePrefs {

    public SharedPreferences preferences;

    public ThemePrefs(Context context){
        preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public boolean isDarkTheme(){
        return preferences.getBoolean("dark_theme", false);
    }

    public void setDarkTheme(boolean dark){
        preferences.edit().putBoolean("dark_theme", dark).commit();
    }
}
