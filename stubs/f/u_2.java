// Stand-in for the support library's action bar (shrunk name f.u_2): wraps the platform bar,
// and leaves a null bar alone.
package f;

import android.app.ActionBar;

public class u_2 {
    /** True once the app has hidden the bar. */
    public boolean q;
    private final ActionBar bar;

    public u_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows Up as home. */
    public final void a(boolean homeAsUp) {
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(homeAsUp);
        }
    }

    /** Sets the display options under the mask. */
    public final void f(int options, int mask) {
        if (bar != null) {
            bar.setDisplayOptions(options, mask);
        }
    }

    /** Shows or hides the bar as q says. */
    public final void h(boolean fromSystem) {
        if (bar == null) {
            return;
        }
        if (q) {
            bar.hide();
        } else {
            bar.show();
        }
    }
}
