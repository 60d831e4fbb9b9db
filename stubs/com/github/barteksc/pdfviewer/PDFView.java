// Stand-in for the PDF viewer library's view (a renderer): it holds the loaded document's page
// count, current page, zoom and scroll handle, and draws no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import j2.d_2;

public class PDFView extends RelativeLayout {
    /** The gesture manager, which gets this view's touches. */
    public final d_2 n;
    /** Annotation rendering. */
    public boolean a0;
    /** Antialiasing. */
    public boolean b0;
    public boolean swipeVertical;
    public int pageCount;
    /**
     * The load sets this to 1 for the first page, whereas the library counts pages from 0.
     */
    public int currentPage;
    public float zoom = 1f;
    public n2.a_2 scrollHandle;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        n = new d_2(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return n.j.onTouchEvent(event);
    }

    public final void setSwipeVertical(boolean swipeVertical) {
        this.swipeVertical = swipeVertical;
    }

    /** Drops the loaded document. */
    public final void v() {
        pageCount = 0;
        currentPage = 0;
        zoom = 1f;
    }

    // Configuration steps whose values the shrunk build folded away; this stand-in's defaults
    // already are those values.
    public static void a(PDFView view) {
    }

    public static void b(PDFView view) {
    }

    public static void c(PDFView view) {
    }

    public static void d(PDFView view) {
    }

    public static void e(PDFView view) {
    }

    public static void f(PDFView view) {
    }

    public static void g(PDFView view) {
    }

    public static void h(PDFView view) {
    }

    public static void i(PDFView view) {
    }

    public static void j(PDFView view) {
    }

    /** Sets and attaches the scroll handle. */
    public static void k(PDFView view, n2.a_2 handle) {
        view.scrollHandle = handle;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_END);
        view.addView(handle, params);
    }

    /** The configurator of a load from one source. */
    public final class a_2 {
        public final o2.a_2 a;
        /** The scroll handle. */
        public n2.a_2 b;

        public a_2(o2.a_2 source) {
            this.a = source;
        }

        /** The view that this configurator loads into. */
        public final PDFView c() {
            return PDFView.this;
        }
    }
}
