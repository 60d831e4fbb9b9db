// Replacement for the task library's executors (shrunk name f4.i_2): a is the main thread's.
package f4;

import android.os.Handler;
import android.os.Looper;

public final class i_2 implements u_2 {
    public static final u_2 a = new i_2();

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
