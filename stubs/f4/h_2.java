// Replacement for the task library's completion source (shrunk name f4.h_2).
package f4;

public final class h_2<T> {
    /** The task this source completes. */
    public final v_2<T> a = new v_2<>();

    /** Completes the task with a result. */
    public final void b(T result) {
        a.c(result);
    }
}
