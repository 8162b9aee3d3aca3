/*
 * Lists every screen the app can show, each carrying a string equal to its constant's name, except
 * None, whose string is empty. route, screenKey and getKey all return that same string, and
 * isRecoveryScreen marks the scan-result list screens.
 */
package melbenex.recoveryapp.ui

enum class ScreenViewType(
   val screenName: String
) {
   MainScreen("MainScreen"),
   MainRecoveryPhotoScreen("MainRecoveryPhotoScreen"),
   MainRecoveryVideoScreen("MainRecoveryVideoScreen"),
   MainRecoveryOtherScreen("MainRecoveryOtherScreen"),
   MainRestoredPagerScreen("MainRestoredPagerScreen"),
   RecoveryAlbumPhoto("RecoveryAlbumPhoto"),
   RecoveryAlbumDetailPhoto("RecoveryAlbumDetailPhoto"),
   RecoveryAlbumVideo("RecoveryAlbumVideo"),
   RecoveryAlbumDetailVideo("RecoveryAlbumDetailVideo"),
   RecoveryAlbumOther("RecoveryAlbumOther"),
   RecoveryAlbumDetailOther("RecoveryAlbumDetailOther"),
   TabPhotoRestored("TabPhotoRestored"),
   TabVideoRestored("TabVideoRestored"),
   TabOtherRestored("TabOtherRestored"),
   PhotoDetail("PhotoDetail"),
   VideoDetail("VideoDetail"),
   ChangeLanguage("ChangeLanguage"),
   ScanComplete("ScanComplete"),
   RestoreComplete("RestoreComplete"),
   SettingScreen("SettingScreen"),
   UnInstallConfirmScreen("UnInstallConfirmScreen"),
   UnInstallReasonScreen("UnInstallReasonScreen"),
   UpgradePremium("UpgradePremium"),
   None("");

   /** The name under which a screen travels in intents and shortcuts; callers spell it four ways. */
   val route: String get() = screenName

   val screenKey: String get() = screenName

   fun getKey(): String = screenName

   val isRecoveryScreen: Boolean get() = isRecoveryListScreen()

   /**
    * True for six screens: the three main recovery lists and the three recovery albums. Detail,
    * restored, tab and every other screen return false. A new list is built on each call.
    */
   fun isRecoveryListScreen(): Boolean {
      return this in listOf(
         MainRecoveryPhotoScreen,
         MainRecoveryVideoScreen,
         MainRecoveryOtherScreen,
         RecoveryAlbumPhoto,
         RecoveryAlbumVideo,
         RecoveryAlbumOther,
      )
   }
}
