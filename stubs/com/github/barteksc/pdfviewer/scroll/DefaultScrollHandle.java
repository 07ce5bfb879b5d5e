// Stand-in for the PDF view (com.github.barteksc.pdfviewer): the handle showing the current page number on a PDFView.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.TextView;

public class DefaultScrollHandle extends TextView {

    public DefaultScrollHandle(Context context) {
        super(context);
    }

    /**
     * @param pageNumber the page shown, counted from 1
     */
    public void setPageNum(int pageNumber) {
        setText(String.valueOf(pageNumber));
    }
}
