/*
 * Shows a PDF document inside a PDFView. launch starts this activity with the address in the "URL"
 * extra, and initData passes that extra to the injected presenter's loadPdf.
 * setupActivityComponent builds the presenter with a PdfModule that holds this activity as its
 * view. The presenter reports back through showPdf with a stream, which the viewer then renders.
 * initData relies on mPresenter, which only that injection fills in.
 */
package com.beltatro.android_m.vp.pdf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;

import app.di2.AppComponent;

import java.io.InputStream;

import pdf.inject.DaggerPdfComponent;
import pdf.inject.PdfContract;
import pdf.inject.PdfModule;
import pdf.inject.PdfPresenter;

@SuppressLint("NonConstantResourceId")
public class PdfActivity extends TitleBaseActivity<PdfPresenter> implements PdfContract.PdfContractView {

    @BindView(R.id.pdfViewer)
    public PDFView pdfView;

    /**
     * 跳转pdf浏览
     */
    public static void launch(Context context, String url) {
        // TextUtils.isEmpty is true for both null and "", so either case is replaced by the fixed
        // default document address before the intent is built.
        url = TextUtils.isEmpty(url) ? "http://pdf-test.example/docs/sample.pdf" : url;
        context.startActivity(new Intent(context, PdfActivity.class).putExtra("URL", url));
    }

    @Override
    public void initIntentParams(Intent intent) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pdfactivity;
    }

    @Override
    public void initData() {
        // The "URL" key must match the key launch writes.
        mPresenter.loadPdf(getIntent().getStringExtra("URL"));
    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger combines the app-wide component with a PdfModule that wraps this activity as the
        // contract view; inject() then sets mPresenter.
        DaggerPdfComponent
                .builder()
                .initialize(appComponent)
                .pdfModule(new PdfModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The header text is taken from the activity's own title.
        setHeaderTitle(getTitle().toString());
    }

    @Override
    public void showPdf(InputStream inputStream) {
        // Renders the stream with annotations drawn, a draggable scroll handle and a spacing of 10
        // between pages; nothing is displayed until load() runs.
        pdfView.fromStream(inputStream)
                .defaultPage(1)
                .enableAnnotationRendering(true)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .load();
    }
}
