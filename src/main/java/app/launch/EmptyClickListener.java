/*
 * A click listener whose onClick ignores the view and does nothing.
 */
package app.launch;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener() {
    }

    public final void onClick(View view) {
        // Intentionally does nothing.
    }
}
