// Replacement for the task library's success listener (shrunk name f4.e_2).
package f4;

public interface e_2<T> {
    void b(T result);
}
