/*
 * Shows the signed-in member's QR code. initViews sets the title, and initData builds a share link
 * from the member sid with the "memberSid=" prefix. QrCodeEncoder, given the logo bitmap, maps
 * that link, and QrCodeCallback receives its output. When there is no member sid, nothing is
 * encoded.
 */
package com.beltatro.android_m.vp.main.owner;

import owner.QrCodeCallback;
import owner.QrCodeEncoder;

import util.ShareLinkBuilder;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.TitleBaseActivity;

import app.shop.ui.UserSession;

import app.di2.AppComponent;

import rx.schedulers.Schedulers;

/**
 * 我的二维码
 */

public class MyQRCodeActivity extends TitleBaseActivity {

	@BindView(R.id.iv_qr_code)
	public ImageView mQRCode;

	@Override
	public void setupActivityComponent(AppComponent appComponent) {

	}

	@Override
	public void initIntentParams(Intent intent) {

	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		setHeaderTitle(R.string.my_qr_code);
	}

	@Override
	public void initData() {
		String memberSid = UserSession.getCurrentUser().getMemberSid();
		// Decoded before the sid check, so the logo is loaded on every call.
		Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);
		if(!TextUtils.isEmpty(memberSid)) {
			// ShareLinkBuilder.build runs at once on the calling thread, because just() takes a
			// finished value; subscribeOn(io) moves only the emission, and observeOn(main) puts
			// the QrCodeEncoder map and the callback on the main thread.
			Observable.just(ShareLinkBuilder.build("memberSid=", memberSid))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.map(new QrCodeEncoder(this, logo))
					.subscribe(new QrCodeCallback(this));
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_my_qrcode;
	}

	@Override
	public int getTitleBarStyle() {
		return 7;
	}
}
