package font.style.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Replacement for the outside font library, which can't be had here: loads a font from the app's
 * assets and sets it on every TextView of an activity's content.
 */
public class FontHelper {

    public FontHelper(Context context){
    }

    /** With keep, views laid out later (such as list rows) get the font too. */
    public void loadFont(Activity activity, String assetPath, boolean keep){
        final Typeface typeface = Typeface.createFromAsset(activity.getAssets(), assetPath);
        final View content = activity.findViewById(android.R.id.content);
        apply(content, typeface);
        if(keep){
            content.getViewTreeObserver().addOnGlobalLayoutListener(() -> apply(content, typeface));
        }
    }

    private static void apply(View view, Typeface typeface){
        if(view instanceof TextView){
            ((TextView) view).setTypeface(typeface);
        }else if(view instanceof ViewGroup){
            ViewGroup group = (ViewGroup) view;
            for(int i = 0; i < group.getChildCount(); i++){
                apply(group.getChildAt(i), typeface);
            }
        }
    }
}
