/*
 * Shows the given malls in a grid inside a dialog sized with widthScale(0.9f), with a close icon
 * that only dismisses it. Tapping a grid item marks that mall as the only selected one, hands it
 * to the listener from setOnStyleSelectListener, then dismisses. The list is shared by reference
 * with the adapter, so selection flags are written into the caller's Mall objects.
 */
package com.beltatro.android_m.widget.dialog;

import app.home.list.MallSelectAdapter;

import tracking.ClickTracker;

import util.DialogUtils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.Mall;
import com.beltatro.android_m.widget.popupwindow.MallsPop;

import java.util.List;

public class MallDialog extends BaseDialog implements View.OnClickListener {
    public GridView mGridView;
    public ImageView mClosed;
    public MallSelectAdapter mallAdapter;
    public MallsPop.OnStyleSelect onBtnClick;
    /**
     * Read when the view is built and on every tap, so grid positions must match this list's
     * indexes.
     */
    public List<Mall> malls;

    public MallDialog(Context context, @NonNull List<Mall> malls) {
        super(context);
        this.malls = malls;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        if (isShowing()) {
            DialogUtils.dismiss(this);
        }
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);
        View inflate = View.inflate(context.get(), R.layout.mall_pop, null);
        mGridView = (GridView) inflate.findViewById(R.id.mall_grid);
        mClosed = (ImageView) inflate.findViewById(R.id.mall_closed);
        mClosed.setOnClickListener(this);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClickTracker.onItemClick(parent, view, position, id);
                // mark only the tapped mall as selected
                for (int i = 0; i < malls.size(); i++) {
                    Mall mall = malls.get(i);
                    if (position == i) {
                        mall.setSelect(true);
                    } else {
                        mall.setSelect(false);
                    }
                }
                // The listener must be set before the first tap; for example, tapping position 2
                // passes malls.get(2), whose select flag is already true.
                onBtnClick.setOnStyleSelectListener(malls.get(position));
                if (isShowing()) {
                    DialogUtils.dismiss(MallDialog.this);
                }
            }
        });
        mallAdapter = new MallSelectAdapter(malls);
        mGridView.setAdapter(mallAdapter);
        return inflate;
    }

    @Override
    public boolean setUiBeforShow() {

        return false;
    }


    public void setOnStyleSelectListener(MallsPop.OnStyleSelect onStyleSelectListener) {
        this.onBtnClick = onStyleSelectListener;
    }

    public void setMalls(List<Mall> malls) {
        this.malls = malls;
        // mallAdapter stays null until onCreateView runs; before that only the field changes, and
        // onCreateView builds the adapter from the new list.
        if (mallAdapter != null) {
            mallAdapter.setItems(malls);
        }
    }
}
