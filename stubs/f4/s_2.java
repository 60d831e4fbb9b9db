// Replacement for the task library's listener queue: it holds a task's listeners and, once the
// task is complete, runs each of them once.
package f4;

import java.util.ArrayDeque;
import java.util.function.Consumer;

public final class s_2<T> {
    private final ArrayDeque<Consumer<g_2<T>>> queue = new ArrayDeque<>();

    /** Queues a listener. */
    public final void a(Consumer<g_2<T>> listener) {
        synchronized (queue) {
            queue.add(listener);
        }
    }

    /** Runs and drops every queued listener. */
    final void b(g_2<T> task) {
        while (true) {
            Consumer<g_2<T>> listener;
            synchronized (queue) {
                listener = queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.accept(task);
        }
    }
}
