// Stand-in for the PDF viewer library's load task (a renderer): it reads the configured source,
// counts its pages and shows page 1 on the scroll handle.
package com.github.barteksc.pdfviewer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class a_2 implements Runnable {
    /**
     * Pages are counted by matching markers in the raw bytes, not by parsing the document as the
     * library does; the lookahead keeps "/Pages" from counting.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private final PDFView.a_2 configurator;

    public a_2(PDFView.a_2 configurator) {
        this.configurator = configurator;
    }

    @Override
    public void run() {
        PDFView view = configurator.c();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = configurator.a.a(view.getContext())) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the document", e);
        }
        Matcher matcher = PAGE.matcher(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
        int pages = 0;
        while (matcher.find()) {
            pages++;
        }
        view.pageCount = pages;
        view.currentPage = 1;
        if (view.scrollHandle != null) {
            view.scrollHandle.setText("1 / " + pages);
        }
    }
}
