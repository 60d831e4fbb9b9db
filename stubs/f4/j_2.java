// Replacement for the task library's completed tasks (shrunk name f4.j_2).
package f4;

public final class j_2 {
    private j_2() {
    }

    /** A failed task. */
    public static <T> g_2<T> a(Exception exception) {
        v_2<T> task = new v_2<>();
        task.d(exception);
        return task;
    }

    /** A succeeded task. */
    public static <T> g_2<T> b(T result) {
        v_2<T> task = new v_2<>();
        task.c(result);
        return task;
    }
}
