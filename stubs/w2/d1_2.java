// Replacement for a merged complete listener of the shrunk build (w2.d1_2); kind 6, the only one
// used, removes a finished request's source from the connection's pending list.
package w2;

import f4.c_2;
import f4.g_2;
import f4.h_2;
import k5.q_2;

public final class d1_2 implements c_2<Object> {
    private final q_2 connection;
    private final h_2 source;
    private final int kind;

    public d1_2(q_2 connection, h_2 source, int kind) {
        this.connection = connection;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void c(g_2<Object> task) {
        if (kind == 6) {
            synchronized (connection.f) {
                connection.e.remove(source);
            }
        }
    }
}
