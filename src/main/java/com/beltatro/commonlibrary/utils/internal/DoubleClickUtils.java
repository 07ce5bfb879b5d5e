/*
 * Decides whether a click repeats an earlier one within FAST_TIME, 800 ms. The public check keeps
 * the last accepted time as a String in the view's own tag, so each view is timed on its own. The
 * private id-based check instead shares one static id and time across all views.
 */
package com.beltatro.commonlibrary.utils.internal;

import android.view.View;

import com.beltatro.commonlibrary.R;

/**
 * Android鼠标双击事件的分析和解决方法
 */
public class DoubleClickUtils {
	// 两次点击按钮之间的点击间隔时间（单位：毫秒）
	private static final int FAST_TIME = 800;
	// 最后一次点击的ID
	private static int fastClickId;
	// 最后一次点击事件对应的时间（单位：毫秒）
	private static long fastClickTime;

	/**
	 * Reads the caller's stack frame at index 2 and returns false in every case.
	 */
	private static boolean checkDoubleClick() {
		StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
		final StackTraceElement element = stackTraceElements[2];
		element.getMethodName();
		return false;
	}

	public static boolean checkDoubleClick(View v) {
		// 上次点击时间保存在 View 的 tag 中
		long curClickTime = System.currentTimeMillis();
		final Object object = v.getTag(R.id.lib_comm_double_click_id_time);
		if (object == null){
			v.setTag(R.id.lib_comm_double_click_id_time, String.valueOf(curClickTime));
			return false;
		}
		final String tag = object.toString();
		final long lastClickTime = Long.parseLong(tag);
		// Rejected clicks leave the stored time unchanged. For example, after a click at 1000, a
		// click at 1500 is a repeat (500 < 800), and one at 1900 passes (900) and stores 1900.
		if (curClickTime - lastClickTime >= FAST_TIME) {
			v.setTag(R.id.lib_comm_double_click_id_time, String.valueOf(curClickTime));
			return false;
		}
		return true;
	}



	/**
	 * A click on a different id always passes and replaces the stored id and time.
	 */
	private static boolean checkDoubleClickId(int viewId) {
		long curClickTime = System.currentTimeMillis();
		if (fastClickId == viewId) {
			// 判断点击间隔时间是否大于设定时间，如果大于则更新最近点击时间及ID。
			if (curClickTime - fastClickTime < FAST_TIME) {
				return true;
			}
		}
		fastClickTime = curClickTime;
		fastClickId = viewId;
		return false;
	}

}
