// Stand-in for the animation library's base layer (shrunk name d2.b_2): its in/out animation
// decides, through d2.a_2, whether it is visible.
package d2;

public class b_2 {
    /** The in/out animation. */
    public final y1.a_2 q_3 = new y1.a_2();
    public boolean visible = true;

    public b_2() {
        q_3.a(new a_2(this));
    }

    /** Sets whether the layer is visible. */
    public final void s(boolean visible) {
        this.visible = visible;
    }
}
