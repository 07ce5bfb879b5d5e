/*
 * Pairs the PDF screen's roles: the model fetches a response body by path, and the view shows a
 * PDF from a stream.
 */
package pdf.inject;

import mvp.BaseModel;
import mvp.BaseView;

import rx.Observable;

import java.io.InputStream;

import okhttp3.ResponseBody;

public interface PdfContract {


    interface PdfContractView extends BaseView {


        void showPdf(InputStream inputStream);

    }

    interface PdfContractModel extends BaseModel {

        Observable<ResponseBody> fetchPdf(String path);

    }
}
