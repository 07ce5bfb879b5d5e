// Stand-in for the PDF view (com.github.barteksc.pdfviewer): keeps the document it is given and its settings; it draws no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends RelativeLayout {
    /** The loaded document's bytes; null until load() read it, or when reading failed. */
    public byte[] document;
    /** Zero-based. */
    public int currentPage;
    /** Between pages, in dp. */
    public int spacing;
    public boolean annotationRendering;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {
        private final InputStream stream;
        private int defaultPage;
        private boolean annotationRendering;
        private DefaultScrollHandle scrollHandle;
        private int spacing;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /**
         * Reads the whole stream and closes it, then shows the default page.
         */
        public void load() {
            // The whole stream is read on the calling thread before load returns, unlike the
            // library, which decodes the document in the background and renders pages later.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try {
                for (int n; (n = stream.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                stream.close();
                document = bytes.toByteArray();
            } catch (IOException e) {
                // A read error leaves document null and is reported nowhere; the library hands
                // load errors to the onError listener.
                document = null;
            }
            currentPage = defaultPage;
            PDFView.this.spacing = spacing;
            PDFView.this.annotationRendering = annotationRendering;
            if (scrollHandle != null) {
                removeView(scrollHandle);
                addView(scrollHandle);
                scrollHandle.setPageNum(currentPage + 1);
            }
        }
    }
}
