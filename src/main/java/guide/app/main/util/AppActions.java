/*
 * Builds both links from the running package name, so they follow the installed app ID. shareApp
 * sends the web store link as plain text through the system chooser. rateApp tries the market:
 * scheme first and falls back to that same web link.
 */
package guide.app.main.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * The menu's share and rate actions, both pointing at this app's store page.
 */
public class AppActions {

    private final Activity activity;

    public AppActions(Activity activity){
        this.activity = activity;
    }

    private String storeLink(){
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    public void shareApp(){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, storeLink());
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }

    public void rateApp(){
        // startActivity throws ActivityNotFoundException when no installed app handles market:
        // URIs; the catch then opens the https page instead.
        try{
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        }catch (ActivityNotFoundException e){
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink())));
        }
    }
}
