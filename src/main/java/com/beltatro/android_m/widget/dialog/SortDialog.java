/*
 * A full-screen, left-anchored filter dialog with a min/max price pair and a list of sale
 * attributes whose values can be checked. setData(List) copies the groups into a
 * GoodsAttrListAdapter; it uses selectionList, which is only set once onCreateView has inflated
 * the layout. The close, reset and confirm views each set a flag and then dismiss. onDismiss reads
 * those flags and either clears everything or gathers the checked values and prices. It passes the
 * outcome to the DataCallBack, then clears the flags for the next showing. Focus on a price field
 * unchecks the preset price options, so typed prices and preset choices are not both active.
 */
package com.beltatro.android_m.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.beltatro.android_m.R;
import com.beltatro.android_m.adapter.GoodsAttrListAdapter;
import com.beltatro.android_m.entity.SaleAttributeNameVo;
import com.beltatro.android_m.entity.SaleAttributeVo;
import com.beltatro.android_m.utils.ResourceUtil;
import com.beltatro.android_m.widget.sortview.CustomRadioGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SortDialog extends BaseDialog  implements View.OnClickListener,View.OnFocusChangeListener,
        CustomRadioGroup.OnCheckedChangeListener , DialogInterface.OnDismissListener {
    /**
     * Passed to android.util.FtFeature.isFeatureSupport in hasNotchAtVivo.
     */
    public static final int VIVO_NOTCH = 0x00000020;//是否有凹槽
    public static final int VIVO_FILLET = 0x00000008;//是否有圆角

    TextView mBtnLeft, mBtnRight;
    EditText mEtLeft, mEtRight;
    String mMinPrice, mMaxPrice;
    /**
     * reset, isConfirm and doNothinJustRestTempChecked are set only by onClick and read and
     * cleared in onDismiss. Which one is set decides what the callback receives.
     */
    private boolean reset;
    private boolean isConfirm;
    private boolean doNothinJustRestTempChecked;
    private Context mContext;
    private View mCloseView;
    /**
     * Starts at -1 and is put back to -1 by resetSort; it is passed unchanged as the first
     * callback argument.
     */
    int position=-1;
    DataCallBack callBack;
    boolean hasSortResult=false;
    private GoodsAttrListAdapter adapter;
    private ListView selectionList;
    private List<SaleAttributeNameVo> itemData;
    /**
     * Checked values grouped by attribute name, built on each confirm or close dismissal and
     * emptied by a reset.
     */
    private List<SaleAttributeNameVo> results;

    public SortDialog( Context context) {
        super(context);
        this.mContext = context;
    }
    public void show(){
        super.show();
    }

    @Override
    public View onCreateView() {
        // Full width and height, fixed in place and anchored to the left edge.
        widthScale(1.0f);
        heightScale(1.0f);
        setIsMove(false);
        setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        View inflate = View.inflate(context.get(), R.layout.dialog_sort_view, null);


        mBtnLeft = inflate.findViewById(R.id.mBtnLeft);
        mBtnRight = inflate.findViewById(R.id.mBtnRight);
        mCloseView = inflate.findViewById(R.id.closeView);
        selectionList = inflate.findViewById(R.id.selection_list);
        mEtLeft = inflate.findViewById(R.id.et_low_price);
        mEtRight = inflate.findViewById(R.id.et_high_price);


        LinearLayout linearLayout = inflate.findViewById(R.id.llBottom);

        LinearLayout.LayoutParams  layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        mCloseView.setOnClickListener(this);
        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);
        mEtLeft.setOnFocusChangeListener(this);
        mEtRight.setOnFocusChangeListener(this);

        // Only the BRAND field passes this check. Its value is compared case-sensitively against
        // the three brand strings below.
        for (Field field : Build.class.getFields()) {
            if (!"BRAND".equals(field.getName())) continue;
            try {
                field.get(field.getName());
                String BRAND = field.get("BRAND").toString();
                String MODEL = field.get("MODEL").toString();
                if (BRAND.equals("OPPO")) {
                    boolean hasPasThrough = hasNotchAtOPPO(mContext);
                    if (hasPasThrough){
                        // On a notched screen the bottom button bar is raised 80 px. The else
                        // branch leaves the margins as they were.
                        layoutParams.setMargins(layoutParams.leftMargin,layoutParams.topMargin,layoutParams.rightMargin,layoutParams.bottomMargin +80);
                    }else {
                        layoutParams.setMargins(layoutParams.leftMargin,layoutParams.topMargin,layoutParams.rightMargin,layoutParams.bottomMargin);
                    }
                }else if (BRAND.equals("huawei")) {
                    boolean hasPasThrough = hasNotchAtHuawei(mContext);
                    if (hasPasThrough){
                        layoutParams.setMargins(layoutParams.leftMargin,layoutParams.topMargin,layoutParams.rightMargin,layoutParams.bottomMargin +80);
                    }else {
                        layoutParams.setMargins(layoutParams.leftMargin,layoutParams.topMargin,layoutParams.rightMargin,layoutParams.bottomMargin);
                    }

                }else if (BRAND.equals("vivo")) {
                    boolean hasPasThrough = hasNotchAtVivo(mContext);
                    if (hasPasThrough){
                        layoutParams.setMargins(layoutParams.leftMargin,layoutParams.topMargin,layoutParams.rightMargin,layoutParams.bottomMargin +80);
                    }else {
                        layoutParams.setMargins(layoutParams.leftMargin,layoutParams.topMargin,layoutParams.rightMargin,layoutParams.bottomMargin);
                    }

                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }


        setOnDismissListener(this);
        return inflate;
    }


    public static boolean hasNotchAtOPPO(Context context) {
       // OPPO reports its notch as a PackageManager system feature.
       return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }



    public static boolean hasNotchAtHuawei(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            // Loaded by reflection, so any failure, including the class being absent on other
            // devices, leaves the result false.
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Throwable e) {
        }
        return ret;
    }

    public static boolean hasNotchAtVivo(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class FtFeatures = cl.loadClass("android.util.FtFeature");
            Method get = FtFeatures.getMethod("isFeatureSupport", int.class);
            // Asks for the notch bit; any reflection failure yields false.
            ret = (boolean) get.invoke(FtFeatures, VIVO_NOTCH);
        } catch (Throwable e) {
        }
        return ret;
    }






    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Reports the focus event to the applog tracker before the dialog handles it.
        Tracker.onFocusChange(v, hasFocus);
        // Focus on either price field unchecks every option in the group named by the price string
        // resource. A typed range then replaces any preset price choice.
        if (hasFocus) {
            for (int i = 0; i < itemData.size(); i++) {
                SaleAttributeNameVo saleAttributeNameVo = itemData.get(i);
                String name = saleAttributeNameVo.getName();
                if (TextUtils.equals(name, ResourceUtil.getString(R.string.price))) {

                    for (SaleAttributeVo saleAttributeVo : saleAttributeNameVo.getSaleVo()) {
                        saleAttributeVo.setChecked(false);
                    }
                }
            }
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public boolean setUiBeforShow() {
        return false;
    }

    public void setData() {
        initData();
    }

    @Override
    public void onCheckedChanged(CustomRadioGroup group, int checkedId) {

    }

    private void initData() {
    }


    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        switch (v.getId()) {
            case R.id.closeView:
                // Closing still takes the result-building path in onDismiss, so whatever is
                // checked at that moment is reported.
                doNothinJustRestTempChecked = true;
                dismiss();
                break;
            case R.id.mBtnLeft:
                // Unchecks every value in every group before dismissing; onDismiss then sends an
                // empty, price-less result.
                for (SaleAttributeNameVo saleAttributeNameVo : itemData) {
                    List<SaleAttributeVo> saleVo = saleAttributeNameVo.getSaleVo();
                    for (SaleAttributeVo saleAttributeVo : saleVo) {
                        saleAttributeVo.setChecked(false);
                    }
                }
                if (null != adapter) {
                    adapter.notifyDataSetChanged();
                }
                reset = true;
                dismiss();
                break;
            case R.id.mBtnRight:
                // Confirm reports the checked values and entered prices through onDismiss.
                isConfirm = true;
                dismiss();
                break;
        }
    }

    /**
     * Clears only the price inputs and their focus, leaving checked attributes and results alone.
     */
    public void resetPriceSort(){
        mMinPrice=null;
        mMaxPrice=null;
        mEtLeft.setText("");
        mEtRight.setText("");
        clearFocus();
    }
    /**
     * Clears the prices, the result flag and the collected results; the list object itself is
     * reused and emptied.
     */
    public void resetSort() {
        position=-1;
        mMinPrice=null;
        mMaxPrice=null;
        mEtLeft.setText("");
        mEtRight.setText("");
        hasSortResult=false;
        if (null!= results){
            results.clear();
        }
    }



    @Override
    public void onDismiss(DialogInterface dialog) {
        // Without data from setData(List) nothing is reported, and the flags are not cleared
        // either.
        if (itemData == null) return;
        // A reset reports null prices, an empty custom string and the emptied results list, which
        // is null if nothing was ever collected.
        if (reset) {
            resetSort();
            if (null!=callBack) {
                callBack.onCallBack(position,null, null,results,"");
            }
        }else {
            if (isConfirm || doNothinJustRestTempChecked) {
                mMaxPrice = mEtRight.getText() == null ? null : mEtRight.getText().toString();
                mMinPrice = mEtLeft.getText() == null ? null : mEtLeft.getText().toString();
                hasSortResult=true;
                results = new ArrayList<>();
                // Each group that has at least one checked value adds one entry to results,
                // holding only its checked values, in itemData order. For example, a Color group
                // with Red and Blue checked and a Size group with nothing checked give one Color
                // entry holding [Red, Blue].
                for (SaleAttributeNameVo saleAttributeNameVo : itemData) {
                    List<SaleAttributeVo> saleVo = saleAttributeNameVo.getSaleVo();
                    List<SaleAttributeVo> resultVo = new ArrayList<>();
                    SaleAttributeNameVo saleAttributeNameVo1 = null;

                    for (SaleAttributeVo saleAttributeVo : saleVo) {
                        if (saleAttributeVo.isChecked()) {
                            // A null saleAttributeNameVo1 means this group has no entry yet, so
                            // one is created. Later checked values reuse the last entry, which is
                            // the one made for this group.
                            int index = saleAttributeNameVo1 == null ? -1 : results.size() - 1;
                            if (index!=-1){
                                saleAttributeNameVo1 = results.get(index);
                            }else {
                                saleAttributeNameVo1 = new SaleAttributeNameVo();
                                results.add(saleAttributeNameVo1);
                            }

                            resultVo.add(saleAttributeVo);

                            saleAttributeNameVo1.setSaleVo(resultVo);
                            saleAttributeNameVo1.setNameId(saleAttributeNameVo.getNameId());
                            saleAttributeNameVo1.setName(saleAttributeNameVo.getName());
                            saleAttributeNameVo1.setSaleAttr(saleAttributeNameVo.getSaleAttr());
                            Log.e("ldd","saleAttributeNameVo.getName()=="+saleAttributeNameVo.getName());
                        }
                    }

                }
                // When both prices are set and the maximum is below the minimum, the fields are
                // swapped. For example, 50 in the low field and 20 in the high field become 20 and
                // 50, and the callback gets maxPrice 50 and minPrice 20.
                if (!TextUtils.isEmpty(mMaxPrice) && !TextUtils.isEmpty(mMinPrice)) {
                    if (Long.valueOf(mMaxPrice) < Long.valueOf(mMinPrice)) {
                        mEtRight.setText(mMinPrice);
                        mEtLeft.setText(mMaxPrice);
                        if (null!=callBack) {
                            callBack.onCallBack(position,mMinPrice, mMaxPrice,results, adapter.custom);
                        }
                    } else {
                        if (null!=callBack) {
                            callBack.onCallBack(position,mMaxPrice, mMinPrice,results, adapter.custom);
                        }
                    }
                } else {
                    if (null!=callBack) {
                        Log.e("ldd", "zcsbugcallBack =" + (null == adapter ? "adapter = null" : "adapter.custom = " + adapter.custom));
                        callBack.onCallBack(position,mMaxPrice, mMinPrice,results, adapter.custom);
                    }
                }

            }
        }

        // Flags are cleared after every dismissal so the next one starts from no action.
        mEtLeft.clearFocus();
        mBtnRight.clearFocus();
        reset = false;
        isConfirm = false;
        doNothinJustRestTempChecked = false;

    }

    /**
     * Copies the list into a new one, so adding or removing groups in the caller's list later does
     * not change the dialog. The value objects themselves are shared, so checking one here changes
     * the caller's copy too.
     */
    public void setData(List<SaleAttributeNameVo> saleAttributeNameVo) {
        itemData = new ArrayList<>();
        itemData.addAll(saleAttributeNameVo);
        adapter = new GoodsAttrListAdapter(context.get(), itemData);
        selectionList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the window token of the low-price field, which is null while that field is not
     * attached to a window.
     */
    public IBinder getEditText() {
        return mEtLeft.getWindowToken();
    }

    public void clearFocus() {
        mEtLeft.clearFocus();
        mEtRight.clearFocus();
    }

    public void setDataCallBack(DataCallBack callBack) {
        this.callBack = callBack;
    }

     /**
      * onCallBack takes the maximum price before the minimum; onDismiss passes its values in that
      * order.
      */
     public interface DataCallBack{
         void onCallBack(int position, String maxPrice, String minPrice, List<SaleAttributeNameVo> nameVoSaleVo, String custom);
         void hasSortResult(boolean hasSortResult);
     }
}
