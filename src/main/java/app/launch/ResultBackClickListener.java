/*
 * A click listener that forwards every click to ResultActivity.onBackPressed, so the view acts
 * like the back action.
 */
package app.launch;

import android.view.View;

import com.jalsalio.reality.tabvpn.activity.ResultActivity;

public final class ResultBackClickListener implements View.OnClickListener {
    public final ResultActivity activity;

    public ResultBackClickListener(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
