// Replacement for the task library's success listener entry (shrunk name f4.q_2): hands a
// succeeded task's result to its listener on its executor.
package f4;

import java.util.function.Consumer;

public final class q_2<T> implements Consumer<g_2<T>> {
    private final u_2 executor;
    private final e_2<T> listener;

    public q_2(u_2 executor, e_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void accept(g_2<T> task) {
        if (task.l()) {
            executor.execute(() -> listener.b(task.i()));
        }
    }
}
