/*
 * Merges the two list responses of loadData. The incoming response is the fetchNotices result; the
 * stored list is the one MsgRequestFunc saved from fetchMessages. Stored entries get type 0 and
 * are appended, then an insertion sort orders the whole list newest first by parsed createTime. A
 * failed incoming response throws ResultException, which reaches MsgListSubscriber.onError.
 */
package privatemsg;

import rx.functions.Func1;

import com.beltatro.android_m.entity.MsgEntitys;
import com.beltatro.android_m.entity.PrivateMsgEntity;
import com.beltatro.android_m.widget.clipimage.utils.Log;
import com.beltatro.commonlibrary.exception.ResultException;

import java.util.List;

import util.PriceFormatter;

/**
 * 合并两次请求的结果并按创建时间倒序排列
 */
public class MsgListMapper implements Func1<MsgEntitys, List<PrivateMsgEntity>> {
    public final PrivateMsgPresenter presenter;

    public MsgListMapper(PrivateMsgPresenter privateMsgPresenter) {
        this.presenter = privateMsgPresenter;
    }

    @Override
    public List<PrivateMsgEntity> call(final MsgEntitys cmsg) {
        // Loading is hidden before the success check, so it is hidden even when the check then
        // throws.
        PrivateMsgPresenter.getEmptyView(presenter).hideLoading();
        if (!cmsg.isSuccess()) {
            throw new ResultException("请求失败稍后重试");
        }
        Log.e("ldd", "-----------------");
        final List<PrivateMsgEntity> list = cmsg.getBody().getPage().getList();
        for (PrivateMsgEntity notice : PrivateMsgPresenter.getNotices(presenter)) {
            // Type 0 marks a private message; sendRead and ItemClickListener rely on it.
            notice.setType(0);
            PriceFormatter.parseTime(PrivateMsgPresenter.getDateFormat(presenter), notice.getCreateTime());
        }
        // The response's own list is grown in place and returned.
        list.addAll(PrivateMsgPresenter.getNotices(presenter));
        // Insertion sort, newest first. Times [5,9,7]: i=1 swaps to [9,5,7]; i=2 swaps 7 past 5 to
        // [9,7,5], then stops at 9.
        for (int i = 1; i < list.size(); i++) {
            for (int j = i - 1; j >= 0; j--) {
                long current = PriceFormatter.parseTime(PrivateMsgPresenter.getDateFormat(presenter), list.get(j + 1).getCreateTime());
                long previous = PriceFormatter.parseTime(PrivateMsgPresenter.getDateFormat(presenter), list.get(j).getCreateTime());
                // Using <= stops at equal times, so entries with the same createTime keep their
                // merged order.
                if (current <= previous) {
                    break;
                }
                PrivateMsgEntity m = list.get(j + 1);
                list.set(j + 1, list.get(j));
                list.set(j, m);
            }
        }

        return list;
    }
}
