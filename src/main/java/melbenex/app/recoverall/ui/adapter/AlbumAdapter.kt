/*
 * Shows scan results as a list of album rows, each drawn with one of three layouts (photo, video
 * or other file), picked from the item's fileViewType in getItemViewType and createBinding. Each
 * row is either a title row, which shows a formatted file count, or a content row, which previews
 * up to the first three entries of itemFileData. bindItem routes each binding to the matching bind
 * method by its class. Every bound row sends its click to one shared listener set through
 * setListener. For other-file titles, binding writes the formatted title back into item.name, and
 * the diff callback then compares that name.
 */
package melbenex.app.recoverall.ui.adapter

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import base.BaseBindingAdapter
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBinding
import app.overlay.formatDuration
import app.overlay.formatFileSize
import app.overlay.loadImageResized
import app.overlay.loadVideoThumbnail
import melbenex.app.recoverall.common.IntentHelper
import melbenex.app.recoverall.data.AllFileView
import melbenex.app.recoverall.data.OtherFileData
import melbenex.app.recoverall.data.PhotoImageViewType
import melbenex.app.recoverall.data.VideoFileData
import melbenex.app.recoverall.data.VideoViewType
import melbenex.app.recoverall.data.album.AlbumChildViewType
import melbenex.app.recoverall.data.album.AlbumFile
import melbenex.app.recoverall.data.album.AlbumType
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.invisible
import melbenex.recoveryapp.show
import ads.factory.AdTracker
import logging.AppLogger
import app.databinding.ItemAlbumOtherFileBinding
import app.databinding.ItemAlbumPhotoFileBinding
import app.databinding.ItemAlbumVideoFileBinding

/**
 * placeholderResId is used only by photo previews, passed to loadImageResized. appExecutors is
 * handed straight to the base class together with the diff callback.
 */
