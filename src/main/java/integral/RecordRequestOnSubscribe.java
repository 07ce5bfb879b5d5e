package integral;

import Yh.Ma_2;
import Yh.la_2;

import com.beltatro.android_m.entity.IntegralRecordEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import java.util.List;

import app.shop.ui.MockDataFactory;

/**
 * Each call emits a single onNext carrying mock integral records from MockDataFactory.
 */
public class RecordRequestOnSubscribe implements la_2.a_2<BaseEntity<List<IntegralRecordEntity>>> {

    public final IntegralRecordPresenter presenter;

    public RecordRequestOnSubscribe(IntegralRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Ma_2<? super BaseEntity<List<IntegralRecordEntity>>> resultEmitter) {
        BaseEntity<List<IntegralRecordEntity>> integralRecords = MockDataFactory.mockIntegralRecords();
        resultEmitter.onNext(integralRecords);
    }
}
