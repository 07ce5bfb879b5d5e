/*
 * Binds a PersonalFragment's views to its fields and gives each tappable item a click listener,
 * then undoes all of it in unbind. The constructor looks up each id in source and casts the view
 * into the matching target field. For tappable items it also keeps the plain View in a field of
 * its own and installs a listener built from this binding and the target. unbind depends on those
 * kept Views to detach the listeners, so it can only follow the constructor, and it may run once
 * only: a second call throws.
 */
package com.beltatro.android_m.vp.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.PersonalEditItemView;
import com.beltatro.android_m.widget.PersonalItemView;

import app.setting.PersonalUserPicClickListener;
import app.setting.PersonalQrCodeClickListener;
import app.setting.PersonalRealnameClickListener;
import app.setting.PersonalCityAddressClickListener;
import app.setting.PersonalCommitClickListener;
import app.setting.PersonalSexClickListener;
import app.setting.PersonalBirthdayClickListener;
import app.setting.PersonalIncomeClickListener;
import app.setting.PersonalIdCardClickListener;
import app.setting.PersonalProvinceClickListener;
import app.setting.PersonalJobClickListener;
import app.setting.PersonalCityClickListener;
import app.setting.PersonalDetailAddressClickListener;
import app.setting.PersonalNameClickListener;

/**
 * T is bounded by PersonalFragment so subclasses can reuse these bindings, as long as they keep
 * every field assigned here.
 */
public class PersonalFragment_ViewBinding<T extends PersonalFragment> implements Unbinder {
    /**
     * Fragment whose fields are filled in. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    public T target;
    /**
     * These hold the tappable views as plain Views, apart from the typed target fields, so unbind
     * can still reach them to remove their listeners after the target fields are nulled.
     */
    public View viewCommit;
    public View viewUserPic;
    public View viewAddress;
    public View viewBirthday;
    public View viewCity;
    public View viewCityAddress;
    public View viewCode;
    public View viewIdCard;
    public View viewIncome;
    public View viewName;
    public View viewJob;
    public View viewProvince;
    public View viewRealname;
    public View viewSex;

