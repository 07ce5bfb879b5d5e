package app.talent.listener;

/**
 * Runs on the UI thread with the response body; the callback's flag picks the handler: "1"
 * brands, "2" categories.
 */
public class BrandsResponseRunnable implements Runnable {
    public final BrandsResponseCallback callback;
    public final String responseBody;

    public BrandsResponseRunnable(BrandsResponseCallback callback, String responseBody) {
        this.callback = callback;
        this.responseBody = responseBody;
    }

    @Override
    public void run() {
        callback.filter.hideLoading();
        // Any other callback flag only hides loading.
        if (callback.flag.equals("1")){

            callback.filter.onBrandsResult(responseBody);

        }else if (callback.flag.equals("2")){

            callback.filter.onCategoriesResult(responseBody);

        }
    }
}