class AlbumAdapter(
    private val placeholderResId: Int,
    appExecutors: AdTracker
) : BaseBindingAdapter<AlbumFile>(appExecutors, object : DiffUtil.ItemCallback<AlbumFile>() {
    // "All" rows always match, title rows never do, others match while their name stays the same
    override fun areItemsTheSame(oldItem: AlbumFile, newItem: AlbumFile): Boolean {
        // Only the old item's view type is checked here, so an old "All" row is treated as the
        // same item as whatever new item DiffUtil pairs it with.
        if (oldItem.fileViewType == AllFileView) {
            return true
        }
        // Title rows never match, so on each new list DiffUtil treats every title row as removed
        // and inserted rather than updated in place.
        if (oldItem.childViewType == AlbumChildViewType.Title) {
            return false
        }
        // A row is the same album while its name stays the same.
        return oldItem.name == newItem.name
    }

    /**
     * DiffUtil only calls this for pairs that areItemsTheSame accepted, so title rows never reach
     * it.
     */
    override fun areContentsTheSame(oldItem: AlbumFile, newItem: AlbumFile): Boolean {
        // Contents match by name and file list, so changed files show in the preview. Other-file
        // title rows overwrite their name during binding, so a title follows its count text.
        return oldItem.name == newItem.name && oldItem.itemFileData == newItem.itemFileData
    }

}) {
    // Stays null until setListener is called; while it is null, the safe-call invoke in each click
    // handler does nothing.
    private var listener: ((AlbumFile) -> Unit)? = null


    // Title rows hide all three preview slots and show only the formatted count. Content rows fill
    // up to three slots from itemFileData. Each shown entry is cast to OtherFileData for its icon,
    // so a list holding any other type fails with ClassCastException.
    private fun bindOtherFiles(binding: ItemAlbumOtherFileBinding, item: AlbumFile) {
        val list = item.itemFileData
        // The three slots are hidden explicitly because a recycled view may still show slots from
        // an earlier content row.
        if (item.childViewType == AlbumChildViewType.Title) {
            binding.tvAlbumName.show()
            binding.layoutOtherFileOne.hide()
            binding.layoutOtherFileTwo.hide()
            binding.layoutOtherFile3.hide()
            // the title text also becomes the item's name
            when (item.albumType) {
                // Each album type picks its own format string, and list.size is its only argument.
                // The formatted text goes through highlightParentheses before it is shown.
                AlbumType.Document -> {
                    val format = binding.tvAlbumName.context.getString(R.string.document_format)
                    val result = String.format(format, list.size)
                    // The name is replaced with the count-bearing title, for example a format with
                    // one count argument and 4 files. This changes the key used in areContentsTheSame, so a title
                    // whose count changes is seen as a different row.
                    item.name = result
                    val context = binding.root.context
                    binding.tvAlbumName.text =
                        IntentHelper.highlightParentheses(context, result)
                }

                AlbumType.Audio -> {
                    val format = binding.tvAlbumName.context.getString(R.string.audio_format)
                    val result = String.format(format, list.size)
                    item.name = result
                    val context = binding.root.context
                    binding.tvAlbumName.text =
                        IntentHelper.highlightParentheses(context, result)
                }

                AlbumType.Apk -> {
                    val format = binding.tvAlbumName.context.getString(R.string.file_apk_format)
                    val result = String.format(format, list.size)
                    item.name = result
                    val context = binding.root.context
                    binding.tvAlbumName.text =
                        IntentHelper.highlightParentheses(context, result)
                }

                else -> {
                    val format = binding.tvAlbumName.context.getString(R.string.other_format)
                    val result = String.format(format, list.size)
                    item.name = result
                    val context = binding.root.context
                    binding.tvAlbumName.text =
                        IntentHelper.highlightParentheses(context, result)
                }

            }
        } else {
            // These show() calls are overridden below, since every size case sets all three slot
            // visibilities again.
            binding.tvAlbumName.hide()
            binding.layoutOtherFileOne.show()
            binding.layoutOtherFileTwo.show()
            binding.layoutOtherFile3.show()

            // Slot count follows list size, capped at three. For example, 2 files fill slots one
            // and two and hide the third, while 7 files fill three slots and leave the other four
            // out of the preview. Other-file slots use hide(), unlike the photo and video rows.
            when (list.size) {
                0 -> {
                    binding.layoutOtherFileOne.hide()
                    binding.layoutOtherFileTwo.hide()
                    binding.layoutOtherFile3.hide()
                }

                1 -> {
                    binding.layoutOtherFileOne.show()
                    binding.layoutOtherFileTwo.hide()
                    binding.layoutOtherFile3.hide()
                    binding.nameOne.text = list[0].name
                    binding.sizeOne.text = list[0].sizeFile.formatFileSize()
                    // The icon is a resource id taken from the file's format. Disk and memory
                    // caching are both turned off, so Glide loads it again on every bind.
                    Glide.with(binding.root.context)
                        .load((list[0] as OtherFileData).formatOfFile.iconFileResId)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(binding.ivLogoOne)
                }

                2 -> {
                    binding.layoutOtherFileOne.show()
                    binding.layoutOtherFileTwo.show()
                    binding.layoutOtherFile3.hide()
                    binding.nameOne.text = list[0].name
                    binding.sizeOne.text = list[0].sizeFile.formatFileSize()
                    Glide.with(binding.root.context)
                        .load((list[0] as OtherFileData).formatOfFile.iconFileResId)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(binding.ivLogoOne)
                    // The second slot repeats the first slot's steps with list[1].
                    binding.nameTwo.text = list[1].name
                    binding.sizeTwo.text = list[1].sizeFile.formatFileSize()
                    Glide.with(binding.root.context)
                        .load((list[1] as OtherFileData).formatOfFile.iconFileResId)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(binding.ivLogoTwo)
                }

                else -> {
                    binding.layoutOtherFileOne.show()
                    binding.layoutOtherFileTwo.show()
                    binding.layoutOtherFile3.show()
                    binding.nameOne.text = list[0].name
                    binding.sizeOne.text = list[0].sizeFile.formatFileSize()
                    Glide.with(binding.root.context)
                        .load((list[0] as OtherFileData).formatOfFile.iconFileResId)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(binding.ivLogoOne)
                    binding.nameTwo.text = list[1].name
                    binding.sizeTwo.text = list[1].sizeFile.formatFileSize()
                    Glide.with(binding.root.context)
                        .load((list[1] as OtherFileData).formatOfFile.iconFileResId)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(binding.ivLogoTwo)
                    // Only indices 0 to 2 are read, and this branch is reached only when size is 3
                    // or more, so the indexing stays in range.
                    binding.name3.text = list[2].name
                    binding.size3.text = list[2].sizeFile.formatFileSize()
                    Glide.with(binding.root.context)
                        .load((list[2] as OtherFileData).formatOfFile.iconFileResId)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(binding.ivLogo3)
                }
            }

        }
        // The click listener is set again on every bind, so a recycled view reports the item it
        // currently shows.
        binding.root.setOnClickListener {
            onItemClicked(item)
        }
    }

    // Logs the item's name, then forwards it to the listener. The other click handlers forward
    // without logging.
    private fun onItemClicked(item: AlbumFile) {
        AppLogger.log("==> onItemClicked 123:: " + item.name)
        listener?.invoke(item)
    }


    // Unlike bindOtherFiles, photo titles leave item.name unchanged. Only the All album uses the
    // count-only format; every other album type gets a format that takes getDisplayName() and the
    // count, in that order.
    private fun bindPhotos(binding: ItemAlbumPhotoFileBinding, item: AlbumFile) {
        val list = item.itemFileData
        if (item.childViewType == AlbumChildViewType.Title) {
            binding.tvAlbumName.show()
            binding.layoutContent.hide()
            if (item.albumType == AlbumType.All) {
                val format = binding.tvAlbumName.context.getString(R.string.all_format)
                val result = String.format(format, list.size)
                val context = binding.root.context
                binding.tvAlbumName.text =
                    IntentHelper.highlightParentheses(context, result)
            } else {
                // Two format arguments are passed here: the display name first, then list.size.
                val format = binding.tvAlbumName.context.getString(R.string.recovery_scan_process_format)
                val result = String.format(format, item.getDisplayName(), list.size)
                val context = binding.root.context
                binding.tvAlbumName.text =
                    IntentHelper.highlightParentheses(context, result)
            }

        } else {
            binding.tvAlbumName.hide()
            binding.layoutContent.show()

            // Same slot rule as the other-file rows. For example, 1 photo shows slot one and
            // leaves slots two and three invisible, while 4 or more photos fill all three slots
            // from the first three paths.
            when (list.size) {
                0 -> {
                    // Photo rows hide slots with invisible() rather than hide(), so the
                    // three-column spacing stays fixed.
                    binding.layoutPhotoOne.invisible()
                    binding.layoutPhotoTwo.invisible()
                    binding.layoutPhotoThree.invisible()
                }

                1 -> {
                    binding.layoutPhotoOne.show()
                    // Loads the file at pathFile into the slot, using the placeholder given to the
                    // constructor.
                    binding.ivOne.loadImageResized(placeholderResId,
                        list[0].pathFile)

                    binding.layoutPhotoTwo.invisible()
                    binding.layoutPhotoThree.invisible()
                }

                2 -> {
                    binding.layoutPhotoOne.show()
                    binding.ivOne.loadImageResized(placeholderResId,
                        list[0].pathFile)
                    binding.layoutPhotoTwo.show()
                    binding.ivTwo.loadImageResized(placeholderResId,
                        list[1].pathFile)
                    binding.layoutPhotoThree.invisible()
                }

                else -> {
                    binding.layoutPhotoOne.show()
                    binding.ivOne.loadImageResized(placeholderResId,
                        list[0].pathFile)
                    binding.layoutPhotoTwo.show()
                    binding.ivTwo.loadImageResized(placeholderResId,
                        list[1].pathFile)
                    binding.layoutPhotoThree.show()
                    binding.ivThree.loadImageResized(placeholderResId,
                        list[2].pathFile)
                }
            }
        }
        binding.root.setOnClickListener {
            onPhotoClick(item)
        }
    }

    // Photo clicks reach the same shared listener as other-file and video clicks.
    private fun onPhotoClick(item: AlbumFile) {
        listener?.invoke(item)
    }

    // Mirrors bindPhotos, with the same titles and the same invisible() slot handling. Each slot
    // shows a thumbnail from loadVideoThumbnail and a duration read after casting the entry to
    // VideoFileData, so every shown entry must be of that type.
    private fun bindVideos(binding: ItemAlbumVideoFileBinding, item: AlbumFile) {
        val list = item.itemFileData
        if (item.childViewType == AlbumChildViewType.Title) {
            binding.tvAlbumName.show()
            binding.layoutContent.hide()
            if (item.albumType == AlbumType.All) {
                val format = binding.tvAlbumName.context.getString(R.string.all_format)
                val result = String.format(format, list.size)
                val context = binding.root.context
                binding.tvAlbumName.text =
                    IntentHelper.highlightParentheses(context, result)
            } else {
                val format = binding.tvAlbumName.context.getString(R.string.recovery_scan_process_format)
                val result = String.format(format, item.getDisplayName(), list.size)
                val context = binding.root.context
                binding.tvAlbumName.text =
                    IntentHelper.highlightParentheses(context, result)
            }


        } else {
            binding.tvAlbumName.hide()
            binding.layoutContent.show()
            when (list.size) {
                0 -> {
                    // With no files, all three video slots keep their space but show nothing.
                    binding.layoutVideoOne.invisible()
                    binding.layoutVideoTwo.invisible()
                    binding.layoutVideo3.invisible()
                }

                1 -> {
                    binding.layoutVideoOne.show()
                    binding.layoutVideoTwo.invisible()
                    binding.layoutVideo3.invisible()
                    // Thumbnail and duration for each slot come from the same list entry, so the
                    // two always match.
                    binding.ivVideoOne.loadVideoThumbnail(list[0].pathFile)
                    binding.durationOne.text =
                        (list[0] as VideoFileData).duration.formatDuration()
                }

                2 -> {
                    binding.layoutVideoOne.show()
                    binding.layoutVideoTwo.show()
                    binding.layoutVideo3.invisible()
                    binding.ivVideoOne.loadVideoThumbnail(list[0].pathFile)
                    binding.durationOne.text =
                        (list[0] as VideoFileData).duration.formatDuration()
                    binding.ivVideoTwo.loadVideoThumbnail(list[1].pathFile)
                    binding.durationTwo.text =
                        (list[1] as VideoFileData).duration.formatDuration()
                }

                else -> {
                    // Three or more videos fill all slots from the first three entries, and any
                    // later entries are left out of the preview.
                    binding.layoutVideoOne.show()
                    binding.layoutVideoTwo.show()
                    binding.layoutVideo3.show()

                    binding.ivVideoOne.loadVideoThumbnail(list[0].pathFile)
                    binding.durationOne.text =
                        (list[0] as VideoFileData).duration.formatDuration()
                    binding.ivVideoTwo.loadVideoThumbnail(list[1].pathFile)
                    binding.durationTwo.text =
                        (list[1] as VideoFileData).duration.formatDuration()
                    binding.ivVideo3.loadVideoThumbnail(list[2].pathFile)
                    binding.duration3.text =
                        (list[2] as VideoFileData).duration.formatDuration()
                }
            }
        }
        // As with the other row kinds, the listener is rebound on every bind.
        binding.root.setOnClickListener {
            onVideoClick(item)
        }
    }

    private fun onVideoClick(item: AlbumFile) {
        listener?.invoke(item)
    }


    // Returns the item's fileViewType.viewType, the value createBinding compares against the photo
    // and video view types.
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return item.fileViewType.viewType
    }

    // Any view type other than photo or video, including AllFileView's, gets the other-file
    // layout.
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return if (viewType == PhotoImageViewType.viewType) {
            ItemAlbumPhotoFileBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        } else if (viewType == VideoViewType.viewType) {
            ItemAlbumVideoFileBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        } else {
            ItemAlbumOtherFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }

    // Forwards every bind to bindItem, so the binding's class decides which bind method runs.
    override fun bindData(binding: ViewBinding, item: AlbumFile) {
        bindItem(binding, item)
    }

    // Replaces any earlier listener. Passing null turns off click delivery for every row kind.
    fun setListener(listener: ((AlbumFile) -> Unit)?) {
        this.listener = listener
    }

    // The layout chosen in createBinding fixes the binding's class. A binding matching none of the
    // three classes is left unbound and gets no click listener.
    protected fun bindItem(binding: ViewBinding, item: AlbumFile) {
        if (binding is ItemAlbumPhotoFileBinding) {
            bindPhotos(binding, item)
        } else if (binding is ItemAlbumVideoFileBinding) {
            bindVideos(binding, item)
        } else if (binding is ItemAlbumOtherFileBinding) {
            bindOtherFiles(binding, item)
        }
    }

    // The id is the row's position, not anything taken from the item, so an item's id changes
    // whenever it moves to another position.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
