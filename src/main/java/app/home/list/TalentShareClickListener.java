package app.home.list;

import tracking.ClickTracker;

import android.content.Intent;
import android.view.View;

import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;

/**
 * Opens CynoRelGoods for this message. It passes the guide number under "guideId" and the
 * whole message under "messages"; these keys must match what that screen reads.
 */
public class TalentShareClickListener implements android.view.View.OnClickListener {
    public final TalentAdapter adapter;
    public final TalentListEntity.Message message;

    public void onClick(View view) {
        ClickTracker.onClick(view);
        Intent intent = new Intent(TalentAdapter.getActivity(adapter), CynoRelGoods.class);
        intent.putExtra("guideId", message.getGuideNo());
        intent.putExtra("messages", message);
        TalentAdapter.getActivity(adapter).startActivity(intent);
    }

    public TalentShareClickListener(TalentAdapter adapter, TalentListEntity.Message message) {
        this.adapter = adapter;
        this.message = message;
    }
}
