// Replacement for the in-app review client's manager (shrunk name j5.f_2).
package j5;

import android.os.Handler;
import android.os.Looper;

public final class f_2 {
    public final i_2 a;
    /** The main thread's Handler. */
    public final Handler b = new Handler(Looper.getMainLooper());

    public f_2(i_2 service) {
        this.a = service;
    }
}
