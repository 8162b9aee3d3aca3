/*
 * Scans device and removable storage for recoverable files, lists the files already restored into
 * the app's save folders, and moves chosen files into those folders while driving progress bars.
 * Each scan starts one coroutine per top-level entry on the IO dispatcher and recurses through
 * directories. Each file goes to a notify step that runs under the shared mutex, updates the
 * progress state flows and adds matching files to the shared lists. Recovery progress is total
 * divided by counter, so counter must already hold the file count that countFilesRecursively
 * accumulates. When every task ends, each list is sorted newest first and Success, then Complete,
 * is published; the removal helpers later edit those Complete lists without rescanning.
 */
package melbenex.app.recoverall.ui.main

import analytics.AnalyticsTracker
import android.app.Application
import android.content.Context
import android.os.Environment
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import melbenex.app.recoverall.common.StorageAppUtils
import melbenex.app.recoverall.data.FileViewType
import melbenex.app.recoverall.data.ItemFileData
import melbenex.app.recoverall.data.PhotoFileData
import melbenex.app.recoverall.data.VideoFileData
import melbenex.app.recoverall.data.album.AlbumFile
import melbenex.app.recoverall.ui.base.BaseAndroidViewModel
import app.overlay.extractMediaInfo
import app.overlay.getImageSubtype
import app.overlay.isCacheFile
import app.overlay.isNotDotFile
import app.overlay.isNotHidden
import app.overlay.isRecoveryOutputFile
import app.overlay.isScanRecoveryCandidate
import app.overlay.isValidImage
import app.overlay.listFiles
import app.overlay.scanMediaFiles
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlin.random.Random
import logging.AppLogger
import melbenex.recoveryapp.local.AppPrefsHelper
import repository.RemoteConfigRepo
import app.scan.AlbumScanState
import app.scan.ScanState

