// Stand-in: f9.a_2 is the shrunk name of androidx.viewbinding.ViewBindings. The activities'
// createBinding() chains call f9.a_2.n(root, id) on every line; this hands on to the real
// ViewBindings.findChildViewById, so those lines keep their form.
package f9;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    private a_2() {
    }

    public static <T extends View> T n(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
