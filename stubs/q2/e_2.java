// Stand-in for the ads SDK's ad request (shrunk name q2.e_2), built from its nested builder.
package q2;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    /** The request's builder. */
    public static final class a_2 {
    }
}
