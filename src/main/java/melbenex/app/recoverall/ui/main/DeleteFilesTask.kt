/*
 * Deletes file items one by one on the IO dispatcher, wrapped by Loading and Loaded events on
 * progressEvents or startEvents as chosen by flag.
 */
package melbenex.app.recoverall.ui.main

import app.scan.Resource
import melbenex.app.recoverall.data.ItemFileData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeleteFilesTask(
    private val flag: Boolean,
    private val model: AppStorageViewModel,
    private val files: List<ItemFileData>,
) {
    suspend fun invoke() {
        if (flag) {
            model.progressEvents.emit(Resource.Loading())
        } else {
            model.startEvents.emit(Resource.Loading())
        }
        // Each DeleteFileTask fills this with only the items it actually deleted, and it is then
        // sent as the Loaded payload.
        val list = arrayListOf<ItemFileData>()
        files.forEach { data ->
            withContext(Dispatchers.IO) {
                DeleteFileTask(data, model, list).invoke()
            }
        }
        if (flag) {
            model.progressEvents.emit(Resource.Loaded(list))
        } else {
            model.startEvents.emit(Resource.Loaded(list))
        }
    }
}
