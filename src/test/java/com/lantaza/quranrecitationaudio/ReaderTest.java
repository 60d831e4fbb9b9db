/*
 * Checks the reader screen Pdf, which is opened from Home's read button, and the review flow that
 * Pdf starts. The PDF viewer, banner, task and review-dialog classes here are the stub ones, so
 * the tests read the fields those stubs record. These cover the page count taken from the bundled
 * file, the scroll handle's text and the zoom after a double tap. The review tests also drive the
 * task stubs by hand to show that listeners run on the main looper, after success only and once
 * each. With the store package installed, a request starts the dialog activity, and its result
 * completes the flow.
 */
package com.lantaza.quranrecitationaudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    private ActivityController<Pdf> controller;

    /** Opens the reader as a user does: "Read Qur'an" on Home. */
    private Pdf open() {
        Home home = Robolectric.setupActivity(Home.class);
        home.findViewById(R.id.button_read).performClick();
        // The reader is built from the Intent that Home's click started, so it opens exactly as a
        // user reaches it.
        controller = Robolectric.buildActivity(Pdf.class, shadowOf(home).getNextStartedActivity()).setup();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A down and an up 10 ms apart at the same point make one tap for the gesture detector.
     */
    private static void tap(PDFView view, long time) {
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 50, 50, 0));
    }

    @Test
    public void loadsTheBundledPdfVerticallyWithAHandleAndDoubleTapZoom() {
        Pdf pdf = open();
        // Work that Pdf posted to the main looper during setup runs only when the looper is idled,
        // so the fields are read after this.
        idle();
        PDFView view = pdf.pdfView;
        // The bundled file yields 3 page markers, the load shows page 1, and the handle reads "1 /
        // 3" while sitting inside the view itself.
        assertEquals(3, view.pageCount);
        assertEquals(1, view.currentPage);
        assertTrue(view.swipeVertical);
        assertSame(view, view.scrollHandle.getParent());
        assertEquals("1 / 3", view.scrollHandle.getText().toString());
        long time = SystemClock.uptimeMillis();
        tap(view, time);
        // Two taps 100 ms apart at the same point form a double tap, which must take the zoom from
        // 1 to exactly 2.
        tap(view, time + 100);
        assertEquals(2f, view.zoom, 0f);
    }

    @Test
    public void withoutTheStoreTheReviewShowsError() {
        open();
        idle();
        // With no store package installed, the review request fails and Pdf shows the toast
        // "error".
        assertEquals("error", ShadowToast.getTextOfLatestToast());
        // the failed request's task calls no success listener
        boolean[] called = {false};
        // A failed task from j_2.a; its success entry q_2 calls its listener only when l() is
        // true, so after q() and idling the flag must still be false.
        f4.v_2<Object> failed = (f4.v_2<Object>) f4.j_2.<Object>a(new j5.a_2());
        failed.b.a(new f4.q_2<>(f4.i_2.a, result -> called[0] = true));
        failed.q();
        idle();
        assertFalse(called[0]);
    }

    @Test
    public void withTheStoreTheReviewFlowRunsThroughItsDialog() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // A package with the store's name is installed so that the review request can go through
        // its dialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        Pdf pdf = open();
        // The connection is taken before idling so that its fields can be read once the request
        // has run.
        k5.q_2 connection = pdf.reviewManager.a.a;
        idle();
        assertEquals(1, connection.k.get());
        assertTrue(connection.e.isEmpty());
        assertFalse(pdf.reviewInfo.c());
        // Pdf must start the wrapper activity with the confirmation PendingIntent, window flags
        // and a result receiver; the receiver is kept to reach the flow's task afterwards.
        Intent dialog = shadowOf(pdf).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), dialog.getComponent().getClassName());
        assertNotNull(dialog.getParcelableExtra("confirmation_intent"));
        assertTrue(dialog.hasExtra("window_flags"));
        j5.e_2 receiver = dialog.getParcelableExtra("result_receiver");
        assertNotNull(receiver);

        // Building the wrapper runs its onCreate, which starts the confirmation for a result; that
        // started Intent must open this package's store page. Feeding back RESULT_OK sends the
        // code to the receiver and finishes the wrapper.
        PlayCoreDialogWrapperActivity wrapper =
                Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, dialog).setup().get();
        assertEquals("market://details?id=com.lantaza.quranrecitationaudio",
                shadowOf(wrapper).getNextStartedActivity().getDataString());
        shadowOf(wrapper).callOnActivityResult(0, Activity.RESULT_OK, null);
        assertTrue(wrapper.isFinishing());
        idle();
        // the flow has completed: a listener added now still runs, once
        f4.v_2<Void> flow = receiver.a.a;
        // Two q() calls followed by one idle must still give exactly one call to the late
        // listener.
        assertTrue(flow.l());
        int[] calls = {0};
        flow.b.a(new f4.q_2<>(f4.i_2.a, result -> calls[0]++));
        flow.q();
        flow.q();
        idle();
        assertEquals(1, calls[0]);

        // the store's quota: the next request has nothing to show, so no dialog starts
        pdf = open();
        idle();
        assertTrue(pdf.reviewInfo.c());
        assertNull(shadowOf(pdf).getNextStartedActivity());
    }

    @Test
    public void shareOffersTheStoreLinkAndUpCloses() {
        Pdf pdf = open();
        // The share text matches the player's, and the Up item finishes the reader.
        shadowOf(pdf).clickMenuItem(R.id.share);
        Intent send = shadowOf(pdf).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.lantaza.quranrecitationaudio",
                send.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(pdf).clickMenuItem(android.R.id.home);
        assertTrue(pdf.isFinishing());
    }

    @Test
    public void layerIsVisibleExactlyWhenItsInOutAnimationIsAtOne() {
        // The layer starts visible; an in/out value of 0.5 or 0 must hide it, and only 1 shows it.
        d2.b_2 layer = new d2.b_2();
        layer.q_3.l(0.5f);
        assertFalse(layer.visible);
        layer.q_3.l(1f);
        assertTrue(layer.visible);
        layer.q_3.l(0f);
        assertFalse(layer.visible);
    }
}
