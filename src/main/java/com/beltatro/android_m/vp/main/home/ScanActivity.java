/*
 * Runs a ZBar camera preview, keeps the torch flag flashOn and the button label in step, and turns
 * each decoded code into a navigation or a server lookup. onStart starts the camera and spotting,
 * and onStop stops both. onResume, a successful read and a camera error each switch the torch off
 * and reset the label. A decoded string is parsed as a URI: recommend-page, detail (sid plus
 * supplySid) and talent ("memberSid=" prefix) codes are handled directly or through MainPresenter,
 * and any other text goes to a bar-code lookup. Static helpers let outside listeners reach
 * instance state, and two more helpers downsample image files and repack pixel bytes into a
 * Y-plus-UV layout.
 */
package com.beltatro.android_m.vp.main.home;

import home.CameraErrorDialogListener;
import home.FlashClickListener;
import home.RecommendCardMapper;
import home.RecommendCardSubscriber;
import home.ScanResultSubscriber;

import mvp.BaseView;

import util.DialogUtils;

import rx.android.schedulers.AndroidSchedulers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import app.di2.AppComponent;

import app.presenter.MainPresenter;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.core.TitleBaseActivity;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.LoadingDialogHelper;

import rx.schedulers.Schedulers;

public class ScanActivity extends TitleBaseActivity implements QRCodeView.Delegate, BaseView {
    public static final String TAG = ScanActivity.class.getSimpleName();
    public static final int REQUEST_CODE = 666;

    public ZBarView zbarView;
    /**
     * Mirrors the torch state; set to false here wherever closeFlashlight is called, and changed
     * from outside through setFlashOn.
     */
    public boolean flashOn;
    public Button button;
    public Dialog loadingDialog;

    @Override
    public int getTitleBarStyle() {
        return 6;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void showLoading() {
        // Created lazily on first use and then reused for later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogHelper.createLoadingDialog(this, null);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismiss(loadingDialog);
    }

    @Override
    public void initIntentParams(Intent intent) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        getTitleHeaderBar().setVisibility(View.GONE);
        zbarView = (ZBarView) findViewById(R.id.zbarview);
        button = (Button) findViewById(R.id.btnFlash);
        button.setOnClickListener(new FlashClickListener(this));
        zbarView.setDelegate(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_zbar;
    }

    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Camera, scan frame and spotting start together here and are stopped in onStop, so
        // scanning runs only while the screen is visible.
        zbarView.startCamera();
        zbarView.showScanRect();
        zbarView.startSpot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The torch is forced off on every resume, so the flag and label are reset to match it.
        zbarView.closeFlashlight();
        flashOn = false;
        button.setText("开启手电筒");
    }

    /**
     * 打开相机出错
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
        flashOn = false;
        button.setText("开启手电筒");
        zbarView.closeFlashlight();
        showWarningDialog();
    }

    private void showWarningDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(R.string.hint_open_camera);
        builder.setPositiveButton("确定", new CameraErrorDialogListener(this));
        // Not cancelable, so the dialog can close only through its positive button, which
        // CameraErrorDialogListener handles.
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // The torch is switched off on every decoded result, and the flag and label are reset
        // together so they never disagree.
        zbarView.closeFlashlight();
        flashOn = false;
        button.setText("开启手电筒");
        Log.i(TAG, "result:"+result);
        vibrate();
        // Spotting stays stopped while the result is dispatched; any outcome that does not call
        // finish() starts it again, so a code being looked up is not read twice.
        Uri uri = Uri.parse(result);
        if(uri != null) {
            String sid = uri.getQueryParameter("sid");
            uri.getQueryParameter("shopSid");
            uri.getQueryParameter("proDetailSid");
            String supplySid = uri.getQueryParameter("supplySid");
            // Checked on the raw string rather than the URI, so a bare "memberSid=..." text counts
            // as a talent code even though it has no query.
            boolean isTalentUrl = result.startsWith("memberSid=");
            String recommendPageCode = uri.getQueryParameter("s");
            String recommendCardNo = uri.getQueryParameter("p");
            // This block is entered when there is a page code, a sid or the talent prefix, but
            // each inner case also needs a second value; a sid with no supplySid and no talent
            // prefix matches no branch and reaches the final else, which restarts spotting.
            if (!TextUtils.isEmpty(recommendPageCode)
                    || !TextUtils.isEmpty(sid)
                    || isTalentUrl) {
                // When both the page code and the card number are given, MainPresenter looks up
                // the supply sid on an io thread, RecommendCardMapper maps the reply on the main
                // thread, and RecommendCardSubscriber receives it along with the app's lifecycle
                // provider and the page code.
                if (!TextUtils.isEmpty(recommendPageCode)
                        && !TextUtils.isEmpty(recommendCardNo)) {
                    // 推荐页码
                    new MainPresenter(AppLike.getAppComponent().getApiManager(), AppLike.getAppComponent().getCacheServiceHolder())
                            .getSupplySid(recommendPageCode, recommendCardNo)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(new RecommendCardMapper(this))
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(e -> zbarView.startSpot())
                            .subscribe(new RecommendCardSubscriber(this, AppLike.getAppComponent().getLifecycleProvider(), recommendPageCode));
                } else if (!TextUtils.isEmpty(sid)
                        && !TextUtils.isEmpty(supplySid)) {
                    // Opens the detail page with both sids and the fixed "1" and "" arguments,
                    // then finishes so the scanner does not come back.
                    ActivityNavigator.openDetailUrl(this, sid, supplySid, "1", "");
                    finish();
                } else if (isTalentUrl) {
                    // Takes everything after the first "="; for example, "memberSid=abc" gives
                    // "abc" (index 9 plus one), and "memberSid=a=b" gives "a=b".
                    String talentCode = result.substring(result.indexOf("=") + 1, result.length());
                    ActivityNavigator.openTalentShareActivity(this, talentCode);
                    finish();
                } else {
                    zbarView.startSpot();
                }
            } else {
                // Any other text, including URIs without the handled parameters, is sent to the
                // bar-code lookup; ScanResultSubscriber handles the reply, and on error spotting
                // restarts.
                MainPresenter mMainPresenter = new MainPresenter(AppLike.getAppComponent().getApiManager(), AppLike.getAppComponent().getCacheServiceHolder());
                mMainPresenter.getBarCode(result)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(e -> zbarView.startSpot())
                        .subscribe(new ScanResultSubscriber(this, AppLike.getAppComponent().getLifecycleProvider()));
            }
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // A 200 ms buzz signals a successful read.
        vibrator.vibrate(200);
    }

    @Override
    public void onStop() {
        // Camera and spotting are stopped before super.onStop, mirroring what onStart started.
        zbarView.stopCamera();
        zbarView.stopSpot();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases the scan view before the activity itself is torn down.
        zbarView.onDestroy();
        super.onDestroy();
    }

    // 供外部监听器读写扫描视图、按钮和手电筒状态
    public static ZBarView getZBarView(ScanActivity activity) {
        return activity.zbarView;
    }

    public static boolean isFlashOn(ScanActivity activity) {
        return activity.flashOn;
    }

    public static Button getButton(ScanActivity activity) {
        return activity.button;
    }

    /**
     * Stores only the flag and returns the same value so a caller can use it inline; updating the
     * button text is left to the caller.
     */
    public static boolean setFlashOn(ScanActivity activity, boolean flashOn) {
        activity.flashOn = flashOn;
        return flashOn;
    }

