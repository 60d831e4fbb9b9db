// Stand-in for the ads SDK's banner view (ads are a service): it keeps its request and its
// state, and shows a plain box with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import q2.e_2;

public final class AdView extends TextView {
    public e_2 request;
    public boolean paused;
    public boolean destroyed;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    /** Loads the request. */
    public final void b(e_2 request) {
        // The request is only stored here and no ad is fetched, unlike the SDK.
        this.request = request;
    }

    /** Pauses. */
    public final void c() {
        paused = true;
    }

    /** Resumes. */
    public final void d() {
        paused = false;
    }

    /** Destroys. */
    public final void a() {
        destroyed = true;
    }
}
