// Stand-in for the PDF viewer library's default scroll handle (shrunk name n2.a_2): a box that
// shows the current page and the page count.
package n2;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public final class a_2 extends TextView {
    public a_2(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
        setPadding(16, 8, 16, 8);
    }
}
