/*
 * Binds a track list screen to a RecommendationViewModel. Five LiveData values drive the title
 * text, the error page, the progress bar and the list items, and the action button calls
 * navigateUp on the view model's content repository. Each LiveData is observed in its own slot, 0
 * to 4, and a change in slot n reaches onFieldChange, which sets dirty bit 1<<n. Setting the view
 * model sets 0x20 and invalidateAll sets 0x40. executeBindings reads and clears the bits under the
 * lock, rereads only the LiveData whose bit or one of the 0x60 bits is set, updates the matching
 * views and then runs both included layouts' bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import com.e247.telmore.R;
import bindings.ErrorStateBinding;
import bindings.ProgressBarBinding;
import app.errorstate.ErrorState;
import recommendation.ui.RecommendationViewModel;
import adapters.ListBindingAdapter;
import java.util.List;
import util.VisibilityUtils;

public final class TalleTiaBindingImpl extends TalleTiaLayout implements ClickListener.ClickCallback {

    /**
     * The error page and the progress bar are included inside root view 0 and get binding slots 4
     * and 5.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * The toolbar has an id but no expression, so it only gets slot 6.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll reduces the value to 0x40.
     */
    public long mDirtyFlags = -1L;
    public final ErrorStateBinding errorStateLayout;
    public final ProgressBarBinding progressBarLayout;
    public final ClickListener clickListener;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[] {"error_state_page_with_action", "progress_bar"}, new int[] {4, 5},
            new int[] {R.layout.error_state_page_with_action, R.layout.progress_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 6);
    }

    public TalleTiaBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots: 0 is the root, 1 to 3 are bound views, 4 and 5 are included bindings and 6
        // is the toolbar.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private TalleTiaBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (AppCompatImageView) bindings[2],
            (RecyclerView) bindings[3]);
        ConstraintLayout toolbar = (ConstraintLayout) bindings[6];
        this.title.setTag(null);
        this.actionButton.setTag(null);
        ConstraintLayout root_1 = (ConstraintLayout) bindings[0];
        root_1.setTag(null);
        errorStateLayout = (ErrorStateBinding) bindings[4];
        // Marks the included binding as owned by this one; this class also forwards lifecycle
        // owner, invalidation, pending checks and execution to it.
        setContainedBinding(errorStateLayout);
        progressBarLayout = (ProgressBarBinding) bindings[5];
        setContainedBinding(progressBarLayout);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // onClick ignores the source id 1, since the action button is the only view using this
        // listener.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        RecommendationViewModel viewModel = this.viewModel;
        // True when a view model is present, so a click before setViewModel is ignored.
        boolean viewModelNull = (viewModel) != null;
        if (viewModelNull) {
            viewModel.getContentRepository().navigateUp();
        }
    }

    @Override
    public final void setViewModel(RecommendationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is part of every per-value mask from 0x61 to 0x70, so a new view model forces
            // all five LiveData to be read and registered again.
            mDirtyFlags |= 0x20L;
        }
        // 38 is the same id that setVariable accepts.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        ErrorState viewModelErrorStateGet = null;
        LiveData viewModelTitle = null;
        int errorStateLayoutVisibility = 0;
        int recyclerViewVisibility = 0;
        boolean viewModelHasTracksBooleanTrueViewModelHasTracksBooleanFalse = false;
        List viewModelTracksGet = null;
        RecommendationViewModel viewModel = this.viewModel;
        LiveData viewModelHasTracks = null;
        LiveData viewModelTracks = null;
        LiveData viewModelHasError = null;
        LiveData viewModelErrorState = null;
        boolean viewModelErrorStateBoolean = false;

        // 0x7f is the union of all seven bits; when none of them is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, if only the title LiveData changed, dirtyFlags is 0x4. Since 0x4 & 0x61
            // is 0, this block is skipped, while 0x4 & 0x64 below rereads the title and sets it
            // again.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorState
                        viewModelErrorState = viewModel.getErrorState();
                    }
                // Runs even when the view model is null. Registering null in slot 0 drops any
                // earlier observation, so a replaced view model's LiveData no longer marks this
                // binding dirty.
                updateLiveDataRegistration(0, viewModelErrorState);


                if (viewModelErrorState != null) {
                    // read viewModel.errorState.getValue()
                    viewModelErrorStateGet = (ErrorState) viewModelErrorState.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tracks
                        viewModelTracks = viewModel.getTracks();
                    }
                updateLiveDataRegistration(1, viewModelTracks);


                if (viewModelTracks != null) {
                    // read viewModel.tracks.getValue()
                    viewModelTracksGet = (List) viewModelTracks.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                updateLiveDataRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGet = (String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasTracks
                        viewModelHasTracks = viewModel.getHasTracks();
                    }
                // safeUnbox turns a null LiveData or a null value into false. The negation
                // therefore gives true until hasTracks holds true.
                updateLiveDataRegistration(3, viewModelHasTracks);

                // read !viewModel.hasTracks.getValue()
                viewModelHasTracksBooleanTrueViewModelHasTracksBooleanFalse = !ViewDataBinding.safeUnbox(
                    viewModelHasTracks != null ? (Boolean) viewModelHasTracks.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasError
                        viewModelHasError = viewModel.getHasError();
                    }
                // A missing hasError LiveData or value counts as false in the same way.
                updateLiveDataRegistration(4, viewModelHasError);

                // read viewModel.hasError.getValue()
                viewModelErrorStateBoolean = ViewDataBinding.safeUnbox(
                    viewModelHasError != null ? (Boolean) viewModelHasError.getValue() : null);

                // One flag drives both views with opposite helpers, so the error page and the list
                // are switched together.
                errorStateLayoutVisibility = VisibilityUtils.visibleIf(viewModelErrorStateBoolean);
                recyclerViewVisibility = VisibilityUtils.goneIf(viewModelErrorStateBoolean);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        // The listener is set only on a full refresh, because onClick looks up the current view
        // model at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Visibility is applied to the included layout's root view, which this layout does not
            // own directly.
            this.errorStateLayout.getRoot().setVisibility(errorStateLayoutVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.errorStateLayout.setErrorState(viewModelErrorStateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setLoading receives the negated hasTracks value computed above.
            this.progressBarLayout.setLoading(viewModelHasTracksBooleanTrueViewModelHasTracksBooleanFalse);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ListBindingAdapter.setItems(this.recyclerView, viewModelTracksGet);
        }
        // Included bindings run on every pass, whatever the dirty bits, after this pass has pushed
        // new values into them.
        executeBindingsOn(errorStateLayout);
        executeBindingsOn(progressBarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so the screen reports pending until
        // both have bound.
        if (errorStateLayout.hasPendingBindings()) {
            return true;
        }
        if (progressBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidation cascades to the included layouts so they also rebind everything.
        errorStateLayout.invalidateAll();
        progressBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is errorState, 1 tracks, 2
        // title, 3 hasTracks and 4 hasError. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorState((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTracks((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelHasTracks((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelHasError((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorState(MutableLiveData ViewModelErrorState, int fieldId) {
        // Only fieldId 0 marks the value dirty. Any other id leaves the flags unchanged and
        // reports no change; the four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTracks(MutableLiveData ViewModelTracks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTracks(LiveData ViewModelHasTracks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasError(LiveData ViewModelHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner, so the same owner is also handed to both
        // included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        errorStateLayout.setLifecycleOwner(lifecycleOwner);
        progressBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 38 is accepted; other ids return false without changing state.
        if (38 == variableId) {
            setViewModel((RecommendationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
