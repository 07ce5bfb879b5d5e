package attention;

import android.view.View;

import app.adapter.ItemClickListener;
import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.BrandAttentionEntity;
import com.beltatro.android_m.vp.main.owner.collectattention.BrandAttentionFragment;

public class BrandAttentionItemClickListener implements ItemClickListener<BrandAttentionEntity> {

    /** Adapter reference used for accessing the hosting fragment. */
    public final BrandAttentionAdapter adapter;

    public BrandAttentionItemClickListener(BrandAttentionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position, BrandAttentionEntity data) {
        // The action depends on which view was tapped. The row opens the brand page by brandSid,
        // and the star unfollows by sid with isAttention false. Any other id does nothing.
        switch (view.getId()){
            case R.id.rl_attention:
                ActivityNavigator.openBrandActivity(adapter.fragment.getActivity(),-1,data.brandSid);
                break;
            case R.id.iv_attention_star:
                BrandAttentionFragment.presenterOf(adapter.fragment).toggleAttention(false,data.sid);
                break;
        }

    }
}
