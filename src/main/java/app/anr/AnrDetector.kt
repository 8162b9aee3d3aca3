/*
 * Polls the system for a "not responding" state of this app and turns each new main-thread hang
 * into a report. startMonitoring schedules checkTask on a single-thread scheduler. Each run gets
 * the ActivityManager and passes it to reportAnr, which reads the main thread's stack.
 * lastStackTrace is the only mutable state and keeps one stack from being reported on back-to-back
 * polls.
 */
package app.anr

import android.app.Activity
import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import com.facebook.internal.instrument.InstrumentData
import com.facebook.v_2
import d3.ThreadUtils
import g3.CrashGuard
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Polls the activity manager for ANRs of this process and builds instrument data from the
 * main thread's stack trace.
 */
object AnrDetector {
    /**
     * Uid of the running process. Only error entries with this uid count as this app's ANR.
     */
    private val uid = Process.myUid()

    private val scheduler =
        Executors.newSingleThreadScheduledExecutor()

    private var lastStackTrace: String = ""

    private val checkTask = Runnable { checkAnr() }

    @JvmStatic
    private fun checkAnr() {
        if (CrashGuard.isCrashing(AnrDetector::class.java)) {
            return
        }
        // Plain exceptions are dropped so one failed poll does not end the schedule. Other
        // throwables, such as errors, go to CrashGuard.
        try {
            val manager = v_2.l().getSystemService(
                Activity.ACTIVITY_SERVICE,
            ) as ActivityManager
            reportAnr(manager)
        } catch (e: Exception) {
            // swallow
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrDetector::class.java)
        }
    }

    @JvmStatic
    fun reportAnr(manager: ActivityManager?) {
        if (CrashGuard.isCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            // processesInErrorState returns null when no process is in an error state, so the loop
            // is skipped then.
            val errors = manager?.processesInErrorState
            if (errors != null) {
                for (processError in errors) {
                    if (processError.condition ==
                        ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                        processError.uid == uid
                    ) {
                        // if an ANR, proceed to read stack
                        val mainThread = Looper.getMainLooper().thread
                        val threadStackTrace = ThreadUtils.getStackTrace(mainThread)
                        // avoid building the same main thread stack trace twice in a row
                        if (threadStackTrace != lastStackTrace &&
                            ThreadUtils.shouldReport(mainThread)
                        ) {
                            // Stored before the report is built, so a repeat of this stack on the
                            // next poll is skipped even if building fails.
                            lastStackTrace = threadStackTrace

                            val anrReport = InstrumentData.a_2.a(processError.shortMsg, threadStackTrace)
                            anrReport.g()
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrDetector::class.java)
        }
    }

    @JvmStatic
    fun startMonitoring() {
        if (CrashGuard.isCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            // The delay is fixed with none at start: each check begins 500 ms after the previous
            // one ends. Each call adds one more repeating task on the same thread.
            scheduler.scheduleWithFixedDelay(checkTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrDetector::class.java)
        }
    }
}
