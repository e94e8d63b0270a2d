/*
 * Keeps the playlists page's views in step with MyPlaylistsViewModel and sends taps and typed text
 * back to it. The binding observes four LiveData fields of the view model in slots 0 to 3. A
 * change to one of them sets that slot's dirty bit through onFieldChange, and the next
 * executeBindings pass rebinds only the views under that bit. Setting a view model or calling
 * invalidateAll makes the next pass rebind all four. The title is set only when a view model is
 * set, and the listeners are attached only on the full-rebind pass. Taps come back through onClick
 * by source id, and typed text comes back through searchTextListener.
 */
package app.playlist.ui3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapters.ListBindingAdapter;
import callback.ClickListener;
import music.atomic_ui.EditTextClearButton;
import app.playlist.ui.MyPlaylistsViewModel;
import util.VisibilityUtils;

/**
 * Binds my_music_playlists_fragment to MyPlaylistsViewModel: the title, the playlist rows (hidden while
 * loading), and the search field, which replaces the title and search icon while the search is
 * open and writes its text back to the view model. Back closes an open search or leaves the page,
 * the search icon opens the search, the clear icon empties it, the menu icon opens the sort sheet.
 */
public final class MyMusicPlaylistsFragmentBindingImpl extends SearchBinding implements ClickListener.ClickCallback {
    /** Bits 0x1-0x8 mark the changed LiveData (slots 0-3), 0x10 a new view model, 0x20 a full rebind. */
    public long mDirtyFlags = -1L;
    /**
     * The constructor builds each of these listeners with the source id that onClick branches on:
     * 1 for back, 2 for search, 3 for clear and 4 for menu.
     */
    public final ClickListener backListener;
    public final ClickListener searchListener;
    public final ClickListener clearListener;
    public final ClickListener menuListener;

    /** Writes the typed text back to the view model's searchText. */
    public final InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read at each text change, so text typed before any view model is
            // set is not written back anywhere.
            MyPlaylistsViewModel viewModel = MyMusicPlaylistsFragmentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                viewModel.searchText.setValue(TextViewBindingAdapter.getTextString(inputField));
            }
        }
    };

    public MyMusicPlaylistsFragmentBindingImpl(View view, DataBindingComponent component) {
        // mapBindings collects the eight tagged views of the layout into an array indexed by slot,
        // and the private constructor casts each one into place.
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, null));
    }

    /** Slots: 0 coordinator, 1 title, 2 back, 3 search, 4 clear, 5 list, 6 search field, 7 menu. */
    private MyMusicPlaylistsFragmentBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // The superclass takes the views in a different order from the slots, for example
        // bindings[7] (menu) is passed fifth and bindings[0] (coordinator) sixth.
        super(view, (TextView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[7], (CoordinatorLayout) bindings[0],
                (RecyclerView) bindings[5], component, (EditTextClearButton) bindings[6]);
        // All eight slots must hold a View at this point, since each one is cast before its tag is
        // cleared.
        for (Object bound : bindings) {
            ((View) bound).setTag(null);
        }
        setRootTag(view);
        // The listeners are made after super because each one captures this binding as its
        // callback.
        backListener = new ClickListener(this, 1);
        searchListener = new ClickListener(this, 2);
        clearListener = new ClickListener(this, 3);
        menuListener = new ClickListener(this, 4);
        // The first pass runs with bit 0x20, which registers all four LiveData and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void setViewModel(MyPlaylistsViewModel viewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit schedules
        // reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Uses the same variable id, 38, that setVariable accepts.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the binding unchanged.
        if (variableId != 38) {
            return false;
        }
        setViewModel((MyPlaylistsViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets 0x20, which executeBindings treats like a new view model for the four
            // LiveData and which also re-attaches the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pass still owed, including the initial -1.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) of slots 0 to 3 count. For example, localFieldId 3
        // sets 1L << 3 = 0x8, which rebinds only the search text.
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
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views update sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyPlaylistsViewModel viewModel = this.mViewModel;
        // The mask 0x30 covers a new view model (0x10) and a full rebind (0x20). For example,
        // dirtyFlags 0x10 makes all true and rebinds every LiveData.
        boolean all = (dirtyFlags & 0x30L) != 0L;
        if (all || (dirtyFlags & 0x1L) != 0L) {
            // Without a view model each LiveData is null, and registering null drops the observer
            // from the previous model's LiveData in that slot.
            LiveData<Boolean> loading = viewModel != null ? viewModel.loading : null;
            // Registering the LiveData in slot 0 is what makes a later loading change arrive as
            // onFieldChange(0, …) and set bit 0x1.
            updateLiveDataRegistration(0, loading);
            resultsList.setVisibility(VisibilityUtils.hiddenWhen(ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null)));
        }
        if (all || (dirtyFlags & 0x2L) != 0L) {
            LiveData<? extends List<?>> items = viewModel != null ? viewModel.items : null;
            updateLiveDataRegistration(1, items);
            // The adapter gets null when there is no view model or the LiveData holds no value
            // yet.
            ListBindingAdapter.setItems(resultsList, items != null ? items.getValue() : null);
        }
        if (all || (dirtyFlags & 0x4L) != 0L) {
            LiveData<Boolean> searchActive = viewModel != null ? viewModel.searchOpen : null;
            updateLiveDataRegistration(2, searchActive);
            // A missing or null flag counts as closed, because safeUnbox turns it into false.
            boolean open = ViewDataBinding.safeUnbox(searchActive != null ? searchActive.getValue() : null);
            // One flag drives both pairs in opposite ways, so the title and search icon swap
            // places with the field and clear icon.
            title.setVisibility(VisibilityUtils.hiddenWhen(open));
            searchIcon.setVisibility(VisibilityUtils.hiddenWhen(open));
            inputField.setVisibility(VisibilityUtils.visibleWhen(open));
            clearIcon.setVisibility(VisibilityUtils.visibleWhen(open));
        }
        if (all || (dirtyFlags & 0x8L) != 0L) {
            LiveData<String> searchText = viewModel != null ? viewModel.searchText : null;
            updateLiveDataRegistration(3, searchText);
            String text = searchText != null ? searchText.getValue() : null;
            // A null value compares as empty, and the field is written only when its text differs.
            // Writing the same text again would fire the watcher, which writes searchText again.
            if (!TextViewBindingAdapter.getTextString(inputField).equals(text == null ? "" : text)) {
                TextViewBindingAdapter.setText(inputField, text);
            }
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The title comes from getTitle() and is not observed, so only bit 0x10 from
            // setViewModel updates it.
            TextViewBindingAdapter.setText(title, viewModel != null ? viewModel.getTitle() : null);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            backButton.setOnClickListener(backListener);
            searchIcon.setOnClickListener(searchListener);
            clearIcon.setOnClickListener(clearListener);
            menuIcon.setOnClickListener(menuListener);
            // The three null arguments leave the before, on and after hooks empty, so only
            // searchTextListener hears edits.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, searchTextListener);
        }
    }

    @Override
    public void onClick(int sourceId) {
        MyPlaylistsViewModel viewModel = this.mViewModel;
        // A tap that arrives with no view model is dropped.
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.goBack();
        } else if (sourceId == 2) {
            // Setting searchOpen reaches the views through the slot 2 observer, which shows the
            // field.
            viewModel.searchOpen.setValue(true);
        } else if (sourceId == 3) {
            // The empty text then comes back through the slot 3 observer and is written into the
            // field.
            viewModel.searchText.setValue("");
        } else if (sourceId == 4) {
            // Runs whatever getRetryNavJob returns, without an argument.
            viewModel.getRetryNavJob().invoke();
        }
    }
}
