package melbenex.app.recoverall

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start command (README, "Start the app"): `mvn -B test -Dtest=StartApp`.
 * The manifest's Application (RecoveryApplication, with the real component) is created, the
 * launcher activity is launched, the main looper runs while the app moves on, and the screen it
 * reaches is drawn into target/start-app.png. The native graphics come from the android-all 15
 * jar's native/linux/<x86_64 or aarch64>/libandroid_runtime.so, so it draws on x86-64 and Arm.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    /**
     * The qualifiers give 360x640 dp at xhdpi (2x), a 720x1280 px picture.
     */
    @Test
    fun start() {
        val screen = AppStart.launch()
        // Relative to the working directory, which is the project root under mvn.
        val png = File("target/start-app.png")
        AppStart.drawPng(screen, png)
        println("StartApp: the app reached ${screen.javaClass.name}; picture: ${png.absolutePath}")
    }
}

/** Starts the app as the launcher does and follows the screens it opens by itself. */
object AppStart {
    /**
     * Simulated time per step. With the defaults, 240 steps without a new screen end the launch,
     * and 1200 steps in all are the upper bound.
     */
    private const val STEP_MS = 250L

    /**
     * Launches the launcher activity, then runs the main looper in steps of simulated time (and a
     * little real time for the app's background threads), launching each activity the app starts,
     * until no new screen has come for [quietSeconds]. Returns the screen reached.
     */
    fun launch(quietSeconds: Int = 60, maxSeconds: Int = 300): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = checkNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) { "no launcher activity" }
        // Clears earlier starts, so only activities started from this launch are followed.
        shadowOf(app).clearNextStartedActivities()
        var controller = open(launcher)
        var quiet = 0L
        var elapsed = 0L
        while (quiet < quietSeconds * 1000L && elapsed < maxSeconds * 1000L) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS))
            // 10 ms of real time lets background threads post their results to the main looper.
            Thread.sleep(10)
            elapsed += STEP_MS
            quiet += STEP_MS
            // A step without a new activity counts toward the quiet period.
            val next = shadowOf(app).nextStartedActivity ?: continue
            // An implicit intent is resolved through the package manager to find its activity.
            val resolved = next.component ?: app.packageManager.resolveActivity(next, 0)?.activityInfo
                ?.let { android.content.ComponentName(it.packageName, it.name) }
            // Activities of other apps, and unresolvable intents, are skipped and the loop goes
            // on.
            if (resolved == null || resolved.packageName != app.packageName) continue
            // The old screen is paused before the new one opens, in the order the system uses.
            val previous = controller.pause()
            controller = open(Intent(next).setComponent(resolved))
            // Destroyed only if it finished itself; otherwise it stays stopped behind the new
            // screen.
            if (previous.get().isFinishing) previous.stop().destroy() else previous.stop()
            // Each new screen restarts the quiet period.
            quiet = 0
        }
        // Runs the tasks already due without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): ActivityController<Activity> {
        // The component is always set here: the launcher intent carries one, and the loop sets it
        // on the rest.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Draws the screen's decor view into a bitmap and writes it as a PNG. */
    fun drawPng(activity: Activity, file: File) {
        val view: View = activity.window.decorView
        // A screen that was never laid out has zero size, and createBitmap rejects a zero width or
        // height.
        if (view.width == 0 || view.height == 0) {
            val metrics = activity.resources.displayMetrics
            view.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value is ignored. use closes the stream even if compress
        // fails.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
