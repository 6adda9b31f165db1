/*
 * Routes a tap by the connectivity state MainActivity reports. Online, ViewHelper.show() runs, and
 * progress advances later through ViewHelperListener.onAdClosed. Offline, advanceProgress is
 * called directly, so both paths end in the same step.
 */
package guide.app.main.listener;

import android.view.View;

import com.AldaVik.FNFunkinFridayNightHelper.Activity.MainActivity;

/**
 * Show More: online, the interstitial shows first and unlocks the items when closed; offline, the
 * items unlock at once.
 */
public class ShowMoreClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public ShowMoreClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        if(MainActivity.isOnline(activity)){
            MainActivity.getHelper(activity).show();
        }else{
            MainActivity.advanceProgress(activity);
        }
    }
}
