/*
 * Process-wide gate for interstitial ads, kept in static fields behind a single instance. Callers
 * record each show with recordLastShown and incrementShowCount, and isBlocked refuses while the
 * last show is within the configured interval or the session count has reached its cap.
 * startCooldown arms a CooldownTimer whose finish calls reset, which zeroes the count, the
 * last-show time and the cooldown mark; intervalMillis survives reset.
 */
package app.ads.holder;

import android.os.CountDownTimer;

import ads.state.InterstitialAdConfig;

import util.TimeProvider;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdLimiter {
   public static final InterstitialAdLimiter INSTANCE = new InterstitialAdLimiter();
   private static long intervalMillis;
   private static int showCount;
   private static long lastShownTime;
   private static CountDownTimer cooldownTimer;
   private static long cooldownStartTime;

   private final boolean isWithinInterval() {
      long now = TimeProvider.now();
      return now - lastShownTime < intervalMillis;
   }

   private final boolean hasReachedLimit(InterstitialAdConfig interstitialAdConfig) {
      return showCount >= interstitialAdConfig.getAdsPerSession();
   }

   public final void incrementShowCount() {
      ++showCount;
   }

   public final void applyConfig(InterstitialAdConfig interstitialAdConfig) {
      Intrinsics.checkNotNullParameter(interstitialAdConfig, "interstitialAdConfig");
      // Seconds become milliseconds: a time interval of 30 becomes 30000, so a show recorded 20000
      // ms ago still blocks.
      intervalMillis = interstitialAdConfig.getTimeInterval() * 1000L;
   }

   public final boolean isBlocked(InterstitialAdConfig interstitialAdConfig) {
      Intrinsics.checkNotNullParameter(interstitialAdConfig, "interstitialAdConfig");
      return this.isWithinInterval() || this.hasReachedLimit(interstitialAdConfig);
   }

   public final void reset() {
      cooldownStartTime = 0L;
      showCount = 0;
      lastShownTime = 0L;
   }

   // Starts a cooldown of the given seconds unless one is already running; reset() runs when it ends.
   public final void startCooldown(long seconds) {
      // A non-zero start time means a cooldown is running, so further calls do nothing until reset
      // clears it.
      if (cooldownStartTime == 0L) {
         cooldownStartTime = TimeProvider.now();
         if (cooldownTimer != null) {
            CountDownTimer oldTimer = cooldownTimer;
            if (oldTimer != null) {
               oldTimer.cancel();
            }

            cooldownTimer = null;
         }

         cooldownTimer = new CooldownTimer(seconds * 1000L);
         CountDownTimer newTimer = cooldownTimer;
         if (newTimer != null) {
            newTimer.start();
         }

      }
   }

   public final void recordLastShown() {
      lastShownTime = TimeProvider.now();
   }

   private InterstitialAdLimiter() {
   }
}