@HiltViewModel
class AppStorageViewModel @Inject constructor(
    internal val remoteConfigRepo: RemoteConfigRepo,
    app: Application,
) : BaseAndroidViewModel(app) {
    internal val context by lazy(ContextProvider(app))

    /**
     * Read from remote config on first access and then cached for the life of the view model, so
     * later config changes do not affect a running instance.
     */
    private val _isEnableFilterScanRecovery by lazy {
        remoteConfigRepo.appConfig.enableFilterScanRecovery
    }

    /**
     * Adds one to counter for every non-directory entry at any depth and never resets it, so a
     * caller wanting a fresh total must reset counter first, as prepareCalculateAllFolder does.
     */
    internal fun countFilesRecursively(files: List<File>) {
        for (file in files) {
            val filePath = file.path
            if (file.isDirectory) {
                countFilesRecursively(filePath.listFiles())
            } else {
                counter.incrementAndGet()
            }
        }
    }

    /**
     * Numbering always starts from the requested base name. If "photo.jpg" and "photo (1).jpg"
     * both exist, the loop tries "photo (1).jpg", then returns "photo (2).jpg". A name with no
     * extension, such as "notes", becomes "notes (1)".
     */
    private fun uniqueSaveFile(dirPath: String, name: String): File {
        var file = File(dirPath + File.separator + name)
        val base = file.nameWithoutExtension
        val ext = file.extension
        var n = 1
        while (file.exists()) {
            val candidate = if (ext.isEmpty()) "$base ($n)" else "$base ($n).$ext"
            file = File(dirPath + File.separator + candidate)
            n++
        }
        return file
    }

    /**
     * Photos and videos go to the DCIM recovery path; every other item type goes to the documents
     * path.
     */
    private fun getSaveDirectoryPath(itemFile: ItemFileData): String {
        return if (itemFile !is PhotoFileData && itemFile !is VideoFileData) {
            StorageAppUtils.ezRecoveryDocumentsPath
        } else {
            StorageAppUtils.ezRecoveryDcimPath
        }
    }

    /**
     * Splits timeLeft into random chunks of 15 to 49 ms, with the remainder as the last chunk, so
     * the chunks always sum to timeLeft. Each chunk then adds chunk * 80 / 1000 to the bar, so a
     * timeLeft of 1000 ms raises it from percent by 80. Nothing runs when isApplyBuffer is false.
     */
    private suspend fun onApplyBuffer(
        isFromDetail: Boolean,
        isApplyBuffer: Boolean,
        timeLeft: Long,
        percent: Double,
    ) {
        if (isApplyBuffer) {
            var timeTotal = timeLeft
            val list = mutableListOf<Long>()
            while (timeTotal > 0) {
                val value = Random.nextLong(15, 50)
                if (value > timeTotal) {
                    list.add(timeTotal)
                    timeTotal = 0
                } else {
                    list.add(value)
                    timeTotal -= value
                }
            }

            // A shared mutable holder lets each emitter call build on the percent left by the one
            // before, so the bar climbs chunk by chunk rather than restarting from the passed-in
            // percent.
            val percentTmp = Ref.DoubleRef().also { it.element = percent }
            list.forEach {
                delay(it)
                // Each increment is posted on the main dispatcher after its delay, so the UI sees
                // a steady series of small steps.
                withContext(Dispatchers.Main) {
                    ApplyBufferEmitter(percentTmp, it, isFromDetail, this@AppStorageViewModel).invoke()
                }
            }
        }
    }

    /** The event streams of restore (result, error) and delete (start, progress) as the screens name them. */
    val resultEvents get() = restoreEvents
    val errorEvents get() = saveEvents
    val startEvents get() = operationEvents
    val progressEvents get() = scanEvents

    /**
     * These internal wrappers let helper classes in the module call the private scan, notify and
     * buffer steps.
     */
    internal suspend fun invokeScanRecoveryFilesInDirectory(files: List<File>, type: FileViewType) = onScanRecoveryFilesInDirectory(files, type)
    internal suspend fun invokeNotifyScanRecoveryFile(file: File, type: FileViewType) = onNotifyScanRecoveryFile(file, type)
    internal suspend fun invokeScanRestoredFilesInDirectory(files: List<File>, type: FileViewType) = onScanRestoredFilesInDirectory(files, type)
    internal suspend fun invokeNotifyScanRestoredFile(file: File, type: FileViewType) = onNotifyScanRestoredFile(file, type)
    internal suspend fun invokeApplyBuffer(isFromDetail: Boolean, isApplyBuffer: Boolean, timeLeft: Long, percent: Double) =
        onApplyBuffer(isFromDetail, isApplyBuffer, timeLeft, percent)
    internal suspend fun onRestoreFilesFinished(files: List<ItemFileData>, isFromDetail: Boolean) =
        RestoreFilesEmitter(this, isFromDetail, files).invoke()

    internal suspend fun invokeDeleteFile(
        itemFile: ItemFileData,
        isFromDetail: Boolean,
        index: Int,
        percentX: Double,
    ) {
        // When the source file no longer exists, nothing is copied, but the delay and emitter
        // below still run, so the progress for this index advances anyway.
        val fileX = File(itemFile.pathFile)
        if (fileX.exists()) {
            var displayName = StorageAppUtils.getOriginalName(fileX)
            // The current extension is removed only when it contains "hide". A detected type
            // then re-adds .mp4 or the image subtype, so the saved name reflects the actual
            // content.
            if (!fileX.extension.isNotHidden()) {
                displayName = displayName.removeSuffix(".${fileX.extension}")
            }
            // The type is checked only for names that pass isNotDotFile. A valid video gets
            // ".mp4"; otherwise a valid image gets its detected subtype as the extension.
            if (displayName.isNotDotFile()) {
                val mediaInfo = extractMediaInfo(context, itemFile.pathFile)
                if (mediaInfo.isValidVideo()) {
                    displayName += ".mp4"
                } else if (isValidImage(itemFile.pathFile)) {
                    displayName += "." + getImageSubtype(itemFile.pathFile)
                }
            }
            val storePathFile = getSaveDirectoryPath(itemFile)
            val fileToSave =
                uniqueSaveFile(storePathFile, displayName)
            try {
                // An existing file of the same name in the save directory is kept, and the copy
                // takes a numbered name. The source is deleted only when it lies under the primary
                // external storage path, and only if the copy did not throw.
                fileX.copyTo(fileToSave, true)
                fileToSave.setLastModified(System.currentTimeMillis())
                if (fileX.path.contains(Environment.getExternalStorageDirectory().path + File.separator)) {
                    fileX.deleteRecursively()
                }
            } catch (_: Exception) {
            }
            // Both paths are passed to scanMediaFiles even when the copy threw, because the empty
            // catch lets execution continue to these lines.
            context.scanMediaFiles(listOf(fileToSave.path))
            context.scanMediaFiles(listOf(fileX.path))
        }

        // The fixed 200 ms pause spaces out successive items before the emitter runs on the main
        // dispatcher with this item's index and percent.
        delay(200)
        withContext(Dispatchers.Main) {
            DeleteFileEmitter(index, percentX, isFromDetail, this@AppStorageViewModel, itemFile).invoke()
        }
    }

    /**
     * Runs its body only once per install: the flag is saved before the analytics event, so later
     * calls return early. Any exception is printed and otherwise ignored.
     */
    internal fun initStorageAccess(context: Context) {
        try {
            val isInitialized = AppPrefsHelper.isStorageAccessInitialized(context)
            if (isInitialized) return

            AppPrefsHelper.setStorageAccessInitialized(context, true)
            AnalyticsTracker.logStorageAccessInit(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun onNotifyScanRecoveryFile(
        itemFile: File,
        fileViewType: FileViewType,
    ) {
        // The mutex makes the parallel root tasks update the counters, the progress flows and the
        // shared lists one file at a time.
        mutex.withLock {
            // total is incremented before the scan-limit and filter checks, so skipped files still
            // advance the bar. For example, the 50th file of a counter of 200 yields 25.0.
            val complete = total.incrementAndGet()
            val count = counter.get()
            val percentX = 100 * (complete * 1.0 / count)
            secondaryState.value = ScanState.InProgressBar(percentX)
            scanState.value = AlbumScanState.ScanProgressBar(percentX)
            if (StorageAppUtils.isScanLimitReached(items.size)) return
            if (_isEnableFilterScanRecovery && !itemFile.isScanRecoveryCandidate()) return
            try {
                // A false result means the file was not added, so neither emitter runs for it.
                val complete1 = StorageAppUtils.scanFile(
                    itemFile,
                    context,
                    selectedItems,
                    items,
                    fileViewType,
                )
                if (!complete1) return
                withContext(Dispatchers.Main) {
                    NotifyRecoveryItemEmitter(this@AppStorageViewModel, percentX, complete, count, itemFile).invoke()
                }

                // Sorting happens between the two emitters: the item emitter sees the list in
                // insertion order and the album emitter sees it newest first.
                items.sortWith(compareByDescending { File(it.pathFile).lastModified() })
                withContext(Dispatchers.Main) {
                    NotifyRecoveryAlbumEmitter(this@AppStorageViewModel, percentX, complete, count, itemFile).invoke()
                }
            } catch (e: Exception) {
                false
            }
        }
    }

    private suspend fun onNotifyScanRestoredFile(itemFile: File, fileViewType: FileViewType) {
        mutex.withLock {
            val complete = scanCount.incrementAndGet()
            // For example, the 3rd file when bytesScanned is 12 gives 3 / 12 × 100 = 25.0.
            val count = bytesScanned.get()

            // Restored progress is scanCount / bytesScanned × 100, bytesScanned holding the number
            // of files in the restore folders.
            val percentX = complete * 1.0 / count * 100
            primaryState.value = ScanState.InProgressBar(percentX)

            // A fresh empty list is passed in place of selectedItems, so scanning restored files
            // never changes the recovery selection; matches are added to messages.
            val isScanned = StorageAppUtils.scanFile(
                itemFile,
                context,
                ArrayList(),
                messages,
                fileViewType,
            )
            if (!isScanned) return

            if (StorageAppUtils.isScanLimitReached(messages.size)) {
                return
            }
        }
    }

    private suspend fun onScanRecoveryFilesInDirectory(
        listFiles: List<File>,
        fileViewType: FileViewType,
    ) {
        // The recovery-output filter runs again on every recursive call, so such entries are
        // skipped at any depth. Directories are walked depth first, one entry at a time within
        // each root.
        listFiles.filter { !it.isRecoveryOutputFile() }.forEach { file ->
            AppLogger.log("removableSdCardRootFiles: ${file.path}")

            if (file.isDirectory) {
                // With the remote filter on, directories that isCacheFile flags are pruned along
                // with their contents; with it off, every directory is entered.
                if (_isEnableFilterScanRecovery) {
                    if (!file.isCacheFile()) onScanRecoveryFilesInDirectory(
                        file.path.listFiles(), fileViewType
                    )
                } else {
                    onScanRecoveryFilesInDirectory(file.path.listFiles(), fileViewType)
                }
            } else {
                onNotifyScanRecoveryFile(file, fileViewType)
            }
        }
    }

    /**
     * Every file at any depth is passed on; nothing is filtered out here.
     */
    private suspend fun onScanRestoredFilesInDirectory(
        listFiles: List<File>,
        fileViewType: FileViewType,
    ) {
        listFiles.forEach { file ->
            if (file.isDirectory) {
                onScanRestoredFilesInDirectory(file.path.listFiles(), fileViewType)
            } else {
                onNotifyScanRestoredFile(file, fileViewType)
            }
        }
    }

    fun scanFilesRecovery(fileViewType: FileViewType, isWithDelay: Boolean = true) {
        // Both lists are cleared before the coroutine starts, so observers and later notify calls
        // never mix results from an earlier scan with this one.
        items.clear()
        selectedItems.clear()

        viewModelScope.launch {
            val root = Environment.getExternalStorageDirectory().absolutePath
            val rootFiles = root.listFiles().toMutableList()
            rootFiles.addAll(StorageAppUtils.onGetAllFileRemovableSdCard(context))

            // The root entries of primary storage and of any removable card are scanned in
            // parallel, one IO task each, and the final step waits for all of them.
            rootFiles.map { file ->
                async(Dispatchers.IO) {
                    ScanFilesRecoveryDeferred(this@AppStorageViewModel, file, fileViewType).run()
                }
            }.awaitAll()
            // awaitAll returns at once when every task ended first; yield lets the observers' queued
            // runs go first, so they are waiting again and take Success before Complete.
            yield()

            mutex.withLock {
                if (items.size > 1) {
                    items.sortWith(compareByDescending { File(it.pathFile).lastModified() })
                }
                // Success carries the list and its count; Complete follows it immediately, and
                // removeDeletedFiles later edits that Complete value.
                secondaryState.value = ScanState.Success(items, items.size.toLong())
                secondaryState.value = ScanState.Complete(items)
                scanState.value = AlbumScanState.ScanSuccess(selectedItems, items.size.toLong())
                scanState.value = AlbumScanState.ScanComplete(selectedItems)
            }
        }
    }

    fun scanRestoredAllFiles(forceRefresh: Boolean = false, isWithDelay: Boolean = false) {
        // Cached results are reused unless forceRefresh is set; restoreFiles clears messages, so
        // the next call after a restore always rescans.
        if (!forceRefresh && messages.isNotEmpty()) {
            return
        }
        messages.clear()
        viewModelScope.launch(Dispatchers.IO) {
            // Marks the restored list as loading on the main thread before scanning
            withContext(Dispatchers.Main) {
                OnScanRestoredAllFilesLambda(this@AppStorageViewModel)()
            }
            scanCount.set(0)
            // The denominator is the number of regular files across all restore folders, taken
            // before scanning begins so that the percent reaches 100 at the last file.
            bytesScanned.set(StorageAppUtils.ezRecoveryDirs.sumOf { dir -> dir.walk().count { it.isFile }.toLong() })

            // Only folders that exist are scanned, one IO task each; they are awaited in list
            // order, and the final sort does not depend on which task ends first.
            StorageAppUtils.ezRecoveryDirs.filter { it.exists() }.map { file ->
                async(Dispatchers.IO) {
                    ScanRestoredAllFilesDeferred(this@AppStorageViewModel, file).run()
                }
            }.forEach {
                it.await()
            }

            mutex.withLock {
                if (messages.size > 1) {
                    messages.sortWith(compareByDescending { File(it.pathFile).lastModified() })
                }
                primaryState.value = ScanState.Success(messages, messages.size.toLong())
                primaryState.value = ScanState.Complete(messages)
            }
        }
    }

    fun deleteFiles(
        itemFileData: List<ItemFileData>,
        fromPreviewScreen: Boolean,
    ) {
        // The task runs on the main dispatcher; DeleteFilesTask decides which parts move to a
        // background thread.
        viewModelScope.launch(Dispatchers.Main) {
            DeleteFilesTask(fromPreviewScreen, this@AppStorageViewModel, itemFileData).invoke()
        }
    }

    /**
     * Acts only when secondaryState currently holds Complete; in any other state, that list is
     * left unchanged.
     */
    fun removeDeletedFiles(deletedFiles: List<ItemFileData>) {
        // Update secondaryState (ScanState)
        (secondaryState.value as? ScanState.Complete)?.let { complete ->
            val updatedList = complete.itemFileData.toMutableList()
            // Items are matched by pathFile, and each deleted entry removes at most the first
            // match.
            deletedFiles.forEach { deletedItem ->
                updatedList.find { it.pathFile == deletedItem.pathFile }?.let {
                    val index = updatedList.indexOf(it)
                    if (index >= 0) updatedList.removeAt(index)
                }
            }
            secondaryState.value = ScanState.Complete(updatedList)
        }

        // Update scanState (AlbumScanState)
        when (val currentState = scanState.value) {
            is AlbumScanState.ScanComplete -> {
                val updatedList = currentState.albumFiles.toMutableList()
                val tmpItems = mutableListOf<AlbumFile>()
                if (updatedList.isNotEmpty()) {
                    updatedList.forEach { albumFile ->
                        // Copy the item list so the original album stays unchanged
                        val newItemFileData = albumFile.itemFileData.toMutableList()
                        deletedFiles.forEach { deletedItem ->
                            if (newItemFileData.isEmpty()) {
                                // Once an album's copy is empty, the remaining deleted entries are
                                // skipped for that album.
                                return@forEach
                            }

                            newItemFileData.find { it.pathFile == deletedItem.pathFile }
                                ?.let { found ->
                                    val index = newItemFileData.indexOf(found)
                                    if (index >= 0) newItemFileData.removeAt(index)
                                }
                        }
                        // An album left with no items is dropped from the new state. For example,
                        // an album whose two files were both deleted disappears from the list.
                        if (newItemFileData.isNotEmpty()) {
                            // Copy the album with the remaining items
                            tmpItems.add(albumFile.copy().apply { itemFileData = newItemFileData })
                        }
                    }
                }
                scanState.value = AlbumScanState.ScanComplete(tmpItems)
            }

            else -> {}
        }
    }

    /**
     * Mirrors removeDeletedFiles for the restored list in primaryState, again matching by pathFile
     * and acting only on a Complete state.
     */
    fun removeDeletedRestoredFiles(deletedFiles: List<ItemFileData>) {
        // Update primaryState (ScanState)
        (primaryState.value as? ScanState.Complete)?.let { complete ->
            val updatedList = complete.itemFileData.toMutableList()
            deletedFiles.forEach { deletedItem ->
                updatedList.find { it.pathFile == deletedItem.pathFile }?.let {
                    val index = updatedList.indexOf(it)
                    if (index >= 0) updatedList.removeAt(index)
                }
            }
            primaryState.value = ScanState.Complete(updatedList)
        }
    }

    fun prepareCalculateAllFolder(isWithDelay: Boolean = true) {
        // If either scan state already shows completion, no new count is started and the existing
        // results stay in place.
        if (secondaryState.value.isScanComplete()) {
            return
        }
        if (scanState.value.isScanComplete) {
            return
        }
        // Fresh counters are created here, so the next scan's percent is computed against the new
        // count rather than a previous total.
        counter = AtomicLong(0)
        total = AtomicLong(0)
        viewModelScope.launch {
            // While the counting task runs on IO, the flows hold Failed and ScanError; once it
            // returns, both are set to their idle states.
            secondaryState.value = ScanState.Failed
            scanState.value = AlbumScanState.ScanError
            withContext(Dispatchers.IO) {
                PrepareCalculateFolderTask(this@AppStorageViewModel).invoke()
            }
            secondaryState.value = ScanState.Idle
            scanState.value = AlbumScanState.ScanIdle
        }
    }

    fun restoreFiles(itemFileData: List<ItemFileData>, fromPreviewScreen: Boolean = false) {
        messages.clear()
        // 21474836480 bytes is 20 × 1024³ (20 GiB). The buffer is applied only when the selection
        // totals less than that: the files then take the first 20 % of the bar and the buffer the
        // other 80 %. At or above it, the files alone take the bar to 100.
        val isGreaterThan = itemFileData.sumOf { it.sizeFile } < 21474836480L
        // For example, a 1 GiB selection keeps factor at 20.0, while a 25 GiB selection sets it to
        // 100.0.
        var factor = 20.0
        if (!isGreaterThan) {
            factor = 100.0
        }
        // An empty handler swallows any exception from the restore below, so a failure ends the
        // progress silently instead of crashing.
        val handlerException = SilentExceptionHandler(CoroutineExceptionHandler.Key)
        viewModelScope.launch(handlerException) {
            // fromPreviewScreen picks the stream of the events: errorEvents when true, resultEvents
            // otherwise.
            OnRestoreFilesLambda(this@AppStorageViewModel, itemFileData, fromPreviewScreen, factor, isGreaterThan).run()
        }
    }
}
