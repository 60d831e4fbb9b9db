// Replacement for the in-app review client's review info (shrunk name j5.b_2).
package j5;

import android.app.PendingIntent;

public final class b_2 {
    private final PendingIntent confirmation;

    public b_2(PendingIntent confirmation) {
        this.confirmation = confirmation;
    }

    /** The confirmation intent. */
    public final PendingIntent b() {
        return confirmation;
    }

    /** True when there is nothing to show. */
    public final boolean c() {
        return confirmation == null;
    }
}
