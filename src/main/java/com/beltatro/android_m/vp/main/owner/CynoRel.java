/*
 * Activity screen with two buttons, a share button and a QR button. onCreate sets the layout from
 * getLayoutId, binds views and click handlers through ButterKnife, then lets content draw under a
 * transparent status bar on Lollipop and later. The share button logs analytics and shares the
 * guideId field. The QR button logs analytics and opens a camera permission dialog, and that
 * dialog's finish callback starts CynoRelGoods with the same guideId.
 */
package com.beltatro.android_m.vp.main.owner;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.permission.PermissionCallback;
import com.beltatro.android_m.permission.PermissionItem;
import com.beltatro.android_m.permission.PermissionRequestBuilder;
import com.beltatro.android_m.utils.EventTracker;
import com.beltatro.android_m.utils.ShareUtils;
import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;

import java.util.ArrayList;
import java.util.List;

public class CynoRel extends AppCompatActivity {
    @BindView(R.id.owner_talent_ll)
    LinearLayout mOwnerTalentLL;

    /**
     * Fixed value that both click paths read: it is passed to ShareUtils.share and also put into
     * the CynoRelGoods intent.
     */
    String guideId = "123";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A subclass may return another layout, but that layout must contain every view the
        // binding requires, or binding fails.
        setContentView(getLayoutId());
        // This must follow setContentView, because binding looks up views in the content that was
        // just set.
        ButterKnife.bind(this);

        initStatusBar(savedInstanceState);
    }

    protected void initStatusBar(Bundle savedInstanceState) {
        // Let the layout draw behind a transparent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // LAYOUT_FULLSCREEN extends content under the status bar, and LAYOUT_STABLE keeps the
            // reported insets steady as system bars change.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    protected int getLayoutId() {
        return R.layout.owner_publish_share;
    }


    /**
     * The binding's debounced listeners call this for both ids, and the clicked view's id picks
     * the branch.
     */
    @OnClick({R.id.osv_share, R.id.nfi_my_qrcode})
    public void onCLick(View v) {
        switch (v.getId()) {
            case R.id.osv_share:
                com.analysys.AnalysysAgent.track(this, "ViewCustomizePage_600401");
                ShareUtils.share((Context) this, guideId);
                EventTracker.track("我的页面", "选择页面", "分享");
                break;
            case R.id.nfi_my_qrcode:
                com.analysys.AnalysysAgent.track(this, "ViewCustomizePage_600402");
                // No navigation happens here; CynoRelGoods is started later from the dialog's
                // onFinish callback.
                requestCameraPermission();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is built from the application context; only the activity itself starts
     * CynoRelGoods.
     */
    private void requestCameraPermission() {
        final Context context = AppLike.getContext();
        List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
        // Only one item: the camera permission, with the label and icon the dialog shows.
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机权限", R.drawable.permission_ic_camera));
        PermissionRequestBuilder.with(context)
                .title(getString(R.string.permission_cus_title))
                .permissions(permissionItems)
                .message(getString(R.string.permission_cus_msg2))
                .style(R.style.PermissionAnimScale)
                .request(new PermissionCallback() {
                    // Closing the dialog takes no action.
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onFinish() {

                        // CynoRel.this is needed because a plain this here would be the anonymous
                        // callback, not a Context.
                        Intent intent = new Intent(CynoRel.this, CynoRelGoods.class);
                        // CynoRelGoods has to read this extra under the same "guideId" key.
                        intent.putExtra("guideId", guideId);
                        startActivity(intent);
                    }

                    // No action on denial.
                    @Override
                    public void onDeny(String permission, int position) {

                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                        // Ignores the permission name and position, and always passes the
                        // application context and 0.
                        ShareUtils.onPermissionGranted(context, 0);
                    }
                });
    }


}
