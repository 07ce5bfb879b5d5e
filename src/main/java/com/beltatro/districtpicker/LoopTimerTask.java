/*
 * Runs one step of a fling on a LoopView each time it fires. It caps the starting velocity, moves
 * totalScrollY by an amount based on velocity, slows the velocity by 20 per step and asks the
 * view's handler to redraw. Once the speed drops to 20 or below, it cancels its Timer and sends
 * message 2000 so the view can finish scrolling.
 */
package com.beltatro.districtpicker;

import java.util.Timer;
import java.util.TimerTask;

public final class LoopTimerTask extends TimerTask {
   public float velocity;
   public final float initialVelocity;
   public final LoopView loopView;
   public final Timer timer;

   public LoopTimerTask(LoopView loopView, float initialVelocity, Timer timer) {
      this.loopView = loopView;
      this.initialVelocity = initialVelocity;
      this.timer = timer;
      // sentinel: velocity not yet taken from initialVelocity
      this.velocity = 2.147484E09F;
   }

   @Override
   public final void run() {
      // On the first run only, velocity takes initialVelocity, capped at ±2000 with its sign kept;
      // for example, -3500 becomes -2000.
      if (this.velocity == 2.147484E09F) {
         if (Math.abs(this.initialVelocity) > 2000.0F) {
            if (this.initialVelocity > 0.0F) {
               this.velocity = 2000.0F;
            } else {
               this.velocity = -2000.0F;
            }
         } else {
            this.velocity = this.initialVelocity;
         }
      }

      if (Math.abs(this.velocity) >= 0.0F && Math.abs(this.velocity) <= 20.0F) {
         this.timer.cancel();
         this.loopView.handler.sendEmptyMessage(2000);
      } else {
         // The step is velocity/100, truncated: 2000 moves 20 and 150 moves 1. A positive velocity
         // lowers totalScrollY.
         this.loopView.totalScrollY -= (int)(this.velocity * 10.0F / 1000.0F);
         if (!this.loopView.isLoop) {
            // When not looping, scrolling is pinned between -positon and (size-1-positon) item
            // heights, where an item height is lineSpacingMultiplier*maxTextHeight. For example,
            // positon 2, 10 items and a height of 60 give a range of -120 to 420. Setting ±40
            // leaves 20 after the decay below, so the next run stops.
            if (this.loopView.totalScrollY <= (int)(-this.loopView.positon * (this.loopView.lineSpacingMultiplier * (float)this.loopView.maxTextHeight))) {
               this.velocity = 40.0F;
               this.loopView.totalScrollY = (int)(-this.loopView.positon * (this.loopView.lineSpacingMultiplier * (float)this.loopView.maxTextHeight));
            } else if (this.loopView.totalScrollY >= (int)((this.loopView.arrayList.size() - 1 - this.loopView.positon) * (this.loopView.lineSpacingMultiplier * (float)this.loopView.maxTextHeight))) {
               this.loopView.totalScrollY = (int)((this.loopView.arrayList.size() - 1 - this.loopView.positon) * (this.loopView.lineSpacingMultiplier * (float)this.loopView.maxTextHeight));
               this.velocity = -40.0F;
            }
         }

         if (this.velocity < 0.0F) {
            this.velocity += 20.0F;
         } else {
            this.velocity -= 20.0F;
         }

         this.loopView.handler.sendEmptyMessage(1000);
      }

   }
}
