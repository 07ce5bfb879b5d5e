/*
 * Runs the screen where a user writes a product share post with text, brand, floor, SKU, sales
 * channels and up to nine pictures. initIntentParams reads the guide id and an optional existing
 * message, initViews prefills the form from that message, and initData asks the presenter for
 * publish data, which onPublishResult stores as brandList and publishObj. Pictures from the camera
 * or gallery are inserted at the front of picUrls, ahead of a trailing add-picture marker. Commit
 * runs buildSubmitParams and, only if it passes, a confirm dialog. Static call/get helpers expose
 * private methods and fields to listener and task classes in another package.
 */
package com.beltatro.android_m.vp.main.owner.cynorel;

import app.di2.AppComponent;

import org.greenrobot.eventbus.EventBus;

import cynorel.BrandPopupCallback;
import cynorel.ShareImageCompressTask;
import cynorel.ShareResultHandler;
import cynorel.DismissDialogClickListener;
import cynorel.ConfirmDialogClickListener;
import cynorel.ShowSkuDialogTask;
import cynorel.BrandLoadTask;
import cynorel.DismissDeleteConfirmClickListener;
import cynorel.DeletePictureClickListener;
import cynorel.ShowPhotoChooserClickListener;
import cynorel.NineGridCallback;
import cynorel.SkuBackClickListener;
import cynorel.SkuConfirmClickListener;
import cynorel.SkuShowClickListener;
import cynorel.SkuNumberTextWatcher;
import cynorel.TakePhotoClickListener;
import cynorel.PickFromGalleryClickListener;
import cynorel.DismissOnlyClickListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.talent.InvitationPresenter;
import app.talent.TalentContract;
import app.talent.TalentModule;
import app.talent.DaggerTalentComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;
import com.beltatro.android_m.entity.NoteReplyList;
import com.beltatro.android_m.entity.PicAndLabelEntity;
import com.beltatro.android_m.entity.PraiseEntity;
import com.beltatro.android_m.entity.PublishTalentEntity;
import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.android_m.entity.TalentListEntity;
import com.beltatro.android_m.entity.TalentShareEntity;
import com.beltatro.android_m.vp.main.owner.cynorel.bean.BrandDetailBean;
import com.beltatro.android_m.vp.main.owner.cynorel.views.EditTextWithScrollView;
import com.beltatro.android_m.vp.main.owner.cynorel.views.ShareNineGridLayou;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.shop.ui.ResourceUtils;
import app.shop.ui.UserSession;

public class CynoRelGoods extends TitleBaseActivity<InvitationPresenter> implements TalentContract.TalentView {

