/*
 * Shows a full-screen splash whose progress bar is filled in steps of two by a background thread.
 * When the bar is full, the thread starts Home and finishes the splash.
 */
package com.lantaza.quranrecitationaudio;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import f.g_2;
import f.u_2;

public class Spalasscreen extends g_2 {
    public ProgressBar progressBar;
    public int progress;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // hide the action bar
        u_2 actionBar = s();
        if (!actionBar.q) {
            actionBar.q = true;
            actionBar.h(false);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_spalasscreen);

        progressBar = findViewById(R.id.progressBar);
        Thread thread=new Thread(new Runnable() {
            @Override
            public void run() {
                progress=2;

                // Counts 2, 4 and so on up to 100, which is fifty steps of 35 ms, so the bar fills
                // in about 1.75 seconds.
                while (progress<=100){

                    try{
                        Thread.sleep(35);
                        progressBar.setProgress(progress);
                    }catch (InterruptedException e){
                        e.printStackTrace();
                    }
                    progress=progress+2;
                }
                // After Back has closed the splash, Home is not started.
                if (Spalasscreen.this.isFinishing()) {
                    return;
                }
                // Called from the worker thread, and finishing the splash means Back from Home
                // does not return to it.
                Spalasscreen.this.startActivity(new Intent(Spalasscreen.this, Home.class));
                Spalasscreen.this.finish();
            }
        });
        thread.start();
    }
}
