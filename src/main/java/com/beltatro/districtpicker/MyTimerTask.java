/*
 * Scrolls a LoopView step by step until targetItem reaches the current selection's place, sending
 * 1000 for a redraw on each step. At the end it cancels its Timer and sends 2000.
 */
package com.beltatro.districtpicker;

import java.util.Timer;
import java.util.TimerTask;

public final class MyTimerTask extends TimerTask {
   public final LoopView loopView;
   public final int targetItem;
   public final Timer timer;
   public float remainingDistance;
   public float scrollSpeed;

   public MyTimerTask(LoopView loopView, int targetItem, Timer timer) {
      this.loopView = loopView;
      this.targetItem = targetItem;
      this.timer = timer;
      // sentinel: distance not yet computed
      this.remainingDistance = 2.147484E09F;
      this.scrollSpeed = 0.0F;
   }

   @Override
   public final void run() {
      if (this.remainingDistance == 2.147484E09F) {
         // On the first run, for example, target 5, selection 2 and an item height of 60 give a
         // distance of 180 and a speed of -1000. Each step then raises totalScrollY by 10, and the
         // distance reaches 0 after 18 steps.
         this.remainingDistance = (float)(this.targetItem - LoopView.getSelectItem(this.loopView)) * this.loopView.lineSpacingMultiplier * (float)this.loopView.maxTextHeight;
         if (this.targetItem > LoopView.getSelectItem(this.loopView)) {
            this.scrollSpeed = -1000.0F;
         } else {
            this.scrollSpeed = 1000.0F;
         }
      }

      if (Math.abs(this.remainingDistance) < 1.0F) {
         this.timer.cancel();
         this.loopView.handler.sendEmptyMessage(2000);
      } else {
         int i = (int)(this.scrollSpeed * 10.0F / 1000.0F);
         // Shortens the last step to whatever distance is left, so the scroll lands exactly. When
         // the target equals the selection, the task ends on its first run.
         if (Math.abs(this.remainingDistance) < (float)Math.abs(i)) {
            i = (int)(-this.remainingDistance);
         }

         this.loopView.totalScrollY -= i;
         this.remainingDistance += (float)i;
         this.loopView.handler.sendEmptyMessage(1000);
      }

   }
}
