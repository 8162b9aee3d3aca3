/*
 * Lists ad placements as enum constants, each tied to a string key: native banner slots use keys
 * starting with anchored_ and fullscreen triggers use keys starting with action_. fromKey reverses
 * the mapping by scanning the constants for a matching key and falls back to NONE when none
 * matches.
 */
package melbenex.recoveryapp.domain.data

/**
 * positionKey is the string a placement is looked up by. The listed keys are all distinct; if two
 * ever matched, fromKey would return the one declared first.
 */
enum class KeyAdPosition(val positionKey: String) {
    // Position keys
    NONE(""),
    /**
     * Anchored native banner slots: mostly one per screen bottom, plus a few that are not at the
     * bottom, such as scan complete and restored complete.
     */
    KEY_NATIVE_BANNER_CHANGE_LANGUAGE_BOTTOM("anchored_change_language_bottom"),
    KEY_NATIVE_BANNER_INTRO_BOTTOM("anchored_introduction_bottom"),
    KEY_NATIVE_BANNER_HOME_BOTTOM("anchored_main_bottom"),
    KEY_NATIVE_BANNER_RECOVERY_LIST_BOTTOM("anchored_recovery_list_bottom"),
    KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM("anchored_recovery_album_bottom"),
    KEY_NATIVE_BANNER_RECOVERY_ALBUM_BOTTOM_NOT_SCAN("anchored_recovery_album_bottom_not_scan"),
    KEY_NATIVE_BANNER_RECOVERY_ALBUM_DETAIL_BOTTOM("anchored_recovery_album_detail_bottom"),
    KEY_NATIVE_BANNER_SCAN_COMPLETE("anchored_scan_complete"),
    KEY_NATIVE_BANNER_RESTORED_BOTTOM("anchored_restored_bottom"),
    KEY_NATIVE_BANNER_RESTORED_COMPLETE("anchored_restored_complete"),
    KEY_NATIVE_BANNER_VIEW_DETAIL_BOTTOM("anchored_view_detail_bottom"),
    KEY_NATIVE_BANNER_SETTING_BOTTOM("anchored_setting_bottom"),
    KEY_NATIVE_BANNER_UNINSTALL_CONFIRM_BOTTOM("anchored_uninstall_confirm_bottom"),
    KEY_NATIVE_BANNER_UNINSTALL_REASON_BOTTOM("anchored_uninstall_reason_bottom"),

    // Fullscreen actions
    KEY_FULLSCREEN_INTRO_OPEN_MAIN_SCREEN("action_intro_open_main_screen"),
    KEY_FULLSCREEN_ACCEPT_EXIT_IN_RECOVERY_LIST("action_accept_exit_in_recovery_list"),
    KEY_FULLSCREEN_SCAN_RECOVERY_FILE("action_scan_recovery_file"),
    KEY_FULLSCREEN_RESTORE_FILE("action_restore_file"),
    KEY_FULLSCREEN_RESTORE_FILE_IN_DETAIL("action_restore_file_in_detail"),
    KEY_FULLSCREEN_VIEW_ALBUM("action_view_album"),
    KEY_FULLSCREEN_DELETE_FILE_FOREVER("action_delete_file_forever"),
    KEY_FULLSCREEN_DELETE_FILE_FOREVER_IN_DETAIL("action_delete_file_forever_in_detail"),
    KEY_FULLSCREEN_OPEN_RESTORED_FILES_IN_RESTORE_SUCCESS("action_open_restored_files_in_restore_success"),
    KEY_FULLSCREEN_OPEN_RESTORED_FILES_IN_RESTORE_SUCCESS_FROM_DETAIL("action_open_restored_files_in_restore_success_from_detail"),
    KEY_FULLSCREEN_BACK_IN_RESTORED_FILES("action_back_in_restored_files"),
    KEY_FULLSCREEN_BACK_IN_VIEW_DETAIL("action_back_in_view_detail"),
    KEY_FULLSCREEN_BACK_IN_ALBUM_DETAIL("action_back_in_album_detail"),
    KEY_FULLSCREEN_BACK_IN_SETTING("action_back_in_setting"),
    KEY_FULLSCREEN_TAP_SETTING("action_tap_setting"),
    KEY_FULLSCREEN_OK_IN_SCAN_COMPLETE("action_ok_in_scan_complete"),
    KEY_FULLSCREEN_OPEN_APP("action_app_open"),
    KEY_FULLSCREEN_CONFIRM_SHORT_CUT("action_confirm_short_cut"),
    /**
     * Named with ACTION_ instead of KEY_, but its key uses the same action_ prefix as the
     * fullscreen group.
     */
    ACTION_CLOSE_UPGRADE_PREMIUM("action_close_upgrade_premium"),

    /**
     * These two keys carry neither prefix and sit outside the banner and fullscreen groups.
     */
    KEY_OPEN_APP("open_app"),
    KEY_OPEN_APP_RESUME("reopen_app_new");

    companion object {
        // Tìm kiếm an toàn với fallback
        fun fromKey(key: String): KeyAdPosition {
            return try {
                // values() is scanned in declaration order, so each lookup is linear.
                // fromKey("action_view_album") returns KEY_FULLSCREEN_VIEW_ALBUM, and a key not in
                // the list returns NONE.
                values().find { it.positionKey == key } ?: NONE
            } catch (e: Exception) {
                NONE
            }
        }
    }
}
