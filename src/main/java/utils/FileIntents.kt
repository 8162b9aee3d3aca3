package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Hands the files at [paths] to the share sheet (one file as ACTION_SEND, several as
 * ACTION_SEND_MULTIPLE), through the app's FileProvider. Paths of files that are gone are left out;
 * with none left nothing is shown.
 */
fun shareFiles(context: Context, paths: List<String>) {
    // Missing files are dropped before getUriForFile, which needs a file within the provider's
    // paths.
    val uris = paths.map { File(it) }.filter { it.exists() }.map {
        FileProvider.getUriForFile(context, context.packageName + ".provider", it)
    }
    if (uris.isEmpty()) return
    // ACTION_SEND takes one Uri in EXTRA_STREAM; ACTION_SEND_MULTIPLE needs an ArrayList of them.
    val intent = if (uris.size == 1) {
        Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
    } else {
        Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList<Uri>(uris))
    }
    intent.type = "*/*"
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // NEW_TASK is needed because the context may not be an activity.
    context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Without the rename, this and the top-level shareFiles would both compile to a static
 * shareFiles(Context, List) in the same class.
 */
@JvmName("shareFilesFrom")
fun Context.shareFiles(paths: List<String>) = shareFiles(this, paths)

/** Opens [file] in another app, as [ActivityUtils.openFile] does. */
fun openFile(activity: Activity, file: File, notFoundMessage: String) =
    ActivityUtils.openFile(activity, file, notFoundMessage)

/** Runs [block] only while the fragment is added to an activity (a callback may come later). */
fun <T : Fragment> T.checkIfFragmentAttached(block: T.() -> Unit) {
    // Both checks must pass before block runs.
    if (isAdded && activity != null) block()
}
