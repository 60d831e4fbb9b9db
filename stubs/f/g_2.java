// Stand-in for the support library's compat activity (shrunk name f.g_2): a plain platform
// Activity whose s() hands out its one action bar wrapper.
package f;

import android.app.Activity;

public class g_2 extends Activity {
    private u_2 actionBar;

    /** This activity's action bar wrapper; its bar is null when the window has no title. */
    public final u_2 s() {
        if (actionBar == null) {
            actionBar = new u_2(getActionBar());
        }
        return actionBar;
    }
}
