package d2;

/**
 * Passes owner.s true exactly when q_3.k() equals 1.0f.
 */
public final class a_2 implements y1.a_2.a_3 {

    public final b_2 a;
    @Override
    public final void b() {
        this.a.s(this.a.q_3.k() == 1.0f);
    }

    public a_2(b_2 owner) {
        this.a = owner;
    }
}
