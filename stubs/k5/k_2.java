// Replacement for the in-app review client's queued request (shrunk name k5.k_2): runs the
// request through the connection; the source it is given is the request's own.
package k5;

public final class k_2 implements Runnable {
    private final j5.g_2 request;

    public k_2(q_2 connection, f4.h_2 source, j5.g_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
