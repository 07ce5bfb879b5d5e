/*
 * Switches the single-product screen to a tapped color. The color is highlighted, the activity's
 * size list and picture list are refilled from that color's entry, and their adapters are
 * notified. A new ColorSizeSelectListener is then set on the size adapter.
 */
package app.guide;

import android.util.Log;
import android.view.View;

import com.beltatro.android_m.entity.GuideSingleProductEntity;
import com.beltatro.android_m.vp.main.owner.guide.GuideSingleProductPopColorAdapter;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

import java.util.List;

public class SingleProductColorClickListener implements GuideSingleProductPopColorAdapter.OnItemClickListener{

    public final SingleProductActivity activity;

    public SingleProductColorClickListener(SingleProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        SingleProductActivity.getColorAdapter(activity).setSelectedPosition(position);
        //记录尺码的集合
        List<GuideSingleProductEntity.DataBean.BodyBean.ColorListBean.ProStanListBean> sizeList = SingleProductActivity.getColorList(activity).get(position).getProStanList();
        // The lists are cleared and refilled in place rather than replaced, so anything holding
        // these list objects keeps its reference. They must be filled before the
        // notifyDataSetChanged calls below.
        SingleProductActivity.getProStanList(activity).clear();
        SingleProductActivity.getProStanList(activity).addAll(sizeList);
        SingleProductActivity.getProPicList(activity).clear();
        SingleProductActivity.getProPicList(activity).addAll(SingleProductActivity.getColorList(activity).get(position).getProPicList());
        //尺码布局刷新
        SingleProductActivity.getSizeAdapter(activity).notifyDataSetChanged();
        SingleProductActivity.getColorImgAdapter(activity).notifyDataSetChanged();
        for(int i=0;i<SingleProductActivity.getProStanList(activity).size();i++){
            Log.e("proDetailSidtest",SingleProductActivity.getProStanList(activity).get(i).getProDetailSid()+"");
        }
        Log.e("proStanListsize",sizeList.size()+"----");
        // A new listener wrapping this one is set on the size adapter on every color tap, after
        // the lists are refreshed.
        SingleProductActivity.getSizeAdapter(activity).setOnItemClickListener(new ColorSizeSelectListener(this));
    }
}
