/*
 * Binds the activity's pdfView to the PDFView with id pdfViewer under the source view. unbind
 * drops that reference and the target, and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.beltatro.android_m.vp.pdf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.beltatro.android_m.R;

public class PdfActivity_ViewBinding<T extends PdfActivity> implements Unbinder {
  public T target;

  @UiThread
  public PdfActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Construction fails here if pdfViewer is missing or is not a PDFView.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfViewer, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pdfView = null;

    this.target = null;
  }
}
