package pdf.inject;

import mvp.BaseModel;
import mvp.BaseView;

import Yh.la_2;

import java.io.InputStream;

import okhttp3.ResponseBody;

public interface PdfContract {


    interface PdfContractView extends BaseView {


        void showPdf(InputStream inputStream);

    }

    interface PdfContractModel extends BaseModel {

        /**
         * Gives the raw response body; PdfPresenter turns its byte stream into the view's input.
         */
        la_2<ResponseBody> fetchPdf(String path);

    }
}
