package melbenex.app.recoverall.common

import java.io.File
import java.nio.file.Files
import org.robolectric.shadows.ShadowEnvironment

/**
 * One external storage folder for the tests, with the public folders (DCIM, Documents...) inside
 * it as on a phone. Robolectric keeps those apart and names the root "external-cache", which the
 * scan's cache rule skips whole; and StorageAppUtils keeps the folder paths it read first.
 */
object TestStorage {
    /**
     * Created once and reused by every test: StorageAppUtils keeps the first paths it read, so a
     * new folder per test would leave those paths pointing at the old one.
     */
    private val root: File by lazy { Files.createTempDirectory("storage").toFile() }

    /** Points Environment at the folder, empties it and returns it. */
    fun use(): File {
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath())
        // Emptied rather than replaced, for the same reason.
        root.listFiles()?.forEach { it.deleteRecursively() }
        return root
    }

    fun file(path: String, size: Int) =
        File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }
}