    @UiThread
    public PersonalFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // mParent gets no listener, so lookup and cast are done in one call and no plain View is
        // kept for it.
        target.mParent = Utils.findRequiredViewAsType(source, R.id.gApp_fg_personal, "field 'mParent'", ScrollView.class);
        // Tappable items use two steps: findRequiredView returns the plain View that is stored and
        // given a listener, and castView narrows it for the target field. Every item below repeats
        // this pattern.
        View view = Utils.findRequiredView(source, R.id.peiv_sex, "field 'mSex' and method 'onClick'");
        target.mSex = Utils.castView(view, R.id.peiv_sex, "field 'mSex'", PersonalEditItemView.class);
        this.viewSex = view;
        // The listener receives both this binding and the target; unbind later replaces it with
        // null.
        view.setOnClickListener(new PersonalSexClickListener(this, target));
        View birthdayView = Utils.findRequiredView(source, R.id.peiv_birthday, "field 'mBirthday' and method 'onClick'");
        target.mBirthday = Utils.castView(birthdayView, R.id.peiv_birthday, "field 'mBirthday'", PersonalEditItemView.class);
        this.viewBirthday = birthdayView;
        birthdayView.setOnClickListener(new PersonalBirthdayClickListener(this, target));
        View incomeView = Utils.findRequiredView(source, R.id.peiv_income, "field 'mIncome' and method 'onClick'");
        target.mIncome = Utils.castView(incomeView, R.id.peiv_income, "field 'mIncome'", PersonalEditItemView.class);
        this.viewIncome = incomeView;
        incomeView.setOnClickListener(new PersonalIncomeClickListener(this, target));
        View idCardView = Utils.findRequiredView(source, R.id.peiv_id_card, "field 'mIdCard' and method 'onClick'");
        target.mIdCard = Utils.castView(idCardView, R.id.peiv_id_card, "field 'mIdCard'", PersonalEditItemView.class);
        this.viewIdCard = idCardView;
        idCardView.setOnClickListener(new PersonalIdCardClickListener(this, target));
        View provinceView = Utils.findRequiredView(source, R.id.peiv_province, "field 'mProvince' and method 'onClick'");
        target.mProvince = Utils.castView(provinceView, R.id.peiv_province, "field 'mProvince'", PersonalEditItemView.class);
        this.viewProvince = provinceView;
        provinceView.setOnClickListener(new PersonalProvinceClickListener(this, target));
        View jobView = Utils.findRequiredView(source, R.id.peiv_job, "field 'mJob' and method 'onClick'");
        target.mJob = Utils.castView(jobView, R.id.peiv_job, "field 'mJob'", PersonalEditItemView.class);
        this.viewJob = jobView;
        jobView.setOnClickListener(new PersonalJobClickListener(this, target));
        View cityView = Utils.findRequiredView(source, R.id.peiv_city, "field 'mCity' and method 'onClick'");
        target.mCity = Utils.castView(cityView, R.id.peiv_city, "field 'mCity'", PersonalEditItemView.class);
        this.viewCity = cityView;
        cityView.setOnClickListener(new PersonalCityClickListener(this, target));
        View addressView = Utils.findRequiredView(source, R.id.peiv_detail_address, "field 'mAddress' and method 'onClick'");
        target.mAddress = Utils.castView(addressView, R.id.peiv_detail_address, "field 'mAddress'", PersonalEditItemView.class);
        this.viewAddress = addressView;
        addressView.setOnClickListener(new PersonalDetailAddressClickListener(this, target));
        View nameView = Utils.findRequiredView(source, R.id.peiv_name, "field 'mName' and method 'onClick'");
        target.mName = Utils.castView(nameView, R.id.peiv_name, "field 'mName'", PersonalEditItemView.class);
        this.viewName = nameView;
        nameView.setOnClickListener(new PersonalNameClickListener(this, target));
        View userPicView = Utils.findRequiredView(source, R.id.iv_user_pic, "field 'mUserPic' and method 'onClick'");
        // Unlike most items, mUserPic is cast to ImageView and mCode to PersonalItemView; the
        // class passed to castView has to match the type the layout actually declares.
        target.mUserPic = Utils.castView(userPicView, R.id.iv_user_pic, "field 'mUserPic'", ImageView.class);
        this.viewUserPic = userPicView;
        userPicView.setOnClickListener(new PersonalUserPicClickListener(this, target));
        View codeView = Utils.findRequiredView(source, R.id.civ_code, "field 'mCode' and method 'onClick'");
        target.mCode = Utils.castView(codeView, R.id.civ_code, "field 'mCode'", PersonalItemView.class);
        this.viewCode = codeView;
        codeView.setOnClickListener(new PersonalQrCodeClickListener(this, target));
        View realnameView = Utils.findRequiredView(source, R.id.peiv_realname, "field 'realname' and method 'onClick'");
        target.realname = Utils.castView(realnameView, R.id.peiv_realname, "field 'realname'", PersonalEditItemView.class);
        this.viewRealname = realnameView;
        realnameView.setOnClickListener(new PersonalRealnameClickListener(this, target));
        View cityAddressView = Utils.findRequiredView(source, R.id.peiv_city_address, "field 'peivCityAddress' and method 'onClick'");
        target.peivCityAddress = Utils.castView(cityAddressView, R.id.peiv_city_address, "field 'peivCityAddress'", PersonalEditItemView.class);
        this.viewCityAddress = cityAddressView;
        cityAddressView.setOnClickListener(new PersonalCityAddressClickListener(this, target));
        // The commit button has no field on the target. Only its listener is bound, and only that
        // listener is cleared in unbind.
        View commitView = Utils.findRequiredView(source, R.id.bt_commit, "method 'onClick'");
        this.viewCommit = commitView;
        commitView.setOnClickListener(new PersonalCommitClickListener(this, target));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // mParent is nulled with the other target fields even though it never had a listener.
        target.mParent = null;
        target.mSex = null;
        target.mBirthday = null;
        target.mIncome = null;
        target.mIdCard = null;
        target.mProvince = null;
        target.mJob = null;
        target.mCity = null;
        target.mAddress = null;
        target.mName = null;
        target.mUserPic = null;
        target.mCode = null;
        target.realname = null;
        target.peivCityAddress = null;
        // Setting each listener to null removes the view's hold on a listener that references this
        // binding and the target, and then the stored View is released.
        this.viewSex.setOnClickListener(null);
        this.viewSex = null;
        this.viewBirthday.setOnClickListener(null);
        this.viewBirthday = null;
        this.viewIncome.setOnClickListener(null);
        this.viewIncome = null;
        this.viewIdCard.setOnClickListener(null);
        this.viewIdCard = null;
        this.viewProvince.setOnClickListener(null);
        this.viewProvince = null;
        this.viewJob.setOnClickListener(null);
        this.viewJob = null;
        this.viewCity.setOnClickListener(null);
        this.viewCity = null;
        this.viewAddress.setOnClickListener(null);
        this.viewAddress = null;
        this.viewName.setOnClickListener(null);
        this.viewName = null;
        this.viewUserPic.setOnClickListener(null);
        this.viewUserPic = null;
        this.viewCode.setOnClickListener(null);
        this.viewCode = null;
        this.viewRealname.setOnClickListener(null);
        this.viewRealname = null;
        this.viewCityAddress.setOnClickListener(null);
        this.viewCityAddress = null;
        this.viewCommit.setOnClickListener(null);
        this.viewCommit = null;
        // Clearing target last marks the binding as spent; the null check at the top makes any
        // later call throw.
        this.target = null;
    }
}
