/*
 * Runs LoopView work on the handler's thread for the codes the timer tasks send: 1000 redraws the
 * view, 2000 finishes the scroll and 3000 reports the selected item.
 */
package com.beltatro.districtpicker;

import android.os.Handler;
import android.os.Message;

public final class MessageHandler extends Handler {
   public final LoopView loopView;

   public MessageHandler(LoopView loopView) {
      this.loopView = loopView;
   }

   @Override
   public final void handleMessage(Message msg) {
      if (msg.what == 1000) {
         this.loopView.invalidate();
      }

      if (msg.what == 2000) {
         LoopView.finishScroll(this.loopView);
      } else if (msg.what == 3000) {
         this.loopView.onItemSelected();
      }

      super.handleMessage(msg);
   }
}
