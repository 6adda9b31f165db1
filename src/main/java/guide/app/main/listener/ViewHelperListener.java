/*
 * Callback given to ViewHelper.setListener; its onAdClosed call takes the online Show More path on
 * to advanceProgress.
 */
package guide.app.main.listener;

import com.AldaVik.FNFunkinFridayNightHelper.Activity.MainActivity;

/**
 * Unlocks the next items once the interstitial is closed.
 */
public class ViewHelperListener {

    private final MainActivity activity;

    public ViewHelperListener(MainActivity activity){
        this.activity = activity;
    }

    public void onAdClosed(){
        MainActivity.advanceProgress(activity);
    }
}
