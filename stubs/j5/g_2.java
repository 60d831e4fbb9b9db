// Replacement for the in-app review client's review request (shrunk name j5.g_2): asks the
// store and completes the result source with its answer. The first source is the request's own,
// the same one here.
package j5;

import f4.h_2;

public final class g_2 implements Runnable {
    private final i_2 service;
    private final h_2<b_2> result;

    public g_2(i_2 service, h_2 request, h_2 result) {
        this.service = service;
        this.result = result;
    }

    @Override
    public void run() {
        result.b(service.a.c(service.b));
    }
}
