/*
 * Builds one LabelView from a picture label entity, places it over an image by fractional offsets,
 * and can register it on an ImageViewDrawableOverlay; it also checks whether a list of labels
 * already holds a name and type pair. The image width is the screen width, optionally reduced by a
 * dimension resource. addLabelBaseHNote returns null for a null entity, and an empty list if
 * parsing or placement throws. isAddBefore can check a list such as the one returned here.
 */
package com.beltatro.android_m.widget.labelview;

import util.ScreenUtils;

import android.content.Context;
import android.view.ViewGroup;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.InvitationPictureLabelListEntity;
import com.beltatro.android_m.entity.ItemBuyGoodsEntity;

import java.util.ArrayList;
import java.util.List;

import app.shop.ui.ResourceUtils;

/**
 * HNoteEntity标签添加
 */
public class AddLabelManager {


    public static List<LabelView> addLabelBaseHNote(
            ImageViewDrawableOverlay imageDraw,
            Context context, ViewGroup container,
            InvitationPictureLabelListEntity entity, boolean add2Overlay,
                                                    boolean needOffSet) {
        if (entity == null) {
            return null;
        }
        List<LabelView> labels = new ArrayList<>();
        // Only the horizontal offset is scaled by itemW; needOffSet narrows it by the
        // dimen_lead_one size.
        int itemW;
        if (needOffSet){
            itemW = ScreenUtils.getScreenWidth(context) - ResourceUtils.getDimensionOffset(R.dimen.dimen_lead_one);
        }else {
            itemW = ScreenUtils.getScreenWidth(context) ;
        }
        try {
            // The offsets are fractions held as strings; a null or non-numeric value throws, is
            // caught below, and leaves the returned list empty.
            double widthScale = Double.parseDouble(entity.leftoffset);
            double heightScale = Double.parseDouble(entity.topoffset);

            TagItem tagItem = new TagItem();
            tagItem.setName(entity.label);
            // Only orientation 2 marks the tag as left; every other value, including 0, sets it
            // false.
            if (2 == entity.orientation) {
                tagItem.setLeft(true);
            } else {
                tagItem.setLeft(false);
            }
            tagItem.setType(entity.type );
            tagItem.setId(entity.sid);

            LabelView labelView = new LabelView(context);
            labelView.init(tagItem);
            ItemBuyGoodsEntity itemGoodsForBuyed = new ItemBuyGoodsEntity();
            itemGoodsForBuyed.merchantNo = entity.supplysid;
            itemGoodsForBuyed.goodsNo = entity.productsid;
            itemGoodsForBuyed.goodsName = entity.label;
            tagItem.itemGoodsForBuyedEntity = itemGoodsForBuyed;


                // Example: with a screen width of 1080, needOffSet false, leftoffset "0.5" and
                // topoffset "0.25", the label goes to x 540, y 270. The casts truncate, and y
                // always uses the full screen width even when itemW is narrowed.
                labelView.addTo(container,
                        (int) (itemW * widthScale),
                        (int) ((ScreenUtils.getScreenWidth(context)) * heightScale));

            if (imageDraw != null) {
                EffectUtil.addLabel2Overlay(imageDraw, labelView);
            }
            labels.add(labelView);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return labels;
    }
    /**
     * Returns true at the first label whose tag name equals name and whose type matches. A null or
     * empty list gives false, and a null name throws once the list is non-empty.
     */
    public static boolean isAddBefore(String name,List<LabelView> views,int type){
        if (views==null||views.size()==0)return false;
        for (LabelView view:views){
            TagItem item  = view.getTagInfo();
            if(name.equals(item.getName()) && type==item.getType()) {
                return true;
            }
        }
        return false;
    }
}
