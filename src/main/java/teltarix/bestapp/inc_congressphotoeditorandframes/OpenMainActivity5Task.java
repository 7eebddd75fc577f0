package teltarix.bestapp.inc_congressphotoeditorandframes;

import android.content.Intent;

import androidx.fragment.app.s_2;

/**
 * Starts MainActivity5 from the given activity. That activity is not finished here.
 */
public final class OpenMainActivity5Task extends s_2 {

    public final MainActivity2 activity;

    public OpenMainActivity5Task(MainActivity2 activity) {
        this.activity = activity;
    }


    @Override
    public final void g() {
        activity.startActivity(new Intent(activity, MainActivity5.class));
    }
}
