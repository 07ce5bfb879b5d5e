/*
 * Shows a full-width bottom dialog with camera, photo and cancel buttons. Cancel only dismisses.
 * Camera and photo are handed to the listener given to the constructor, which must tell them apart
 * by view id and close the dialog itself.
 */
package com.beltatro.android_m.widget.dialog;

import tracking.ClickTracker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.beltatro.android_m.R;

public class PickPhotoDialog extends BaseDialog {

    public Button item_popupwindows_camera, item_popupwindows_cancel, item_popupwindows_Photo;
    public View.OnClickListener itemsOnclick;

    public PickPhotoDialog(Context context, View.OnClickListener itemsOnclick) {
        super(context);
        this.itemsOnclick = itemsOnclick;
    }


    @Override
    public View onCreateView() {
        widthScale(1f);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        View view = View.inflate(context.get(), R.layout.dialog_choosephoto, null);

        item_popupwindows_camera = (Button) view.findViewById(R.id.camera);
        item_popupwindows_cancel = (Button) view.findViewById(R.id.cancel);
        item_popupwindows_Photo = (Button) view.findViewById(R.id.photo);
        return view;
    }

    @Override
    public boolean setUiBeforShow() {

        // Cancel is the only button the dialog handles itself: it records the click, then
        // dismisses.
        item_popupwindows_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.onClick(v);
                dismiss();
            }
        });
        // One listener serves both buttons, and the dialog stays open after either, so closing is
        // left to the caller.
        item_popupwindows_camera.setOnClickListener(itemsOnclick);
        item_popupwindows_Photo.setOnClickListener(itemsOnclick);

        return false;
    }


}
