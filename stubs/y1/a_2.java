// Stand-in for the animation library's keyframe animation (shrunk name y1.a_2): a value that
// tells its listeners when it changes.
package y1;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private final List<a_3> listeners = new ArrayList<>();
    private float value;

    /** Adds a listener. */
    public final void a(a_3 listener) {
        listeners.add(listener);
    }

    /** Sets the current value and tells the listeners. */
    public final void l(float value) {
        this.value = value;
        for (a_3 listener : listeners) {
            listener.b();
        }
    }

    /** The current value. */
    public final float k() {
        return value;
    }

    /** Told when the value changes. */
    public interface a_3 {
        void b();
    }
}
