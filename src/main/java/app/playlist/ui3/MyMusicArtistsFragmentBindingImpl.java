/*
 * Keeps my_music_artists_fragment's views in step with a MyArtistsViewModel through Android data
 * binding. Each LiveData read here is registered in a slot, and a change to it sets that slot's
 * dirty bit through onFieldChange. executeBindings takes and clears the bits under the lock and
 * refreshes only the views tied to them. setViewModel and invalidateAll set wider bits that
 * refresh every slot, and only the full rebind attaches the click listeners and the text watcher.
 * Each tap reaches onClick with the id its ClickListener was built with.
 */
package app.playlist.ui3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import databinding.MyMusicArtistsFragmentBinding;

import java.util.List;

import adapters.ListBindingAdapter;
import callback.ClickListener;
import music.atomic_ui.EditTextClearButton;
import artists.MyArtistsViewModel;
import util.VisibilityUtils;

/**
 * Binds my_music_artists_fragment to MyArtistsViewModel: the title, the artist rows (hidden while
 * loading), and the search field, which replaces the title and search icon while the search is
 * open and writes its text back to the view model. Back closes an open search or leaves the page,
 * the search icon opens the search, the clear icon empties it, the sort icon opens the sort sheet.
 */
public final class MyMusicArtistsFragmentBindingImpl extends MyMusicArtistsFragmentBinding implements ClickListener.ClickCallback {
    /** Bits 0x1-0x8 mark the changed LiveData (slots 0-3), 0x10 a new view model, 0x20 a full rebind. */
    public long mDirtyFlags = -1L;
    /**
     * The constructor gives these listeners the ids 1 to 4, which onClick switches on: 1 back, 2
     * search, 3 clear, 4 the sort icon.
     */
    public final ClickListener backListener;
    public final ClickListener searchListener;
    public final ClickListener clearListener;
    /** The sort icon: opens the view model's sort sheet. */
    public final AppCompatImageView sortButton;
    /**
     * Reaches onClick as sourceId 4, which invokes the function value returned by
     * getAdjustedTitle.
     */
    public final ClickListener sortListener;

