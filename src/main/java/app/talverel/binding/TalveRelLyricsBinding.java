/*
 * Binds a TrackDetailViewModel to a lyrics screen made of a recycler view, a playback icon and an
 * included top bar binding. The model's headerState, searchResultState and lyricsList LiveData are
 * observed in slots 0, 1 and 3, while slot 2 belongs to the header binding. Each change sets a
 * dirty bit, and executeBindings passes the values to the header, the icon and the list adapter.
 * Every pass ends by executing the header's own bindings, and invalidation, pending checks and the
 * lifecycle owner are all forwarded to the header.
 */
package app.talverel.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.e247.telmore.R;

import java.util.List;

import app.landetec.TalveRelTopBar;
import app.trackdetail.TrackDetailViewModel;
import app.result.Result;
import app.ui.longclick.BindingAdapters;
import app.ui.longclick.Orientation;
import app.rx.RxExtensionsKt;
import callback.ClickHandler;
import lyrics2.LyricAdapter;
import j9.MiscUtils;

public final class TalveRelLyricsBinding extends RecyclerBaseBinding implements ClickHandler.ClickListener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    @NonNull
    public final ClickHandler clickListener;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 follow slots 0 to 3, 0x10 marks a new item model and 0x20 a full
     * invalidation; the constructor replaces the all-ones start with 0x20.
     */
    public long dirtyFlags = -1L;

    static {
        // Describes five binding slots: index 0 includes the top bar layout as binding index 3,
        // and the seekbar view id maps to index 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);

        includedLayouts.setIncludes(0, new String[]{"talverel_lyrics_top_bar_fragment"},
                new int[]{3}, new int[]{R.layout.talverel_lyrics_top_bar_fragment});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.seekbar, 4);
    }

    @SuppressWarnings("UnusedDeclaration")
    public TalveRelLyricsBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewIds));
    }

    private TalveRelLyricsBinding(
            View view,
            DataBindingComponent component,
            Object[] bindings
    ) {
        // Slot 1 is the recycler view, 2 the icon and 3 the included header binding.
        super(component, view, (RecyclerView) bindings[1], (AppCompatImageView) bindings[2], (AbstractLyricsTopBarBinding) bindings[3]);
        FragmentContainerView seekbar = (FragmentContainerView) bindings[4];
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.icon.setTag(null);
        // Marks this binding as the header's container.
        this.setContainedBinding(this.header);
        this.setRootTag(view);

        // Id 1 is the only click id; it is attached to the icon on a full invalidation.
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int id) {
        // With a model present, subscribes its click event through subscribeBy and hands the
        // disposable to the model's disposables through MiscUtils.addDisposable; with no model,
        // the click is ignored.
        TrackDetailViewModel viewModel = this.itemModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            MiscUtils.addDisposable(RxExtensionsKt.subscribeBy(viewModel.clickEvent.build(), null, null, 3), viewModel.disposables);
        }
    }

    @Override
    public final void setItemModel(@Nullable TrackDetailViewModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x38, so a new model refreshes the header data,
            // the icon and the list.
            this.dirtyFlags |= 0x10L;
        }

        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Result result = null;
        List lyricsList = null;
        TalveRelTopBar talveRelTopBar = null;
        TrackDetailViewModel viewModel = this.itemModel;
        // Mask 0x3b is the union of 0x31, 0x32 and 0x38; the header bit 0x4 alone reads nothing
        // here.
        if ((dirtyFlags & 0x3bL) != 0L) {

            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData viewState;
                if (viewModel != null) {
                    viewState = viewModel.headerState;
                } else {
                    viewState = null;
                }
                // Passing null for a missing model detaches slot 0 from any earlier model's
                // LiveData.
                updateLiveDataRegistration(0, viewState);
                if (viewState != null) {
                    talveRelTopBar = (TalveRelTopBar) viewState.getValue();
                }
            }

            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData viewState;
                if (viewModel != null) {
                    viewState = viewModel.searchResultState;
                } else {
                    viewState = null;
                }
                updateLiveDataRegistration(1, viewState);
                if (viewState != null) {
                    result = (Result) viewState.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData viewState;
                if (viewModel != null) {
                    viewState = viewModel.lyricsList;

                } else {
                    viewState = null;
                }
                updateLiveDataRegistration(3, viewState);
                if (viewState != null) {
                    lyricsList = (List) viewState.getValue();
                }
            }

        }

        // Vertical orientation and the icon listener are set only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0L) {
            BindingAdapters.setOrientation(this.recyclerView, Orientation.vertical);
            this.icon.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0x38L) != 0L) {
            RecyclerView recyclerView1 = this.recyclerView;
            qi.j_2.e("<this>", recyclerView1);
            // A null list leaves the current adapter as it is. Otherwise an existing LyricAdapter
            // gets the list through MiscUtils.setItemsAndRefresh, and any other adapter, or none,
            // is replaced by a new LyricAdapter over the list.
            if (lyricsList != null) {
                RecyclerView.Adapter adapter = recyclerView1.getAdapter();
                LyricAdapter lyricsAdapter = adapter instanceof LyricAdapter ? (LyricAdapter) adapter : null;
                if (lyricsAdapter == null) {
                    recyclerView1.setAdapter(new LyricAdapter(lyricsList));
                } else {
                    MiscUtils.setItemsAndRefresh(lyricsAdapter, lyricsList);
                }
            }
        }

        if ((dirtyFlags & 0x32L) != 0L) {
            // A null result, from a missing model or value, is still passed to the icon adapter.
            bindings.BindingAdapters.setPlaybackStateIcon(this.icon, result);
        }

        if ((dirtyFlags & 0x31L) != 0L) {
            this.header.setData(talveRelTopBar);
        }

        // Runs unconditionally, so pending header work, such as data set just above, is bound in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.header);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the header counts.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20, dropping pending bits, and invalidates the header too, so both rebind
            // completely.
            this.dirtyFlags = 32L;
        }

        this.header.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slots 0, 1 and 3 are LiveData of the model and slot 2 is the included header; each
        // handler sets its slot's bit and returns true only for field id 0.
        switch (localFieldId) {
            case 0:
                return this.onChangeItemModelState((androidx.lifecycle.LiveData) observable, fieldId);
            case 1:
                return this.onChangeItemModelSearchResultState((androidx.lifecycle.LiveData) observable, fieldId);
            case 2:
                return this.onChangeHeader((AbstractLyricsTopBarBinding) observable, fieldId);
            case 3:
                return this.onChangeItemModelLyricsList((androidx.lifecycle.LiveData) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemModelState(androidx.lifecycle.LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemModelSearchResultState(androidx.lifecycle.LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeHeader(AbstractLyricsTopBarBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemModelLyricsList(androidx.lifecycle.LiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the header so both bindings use one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 38 is accepted; any other id returns false.
        if (38 == variableId) {
            this.setItemModel((TrackDetailViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
