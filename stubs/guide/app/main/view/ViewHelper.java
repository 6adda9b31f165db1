package guide.app.main.view;

import android.content.Context;

import guide.app.main.listener.ViewHelperListener;

/**
 * Stand-in for the interstitial ad service, which can't be had here. No ad can load, so show()
 * reports the ad closed at once.
 */
public class ViewHelper {

    private ViewHelperListener listener;

    public ViewHelper(Context context){
    }

    public void setListener(ViewHelperListener listener){
        this.listener = listener;
    }

    public void show(){
        listener.onAdClosed();
    }
}
