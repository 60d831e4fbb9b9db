// Stand-in for the PDF viewer library's asset source (shrunk name o2.a_2), whose file name the
// shrunk build folded in: the bundled Qur'an PDF.
package o2;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class a_2 {
    /** Opens the document. */
    public final InputStream a(Context context) throws IOException {
        return context.getAssets().open("quran.pdf");
    }
}
