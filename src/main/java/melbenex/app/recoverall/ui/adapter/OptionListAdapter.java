/*
 * Shows a single-choice list of FileCategory options, all in one row layout, and moves the
 * selection when a row is tapped. Each bind styles the row from the item's flags (selected,
 * highlightable, fit image) and from the constructor's white-text choice. A tap clears the
 * selected flag on every item, sets it on the tapped one, and notifies only the old and new
 * positions so just those rows rebind. The selection lives on the items of the current list, not
 * in the adapter.
 */
package melbenex.app.recoverall.ui.adapter;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import base.BaseBindingAdapter;

import ads.factory.AdTracker;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import app.databinding.ItemLanguageBinding;

import androidx.viewbinding.ViewBinding;

import melbenex.recoveryapp.data.FileCategory;

public final class OptionListAdapter extends BaseBindingAdapter {
    /**
     * Only affects a selected row that is not highlightable: white text instead of neutral_white.
     */
    private final boolean useWhiteText;

    public OptionListAdapter(boolean useWhiteText, AdTracker appExecutors) {
        super(appExecutors, new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return isSameItem((FileCategory) oldItem, (FileCategory) newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return isContentSame((FileCategory) oldItem, (FileCategory) newItem);
            }

            public boolean isSameItem(FileCategory oldItem, FileCategory newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Any pair counts as the same item; whether a row is rebound depends only on the
                // id comparison below.
                return true;
            }

            public boolean isContentSame(FileCategory oldItem, FileCategory newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Only ids are compared, so a change in the selected flag alone does not make
                // DiffUtil rebind a row.
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            }
        });
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        this.useWhiteText = useWhiteText;
    }

    // Moves the single selection to the clicked item and refreshes both affected rows.
    private static final void onOptionClick(FileCategory $item, OptionListAdapter this$0, View it) {
        Intrinsics.checkNotNullParameter($item, "$item");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Tapping the row that is already selected changes nothing and notifies nothing.
        if ($item.isSelected()) {
            return;
        }
        List currentList = this$0.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        // Finds the first selected item's index, or -1 when none is selected, as on a first tap in
        // a list with no selection.
        Iterator selectedIterator = currentList.iterator();
        int i = 0;
        while (true) {
            if (!selectedIterator.hasNext()) {
                i = -1;
                break;
            } else if (((FileCategory) selectedIterator.next()).isSelected()) {
                break;
            } else {
                i++;
            }
        }
        int previouslySelected = i;
        // The rebind runs in a later layout pass, after the flags below are cleared, so the old
        // row still comes out unselected.
        if (previouslySelected >= 0) {
            this$0.notifyItemChanged(previouslySelected);
        }
        Iterable items = this$0.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(items, "getCurrentList(...)");
        // Clearing every item leaves at most one selected once the tapped item is set.
        for (Object element : items) {
            ((FileCategory) element).setSelected(false);
        }
        $item.setSelected(true);
        List updatedList = this$0.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(updatedList, "getCurrentList(...)");
        // Looks up the tapped item by id rather than by identity. Example: in [A, B, C] with A
        // selected, tapping C notifies 0, clears all, sets C, finds index 2 and notifies 2.
        Iterator itemIterator = updatedList.iterator();
        int index = 0;
        while (true) {
            if (!itemIterator.hasNext()) {
                index = -1;
                break;
            } else if (Intrinsics.areEqual(((FileCategory) itemIterator.next()).getId(), $item.getId())) {
                break;
            } else {
                index++;
            }
        }
        int newIndex = index;
        if (newIndex >= 0) {
            this$0.notifyItemChanged(newIndex);
        }
    }

    @Override
    public void bindData(ViewBinding binding, Object item) {
        bindOption(binding, (FileCategory) item);
    }

    @Override
    public long getItemId(int position) {
        // Uses the hash code of the id string, so a row's id follows its category id, not its
        // position.
        return ((FileCategory) getCurrentList().get(position)).getId().hashCode();
    }

    @Override
    protected ViewBinding createBinding(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemLanguageBinding inflate = ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    protected void bindOption(ViewBinding binding, FileCategory item) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // Bindings of any other class are left untouched, with no text, icon or click listener
        // set.
        if (binding instanceof ItemLanguageBinding) {
            ItemLanguageBinding itemLanguageBinding = (ItemLanguageBinding) binding;
            itemLanguageBinding.languageName.setText(item.getTitle());
            itemLanguageBinding.container.setSelected(item.isSelected());
            itemLanguageBinding.languageIcon.setImageResource(item.getIconRes());
            // Fit images stretch to fill the icon view; all others are scaled down to fit inside
            // it, centred.
            if (item.isFitImage()) {
                itemLanguageBinding.languageIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                itemLanguageBinding.languageIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            // Highlightable rows use neutral_language text with the language check icon when
            // selected. Other selected rows use ic_radio_btn with text color chosen by
            // useWhiteText. Unselected rows in both cases use neutral_white and the default icon.
            if (item.isHighlightable()) {
                if (item.isSelected()) {
                    itemLanguageBinding.languageName.setTextColor(ContextCompat.getColor(itemLanguageBinding.getRoot().getContext(), R.color.neutral_language));
                    itemLanguageBinding.checkBox.setImageResource(R.drawable.ic_radio_btn_checked_language);
                } else {
                    itemLanguageBinding.languageName.setTextColor(ContextCompat.getColor(itemLanguageBinding.getRoot().getContext(), R.color.neutral_white));
                    itemLanguageBinding.checkBox.setImageResource(R.drawable.ic_radio_btn_default);
                }
            } else if (item.isSelected()) {
                if (this.useWhiteText) {
                    itemLanguageBinding.languageName.setTextColor(ContextCompat.getColor(itemLanguageBinding.getRoot().getContext(), R.color.white));
                } else {
                    itemLanguageBinding.languageName.setTextColor(ContextCompat.getColor(itemLanguageBinding.getRoot().getContext(), R.color.neutral_white));
                }
                itemLanguageBinding.checkBox.setImageResource(R.drawable.ic_radio_btn);
            } else {
                itemLanguageBinding.languageName.setTextColor(ContextCompat.getColor(itemLanguageBinding.getRoot().getContext(), R.color.neutral_white));
                itemLanguageBinding.checkBox.setImageResource(R.drawable.ic_radio_btn_default);
            }
            // Set on every bind so the listener captures the item now in this row.
            itemLanguageBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onOptionClick(item, OptionListAdapter.this, view);
                }
            });
        }
    }
}
