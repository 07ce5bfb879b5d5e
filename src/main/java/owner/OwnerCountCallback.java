package owner;

import android.util.Log;

import com.beltatro.android_m.vp.main.owner.OwnerFragment;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * {@link OwnerPresenter#requestCount}
 */
public class OwnerCountCallback implements Callback {
  public final OwnerPresenter presenter;
  public final OwnerFragment fragment;
  public final int requestCode;

  public OwnerCountCallback(OwnerPresenter presenter, OwnerFragment fragment, int requestCode) {
    this.presenter = presenter;
    this.fragment = fragment;
    this.requestCode = requestCode;
  }

  @Override public void onFailure(Call call, IOException e) {

  }

  /**
   * Runs on an OkHttp worker thread, not the main thread. For a successful response the whole
   * body is read as text and handed to the fragment with the request code it was requested with.
   */
  @Override public void onResponse(Call call, Response response) throws IOException {
    if (!response.isSuccessful()) {
      response.close();
      return;
    }
    String json = response.body().string();
    Log.e("ldd","url = "+json);
    // The fragment is whatever the presenter was given; when it is null the loaded reply is dropped.
    if (null != fragment) {
      fragment.onCountResponse(requestCode, json);
    }
  }

}
