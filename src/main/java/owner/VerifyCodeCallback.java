package owner;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * {@link OwnerPresenter#sendVerifyCode}: the code itself reaches the member by SMS, so the reply is
 * only logged. Runs on an OkHttp worker thread.
 */
public class VerifyCodeCallback implements Callback {
  public final OwnerPresenter presenter;

  public VerifyCodeCallback(OwnerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onFailure(Call call, IOException e) {
    Log.e("ldd", "verify code failed", e);
  }

  @Override public void onResponse(Call call, Response response) throws IOException {
    Log.e("ldd", "verify code = " + response.body().string());
  }
}
