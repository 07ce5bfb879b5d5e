/*
 * Shows and edits the signed-in user's profile: avatar, gender, birthday, income, province and
 * city, plus text rows such as nickname, real name, ID card, job and detail address, which are
 * edited in separate activities. initData starts a province request through AreaCache, and the
 * province and city wheels read the static maps built from that data. Before an edit activity is
 * launched, clickTag is set, and onEvent uses it to route the returned UserInfoChangeEvent value
 * to the right row. A new avatar passes through permission, camera or gallery, onActivityResult,
 * cropImage, handleCropResult, presenter.uploadPhoto and onPicUploaded, which then submits the
 * profile. After a save, onUserInfoSaved sets infoSaved and reloads the user, so onUserLoaded
 * posts a refresh event instead of refilling the views.
 */
package com.beltatro.android_m.vp.setting;

import org.greenrobot.eventbus.EventBus;

import app.di.user.IntegralPresenter;
import app.di.user.UserComponent;
import app.di.user.UserModule;

import di.AppDirs;

import event.ShareRefreshEvent;
import events.UserInfoChangeEvent;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.AppBaseFragment;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.AddressBean;
import com.beltatro.android_m.entity.PersonalUploadPicEntity;
import com.beltatro.android_m.entity.SaveUserInfoEntity;
import com.beltatro.android_m.entity.SignDateEntity;
import com.beltatro.android_m.entity.UploadIdEntity;
import com.beltatro.android_m.entity.User;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.WrapWheelProvinceEntity;
import com.beltatro.android_m.permission.PermissionCallback;
import com.beltatro.android_m.permission.PermissionItem;
import com.beltatro.android_m.vp.setting.address.AddressActivity;
import com.beltatro.android_m.vp.setting.idcard.IdCardActivity;
import com.beltatro.android_m.vp.setting.job.JobActivity;
import com.beltatro.android_m.vp.setting.nickname.NickNameActivity;
import com.beltatro.android_m.vp.setting.realname.RealNameActivity;
import com.beltatro.android_m.vp.user.UserContract;
import com.beltatro.android_m.widget.AddressDialog;
import com.beltatro.android_m.widget.PersonalEditItemView;
import com.beltatro.android_m.widget.PersonalItemView;
import com.beltatro.android_m.widget.clipimage.crop.Crop;
import com.beltatro.android_m.widget.dialog.ActionSheetDialog;
import com.beltatro.android_m.widget.popupwindow.WheelSelectorWindow;
import com.beltatro.districtpicker.CityEntity;
import com.beltatro.districtpicker.ProvinceEntity;

import permission.PermissionRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;

import app.shop.ui.AreaCache;
import app.shop.ui.ResourceUtils;
import app.shop.ui.UserSession;

import app.di2.AppComponent;

import app.image.GlideUtils;

import app.shop.ui.ActivityNavigator;

import contract.AddressContract;

import app.setting.PersonalJobExtra;
import app.setting.PersonalAddressExtra;
import app.setting.ProvinceSelectListener;
import app.setting.CitySelectListener;
import app.setting.AddressLoadCallback;
import app.setting.BirthdayPickerWindow;
import app.setting.BirthdayConfirmListener;
import app.setting.AddressCommitListener;
import app.setting.LogClickListener;
import app.setting.SexSelectListener;
import app.setting.IncomeSelectListener;
import app.setting.NicknameExtraFiller;
import app.setting.RealnameExtraFiller;
import app.setting.IdCardExtraFiller;

/**
 * Description:    个人信息
 */
public class PersonalFragment extends AppBaseFragment<IntegralPresenter> implements UserContract.UserView,AddressContract.AddressView {

