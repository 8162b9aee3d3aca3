/*
 * Counts files under the primary external storage directory and under each existing root from
 * getExternalStorageRoots, then suspends for the delay set in appConfig.
 */
package melbenex.app.recoverall.ui.main

import android.os.Environment
import app.overlay.getExternalStorageRoots
import app.overlay.listFiles
import java.io.File
import kotlinx.coroutines.delay

internal class PrepareCalculateFolderTask(private val model: AppStorageViewModel) {
    suspend fun invoke() {
        val externalStorageDirPath = Environment.getExternalStorageDirectory().absolutePath
        model.countFilesRecursively(externalStorageDirPath.listFiles())
        val list = model.context.getExternalStorageRoots()
        list.forEach {
            val file = File(it)
            if (file.exists()) {
                // A root that is not a readable directory gives null from listFiles, which is
                // counted as an empty list.
                model.countFilesRecursively(file.listFiles()?.toList().orEmpty())
            }
        }
        val millisUntilFinished = model.remoteConfigRepo.appConfig.timeDelayCalculateAllFile
        delay(millisUntilFinished)
    }
}
