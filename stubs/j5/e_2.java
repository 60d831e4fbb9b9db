// Replacement for the in-app review client's result receiver (shrunk name j5.e_2): completes the
// review flow's source with null when the dialog reports back.
package j5;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import f4.h_2;

public final class e_2 extends ResultReceiver {
    /** The review flow's source. */
    public final h_2<Void> a;

    public e_2(Handler handler, h_2 source) {
        super(handler);
        this.a = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        a.b(null);
    }
}
