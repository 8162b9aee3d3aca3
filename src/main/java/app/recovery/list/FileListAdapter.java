/*
 * Feeds a recovery file list to a RecyclerView and picks one of four row layouts for each item.
 * getItemViewType reads the view type number from each ItemFileData. onCreateViewHolder turns that
 * number into a group, photo, video or other-file holder. Binding is delegated to the base
 * adapter. The single ItemActionListener given at construction is passed to every holder, so all
 * row clicks and check toggles arrive in one place.
 */
package app.recovery.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import melbenex.app.recoverall.data.GroupFileView;
import melbenex.app.recoverall.data.ItemFileData;
import melbenex.app.recoverall.data.PhotoImageViewType;
import melbenex.app.recoverall.data.VideoViewType;
import melbenex.app.recoverall.ui.adapter.BaseRecyclerViewAdapter;
import melbenex.app.recoverall.ui.adapter.BaseViewHolder;

import app.databinding.ItemAlbumGroupBinding;
import app.databinding.ItemRecoveryOtherFileNewBinding;
import app.databinding.ItemRecoveryPhotoFileNewBinding;
import app.databinding.RecoveryVideoItemBinding;

public final class FileListAdapter extends BaseRecyclerViewAdapter {

    private final ItemActionListener interactor;

    public interface ItemActionListener {
        void onItemClicked(ItemFileData item, int position);

        void onItemChecked(ItemFileData item, int position);

        void onGroupChecked(ItemFileData item, int position);
    }

    public FileListAdapter(Context context, ItemActionListener interactor) {
        super(context);
        this.interactor = interactor;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every element of getItems must be an ItemFileData, or this cast throws
        // ClassCastException.
        return ((ItemFileData) getItems().get(position)).getFileViewType().getViewType();
    }

    public boolean isGroup(int position) {
        // A row counts as a group header exactly when its item is not a file item.
        return !((ItemFileData) getItems().get(position)).isFileItem();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The checks run in order. Any view type other than the three constants falls through to
        // OtherFileViewHolder, which casts its data to OtherFileData, so such items must be of
        // that class.
        if (viewType == GroupFileView.INSTANCE.getViewType()) {
            return new GroupViewHolder(getContext(),
                    ItemAlbumGroupBinding.inflate(LayoutInflater.from(getContext()), parent, false),
                    interactor);
        } else if (viewType == PhotoImageViewType.INSTANCE.getViewType()) {
            return new PhotoViewHolder(
                    getContext(),
                    ItemRecoveryPhotoFileNewBinding.inflate(LayoutInflater.from(getContext()), parent, false),
                    interactor);
        } else if (viewType == VideoViewType.INSTANCE.getViewType()) {
            return new VideoViewHolder(
                    getContext(),
                    RecoveryVideoItemBinding.inflate(LayoutInflater.from(getContext()), parent, false),
                    interactor);
        } else {
            return new OtherFileViewHolder
                    (getContext(), ItemRecoveryOtherFileNewBinding.inflate(LayoutInflater.from(getContext()), parent
                            , false), interactor);
        }
    }
}
