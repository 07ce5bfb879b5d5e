package app.di2;

import android.os.Handler;
import android.os.Message;

public class MessageHandler extends Handler {
  public final AppModule module;

  public MessageHandler(AppModule module) {
    this.module = module;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // Forwards the message code and text to the push manager
    module.providePushManager().dispatchMessage(msg.what, (String) msg.obj);
  }
}
