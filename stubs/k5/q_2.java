// Replacement for the in-app review client's connection to the store's review service (shrunk
// name k5.q_2). The service behind it, c(), is a plain stand-in for the store (a host): it gives
// the first request of a run a review info that opens the app's store page, and later ones
// nothing to show, as a store's quota does.
package k5;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class q_2 {
    private static final AtomicInteger STORE_ANSWERS = new AtomicInteger();
    /** The lock of e and k. */
    public final Object f = new Object();
    /** The sources of the pending requests. */
    public final List<f4.h_2> e = new ArrayList<>();
    /** The number of requests. */
    public final AtomicInteger k = new AtomicInteger();
    public final h_2 b;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public q_2(Context context, h_2 logger) {
        this.context = context;
        this.b = logger;
    }

    /** The Handler that requests run on. */
    public final Handler a() {
        return handler;
    }

    /** The review service's answer for the package. */
    public final j5.b_2 c(String packageName) {
        // A static counter, shared by all connections, decides here; the real client gets this
        // answer from the Play Store's review service over a bound connection.
        if (STORE_ANSWERS.getAndIncrement() > 0) {
            return new j5.b_2(null);
        }
        Intent storePage = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        return new j5.b_2(PendingIntent.getActivity(context, 0, storePage, PendingIntent.FLAG_IMMUTABLE));
    }
}
