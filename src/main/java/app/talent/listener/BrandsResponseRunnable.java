package app.talent.listener;

/**
 * Runs on the UI thread. Here flag holds the response body, while the callback's flag picks the
 * handler: "1" brands, "2" categories.
 */
public class BrandsResponseRunnable implements Runnable {
    public final BrandsResponseCallback callback;
    public final String flag;

    public BrandsResponseRunnable(BrandsResponseCallback callback, String flag) {
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public void run() {
        callback.filter.hideLoading();
        // Any other callback flag only hides loading.
        if (callback.flag.equals("1")){

            callback.filter.onBrandsResult(flag);

        }else if (callback.flag.equals("2")){

            callback.filter.onCategoriesResult(flag);

        }
    }
}
