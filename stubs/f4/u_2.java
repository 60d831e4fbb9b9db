// Replacement for the task library's executor type (shrunk name f4.u_2).
package f4;

import java.util.concurrent.Executor;

public interface u_2 extends Executor {
}
