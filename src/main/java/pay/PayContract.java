/*
 * Pairs the two sides of the pay screen. Model exposes Rx Observables for order submission, pay
 * result, pay status, signing info and order status. View is what the presenter and its
 * subscribers drive with results, loading state and enablement.
 */
package pay;

import mvp.BaseModel;
import mvp.BaseView;

import rx.Observable;

import com.beltatro.android_m.entity.OrderStatusEntity;
import com.beltatro.android_m.entity.PayEntity;
import com.beltatro.android_m.entity.PaySignEntity;
import com.beltatro.android_m.entity.pay.SignEntity;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import typeadapter.NoPaymentResult;

public interface PayContract {

    interface Model extends BaseModel {
        /**
         * 查询支付结果
         */
        Observable<PayEntity> requestPayEntity(String paySign);

        /**
         * 获取支付状态
         * @param payChannel 支付成功 回调查看是否真成功了
         */
        Observable<BaseResponseV3<Integer>> requestPayStatus(String paySign,int payChannel);

        /**
         * Its data decides the next step in SignInfoSubscriber: an oldPaySign leads to openOldPay,
         * and otherwise the payInfo url goes to openPayUrl.
         */
        Observable<BaseResponseV3<SignEntity>> requestSignInfo(String paySign);

        /**
         * 提交支付信息
         */
        Observable<BaseResponse<NoPaymentResult>> submitPay(String orderCode, String memberSid);

        Observable<OrderStatusEntity> requestOrderStatus(String orderCode, String memberSid);
    }

    interface View extends BaseView {

        void showPayResult(PayEntity payEntity);

        /**
         * Set to 2 after a submission response, and after each status check to whatever value the
         * server returned.
         */
        void setPayStatus(int payStatus);

        void openPayUrl(String payUrl);

        void openOldPay(String paySign);

        void setEnabled(boolean enabled);

        void showRetryHint();

        void showEmptyState();

        void showPaySuccess();

        void showPayFailed();

        void showSignResult(PaySignEntity paySign, String alipaySign);

    }
}
