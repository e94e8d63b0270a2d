/*
 * Tracks what to rebind in one bit set: onFieldChange and setViewModel add bits, invalidateAll
 * resets it to a full rebind, and executeBindings takes and clears it under the same lock, then
 * updates only the sections whose bits are set. Clicks arrive in onClick through three listeners
 * tagged with source ids, and typing reaches the query LiveData through the inverse text listener.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapters.ListBindingAdapter;
import callback.ClickListener;
import downloads.albums.showall.AlbumsViewModel;
import music.atomic_ui.EditTextClearButton;
import util.VisibilityUtils;

/**
 * Binds show_all_downloaded_albums_page_fragment to AlbumsViewModel: the title, the album rows, and the search field,
 * which replaces the title and search icon while the filter is open and writes its text back to the view model's query.
 * Back goes back (closing an open filter first), the search icon opens the filter, the sort icon opens the sort sheet.
 */
public final class ShowAllDownloadedAlbumsBindingImpl extends ShowAllDownloadedAlbumsBinding implements ClickListener.ClickCallback {
    /** Bits 0x1-0x8 mark the changed LiveData (slots 0-3), 0x10 a new view model, 0x20 a full rebind. */
    private long mDirtyFlags = -1L;
    /**
     * Source ids 1, 2 and 3 select the branches in onClick; the listeners are built once and
     * attached on a full rebind.
     */
    private final ClickListener backListener = new ClickListener(this, 1);
    private final ClickListener searchListener = new ClickListener(this, 2);
    private final ClickListener sortListener = new ClickListener(this, 3);

    /**
     * Runs on each text change in the search field; with no view model the typed text is not
     * stored.
     */
    private final InverseBindingListener searchTextListener = () -> {
        AlbumsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getSearchQuery().setValue(TextViewBindingAdapter.getTextString(searchField));
        }
    };

    public ShowAllDownloadedAlbumsBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, null));
    }

    /** Slots: 0 root, 1 title, 2 back, 3 search, 4 sort, 5 search field, 6 list. */
    private ShowAllDownloadedAlbumsBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4], (EditTextClearButton) bindings[5], (RecyclerView) bindings[6]);
        // mapBindings has already found the views by their tags, so each tag is cleared.
        for (Object bound : bindings) {
            ((View) bound).setTag(null);
        }
        setRootTag(view);
        // Replaces the initial -1 with the full-rebind bit, so the first pass attaches the
        // listeners and registers every LiveData.
        invalidateAll();
    }

    @Override
    public void setViewModel(AlbumsViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // 0x10 makes the next pass re-read all four LiveData from the new view model but,
            // without 0x20, not reattach the listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 38, the view model, is handled; false tells the caller the variable was not set.
        if (variableId != 38) {
            return false;
        }
        setViewModel((AlbumsViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is a LiveData's value change; the slot becomes a bit, e.g. the albums in slot
        // 1 set 1 << 1 = 0x2.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AlbumsViewModel viewModel = mViewModel;
        // Either a new view model (0x10) or a full rebind (0x20) re-reads every section.
        boolean all = (dirtyFlags & 0x30L) != 0L;
        if (all || (dirtyFlags & 0x1L) != 0L) {
            LiveData<String> text = viewModel != null ? viewModel.getTitle() : null;
            // Moves the observation in slot 0 to this LiveData so its later changes reach
            // onFieldChange; null stops observing.
            updateLiveDataRegistration(0, text);
            TextViewBindingAdapter.setText(title, text != null ? text.getValue() : null);
        }
        if (all || (dirtyFlags & 0x2L) != 0L) {
            LiveData<? extends List<?>> albums = viewModel != null ? viewModel.getAlbums() : null;
            updateLiveDataRegistration(1, albums);
            ListBindingAdapter.setItems(list, albums != null ? albums.getValue() : null);
        }
        if (all || (dirtyFlags & 0x4L) != 0L) {
            LiveData<Boolean> filterVisible = viewModel != null ? viewModel.isFilterVisible() : null;
            updateLiveDataRegistration(2, filterVisible);
            // safeUnbox turns a missing value into false, so an unknown filter state shows the
            // title and search icon.
            boolean open = ViewDataBinding.safeUnbox(filterVisible != null ? filterVisible.getValue() : null);
            title.setVisibility(VisibilityUtils.hiddenWhen(open));
            searchButton.setVisibility(VisibilityUtils.hiddenWhen(open));
            searchField.setVisibility(VisibilityUtils.visibleWhen(open));
        }
        if (all || (dirtyFlags & 0x8L) != 0L) {
            LiveData<String> query = viewModel != null ? viewModel.getSearchQuery() : null;
            updateLiveDataRegistration(3, query);
            String text = query != null ? query.getValue() : null;
            // Typed text goes to searchQuery and returns here as a 0x8 change; this comparison,
            // with null counted as empty, keeps it from being written back into the field it came
            // from.
            if (!TextViewBindingAdapter.getTextString(searchField).equals(text == null ? "" : text)) {
                TextViewBindingAdapter.setText(searchField, text);
            }
        }
        // A view model change alone skips this, which works because the listeners read mViewModel
        // only when they fire.
        if ((dirtyFlags & 0x20L) != 0L) {
            backButton.setOnClickListener(backListener);
            searchButton.setOnClickListener(searchListener);
            sortButton.setOnClickListener(sortListener);
            TextViewBindingAdapter.setTextWatcher(searchField, null, null, null, searchTextListener);
        }
    }

    @Override
    public void onClick(int sourceId) {
        AlbumsViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.goBack();
        } else if (sourceId == 2) {
            // Opening the filter comes back as a slot 2 change that hides the title and search
            // icon and shows the field.
            viewModel.setEditing(true);
            viewModel.isFilterVisible().setValue(true);
        } else if (sourceId == 3) {
            viewModel.getSortAction().invoke();
        }
    }
}
