package guide.app.main.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the banner ad service, which can't be had here: it puts a plain placeholder that
 * reads "Ad" into the frame. No network.
 */
public class AdLoader {

    private final Context context;

    public AdLoader(Context context){
        this.context = context;
    }

    public void load(FrameLayout frame){
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setTextColor(Color.BLACK);
        int height = (int) (50 * context.getResources().getDisplayMetrics().density);
        frame.addView(ad, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
    }
}
