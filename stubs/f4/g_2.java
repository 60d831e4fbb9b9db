// Replacement for the task library's task (shrunk name f4.g_2).
package f4;

public abstract class g_2<T> {
    /** Adds a complete listener, run on the main thread once the task is complete. */
    public abstract g_2<T> b(c_2<T> listener);

    /** Whether the task completed with a result. */
    public abstract boolean l();

    /** The result. */
    public abstract T i();
}
