/*
 * OnSubscribe that serves points records from MockDataFactory. On each subscription it emits one
 * BaseEntity and then completes, synchronously on the subscribing thread.
 */
package integral;

import rx.Subscriber;
import rx.Observable;

import com.beltatro.android_m.entity.IntegralRecordEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import java.util.List;

import app.shop.ui.MockDataFactory;

public class RecordRequestOnSubscribe implements Observable.OnSubscribe<BaseEntity<List<IntegralRecordEntity>>> {

    public final IntegralRecordPresenter presenter;

    public RecordRequestOnSubscribe(IntegralRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Subscriber<? super BaseEntity<List<IntegralRecordEntity>>> resultEmitter) {
        BaseEntity<List<IntegralRecordEntity>> integralRecords = MockDataFactory.mockIntegralRecords();
        resultEmitter.onNext(integralRecords);
        // onCompleted follows the single onNext, so subscribers see exactly one item for each
        // subscription.
        resultEmitter.onCompleted();
    }
}