    /**
     * Request code for the camera intent, matched in onActivityResult; it must differ from the
     * literal 9162 used for the gallery and from Crop.REQUEST_CROP, or results would be sent down
     * the wrong branch.
     */
    public static final int REQUEST_CODE_CAPTURE = 1458;
    /**
     * Passed to buildOptions when the gender wheel is first created; the value 1 selects the two
     * gender entries.
     */
    public final int pickerType = 1;
    @BindView(R.id.iv_user_pic)
    public ImageView mUserPic;
    @BindView(R.id.peiv_sex)
    public PersonalEditItemView mSex;
    @BindView(R.id.peiv_birthday)
    public PersonalEditItemView mBirthday;
    @BindView(R.id.civ_code)
    public PersonalItemView mCode;
    @BindView(R.id.peiv_name)
    public PersonalEditItemView mName;
    @BindView(R.id.peiv_realname)
    public PersonalEditItemView realname;
    @BindView(R.id.peiv_job)
    public PersonalEditItemView mJob;
    @BindView(R.id.peiv_city_address)
    public PersonalEditItemView peivCityAddress;
    @BindView(R.id.peiv_detail_address)
    public PersonalEditItemView mAddress;
    @BindView(R.id.peiv_income)
    public PersonalEditItemView mIncome;
    @BindView(R.id.peiv_id_card)
    public PersonalEditItemView mIdCard;
    @BindView(R.id.peiv_province)
    public PersonalEditItemView mProvince;
    @BindView(R.id.peiv_city)
    public PersonalEditItemView mCity;
    /**
     * Anchor view for every wheel popup, each shown at the bottom and centered horizontally.
     */
    @BindView(R.id.gApp_fg_personal)
    public ScrollView mParent;
    /**
     * Static and reassigned by each buildOptions call, so it refers only to the map built most
     * recently, whichever picker asked for it.
     */
    public static Map<Integer, UploadIdEntity> pickerOptions;
    public WheelSelectorWindow<UploadIdEntity> sexPicker;
    public  WheelSelectorWindow<UploadIdEntity> incomePicker;
    public WheelSelectorWindow<WrapWheelProvinceEntity> provincePicker;
    public WheelSelectorWindow<WrapWheelProvinceEntity> cityPicker;
    /**
     * Static wheel data for provinces, keyed by wheel position; loadProvinces replaces it with a
     * fresh empty TreeMap, and showProvincePicker creates no picker while it is empty.
     */
    public static Map<Integer, WrapWheelProvinceEntity> provinceMap;
    /**
     * Rebuilt from cityList each time the city wheel opens, keyed 0..n-1 in the list's order.
     */
    public static Map<Integer, WrapWheelProvinceEntity> cityMap;
    /**
     * Sent as the sex value by submitUserInfo instead of the gender row's text; it stays "1"
     * unless something assigns it.
     */
    public String genderCode = "1";
    /**
     * Keys are wheel positions and the TreeMap keeps them in ascending order. Type 1 gives two
     * entries, 男 with id 1 and 女 with id 0. Type 2 gives five income entries with ids 1 to 5,
     * where position 0 is the prompt entry. Any other type gives an empty map. Each call allocates
     * a new map and stores it in pickerOptions.
     */
    public static Map<Integer,UploadIdEntity> buildOptions(int pickType){

        pickerOptions = new TreeMap<>();
        switch (pickType)
        {
            case 1:
                pickerOptions.put(0,new UploadIdEntity("男",1));
                pickerOptions.put(1,new UploadIdEntity("女",0));
                break;
            case 2:
                pickerOptions.put(0,new UploadIdEntity("请选择",1));
                pickerOptions.put(1,new UploadIdEntity("5000-10000",2));
                pickerOptions.put(2,new UploadIdEntity("10000-20000",3));
                pickerOptions.put(3,new UploadIdEntity("20000-50000",4));
                pickerOptions.put(4,new UploadIdEntity("50000以上",5));
                break;
            default:
                break;
        }
        return pickerOptions;
    }

