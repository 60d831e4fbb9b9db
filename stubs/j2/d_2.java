// Stand-in for the PDF viewer library's drag and pinch manager (shrunk name j2.d_2): a double
// tap, while turned on, toggles the view's zoom between 1 and 2.
package j2;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.barteksc.pdfviewer.PDFView;

public final class d_2 extends GestureDetector.SimpleOnGestureListener {
    public final GestureDetector j;
    /** Double tap is turned on. */
    public boolean l;
    private final PDFView view;

    public d_2(PDFView view) {
        this.view = view;
        this.j = new GestureDetector(view.getContext(), this);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (!l) {
            return false;
        }
        // Unanimated 1-2 toggle; the library animates through middle and maximum zoom, then
        // resets.
        view.zoom = view.zoom == 1f ? 2f : 1f;
        return true;
    }
}
