/*
 * Runs on the UI thread after a stock reply, hiding loading first. A reply whose code is not
 * exactly "A00000" shows "暂无库存". A matching reply sends the raw JSON to showColorAndSize on a
 * TalentShareActivity, or to handleResult for any other target.
 */
package app.talent;

import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;

import model.ColorStockResponse;

public class StockCheckRunnable implements Runnable {
    public final StockCallback owner;
    public final ColorStockResponse result;
    public final String json;

    public StockCheckRunnable(StockCallback owner, ColorStockResponse result, String json) {
        this.owner = owner;
        this.result = result;
        this.json = json;
    }

    @Override
    public void run() {
        InvitationPresenter.getStockLoadingView(owner.presenter).hideLoading();
        // A null reply, a null code and an empty code all fall into the same "暂无库存" branch as a
        // mismatched code.
        if (result == null || result.code == null || result.code.isEmpty() || !result.code.equals("A00000")) {
            InvitationPresenter.getStockEmptyView(owner.presenter).showMessage("暂无库存");
        } else if (InvitationPresenter.getStockCheckView(owner.presenter) instanceof TalentShareActivity) {
            ((TalentShareActivity) InvitationPresenter.getStockShareActivity(owner.presenter)).showColorAndSize(json);
        } else {
            // Targets that are not a TalentShareActivity get the raw JSON via handleResult.
            InvitationPresenter.getStockResultView(owner.presenter).handleResult(json);
        }
    }
}
