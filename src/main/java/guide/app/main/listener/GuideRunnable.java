/*
 * Runs a bounce loop on the Handler that MainActivity exposes. Each run lifts the button 24 pixels
 * and brings it back, 200 ms each way, then posts itself again for 3 seconds later. The loop goes
 * on until something removes this runnable from that handler.
 */
package guide.app.main.listener;

import android.os.Handler;
import android.widget.ImageButton;

import com.AldaVik.FNFunkinFridayNightHelper.Activity.MainActivity;

/**
 * Bounces the Show More button to point the user at it, then runs again after a pause.
 */
public class GuideRunnable implements Runnable {

    private static final long PAUSE = 3000;

    private final MainActivity activity;

    public GuideRunnable(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void run(){
        final ImageButton button = MainActivity.getShowMoreButton(activity);
        button.animate().translationY(-24f).setDuration(200)
                .withEndAction(() -> button.animate().translationY(0f).setDuration(200));
        Handler handler = MainActivity.getHandler(activity);
        // onStart runs this directly while onCreate's post may still be pending: keep one loop.
        handler.removeCallbacks(this);
        handler.postDelayed(this, PAUSE);
    }
}
