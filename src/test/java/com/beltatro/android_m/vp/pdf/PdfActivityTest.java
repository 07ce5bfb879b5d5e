/*
 * Opens PdfActivity through PdfActivity.launch from a plain host activity and checks what its
 * pdfView receives. The first test waits until the view holds the downloaded bytes; the second
 * test uses a URL with no document behind it and expects a failure toast with nothing handed to
 * the view.
 */
package com.beltatro.android_m.vp.pdf;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import backend.TestBackend;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {

  @Before
  public void setUp() {
    TestBackend.start();
    TestBackend.logIn("10001");
  }

  /** Opens the viewer as the web page's invoice link does, through PdfActivity.launch. */
  private static PdfActivity open(String url) {
    // launch takes an Activity, so an empty one is built only to start the viewer and capture its
    // Intent.
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    PdfActivity.launch(caller, url);
    return Robolectric.buildActivity(PdfActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
  }

  @Test
  public void downloadsTheDocumentAndHandsItToThePdfView() throws Exception {
    PdfActivity activity = open("");
    waitFor(() -> activity.pdfView.document != null);
    // A PDF file begins with the ASCII bytes %PDF, so the first four bytes show that a whole
    // document arrived.
    assertEquals("%PDF", new String(activity.pdfView.document, 0, 4, StandardCharsets.US_ASCII));
  }

  @Test
  public void aMissingDocumentSaysLoadingFailed() throws Exception {
    PdfActivity activity = open("http://pdf-test.example/docs/missing.pdf");
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("加载失败，请稍后重试！", ShadowToast.getTextOfLatestToast());
    // On a failed download the view never receives a document.
    assertNull(activity.pdfView.document);
  }
}