    /** Writes the typed text back to the view model's searchText. */
    public final InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read at the time of typing, so text typed before one is set is
            // written nowhere.
            MyArtistsViewModel viewModel = MyMusicArtistsFragmentBindingImpl.this.viewModel;
            if (viewModel != null) {
                // This write marks slot 3 dirty. The equality check in executeBindings then finds
                // searchField already holds the text and leaves it alone.
                viewModel.searchText.setValue(TextViewBindingAdapter.getTextString(searchField));
            }
        }
    };

    public MyMusicArtistsFragmentBindingImpl(View view, DataBindingComponent component) {
        // mapBindings collects the 8 views that the slots below index into.
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, null));
    }

    /** Slots: 0 coordinator, 1 title, 2 back, 3 search, 4 clear, 5 list, 6 search field, 7 sort. */
    private MyMusicArtistsFragmentBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // The superclass gets no coordinator: slot 0 is only mapped and has its tag cleared. The
        // sort icon, slot 7, is kept by this class.
        super(component, view, (TextView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4], (RecyclerView) bindings[5], (EditTextClearButton) bindings[6]);
        sortButton = (AppCompatImageView) bindings[7];
        // The tags on the mapped views are cleared from each of them once they have been
        // collected.
        for (Object bound : bindings) {
            ((View) bound).setTag(null);
        }
        // Links the root view to this binding.
        setRootTag(view);
        backListener = new ClickListener(this, 1);
        searchListener = new ClickListener(this, 2);
        clearListener = new ClickListener(this, 3);
        sortListener = new ClickListener(this, 4);
        // Replaces the initial -1 of mDirtyFlags with a full rebind, 0x20, so the first pass
        // attaches the listeners and reads each LiveData.
        invalidateAll();
    }

    @Override
    public void setViewModel(MyArtistsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 falls within the all mask in executeBindings, so a new view model
            // re-registers all four LiveData and sets the title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 38 belongs to this binding. Any other id returns false and leaves the
        // binding unchanged.
        if (variableId != 38) {
            return false;
        }
        // A value of another type fails the cast with a ClassCastException.
        setViewModel((MyArtistsViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than adding to them. 0x20 alone refreshes every
            // LiveData but not the title, which needs 0x10.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any dirty bit until executeBindings clears the flags.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a LiveData value change (fieldId 0) in slots 0 to 3 counts. Anything else returns
        // false.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // For example, searchText in slot 3 sets 1L << 3 = 0x8, so the next pass refreshes
            // only the search field.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change during the pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyArtistsViewModel viewModel = this.viewModel;
        // For example, invalidateAll gives 0x20 & 0x30 = 0x20, which is non-zero, so every
        // LiveData block below runs.
        boolean all = (dirtyFlags & 0x30L) != 0L;
        if (all || (dirtyFlags & 0x1L) != 0L) {
            LiveData<Boolean> loading = viewModel != null ? viewModel.isLoading : null;
            // Registering in slot 0 replaces the LiveData observed there before. Null leaves the
            // slot unobserved.
            updateLiveDataRegistration(0, loading);
            // safeUnbox turns a missing value into false, so the rows are not hidden before
            // loading has a value.
            recyclerView.setVisibility(VisibilityUtils.hiddenWhen(ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null)));
        }
        if (all || (dirtyFlags & 0x2L) != 0L) {
            LiveData<? extends List<?>> artists = viewModel != null ? viewModel.artists : null;
            updateLiveDataRegistration(1, artists);
            // The artist rows go to recyclerView as they are, or null when there is no view model
            // or value.
            ListBindingAdapter.setItems(recyclerView, artists != null ? artists.getValue() : null);
        }
        if (all || (dirtyFlags & 0x4L) != 0L) {
            LiveData<Boolean> searchActive = viewModel != null ? viewModel.isSearchActive : null;
            updateLiveDataRegistration(2, searchActive);
            // open is false until isSearchActive holds true.
            boolean open = ViewDataBinding.safeUnbox(searchActive != null ? searchActive.getValue() : null);
            // While the search is open, the title and search icon are hidden, and searchField and
            // the clear icon are shown.
            title.setVisibility(VisibilityUtils.hiddenWhen(open));
            searchButton.setVisibility(VisibilityUtils.hiddenWhen(open));
            searchField.setVisibility(VisibilityUtils.visibleWhen(open));
            clearButton.setVisibility(VisibilityUtils.visibleWhen(open));
        }
        if (all || (dirtyFlags & 0x8L) != 0L) {
            LiveData<String> searchText = viewModel != null ? viewModel.searchText : null;
            updateLiveDataRegistration(3, searchText);
            String text = searchText != null ? searchText.getValue() : null;
            // A null text counts as "", and the field is set only when its text differs. This
            // stops the field's own edits, echoed back through searchText, from being set again.
            if (!TextViewBindingAdapter.getTextString(searchField).equals(text == null ? "" : text)) {
                TextViewBindingAdapter.setText(searchField, text);
            }
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The title is set only when a view model is assigned, and it is read once rather than
            // observed.
            TextViewBindingAdapter.setText(title, viewModel != null ? viewModel.getTitle() : null);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Listeners are attached only on a full rebind.
            backButton.setOnClickListener(backListener);
            searchButton.setOnClickListener(searchListener);
            clearButton.setOnClickListener(clearListener);
            sortButton.setOnClickListener(sortListener);
            // The watcher's only callback is searchTextListener, so each edit writes searchField's
            // text to searchText.
            TextViewBindingAdapter.setTextWatcher(searchField, null, null, null, searchTextListener);
        }
    }

    @Override
    public void onClick(int sourceId) {
        MyArtistsViewModel viewModel = this.viewModel;
        // Taps made before a view model is set do nothing.
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            // The view model decides whether back closes the search or leaves the page.
            viewModel.goBack();
        } else if (sourceId == 2) {
            // Opening the search only sets isSearchActive. Its slot 2 change then swaps the title
            // and search icon for the field and clear icon.
            viewModel.isSearchActive.setValue(true);
        } else if (sourceId == 3) {
            // Writes "" to searchText, and the slot 3 change then empties the field.
            viewModel.searchText.setValue("");
        } else if (sourceId == 4) {
            // The sort icon runs whatever function getAdjustedTitle returns.
            viewModel.getAdjustedTitle().invoke();
        }
    }
}
