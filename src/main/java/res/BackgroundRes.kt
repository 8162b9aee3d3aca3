package res

import allrecovery.recoverdeletedphotovideo.ezrecovery.R

/**
 * Window backgrounds of the app's dialogs.
 */
object BackgroundRes {
    val DIALOG_BACKGROUND = R.drawable.bg_dialog
}