    /**
     * ButterKnife fills these view fields by id when the activity's layout is bound.
     */
    @BindView(R.id.commitBtn)
    public Button commitBtn;
    @BindView(R.id.shareBrandLL)
    public LinearLayout shareBrandLL;
    @BindView(R.id.shareBrandTV)
    public TextView shareBrandTV;
    /**
     * Declared as a TextView, not an EditText; buildSubmitParams reads its text as the product
     * SKU, and a click on it goes to SkuShowClickListener.
     */
    @BindView(R.id.shareNumberEt)
    public TextView shareNumberEt;
    @BindView(R.id.shareMarketCb)
    public CheckBox shareMarketCb;
    @BindView(R.id.shareAPPCb)
    public CheckBox shareAPPCb;
    @BindView(R.id.shareTmallCb)
    public CheckBox shareTmallCb;
    @BindView(R.id.shareTextEt)
    public EditTextWithScrollView shareTextEt;
    @BindView(R.id.sharePictureGV)
    public ShareNineGridLayou sharePictureGV;
    @BindView(R.id.shareNumberRecycleVIew)
    public RecyclerView shareNumberRecycleVIew;
    @BindView(R.id.sharProductDkuConfirm)
    public TextView sharProductDkuConfirm;
    @BindView(R.id.shareProductSkuLL)
    public LinearLayout shareProductSkuLL;
    /**
     * SkuNumberTextWatcher watches this field's edits; it is separate from shareNumberEt, whose
     * text is what gets submitted.
     */
    @BindView(R.id.shareSkuNumberET)
    public EditText shareSkuNumberET;
    @BindView(R.id.shareFloorLL)
    public LinearLayout shareFloorLL;
    @BindView(R.id.shareFloorTv)
    public TextView shareFloorTv;
    //list of all urls;
    public List<String> picUrls = new ArrayList<>();
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * a camera result from a gallery result.
     */
    public static final int REQUEST_CAMERA = 0;
    public static final int REQUEST_GALLERY = 1;
    /**
     * -1 means no brand was picked from the popup; otherwise it indexes publishObj.getBrandList(),
     * the same list held in brandList.
     */
    public int brandIndex = -1;
    /**
     * Zero-based index into floorList, -1 until chosen; it is submitted as floorIndex + 1, so
     * index 0 becomes floor "1".
     */
    public int floorIndex = -1;
    /**
     * Stays null until a successful onPublishResult, and while it is null a tap on the brand row
     * opens nothing.
     */
    public List<BrandDetailBean> brandList;
    /**
     * Taken from the "messages" intent extra; when present it prefills the form and, on submit,
     * supplies the brand fields and invitationSid instead of brandIndex.
     */
    public TalentListEntity.Message message;
    /**
     * Written by createImageFile before the camera starts and read back in onActivityResult, since
     * the capture result does not carry the path.
     */
    public String photoPath;//拍照所得的图片路径
    public String guideId;
    public BrandRecycleViewAdapter brandAdapter;
    /**
     * Built by buildSubmitParams and read by helper classes through getSubmitParams; click() sets
     * it to null when validation fails.
     */
    public HashMap<String, String> submitParams;
    public ArrayList<BrandDetailBean> floorList;
    public String productSku;
    /**
     * Null until onPublishResult succeeds; buildSubmitParams refuses to build while it is null.
     */
    public PublishTalentEntity.Data.Obj publishObj;
    public ArrayList<String> pictureList = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    public final Handler handler = new ShareResultHandler(this);

    // Accessors used by the listener classes.
    public static void callShowPhotoChooser(CynoRelGoods goods) {
        goods.showPhotoChooser();
    }

    public static void callTakePhoto(CynoRelGoods goods) {
        goods.takePhoto();
    }

    public static void callPickFromGallery(CynoRelGoods goods) {
        goods.pickFromGallery();
    }

    public static void callSubmitShare(CynoRelGoods goods) {
        goods.submitShare();
    }

    public static void callShowDeleteDialog(CynoRelGoods goods, int position) {
        goods.showDeleteConfirm(position);
    }

    public static Bitmap callDecodeBitmap(CynoRelGoods goods, String path) {
        return goods.loadBitmapWithFallback(path);
    }

    public static String callSaveBitmap(CynoRelGoods goods, String path, Bitmap bitmap) {
        return goods.saveCompressedBitmap(path, bitmap);
    }

    public static void setBrandIndex(CynoRelGoods goods, int brandIndex) {
        goods.brandIndex = brandIndex;
    }

    public static void setFloorIndex(CynoRelGoods goods, int floorIndex) {
        goods.floorIndex = floorIndex;
    }

    public static TalentListEntity.Message getMessage(CynoRelGoods goods) {
        return goods.message;
    }

    public static HashMap<String, String> getSubmitParams(CynoRelGoods goods) {
        return goods.submitParams;
    }

    public static String getProductSku(CynoRelGoods goods) {
        return goods.productSku;
    }

    public static PublishTalentEntity.Data.Obj getPublishObj(CynoRelGoods goods) {
        return goods.publishObj;
    }

    /**
     * The three presenter getters below all return the same mPresenter.
     */
    public static InvitationPresenter getPresenter(CynoRelGoods goods) {
        return goods.mPresenter;
    }

    public static InvitationPresenter getPresenterForView(CynoRelGoods goods) {
        return goods.mPresenter;
    }

    public static InvitationPresenter getPresenterForDialog(CynoRelGoods goods) {
        return goods.mPresenter;
    }

