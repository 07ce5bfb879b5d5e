/*
 * Saves the labelled picture. Each LabelView in the fragment becomes a TagItem with its tag info
 * and its top and left position. These items, together with the picture URL, go into a new
 * PicAndLabelEntity. The next step depends on the label type. Types 3 and 2 post a PicSelectEvent
 * with that type on the default EventBus and finish the activity. Any other type opens
 * EditPublishFragment with the entity through startForResult with request code 1.
 */
package app.talent2;

import android.view.View;

import event.PicSelectEvent;

import com.beltatro.android_m.entity.PicAndLabelEntity;
import com.beltatro.android_m.vp.main.talent.fragment.EditPublishFragment;
import com.beltatro.android_m.vp.main.talent.fragment.TalentAddLabelFragment;
import com.beltatro.android_m.widget.labelview.TagItem;

import java.util.ArrayList;
import java.util.List;

public class LabelSaveClickListener implements View.OnClickListener {
    public final TalentAddLabelFragment fragment;

    public LabelSaveClickListener(TalentAddLabelFragment addLabelFragment) {
        this.fragment = addLabelFragment;
    }

    @Override
    public void onClick(View v) {
        tracking.ClickTracker.onClick(v);
        PicAndLabelEntity dynamicDetailEntity = new PicAndLabelEntity();
        // When labelViews is null or empty, the entity's TagItem list stays unset and only the
        // picture URL is filled in.
        if (null != fragment.labelViews && !fragment.labelViews.isEmpty()) {
            List<TagItem> items = new ArrayList<>();
            for (int i = 0; i < fragment.labelViews.size(); i++) {
                TagItem tag = new TagItem();
                tag = fragment.labelViews.get(i).getTagInfo();
                // getTop and getLeft are the view's pixel offsets inside its parent, so each saved
                // position is relative to the label's container.
                tag.positiontop = fragment.labelViews.get(i).getTop();
                tag.positionleft = fragment.labelViews.get(i).getLeft();
                items.add(tag);
            }
            dynamicDetailEntity.TagItem = items;
        }
        dynamicDetailEntity.picUrl = TalentAddLabelFragment.getPicData(fragment).picUrl;
        switch (TalentAddLabelFragment.getLabelType(fragment)) {
            case 3:
                PicSelectEvent event = new PicSelectEvent(3);
                event.setEntity(dynamicDetailEntity);
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                fragment.getActivity().finish();
                break;
            case 2:
                PicSelectEvent detailEvent = new PicSelectEvent(2);
                detailEvent.setEntity(dynamicDetailEntity);
                org.greenrobot.eventbus.EventBus.getDefault().post(detailEvent);
                fragment.getActivity().finish();
                break;
            default:
                fragment.startForResult(EditPublishFragment.newInstance(dynamicDetailEntity), 1);
                break;
        }

    }
}
