/*
 * A recycler row for User entries. The constructor finds both views once, and each setData call
 * overwrites both, so a reused row shows only the newly bound user.
 */
package com.beltatro.android_m.adapter;

import app.image.GlideUtils;

import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.User;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Shows a User's login through an Observable bound to loginView, and loads the avatar URL through
 * GlideUtils.
 */
public class UserViewHolder extends BaseViewHolder<User> {

    public TextView loginView;

    public ImageView avatarView;

    public UserViewHolder(ViewGroup parent) {
        super(parent, 2131493115);
        loginView = $(R.id.tv_login);
        avatarView = $(2131296886);
    }

    @Override public void setData(User data) {
        // Observable.just emits the single login value and completes on subscription, so the text
        // is set before setData returns.
        Observable.just(data.getLogin()).subscribe(RxTextView.text(loginView));
        GlideUtils.loadImage(getContext(), avatarView, data.getAvatarUrl());
    }
}
