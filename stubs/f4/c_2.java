// Replacement for the task library's complete listener (shrunk name f4.c_2).
package f4;

public interface c_2<T> {
    void c(g_2<T> task);
}
