package d2;

/**
 * Passes layer.s true exactly when q_3.k() equals 1.0f.
 */
public final class a_2 implements y1.a_2.a_3 {

    public final b_2 layer;
    @Override
    public final void b() {
        this.layer.s(this.layer.q_3.k() == 1.0f);
    }

    public a_2(b_2 layer) {
        this.layer = layer;
    }
}