    /**
     * Set by showAvatarOptions; openCamera and cropImage create files inside it, so a photo flow
     * must start from showAvatarOptions.
     */
    public File imageDir;
    /**
     * Absolute path of the file the camera was told to write; onActivityResult crops it when the
     * capture returns OK.
     */
    public String cameraPath;
    //省级数据
    public List<ProvinceEntity> provinceList;
    //城市数据
    public List<CityEntity> cityList;
    /**
     * Once onUserInfoSaved sets this, later onUserLoaded calls only report success and post a
     * refresh. Nothing shown here sets it back to false.
     */
    public boolean infoSaved = false;//是否已保存数据
    /**
     * One of "ck_nickname", "ck_realname", "ck_idcard", "ck_job" or "ck_address", set just before
     * the matching edit activity starts. It is null until one of those rows is clicked.
     */
    public String clickTag;
    /**
     * Returns the static province map itself, as a raw Map.
     */
    public static Map getProvinceMap() {
        return provinceMap;
    }

    /**
     * Arguments are set to an empty Bundle, so the fragment carries no extras.
     */
    public static PersonalFragment newInstance() {
        Bundle bundle = new Bundle();
        PersonalFragment fragment = new PersonalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_info;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {

        // EventBus registration here pairs with unregister in onDestroyView, so the fragment
        // receives UserInfoChangeEvent only while its view exists.
        mCode.setTestImgVisiable();
        EventBus.getDefault().register(this);
        // The ID card row's inner container gets its own LogClickListener in addition to the
        // peiv_id_card binding.
        mIdCard.getmContainer().setOnClickListener(new LogClickListener(this));

    }

    /**
     * Builds the user component with a UserModule wrapping this fragment as the view, then injects
     * the presenter used by the load and submit calls.
     */
    @Override
    public void injectComponent(AppComponent appComponent) {
        UserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build().injectPersonalFragment(this);

    }

    @Override
    public void initData() {

        // Starts loading area data early so the province wheel has entries by the time the user
        // opens it.
        loadProvinces();
    }

    /**
     * 点击
     *
     * @param v
     */
    @Override
    @OnClick({R.id.iv_user_pic, R.id.peiv_birthday, R.id.peiv_sex, R.id.peiv_income, R.id.peiv_province,
            R.id.peiv_city,  R.id.bt_commit, R.id.civ_code, R.id.peiv_name, R.id.peiv_realname,R.id.peiv_id_card,
            R.id.peiv_job,R.id.peiv_detail_address,R.id.peiv_city_address})
    public void onClick(View v) {
        // The base handler runs before the switch on the clicked view's id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_user_pic:
                showAvatarOptions();
                break;
            case R.id.peiv_birthday:
                showBirthdayDialog();
                break;
            case R.id.peiv_sex:
                // The gender and income wheels are created on first use and reused, so their
                // option maps are built only once per fragment.
                if (sexPicker == null) {
                    sexPicker = new WheelSelectorWindow<>(getActivity(), buildOptions(pickerType));
                    sexPicker.setLisetener(new SexSelectListener(this));
                }
                sexPicker.showAtLocation(mParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.peiv_income:
                if (incomePicker == null) {
                    incomePicker = new WheelSelectorWindow<>(getActivity(),buildOptions(2), "请选择您的收入");
                    incomePicker.setLisetener(new IncomeSelectListener(this));
                }
                incomePicker.showAtLocation(mParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.peiv_province:
                    showProvincePicker();
                break;
            case R.id.peiv_city:
                // "省份" is the province row's unselected text; the city wheel needs cityList, which
                // only a province choice or a loaded member address supplies.
                if ("省份".equals(mProvince.getText().toString())) {
                    showMessage("请先选择省份");

                }else {
                    showCityPicker();
                }
                break;
            case R.id.peiv_city_address:
                // The presenter loads saved addresses and answers through showAddressDialog.
                presenter.loadAddresses();
                break;
            case R.id.peiv_id_card:
                clickTag = "ck_idcard";
                ActivityNavigator.startActivityWithIntent(getContext(),IdCardActivity.class,new IdCardExtraFiller(this));
                break;
            case R.id.peiv_detail_address:
                clickTag = "ck_address";
               ActivityNavigator.startActivityWithIntent(getContext(), AddressActivity.class, new PersonalAddressExtra(this));

                break;
            case R.id.civ_code:
                ActivityNavigator.openMyQRCodeActivity(getContext());
                break;
            case R.id.peiv_job:
                clickTag = "ck_job";
                ActivityNavigator.startActivityWithIntent(getContext(), JobActivity.class, new PersonalJobExtra(this));
                break;
            case R.id.peiv_name:
                clickTag = "ck_nickname";
               ActivityNavigator.startActivityWithIntent(getContext(), NickNameActivity.class,new NicknameExtraFiller(this));

                break;
            case R.id.peiv_realname:
                clickTag = "ck_realname";
                ActivityNavigator.startActivityWithIntent(getContext(), RealNameActivity.class,new RealnameExtraFiller(this));
                break;
            case R.id.bt_commit:
                // Resubmits the form with the session's current picture URLs and imageChange
                // false, so no new avatar is implied.
                submitUserInfo(UserSession.getCurrentUser().headPic, UserSession.getCurrentUser().headPicMini, false);
                break;
            default:
                break;

        }

    }

    /**
     * Makes sure the image directory exists, then offers two actions: position 0 requests camera
     * and storage permissions and opens the camera, and position 1 requests storage only and opens
     * the gallery. onFinish and onGuarantee both launch the action, while onClose and onDeny do
     * nothing. The sheet is dismissed right after the request is issued.
     */
    private void showAvatarOptions() {
        imageDir = AppDirs.imageDir;
        if (!imageDir.exists()) {
            AppDirs.imageDir.mkdirs();
        }
        String[] stringItems = {"拍照", "从相册选择"};
        final ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), stringItems, null);
        dialog.isTitleShow(false).show();

        dialog.setOnOperItemClickL(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                final List<PermissionItem> permissionItems = new ArrayList<>();
                switch (position) {
                    case 0:
                        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机权限", R.drawable.permission_ic_camera));
                        permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "文件读写权限", R.drawable.permission_ic_storage));
                        PermissionRequest.with(getActivity()).setTitle(getString(R.string.permission_reason_title)).setPermissionItems(permissionItems).setMessage(getString(R.string.permission_camera_message)).setAnimStyle(R.style.PermissionAnimationFade).request(
                                new PermissionCallback() {
                                    @Override
                                    public void onClose() {

                                    }

                                    @Override
                                    public void onFinish() {
                                        openCamera();
                                    }

                                    @Override
                                    public void onGuarantee(String permission, int position) {
                                        openCamera();
                                    }

                                    @Override
                                    public void onDeny(String permission, int position) {

                                    }
                                }
                        );

                        break;

                    case 1:
                        permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "文件读写权限", R.drawable.permission_ic_storage));
                        PermissionRequest.with(getActivity()).setTitle(getString(R.string.permission_reason_title)).setPermissionItems(permissionItems).setMessage(getString(R.string.permission_file_message)).setAnimStyle(R.style.PermissionAnimationFade).request(
                                new PermissionCallback() {
                                    @Override
                                    public void onClose() {

                                    }

                                    @Override
                                    public void onFinish() {
                                        pickFromGallery();
                                    }

                                    @Override
                                    public void onGuarantee(String permission, int position) {
                                        pickFromGallery();
                                    }

                                    @Override
                                    public void onDeny(String permission, int position) {

                                    }
                                }
                        );

                        break;

                    default:
                        break;
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Names the file "Temp_camera" followed by the current milliseconds inside imageDir. Below
     * Android N it passes a file Uri. On Q and later it passes a FileProvider Uri with write
     * permission granted. From N up to P it inserts a MediaStore row whose DATA column points at
     * the file. cameraPath is stored before launch so the result handler can find the image. Any
     * exception is printed and no camera starts.
     */
    public void openCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String fileName = "Temp_camera" + String.valueOf(System.currentTimeMillis());
            File file = new File(imageDir, fileName);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Uri uriForFile = FileProvider.getUriForFile(this.getContext(), "com.beltatro.android_m.fileprovider", file);//"应用包名.fileProvider"
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                    Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                }
            }
            cameraPath = file.getAbsolutePath();
            startActivityForResult(intent, REQUEST_CODE_CAPTURE);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Request code 9162 is matched literally in onActivityResult; the result carries a content
     * Uri, not a file path.
     */
    private void pickFromGallery() {
        Intent intent;
        intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 9162);
    }
    /**
     * Created only once and only when provinceMap has entries. While the map is still empty the
     * click does nothing, and a later click retries.
     */
    private void showProvincePicker() {
        if (provincePicker == null&&provinceMap.size()!=0) {

            provincePicker = new WheelSelectorWindow<>(getActivity(),provinceMap, "选择您所在的省份");
            provincePicker.setLisetener(new ProvinceSelectListener(this));

        }
        if (provincePicker != null) {
            provincePicker.showAtLocation(mParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * Each call rebuilds cityMap from the current cityList and makes a new window, dismissing the
     * old one if it is still showing, so the wheel always reflects the province last chosen. When
     * cityList is null a message is shown and the wheel opens with an empty map.
     */
    private void showCityPicker() {
        {
            if (cityMap != null) {
                cityMap.clear();
            } else {
                cityMap = new TreeMap<>();
            }
            if (cityList != null) {
                for (int i = 0; i < cityList.size(); i++) {
                    CityEntity cityEntity = cityList.get(i);
                    WrapWheelProvinceEntity p = new WrapWheelProvinceEntity(cityEntity.getCity());
                    p.setCityEntity(cityEntity);
                    cityMap.put(i, p);
                }
            } else {

                showMessage("获取城市异常");
            }
            if (cityPicker != null) {
                if (cityPicker.isShowing()) {
                    cityPicker.dismiss();
                }

            }
            cityPicker = new WheelSelectorWindow<>(getActivity(), cityMap, "选择您所在的城市");
            cityPicker.setLisetener(new CitySelectListener(this));

        }
        if (cityPicker != null) {
            cityPicker.showAtLocation(mParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    /**
     * Replaces the static map and shows loading before the request. It returns the new map at
     * once, so the caller sees whatever it holds when the request has not yet answered. The
     * callback is built with this fragment and the app lifecycle provider.
     */
    public Map<Integer, WrapWheelProvinceEntity> loadProvinces() {
        provinceMap = new TreeMap<>();
        showLoading();
        AreaCache.requestAreas(getContext(), new AddressLoadCallback(this,AppLike.getAppComponent().getLifecycleProvider()));


        return provinceMap;
    }
    /**
     * Called by the presenter after loadAddresses; the dialog's commit listener also receives this
     * fragment.
     */
    @Override
    public void showAddressDialog(List<AddressBean> result) {
        AddressDialog dialog = AddressDialog.getInstance(result);
        dialog.setCommitListener(new AddressCommitListener(this)).show(getChildFragmentManager());

    }

    /**
     * Only RESULT_OK results are handled. A gallery result is resolved to a file path through the
     * DATA column and then cropped. A camera result crops the file at cameraPath. A crop result
     * goes to handleCropResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 9162) {
                Uri uri = data.getData();
                ContentResolver cr = getActivity().getContentResolver();
                Cursor cursor = cr.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                // An empty cursor starts no crop; the cursor is closed whenever it is non-null.
                if (cursor != null && cursor.moveToFirst()) {
                    String imgPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    File imageFile = new File(imgPath);
                    cropImage(Uri.fromFile(imageFile));
                }
                if (cursor != null) {
                    cursor.close();
                }
            } else if (requestCode == Crop.REQUEST_CROP) {
                handleCropResult(resultCode, data);
            } else if (requestCode == REQUEST_CODE_CAPTURE) {
                System.out.println(" REQUEST_CODE_CAPTURE_CAMEIA " + cameraPath);

                if (cameraPath != null) {
                    cropImage(Uri.fromFile(new File(cameraPath)));

                }
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it is restored after returning from the edit
        // activities.
        setTitleRes(R.string.personal_info);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 显示出生日期对话框
     */
    private void showBirthdayDialog() {

        BirthdayPickerWindow birthdayPickerWindow = new BirthdayPickerWindow(this, getActivity(), new LinearLayout(getActivity()));
        birthdayPickerWindow.show();
        birthdayPickerWindow.setOnsmhqmallBtnClickLister(new BirthdayConfirmListener(this,birthdayPickerWindow));

    }

    /**
     * Writes the returned value to whichever row clickTag names. Any other tag leaves every row
     * unchanged.
     */
    @Subscribe
    public void onEvent(UserInfoChangeEvent event) {
        if (clickTag.equals("ck_nickname"))
        {
            mName.setDescription(event.getValue());

        } else if (clickTag.equals("ck_realname")){
            realname.setDescription(event.getValue());
        } else if (clickTag.equals("ck_idcard")) {
            mIdCard.setDescription(event.getValue());
        } else if (clickTag.equals("ck_job")) {

            mJob.setDescription(event.getValue());
        } else if (clickTag.equals("ck_address")) {
            mAddress.setDescription(event.getValue());
        }


    }

    /**
     * Reads the trimmed text of each row, but takes sex from genderCode. Everything goes to
     * presenter.submitAddress, with the real name passed last.
     */
    public void submitUserInfo(String headPic, String headPicMini, boolean imageChange) {
        String realname = this.realname.getText().toString().trim();
        String nickname = mName.getText().toString().trim();
        String sex = genderCode;
        String birthday = mBirthday.getText().toString().trim();
        String job = mJob.getText().toString().trim();
        String income = mIncome.getText().toString().trim();
        String idCard = mIdCard.getText().toString().trim();
        String province = mProvince.getText().toString().trim();
        String city = mCity.getText().toString().trim();
        String address = mAddress.getText().toString().trim();

        presenter.submitAddress(getActivity(),nickname, sex, birthday, job, income, idCard, province, city, address, headPic, headPicMini, imageChange,realname);
    }

    /**
     * Always stores the result in UserSession first. Before any save, it fills each row whose
     * field is non-empty and leaves the others unchanged. After a save, it shows a message and
     * posts a REFRESH_USER_INFO event instead.
     */
    @Override
    public void onUserLoaded(UserEntity result) {
        UserSession.updateUser(result);
        if (!infoSaved) {
            if (result != null) {
                if (!TextUtils.isEmpty(result.headPicMini)) {
                    // A value containing "http" is loaded as a full URL; any other value is
                    // treated as a path under the image base.
                    if (result.headPicMini.contains("http")) {
                        GlideUtils.loadImageWithTransform(getContext(), mUserPic, result.headPicMini, R.drawable.def_user_head);
                    }else {
                        GlideUtils.loadImageByPath(getContext(), mUserPic, "http://images.store.example/images", result.headPicMini, R.drawable.def_user_head);
                    }
                } else {
                    mUserPic.setImageResource(R.drawable.def_user_head);
                }
                if (!TextUtils.isEmpty(result.getGender())) {
                    // "0" maps to 女 and any other non-empty value to 男, matching the ids in
                    // buildOptions type 1.
                    if ("0".equals(result.getGender())) {
                        mSex.setDescription("女");
                    } else {
                        mSex.setDescription("男");
                    }
                }
                if (!TextUtils.isEmpty(result.getBirthdate())) {

                    // The birthdate is parsed as milliseconds since the epoch and shown as
                    // yyyy-MM-dd. The row then stops being clickable or focusable and turns gray,
                    // so a birthday can only be set once.
                    mBirthday.setDescription(formatDate(new Date(Long.parseLong(result.getBirthdate()))));
                    mBirthday.setClickable(false);
                    mBirthday.setFocusable(false);
                    mBirthday.setBackgroundColor(ResourceUtils.getColor(R.color.gapp_gray_3));
                }
                if (!TextUtils.isEmpty(result.getProfession())) {
                    mJob.setDescription(result.getProfession());
                }
                if (!TextUtils.isEmpty(result.nickName)) {
                    mName.setDescription(result.nickName);
                }
                if (!TextUtils.isEmpty(result.getIncome())) {
                    mIncome.setDescription(result.getIncome());
                }
                if (!TextUtils.isEmpty(result.getIdCard())) {
                    mIdCard.setDescription(result.getIdCard());
                }
                if (!TextUtils.isEmpty(result.getRealName())) {
                    realname.setDescription(result.getRealName());
                }
                // The address is read as "province,city,detail". For "A,B,C" the rows show A, B
                // and C, and cityList becomes A's cities, so the city wheel works without choosing
                // a province again. For "A,B" the province and city are set, but index 2 throws
                // inside the try, so the detail row keeps its text. A null provinceList also ends
                // in the catch after only the province row is set.
                if (!TextUtils.isEmpty(result.getMemberAddress()) && result.getMemberAddress().contains(",")) {
                    try {
                        String[] addressParts = result.getMemberAddress().split(",");
                        mProvince.setDescription(addressParts[0].toString());
                        for (ProvinceEntity p : provinceList) {
                            if (p.getProvince().equals(addressParts[0].toString())) {
                                cityList = p.getCityList();
                            }
                        }
                        mCity.setDescription(addressParts[1].toString());
                        mAddress.setDescription(addressParts[2]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }


        } else {
            showMessage("更新成功");
            ShareRefreshEvent event = new ShareRefreshEvent();
            event.setRefreshType(ShareRefreshEvent.REFRESH_USER_INFO);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void showErrorState() {

    }

    @Override
    public void onSignLoadFinished() {
    }

    @Override
    public void stopLoadMore() {
    }

    @Override
    public void onPhoneBound() {
    }

    @Override
    public void onCodeChecked() {
    }

    /**
     * The flag is set before the reload so that the onUserLoaded answering loadDetail takes the
     * success branch.
     */
    @Override
    public void onUserInfoSaved(SaveUserInfoEntity result) {
        infoSaved = true;
        showMessage("更新成功");
        presenter.loadDetail(UserSession.getCurrentUser().getMemberSid());
    }

    @Override
    public void showUsers(List<User> users, boolean isCache) {
        //不使用
    }

    @Override
    public void onSignSuccess() {
        //不使用
    }

    @Override
    public void onSignDatesLoaded(List<SignDateEntity> signDates) {
        //不使用
    }

    /**
     * Shows the uploaded thumbnail right away, then submits the whole profile with the new URLs
     * and imageChange true. Here the absolute-URL test checks for the image host prefix instead of
     * "http".
     */
    @Override
    public void onPicUploaded(PersonalUploadPicEntity result) {

        if (!TextUtils.isEmpty(result.headPicMini)) {
            if (result.headPicMini.contains("http://images.store.example")) {
                GlideUtils.loadImageWithTransform(getContext(), mUserPic, result.headPicMini, R.drawable.def_user_head);
            }
            else {
                GlideUtils.loadImageByPath(getContext(), mUserPic, "http://images.store.example/images", result.headPicMini, R.drawable.def_user_head);
            }

        } else {
            mUserPic.setImageResource(R.drawable.def_user_head);
        }
        submitUserInfo(result.headPic, result.headPicMini, true);

    }

    /**
     * Builds a new formatter on each call and returns null if formatting throws.
     */
    public static String formatDate(Date date) {
        String time = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            time = format.format(date);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return time;
    }



    /**
     * The crop output goes to "Temp_" plus the current milliseconds in imageDir. Starting Crop
     * with this fragment routes its result to onActivityResult under Crop.REQUEST_CROP.
     */
    private void cropImage(Uri uri) {
        String fileName = "Temp_" + String.valueOf(System.currentTimeMillis());
        Uri outputUri = Uri.fromFile(new File(imageDir, fileName));
        new Crop(uri).output(outputUri).setCropType(true).start(getActivity(), this);
    }

    /**
     * Plain file path of the last cropped image, set by handleCropResult.
     */
    public String cropPath;

    private void handleCropResult(int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            cropPath = Crop.getOutput(result).toString();
            cropPath = cropPath.replace("file://", "");
           presenter.uploadPhoto(getActivity(),cropPath);
        } else if (resultCode == Crop.RESULT_ERROR) {
            showMessage("暂无可用的图片资源");
        }
    }
}
