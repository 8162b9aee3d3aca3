/*
 * Every public function forwards to log with a fixed event name, and only trackDarkMode attaches a
 * parameter; the rest send the event with no Bundle. The object keeps no state of its own, so the
 * calls can come in any order from any caller that has a Context.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The events the screens report, each handed to Firebase Analytics under the snake_case form of
 * its method name.
 */
object AnalyticsTracker {
    /**
     * Fetches the FirebaseAnalytics singleton on each call instead of caching it, so the object
     * holds no Context; a null params Bundle logs the bare event.
     */
    private fun log(context: Context, event: String, params: Bundle? = null) =
        FirebaseAnalytics.getInstance(context).logEvent(event, params)

    fun track(context: Context) = log(context, "track")
    fun trackSettingClick(context: Context) = log(context, "track_setting_click")
    fun trackPhotosClick(context: Context) = log(context, "track_photos_click")
    fun trackVideoClick(context: Context) = log(context, "track_video_click")
    fun trackOtherClick(context: Context) = log(context, "track_other_click")
    fun trackRecoveredClick(context: Context) = log(context, "track_recovered_click")
    fun trackDeleteForever(context: Context) = log(context, "track_delete_forever")
    fun trackDeleteFiles(context: Context) = log(context, "track_delete_files")
    /**
     * The open_, show_ and log_ events carry no track_ prefix; their names still follow the
     * snake_case method name.
     */
    fun openPhoto(context: Context) = log(context, "open_photo")
    fun openVideo(context: Context) = log(context, "open_video")
    fun openOther(context: Context) = log(context, "open_other")
    fun showPhotoHint(context: Context) = log(context, "show_photo_hint")
    fun showOtherHint(context: Context) = log(context, "show_other_hint")
    fun trackOpenPhotoRecovery(context: Context) = log(context, "track_open_photo_recovery")
    fun trackOpenVideoRecovery(context: Context) = log(context, "track_open_video_recovery")
    fun trackOpenOtherRecovery(context: Context) = log(context, "track_open_other_recovery")
    fun trackRecoverPhoto(context: Context) = log(context, "track_recover_photo")
    fun trackRecoverVideo(context: Context) = log(context, "track_recover_video")
    fun trackRecoverOther(context: Context) = log(context, "track_recover_other")
    fun trackBackPressed(context: Context) = log(context, "track_back_pressed")
    /**
     * New event names must keep within Firebase's limit of 40 letters, digits and underscores; the
     * longest here, "track_storage_permission_requested", has 34.
     */
    fun trackStoragePermissionRequested(context: Context) = log(context, "track_storage_permission_requested")
    fun logPhotoClick(context: Context) = log(context, "log_photo_click")
    fun logVideoClick(context: Context) = log(context, "log_video_click")
    fun logFileClick(context: Context) = log(context, "log_file_click")
    fun logStorageAccessInit(context: Context) = log(context, "log_storage_access_init")
    fun trackPhotoDetail(context: Context) = log(context, "track_photo_detail")
    fun trackVideoDetail(context: Context) = log(context, "track_video_detail")
    /**
     * The flag goes in as a Boolean under "is_dark_mode"; e.g. trackDarkMode(ctx, true) logs
     * track_dark_mode with is_dark_mode set to true.
     */
    fun trackDarkMode(context: Context, isDarkMode: Boolean) =
        log(context, "track_dark_mode", Bundle().apply { putBoolean("is_dark_mode", isDarkMode) })
    fun logShareClick(context: Context) = log(context, "log_share_click")
    fun logDeletePhoto(context: Context) = log(context, "log_delete_photo")
    fun logDeleteVideo(context: Context) = log(context, "log_delete_video")
    fun logDeleteOther(context: Context) = log(context, "log_delete_other")
    fun logRestorePhoto(context: Context) = log(context, "log_restore_photo")
    fun logRestoreVideo(context: Context) = log(context, "log_restore_video")
}
