/*
 * Cancels whichever of ToastUtils' current and default toasts exist, with a null check on each, so
 * it can run when neither is showing.
 */
package app.shop.ui;

/**
 * 取消当前显示的Toast
 */
public final class CancelToastsRunnable implements Runnable {
    @Override
    public void run() {
        if (ToastUtils.getCurrentToast() != null) {
            ToastUtils.getCurrentToast().cancel();
        }
        if (ToastUtils.getDefaultToast() != null) {
            ToastUtils.getDefaultToast().cancel();
        }
    }
}
