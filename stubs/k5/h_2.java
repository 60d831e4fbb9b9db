// Replacement for the in-app review client's logger (shrunk name k5.h_2).
package k5;

import android.util.Log;

import java.util.Locale;

public final class h_2 {
    /** The prefix of every line. */
    public final String a;

    public h_2(String prefix) {
        this.a = prefix;
    }

    /** Logs at info under "PlayCore" when that is loggable. */
    public final void b(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", c(a, format, args));
        }
    }

    /** The logged line. */
    public static String c(String prefix, String format, Object[] args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return prefix + " : " + message;
    }
}