    public static Bitmap decodeSampledBitmap(String pathName) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The first pass reads only the dimensions into opts, without allocating pixel memory.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(pathName, opts);

            // 按高度 400 像素计算采样率
            int sampleSize = (int) (opts.outHeight / (float) 400);
            // The division truncates, so an image 1000 px high gives 2, and anything under 400 px
            // gives 0, which is raised to 1 (no scaling).
            opts.inSampleSize = sampleSize > 0 ? sampleSize : 1;
            opts.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(pathName, opts);
        } catch (Exception e) {
            // Any exception during decoding yields null, and decodeFile itself returns null for a
            // file it cannot decode.
            return null;
        }
    }

    /**
     * 每像素 4 字节的数据转为 Y 平面加交错 UV：
     * 每个像素取第 1 字节作 Y，隔行隔点取第 2、3 字节作 UV
     */
    public static void convertYuv(byte[] data, byte[] newData, int width, int height) {
        // In the luma pass, pixel index i reads source byte 4*i; for example, with width 4, row 1
        // starts at newData[4] and reads from data[16].
        for (int y = 0; y < height; y++) {
            int yIndex = y * width;
            int srcIndex = yIndex * 4;
            int x = 0;
            // Each loop stops at the end of either array, so short buffers leave the rest of
            // newData unchanged instead of throwing.
            while (x < width && yIndex < newData.length && srcIndex < data.length) {
                newData[yIndex] = data[srcIndex];
                yIndex++;
                srcIndex += 4;
                x++;
            }
        }

        // The chroma pass covers height/2 rows of width/2 pairs. UV row y is written from
        // width*height + y*width and reads source row 2y, at offset 8*y*width, since each source
        // row is 4*width bytes. For example, with width 4, height 4 and y 1, U goes to index 20
        // from data[33] and V to index 21 from data[34].
        for (int y = 0; y < height / 2; y++) {
            int rowStart = y * width;
            int uIndex = width * height + rowStart;
            int srcRowStart = rowStart * 8;
            int srcUIndex = srcRowStart + 1;
            int vIndex = uIndex + 1;
            int srcVIndex = srcRowStart + 2;
            int x = 0;
            while (x < width / 2 && uIndex < newData.length && srcUIndex < data.length
                    && vIndex < newData.length && srcVIndex < data.length) {
                newData[uIndex] = data[srcUIndex];
                newData[vIndex] = data[srcVIndex];
                uIndex += 2;
                vIndex += 2;
                // The source steps by 8, skipping every other pixel, while the destination
                // advances one U/V pair; a full result needs width*height*3/2 bytes in newData.
                srcUIndex += 8;
                srcVIndex += 8;
                x++;
            }
        }
    }
}
