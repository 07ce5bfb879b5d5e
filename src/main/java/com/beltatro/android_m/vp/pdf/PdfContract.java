/*
 * Pairs the PDF screen's contracts. The model downloads a file by URL as a response body, and the
 * view receives its contents as an InputStream to load.
 */
package com.beltatro.android_m.vp.pdf;

import com.beltatro.commonlibrary.mvp.BaseView;
import com.beltatro.commonlibrary.mvp.IModel;

import java.io.InputStream;

import okhttp3.ResponseBody;

import rx.Observable;

public interface PdfContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        void loadPdf(InputStream inputStream);
    }

    //Model层定义接口,外在提供方法
    interface Model extends IModel {
        Observable<ResponseBody> download(String fileUrl);
    }
}
