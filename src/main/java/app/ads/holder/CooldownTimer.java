/*
 * Ticks each second and does nothing on the tick, then on finish resets the interstitial limiter's
 * show count, last-show time and cooldown mark.
 */
package app.ads.holder;

import android.os.CountDownTimer;

public final class CooldownTimer extends CountDownTimer {
   CooldownTimer(long millisInFuture) {
      super(millisInFuture, 1000L);
   }

   @Override
   public void onTick(long millisUntilFinished) {
      // do nothing
   }

   @Override
   public void onFinish() {
      InterstitialAdLimiter.INSTANCE.reset();
   }
}
