/*
 * Binds CommentActivity's four views: the constructor looks each one up by id in the source view
 * and stores it in the matching public field, and unbind sets those fields back to null.
 */
package com.beltatro.android_m.vp.main.talent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltatro.android_m.R;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  public T target;

  @UiThread
  public CommentActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted string names the field in that error.
    target.mCommentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mCommentList'", EasyRecyclerView.class);
    target.mReplyContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'mReplyContent'", EditText.class);
    target.mSend = Utils.findRequiredViewAsType(source, R.id.comment_button, "field 'mSend'", Button.class);
    target.mRlReply = Utils.findRequiredViewAsType(source, R.id.rl_reply, "field 'mRlReply'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCommentList = null;
    target.mReplyContent = null;
    target.mSend = null;
    target.mRlReply = null;

    this.target = null;
  }
}
