// Replacement for the in-app review client's service (shrunk name j5.i_2).
package j5;

import android.content.Context;
import android.content.pm.PackageManager;

import k5.h_2;
import k5.q_2;

public final class i_2 {
    public static final h_2 c = new h_2("ReviewService");
    /** The connection, or null when the store app is not installed. */
    public final q_2 a;
    /** The app's package name. */
    public final String b;

    public i_2(Context context) {
        this.b = context.getPackageName();
        q_2 connection = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new q_2(context, c);
        } catch (PackageManager.NameNotFoundException e) {
            // no store: the connection stays null
        }
        this.a = connection;
    }
}
