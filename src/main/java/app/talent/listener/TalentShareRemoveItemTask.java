/*
 * Runnable that takes one invitation out of the share screen's list. It hides loading and a
 * visible empty view, removes every message whose invitation id equals the given one from the
 * adapter's list, hands the list back and redraws, then shows a centered toast built from a custom
 * layout.
 */
package app.talent.listener;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;

import java.util.Iterator;
import java.util.List;

public class TalentShareRemoveItemTask implements Runnable {
    public final TalentShareActivity activity;
    public final String invitationId;

    public TalentShareRemoveItemTask(TalentShareActivity activity, String invitationId) {
        this.activity = activity;
        this.invitationId = invitationId;
    }

    @Override
    public void run() {
        this.activity.hideLoading();
        if (this.activity.mEmpty != null && this.activity.mEmpty.getVisibility() == View.VISIBLE) {
            this.activity.mEmpty.setVisibility(View.GONE);
        }
        List<TalentListEntity.Message> list = this.activity.adapter.getMessages();
        Iterator iterator = list.iterator();
        // An Iterator is used so entries can be removed during the loop without a
        // ConcurrentModificationException; every match goes, so duplicates of the id are all
        // removed.
        while (iterator.hasNext()) {
            TalentListEntity.Message message = (TalentListEntity.Message) iterator.next();
            if (message.getInvitationId().equals(this.invitationId)) {
                iterator.remove();
            }
        }
        // The same list object goes back to the adapter, and notifyDataSetChanged then redraws the
        // rows.
        this.activity.adapter.setMessages(list);
        this.activity.adapter.notifyDataSetChanged();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) this.activity.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        float density = metrics.density;
        View inflate = this.activity.getLayoutInflater().inflate(2131493255, null, false);
        // The toast content's LinearLayout is sized from two dimension resources, replacing the
        // size the inflated layout had.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) this.activity.getResources().getDimension(2131166615), (int) this.activity.getResources().getDimension(2131166611));
        ((LinearLayout) inflate.findViewById(2131297901)).setLayoutParams(layoutParams);
        Toast toast = new Toast(this.activity);
        toast.setView(inflate);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
