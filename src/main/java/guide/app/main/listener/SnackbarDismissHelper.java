/*
 * Reads MainActivity's snackbar field when clicked, so it acts on whichever snackbar the activity
 * holds then; if that field is null the call throws.
 */
package guide.app.main.listener;

import android.view.View;

import com.AldaVik.FNFunkinFridayNightHelper.Activity.MainActivity;

/**
 * The snackbar's "Dimiss" action.
 */
public class SnackbarDismissHelper implements View.OnClickListener {

    private final MainActivity activity;

    public SnackbarDismissHelper(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.snackbar.dismiss();
    }
}
