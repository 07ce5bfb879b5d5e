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
  public final int position;

  public OwnerCountCallback(OwnerPresenter presenter, OwnerFragment fragment, int position) {
    this.presenter = presenter;
    this.fragment = fragment;
    this.position = position;
  }

  @Override public void onFailure(Call call, IOException e) {

  }

  /**
   * Runs on an OkHttp worker thread, not the main thread. For a successful response the whole
   * body is read as text and handed to the fragment with the tab position it was requested for.
   */
  @Override public void onResponse(Call call, Response response) throws IOException {
    if (!response.isSuccessful()) {
      response.close();
      return;
    }
    String url = response.body().string();
    Log.e("ldd","url = "+url);
    // The fragment is whatever the presenter was given; when it is null the loaded url is dropped.
    if (null != fragment) {
      fragment.onCountResponse(position, url);
    }
  }

}
