// Replacement for the task library's task implementation (shrunk name f4.v_2).
package f4;

public final class v_2<T> extends g_2<T> {
    /** The listener queue. */
    public final s_2<T> b = new s_2<>();
    private final Object lock = new Object();
    private boolean complete;
    private T result;
    private Exception exception;

    @Override
    public g_2<T> b(c_2<T> listener) {
        b.a(task -> i_2.a.execute(() -> listener.c(task)));
        q();
        return this;
    }

    @Override
    public boolean l() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public T i() {
        synchronized (lock) {
            return result;
        }
    }

    /** Completes with a result. */
    final void c(T result) {
        complete(result, null);
    }

    /** Completes with a failure. */
    final void d(Exception exception) {
        complete(null, exception);
    }

    /** A task completes once; later completions are ignored. */
    private void complete(T result, Exception exception) {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
        }
        q();
    }

    /** Runs the queued listeners once the task is complete. */
    public final void q() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        b.b(this);
    }
}
