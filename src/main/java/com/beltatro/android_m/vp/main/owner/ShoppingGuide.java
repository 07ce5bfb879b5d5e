/*
 * Lets the member bind a shopping guide: the WeChat and code entries open an input dialog and
 * record guideType "1" or "2", and the other two entries only show a toast. The dialog's submit
 * and cancel listeners receive this activity and the dialog, and bindGuide sends the entered code
 * through the UserPresenter created in setupActivityComponent. Results and errors come back as
 * on-screen messages, and a successful bind stores the code in guideId.
 */
package com.beltatro.android_m.vp.main.owner;

import owner.GuideCancelClickListener;
import owner.GuideInputClickListener;

import app.di2.AppComponent;
import app.presenter.UserPresenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShoppingGuide extends TitleBaseActivity {


    /**
     * Stays "0" until a dialog entry is tapped.
     */
    public String guideType = "0";
    public String guideId;
    public UserPresenter userPresenter;

    /**
     * Returns the id it stored so a caller can use it in the same expression.
     */
    public static String setGuideId(ShoppingGuide guide, String guideId) {
        guide.guideId = guideId;
        return guideId;
    }

    /**
     * Binds the guide whose code (guideChestNo) was typed in the dialog to the member, for either
     * guide type. The reply's message is shown; a bound code is kept as guideId.
     */
    public static void bindGuide(ShoppingGuide guide, String guideChestNo) {
        // The request runs on an IO thread and the result is observed on the main thread, so
        // showMessage touches the UI from the main thread; a failure shows the throwable's
        // message.
        guide.userPresenter.createRecommend(guideChestNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.success) {
                        setGuideId(guide, guideChestNo);
                        guide.showMessage("绑定成功");
                    } else {
                        guide.showMessage(entity.errorMessage);
                    }
                }, error -> guide.showMessage(error.getMessage()));
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // bindGuide depends on this presenter, so this setup must run before any submit.
        userPresenter = new UserPresenter(appComponent.getApiManager(), appComponent.getCacheServiceHolder());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shoppingguide;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setHeaderTitle("导购推荐");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initIntentParams(Intent intentParams) {

    }



    @OnClick({R.id.osv_wechat_guide, R.id.osv_code_guide, R.id.osv_shopping_guide, R.id.osv_other_guide})
    public void onCLick(View v) {


        // The dialog is shown before guideType is set, but the type is in place before the user
        // can press submit.
        switch (v.getId()) {
            case R.id.osv_wechat_guide:
                showInputDialog();
                guideType = "1";
                break;
            case R.id.osv_code_guide:
                showInputDialog();
                guideType = "2";
                break;
            case R.id.osv_shopping_guide:
                Toast.makeText(this, "小尚正在努力开发中", Toast.LENGTH_SHORT).show();
                break;
            case R.id.osv_other_guide:
                Toast.makeText(this, "小尚正在努力开发中", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;

        }
    }

    /**
     * The dialog is passed to both listeners so they can close it; the submit listener also gets
     * the code field.
     */
    private void showInputDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        final AlertDialog alertDialog = dialog.create();
        View view = View.inflate(this, R.layout.dialog_shoppingguide, null);
        alertDialog.setView(view);
        final EditText etInviteNum = (EditText) view.findViewById(R.id.etInviteNum);
        Button btSubmit = (Button) view.findViewById(R.id.btSubmit);
        Button btCancel = (Button) view.findViewById(R.id.btCancel);

        btSubmit.setOnClickListener( new GuideInputClickListener(this,etInviteNum, alertDialog));

        btCancel.setOnClickListener(new GuideCancelClickListener(this,alertDialog));

        alertDialog.show();
    }


}
