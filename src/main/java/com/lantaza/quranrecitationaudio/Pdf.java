/*
 * Activity that shows a PDF under the title Read Qur'an and, each time it is created, asks a
 * review service for review data, which may lead to opening a dialog activity. onCreate queues the
 * review request on a connection and attaches a completion listener. It then configures the viewer
 * and posts the load to the view's queue. The options menu closes the screen on home and offers a
 * share chooser.
 */
package com.lantaza.quranrecitationaudio;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import f.g_2;

import f4.j_2;
import f4.v_2;

import j2.d_2;

import j5.f_2;
import j5.i_2;

import k5.h_2;
import k5.k_2;
import k5.q_2;

import w2.d1_2;

public class Pdf extends g_2 {
    public PDFView pdfView;
    public j5.b_2 reviewInfo;
    public f_2 reviewManager;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself, so the i_2 below always receives a non-null context.
        if (applicationContext == null) {
            applicationContext = this;
        }
        // initialize the ReviewManager that will give access to Google Play in-app review API
        reviewManager = new f_2(new i_2(applicationContext));
        i_2 reviewService = reviewManager.a;
        h_2 logger = i_2.c;
        logger.b("requestInAppReview (%s)", reviewService.b);
        f4.g_2 reviewTask;
        // With no connection in reviewService.a, the task is built directly from a j5.a_2 value
        // and nothing is posted.
        if (reviewService.a == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", h_2.c(logger.a, "Play Store app is either not installed or not the official version", new Object[0]));
            }
            reviewTask = j_2.a(new j5.a_2());
        } else {
            f4.h_2 taskSource = new f4.h_2<>();
            q_2 connection = reviewService.a;
            j5.g_2 request = new j5.g_2(reviewService, taskSource, taskSource);
            // register the pending request with the service connection
            synchronized (connection.f) {
                connection.e.add(taskSource);
                taskSource.a.b(new d1_2(connection, taskSource, 6));
            }
            synchronized (connection.f) {
                // getAndIncrement returns the old count, so only the first request sees 0, and
                // each later one logs the already-connected message.
                if (connection.k.getAndIncrement() > 0) {
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", h_2.c(connection.b.a, "Already connected to the service.", new Object[0]));
                    }
                }
            }
            k_2 requestRunnable = new k_2(connection, taskSource, request);
            // The k_2 runnable carrying the request is posted through connection.a(), and the
            // listener below waits on taskSource.a.
            connection.a().post(requestRunnable);
            reviewTask = taskSource.a;
        }
        // Runs once reviewTask completes, and task.l() chooses between reading the review data and
        // showing an error toast.
        reviewTask.b(new f4.c_2<j5.b_2>() {
            @Override
            public final void c(f4.g_2<j5.b_2> task) {
                if (task.l()) {
                    reviewInfo = task.i();
                    // launch the review flow unless there is nothing to show
                    f4.g_2 flowTask;
                    // When reviewInfo.c() is true, no activity is started and the flow task is
                    // built from null.
                    if (reviewInfo.c()) {
                        flowTask = j_2.b(null);
                    } else {
                        Intent intent = new Intent(Pdf.this, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfo.b());
                        // The window's current system UI visibility bits go under window_flags,
                        // next to the confirmation intent and a receiver bound to flowSource.
                        intent.putExtra("window_flags", getWindow().getDecorView().getWindowSystemUiVisibility());
                        f4.h_2 flowSource = new f4.h_2<>();
                        intent.putExtra("result_receiver", new j5.e_2(reviewManager.b, flowSource));
                        startActivity(intent);
                        flowTask = flowSource.a;
                    }
                    v_2 flowTaskImpl = (v_2) flowTask;
                    // The VoidResultListener ignores whatever result the flow task delivers.
                    flowTaskImpl.b.a(new f4.q_2<>(f4.i_2.a, new VoidResultListener()));
                    flowTaskImpl.q();
                } else {
                    Toast.makeText(Pdf.this, "error", Toast.LENGTH_SHORT).show();
                }
            }
        });

        s().a(true);
        s().f(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
        pdfView=findViewById(R.id.pdfView);
        setTitle("Read Qur'an");

        // configure the viewer and load the document
        PDFView.a_2 configurator = pdfView.new a_2(new o2.a_2());
        configurator.b = new n2.a_2(this);
        pdfView.v();
        PDFView.a(pdfView);
        PDFView.d(pdfView);
        PDFView.e(pdfView);
        PDFView.f(pdfView);
        PDFView.g(pdfView);
        PDFView.h(pdfView);
        PDFView.i(pdfView);
        d_2 dragPinchManager = pdfView.n;
        dragPinchManager.l = true;
        dragPinchManager.j.setOnDoubleTapListener(dragPinchManager);
        PDFView.j(pdfView);
        pdfView.setSwipeVertical(true);
        pdfView.a0 = false;
        PDFView.k(pdfView, configurator.b);
        pdfView.b0 = true;
        PDFView.b(pdfView);
        PDFView.c(pdfView);
        // Loading is deferred through View.post, so the runnable holding the configurator runs on
        // the main thread after onCreate returns.
        pdfView.post(new com.github.barteksc.pdfviewer.a_2(configurator));
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.option1, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // finish() does not return early, so the item still reaches the share check and the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        if (item.getItemId() == R.id.share) {
            // Builds a plain-text Play Store address from this app's package name and offers it
            // through a chooser. Any exception ends in an Unable to share toast.
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "30 Small Surah Audio Offline");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="+
                        getApplicationContext().getPackageName() );
                startActivity(Intent.createChooser(intent, "share with"));
            }catch (Exception e){
                Toast.makeText(getApplicationContext(),"Unable to share",Toast.LENGTH_SHORT).show();
            }
        }


        return super.onOptionsItemSelected(item);
    }
}