    /**
     * Shows loading first, then runs ShareImageCompressTask on a new thread instead of the UI
     * thread, so the image work does not block the screen.
     */
    private void submitShare() {
        showLoading();
        new Thread(new ShareImageCompressTask(this)).start();
    }


    //create file to save taking photo
    private File createImageFile() throws IOException {
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return null;
        }
        String timeStamp = new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss_SSS")
                .format(new Date());
        File storageDir = new File(Environment.getExternalStorageDirectory(),
                "myImage");
        // The myImage directory is created on first use under the external storage root.
        if (!storageDir.exists()) {
            //创建目录
            storageDir.mkdirs();
        }
        // The millisecond timestamp makes the name unique across captures taken within the same
        // second.
        photoPath = storageDir.toString() + File.separator + timeStamp + ".jpg";
        return new File(photoPath);
    }


    //adding a picture
    private void showPhotoChooser() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_show_photo_chooser, null);
        Button camera = (Button) inflate.findViewById(R.id.camera);
        Button gallery = (Button) inflate.findViewById(R.id.gallery);
        Button dismiss = (Button) inflate.findViewById(R.id.dismiss);
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(inflate)
                .create();
        camera.setOnClickListener(new TakePhotoClickListener(this, alertDialog));
        gallery.setOnClickListener(new PickFromGalleryClickListener(this, alertDialog));
        dismiss.setOnClickListener(new DismissOnlyClickListener(this, alertDialog));
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        alertDialog.show();
        // Clears the window's default background after show so only the inflated layout's own
        // drawing is visible.
        window.setBackgroundDrawable(null);
    }

    /**
     * prepareFloor list
     */
    private void initFloorData() {
//        楼层传1到13    一层就传1  二层传2  以此类推。
        floorList = new ArrayList<>();
        floorList.add(new BrandDetailBean("一层"));
        floorList.add(new BrandDetailBean("二层"));
        floorList.add(new BrandDetailBean("三层"));
        floorList.add(new BrandDetailBean("四层"));
        floorList.add(new BrandDetailBean("五层"));
        floorList.add(new BrandDetailBean("六层"));
        floorList.add(new BrandDetailBean("七层"));
        floorList.add(new BrandDetailBean("八层"));
        floorList.add(new BrandDetailBean("九层"));
        floorList.add(new BrandDetailBean("十层"));
        floorList.add(new BrandDetailBean("十一层"));
        floorList.add(new BrandDetailBean("十二层"));
        floorList.add(new BrandDetailBean("十三层"));
    }

    /**
     * 构建发表参数
     */
    @Nullable
    private HashMap<String, String> buildSubmitParams() {
        String inputText = shareTextEt.getText().toString().trim();
        if (inputText.isEmpty()) {
            showMessage(getResources().getString(R.string.share_msg_input_is_empty));
            return null;
        }
        productSku = shareNumberEt.getText().toString().trim();
        String floor = shareFloorTv.getText().toString().trim();
        String brand = shareBrandTV.getText().toString().trim();
        // Rejects only when all three are empty; any one filled is enough to pass this check.
        if (productSku.isEmpty() && floor.isEmpty() && brand.isEmpty()) {
            showMessage(getResources().getString(R.string.share_msg_brand_and_floor_is_empty));
            return null;
        }
        String isMarket = toFlag(shareMarketCb.isChecked());
        String isApp = toFlag(shareAPPCb.isChecked());
        String isTmall = toFlag(shareTmallCb.isChecked());

        if (!shareMarketCb.isChecked() && !shareAPPCb.isChecked() && !shareTmallCb.isChecked()) {
            showMessage("请选择渠道");
            return null;
        }

        // The last picUrls entry is the add-picture marker, so size - 1 real pictures are counted,
        // capped at nine. Only marker (size 1) gives 0 and is rejected; size 4 gives 3; size 12
        // gives 9, and because the marker sits at index 11 it is excluded.
        int picCount;
        int urlCount = picUrls.size();
        if (urlCount > 9) {
            picCount = 9;
        } else {
            picCount = urlCount - 1;
        }
        if (picCount < 1) {
            showMessage("请添加图片");
            return null;
        }

        ArrayList<PicAndLabelEntity> picList = new ArrayList<>();
        PicAndLabelEntity picAndLabelEntity;
        // Takes entries from the front, where the newest pictures are inserted.
        for (int k = 0; k < picCount; k++) {
            picAndLabelEntity = new PicAndLabelEntity();
            picAndLabelEntity.picUrl = picUrls.get(k);
            picList.add(picAndLabelEntity);
        }

        // publishObj is set only by a successful onPublishResult, so a tap before the data arrives
        // stops here.
        if (publishObj == null) {
            showMessage("数据加载中，请稍后");
            return null;
        }
        submitParams = new HashMap<>();
        submitParams.put("supplySid", String.valueOf(publishObj.getSupplySid()));
        submitParams.put("content", inputText);
        submitParams.put("nickName", UserSession.getCurrentUser().memberSid);
        submitParams.put("guideNo", guideId);
        submitParams.put("shopName", publishObj.getShopName());
        submitParams.put("shopSid", String.valueOf(publishObj.getShopSid()));
        // An existing message takes precedence over the popup choice, and brandIndex is used only
        // when there is no message.
        if (brandIndex == -1 && message == null) {
            showMessage("请选择品牌");
            return null;
        } else {
            if (message != null) {
                submitParams.put("brandName", message.getBrandName());
                submitParams.put("brandSid", message.getBrandSid());
                submitParams.put("invitationSid", message.getInvitationId());
            } else {
                // brandIndex came from the popup over brandList, which is the same list as
                // publishObj.getBrandList().
                submitParams.put("brandName", publishObj.getBrandList().get(brandIndex).getBrandName());
                submitParams.put("brandSid", publishObj.getBrandList().get(brandIndex).getBrandSid());
            }
        }
        submitParams.put("productSku", productSku);
        submitParams.put("isSelectStores", isMarket);
        submitParams.put("isSelectOnline", isApp);
        submitParams.put("isSelectTianmao", isTmall);
        // Checked last, so by this point the map already holds the other fields; click() still
        // discards it because the method returns null.
        if (floorIndex == -1) {
            showMessage("请选择楼层");
            return null;
        }
        // For example, floorIndex 2 (third entry) is sent as "3".
        submitParams.put("floor", (floorIndex + 1) + "");
        return submitParams;
    }

    //take a photo
    private void takePhoto() {
        try {
            Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = createImageFile();
            if (file == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else {
                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            }
            startActivityForResult(intentFromCapture, REQUEST_CAMERA);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //pick from gallery
    private void pickFromGallery() {
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhotoIntent, REQUEST_GALLERY);
    }

    //show confirm dialog to decide to submit Share
    private void showConfirmDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_show_confrim, null);
        Button dismiss = (Button) inflate.findViewById(R.id.dismiss);
        Button confirm = (Button) inflate.findViewById(R.id.confirm);
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(inflate)
                .create();
        dismiss.setOnClickListener(new DismissDialogClickListener(this, alertDialog));
        confirm.setOnClickListener(new ConfirmDialogClickListener(this, alertDialog));
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        alertDialog.show();
        window.setBackgroundDrawable(null);
    }

    /**
     * styling the style of checkbox
     *
     * @param checkBox the targetCheckBox
     */
    private void styleCheckBox(CheckBox checkBox) {
        Drawable checkDrawable = getResources().getDrawable(R.drawable.check_style_new);
        int checkWidth = (int) getResources().getDimension(R.dimen.img_m);
        checkDrawable.setBounds(0, 0, checkWidth, checkWidth);
        checkBox.setCompoundDrawables(checkDrawable, null, null, null);
    }

    /**
     * initView
     */
    private void initView() {
        getTitleHeaderBar().enableShowDivider(true);
        getTitleHeaderBar().setLeftOnClickListener(new SkuBackClickListener(this));
        setHeaderTitle(ResourceUtils.getString2(R.string.share_product));
        styleCheckBox(shareMarketCb);
        styleCheckBox(shareAPPCb);
        styleCheckBox(shareTmallCb);
        sharProductDkuConfirm.setOnClickListener(new SkuConfirmClickListener(this));
        shareNumberEt.setOnClickListener(new SkuShowClickListener(this));
        shareSkuNumberET.addTextChangedListener(new SkuNumberTextWatcher(this));
    }

    @NonNull
    private Bitmap loadBitmapWithFallback(String path) {
        Bitmap bitmap;
        File file = new File(path);
        long length = file.length();
        Log.e("zqx", "file1 length = " + length);
        try {
            bitmap = decodeScaled(path, 4);
        } catch (OutOfMemoryError error1) {
            try {
                bitmap = decodeScaled(path, 6);
            } catch (OutOfMemoryError error2) {
                bitmap = decodeScaled(path, 7);
            }
        }
        return bitmap;
    }

    @OnClick({R.id.shareBrandLL, R.id.shareFloorLL, R.id.commitBtn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.shareBrandLL:
                if (brandList != null) {
                    showBrandPopup(brandList, shareBrandTV, 0);
                }
                break;
            case R.id.commitBtn:
                // The result is assigned even when it is null, so a failed validation clears any
                // earlier params.
                submitParams = buildSubmitParams();
                if (submitParams != null) {
                    showConfirmDialog();
                }
                break;
            case R.id.shareFloorLL:
                showBrandPopup(floorList, shareFloorTv, 1);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_share;
    }

    @Override
    public int getTitleBarStyle() {
        return 7;
    }

    @Override
    public void initData() {
        mPresenter.loadNoteDetail(guideId);
    }

    @Override
    public void initIntentParams(Intent intent) {
        guideId = intent.getStringExtra("guideId");
        message = (TalentListEntity.Message) intent.getSerializableExtra("messages");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initView();
        initFloorData();
        if (message != null) {
            shareTextEt.setText(message.getContent());
            shareBrandTV.setText(message.getBrandName());
            shareNumberEt.setText(message.getProductSku());
            floorIndex = message.getFloor() - 1;
            shareFloorTv.setText(floorList.get(floorIndex).getFloorSize());
            shareMarketCb.setChecked(message.getIsSelectStores() == 0 ? false : true);
            shareAPPCb.setChecked(message.getIsSelectOnline() == 0 ? false : true);
            shareTmallCb.setChecked(message.getIsSelectTianmao() == 0 ? false : true);
            // picUrls is replaced by the message's own list, so the marker below is appended to
            // that list.
            picUrls = message.getPicList();
        }
        // The "share_camera" marker always stays last, because real pictures are inserted at index
        // 0; the picture count in buildSubmitParams depends on this.
        picUrls.add("share_camera");
        sharePictureGV.setUrlList(picUrls);
        sharePictureGV.setImageViewClick(new ShowPhotoChooserClickListener(this));
        sharePictureGV.setOnImageViewClickDeleteListener(new NineGridCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            picUrls.add(0, photoPath);
            sharePictureGV.setUrlList(picUrls);
        }
        if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            String[] filePathColums = new String[]{MediaStore.Images.Media.DATA};
            Cursor c = this.getContentResolver().query(selectedImage, filePathColums, null, null, null);
            // An empty cursor adds nothing; the cursor is closed in either case.
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(filePathColums[0]);
                String imagePath = c.getString(columnIndex);
                picUrls.add(0, imagePath);
                sharePictureGV.setUrlList(picUrls);
            }
            c.close();
        }
    }

    /**
     * These TalentView callbacks are required by the contract but do no work on this screen.
     */
    @Override
    public void onRequestFailed() {

    }

    @Override
    public void onPraiseResult(int position, PraiseEntity entity, String praiseType) {

    }

    @Override
    public void showCommentCount(int commentCount) {

    }

    @Override
    public void showTalentDetail(TalentListData data) {
    }

    @Override
    public void showShareInfo(TalentShareEntity.ShareEntity shareEntity) {

    }

    @Override
    public void showTalentList(List<TalentListData> talentList, boolean isRefresh) {

    }

    @Override
    public void showComments(List<NoteReplyList> replyList, boolean isRefresh) {

    }

    @Override
    public void setRefreshing(boolean refreshing) {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onCommentPosted() {

    }

    @Override
    public void onShareSuccess() {

    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTalentComponent.builder()
                .initialize(appComponent)
                .module(new TalentModule(this))
                .build()
                .inject(this);
    }

    /**
     * Reuses the confirm layout with a replaced title; the grid position is passed to
     * DeletePictureClickListener.
     */
    private void showDeleteConfirm(final int position) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_show_confrim, null);
        Button dismiss = (Button) inflate.findViewById(R.id.dismiss);
        TextView tvTitle = (TextView) inflate.findViewById(R.id.title);
        tvTitle.setText("确认删除此图片吗？");
        Button confirm = (Button) inflate.findViewById(R.id.confirm);
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(inflate)
                .create();
        dismiss.setOnClickListener(new DismissDeleteConfirmClickListener(this, alertDialog));
        confirm.setOnClickListener(new DeletePictureClickListener(this, alertDialog, position));
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        alertDialog.show();
        window.setBackgroundDrawable(null);
    }

    @Override
    public void handleResult(String message) {
        runOnUiThread(new BrandLoadTask(this, message));
    }

    @Override
    public void updatePraiseCount(int status) {
        runOnUiThread(new ShowSkuDialogTask(this));
    }

    @Override
    public void onPublishResult(PublishTalentEntity entity) {
        //get brandList to select from, or reload on failure
        if (entity.getErrorMessage().equals("成功")) {
            brandList = entity.getData().getObj().getBrandList();
            publishObj = entity.getData().getObj();
        } else {
            mPresenter.loadNoteDetail(guideId);
        }
    }

    /**
     * Encodes a checkbox as "1" or "0" for the submit params.
     */
    private String toFlag(boolean isChecked) {
        return isChecked ? "1" : "0";
    }

    /**
     * show the dialog of the brand content
     *
     * @param response
     */
    private void showBrandPopup(List<BrandDetailBean> response, TextView textView, final int flag) {
        View brandPopupView = getLayoutInflater().inflate(R.layout.view_brand_dialog, null, false);
        RecyclerView brandPopupRecycleView = (RecyclerView) brandPopupView.findViewById(R.id.rv_brand_list);
        brandPopupRecycleView.setLayoutManager(new LinearLayoutManager(this));
        BrandRecycleViewAdapter adapter = new BrandRecycleViewAdapter(response, this);
        brandPopupRecycleView.setAdapter(adapter);
        adapter.setDisplayMode(flag);
        PopupWindow brandPopUp = new PopupWindow(brandPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        Drawable background = brandPopUp.getBackground();
        brandPopUp.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_background));
        brandPopUp.showAsDropDown(textView);
        adapter.setOnItemClickListener(new BrandPopupCallback(this, flag, textView, brandPopUp));
    }

    /**
     * 利用压缩方式减少图片大小
     */
    private String saveCompressedBitmap(String path, Bitmap bitmap) {
        long length = bitmap.getByteCount();
        Log.e("zqx", "bitmap length = " + length);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.toByteArray().length / 1024 > 400) { // 循环判断如果压缩后图片是否大于400kb,大于继续压缩
            int defaultQuality = 5;
            if (baos.toByteArray().length / 1024 > 1000) {
                defaultQuality = 15;
            }
            baos.reset();
            quality -= defaultQuality; // 每次都减少5
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);// 这里压缩quality%，把压缩后的数据存放到baos中
        }
        //压缩比例保存
        byte[] buffer = baos.toByteArray();
        // The suffix is appended straight to the path, so "/x/a.jpg" becomes
        // "/x/a.jpgrarfile.jpg".
        File file = new File(path + "rarfile.jpg");
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(buffer);
            fileOutputStream.flush();
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
            return path;
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // If the write succeeded, the caller receives the "rarfile.jpg" path; otherwise the
        // original path is returned.
        long fileLength = file.length();
        Log.e("zqx", "file2 length = " + fileLength);
        return file.getAbsolutePath();
    }

    /**
     * inSampleSize shrinks each dimension by the factor, and RGB_565 uses 2 bytes per pixel;
     * decodeFile returns null for a file it cannot decode.
     */
    private Bitmap decodeScaled(String path, int scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = scale;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(path, options);
    }

}
