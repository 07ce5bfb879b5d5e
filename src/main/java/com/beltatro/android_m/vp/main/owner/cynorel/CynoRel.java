/*
 * Screen for choosing how an owner shares: by talent or by goods, with a back button. onCreate
 * sets the layout, binds views with ButterKnife, and then makes the status bar transparent with
 * the content drawn beneath it. The talent choice opens its screen directly. The goods choice
 * first runs a camera permission request and opens the goods screen from its finish callback. Both
 * choices pass guideId.
 */
package com.beltatro.android_m.vp.main.owner.cynorel;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.shop.ui.ActivityNavigator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.permission.PermissionCallback;
import com.beltatro.android_m.permission.PermissionItem;

import permission.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

public class CynoRel extends AppCompatActivity {
    @BindView(R.id.ownerTalentLL)
    public LinearLayout mOwnerTalentLL;

    @BindView(R.id.white_back)
    public ImageView backWhite;


    /**
     * Fixed value passed unchanged to both share screens; the goods screen receives it under the
     * extra key "guideId".
     */
    public String guideId = "123";


    public int getLayoutId() {
        return R.layout.activity_publish_share_mod;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come after setContentView, because the bound views are looked up in the
        // content just set.
        ButterKnife.bind(this);
        initViews(savedInstanceState);
    }


    public void initViews(Bundle savedInstanceState) {
        // The flags and the transparent colour are applied only on API 21 and up; older devices
        // keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // LAYOUT_FULLSCREEN lets the layout extend under the status bar, and LAYOUT_STABLE
            // keeps the insets steady when system bars change.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @OnClick({R.id.ownerTalent, R.id.ownerGoodsLL, R.id.white_back})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.ownerTalent:
                ActivityNavigator.openTalentShareActivity(this, guideId);
                break;
            case R.id.ownerGoodsLL:
                requestCameraPermission();
                break;

            case R.id.white_back:
                finish();
                break;
        }
    }

    /**
     * 请求相机权限
     */
    private void requestCameraPermission() {
        final Context context = AppLike.getContext();
        List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA,
                "相机权限", R.drawable.permission_ic_camera));
        // Requests only the camera permission, with a title, a message and a drawer animation that
        // slides in from the right.
        PermissionRequest.with(context)
                .setTitle(getString(R.string.title_request_camera))
                .setPermissionItems(permissionItems)
                .setMessage(getString(R.string.msg_request_camera))
                .setAnimStyle(R.style.horizontal_drawer_from_right) //开启动画
                .request(new PermissionCallback() {
                    @Override
                    public void onClose() {

                    }

                    // This is the only place the goods screen is started. onClose, onDeny and
                    // onGuarantee do nothing, so closing or denying the request leaves the user on
                    // this screen.
                    @Override
                    public void onFinish() {
                        Intent intent = new Intent(CynoRel.this, CynoRelGoods.class);
                        intent.putExtra("guideId", guideId);
                        startActivity(intent);
                    }

                    @Override
                    public void onDeny(String permission, int position) {

                    }

                    @Override
                    public void onGuarantee(String permission, int position) {

                    }
                });
    }



}
