/*
 * Wraps android.os.CountDownTimer, which cannot pause, by cancelling it on pause and starting a
 * fresh one for millisLeft on resume. Each tick writes its remainder back to millisLeft, so after
 * a tick at 7000 of 10000 ms, a pause and resume continue from 7000; start always restarts from
 * millisInFuture.
 */
package timer

import android.os.CountDownTimer

/**
 * A countdown that can be paused and resumed: [onTick] gets the time left of the whole
 * countdown, which a pause keeps where it was.
 */
abstract class AppCountDownTimer(
    private val millisInFuture: Long,
    private val countDownInterval: Long,
) {
    private var timer: CountDownTimer? = null
    private var millisLeft: Long = millisInFuture
    private var running = false
    private var paused = false

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    fun start(): AppCountDownTimer {
        millisLeft = millisInFuture
        paused = false
        startTimer()
        return this
    }

    fun pause() {
        // Only a running timer pauses, so a second pause or a pause before start does nothing.
        if (!running) return
        timer?.cancel()
        running = false
        paused = true
    }

    fun resume() {
        if (!paused) return
        paused = false
        startTimer()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
        running = false
        paused = false
    }

    fun isRunning(): Boolean = running

    fun isPaused(): Boolean = paused

    private fun startTimer() {
        // Cancels any earlier inner timer so two never tick at once.
        timer?.cancel()
        running = true
        timer = object : CountDownTimer(millisLeft, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                millisLeft = millisUntilFinished
                this@AppCountDownTimer.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                millisLeft = 0
                running = false
                this@AppCountDownTimer.onFinish()
            }
        }.start()
    }
}
