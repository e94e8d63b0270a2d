/*
 * Binds the search header. Clicks on the profile icon and on the settings layout both go through
 * one onClick that switches on the listener id. The view model's profile state LiveData is pushed
 * into the included profile icon binding. dirtyFlags bit 1 marks a state change, 2 a profile icon
 * change, 4 a new view model and 8 a full invalidation; executeBindings clears them under the lock
 * and applies what its masks select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.profile.ProfileHeaderState;
import app.rx.RxExtensionsKt;
import app.search.results.EmptyErrorHandler;
import app.search.results.ZenvoTorViewModel;

import com.e247.telmore.R;

import common.HeaderBinding;

import io.reactivex.rxjava3.disposables.Disposable;

import music.navigation_api.domain.model.OpenSettingsRequest;

import callback.ClickListener;

public final class SettingsBinding extends AbstractSettingsBinding implements ClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public long dirtyFlags;

    @Override
    public final void onClick(int sourceId) {
        // mCallback2 is built with 1 and set on the profile icon; mCallback3 is built with 2 and
        // set on the settings layout; any other id does nothing.
        if (sourceId == 1) {
            ZenvoTorViewModel viewModel = this.viewModel;
            if ((((viewModel != null ? 1 : 0) != 0) ? 1 : 0) != 0) {
                // The request carries the view model's breadcrumb and a null second argument, and
                // accept hands it to the use case.
                OpenSettingsRequest request = new OpenSettingsRequest(viewModel.getAnalyticsNavigationBreadCrumb(), null);
                viewModel.getGetAdsUseCase().accept(request);
            }
        } else if (sourceId == 2) {
            ZenvoTorViewModel viewModel2 = this.viewModel;
            if ((((viewModel2 != null ? 1 : 0) != 0) ? 1 : 0) != 0) {
                // Errors go to EmptyErrorHandler.INSTANCE, and the disposable is kept in the view
                // model's disposables collection.
                Disposable disposable = RxExtensionsKt.subscribeBy(viewModel2.getGetPlaybackSessionUseCase().build(), null, EmptyErrorHandler.INSTANCE, 1);
                viewModel2.getDisposables().add(disposable);
            }
        }
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = includedLayouts2;
        // The root at index 0 includes settings_profile_icon_view, whose binding sits at index 2
        // and becomes profileIcon.
        includedLayouts2.setIncludes(0, new String[]{"settings_profile_icon_view"}, new int[]{2}, new int[]{R.layout.settings_profile_icon_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Title, search icon and divider get indices 3 to 5 only to be located; no field keeps
        // them.
        sparseIntArray.put(R.id.title, 3);
        sViewsWithIds.put(R.id.search_icon, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public SettingsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the content layout, 1 the settings layout and 2 the included profile icon
        // binding.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (HeaderBinding) bindings[2], (ConstraintLayout) bindings[1]);
        this.dirtyFlags = -1;
        this.contentLayout.setTag(null);
        setContainedBinding(this.profileIcon);
        this.settingsLayout.setTag(null);
        setRootTag(root);
        this.mCallback2 = new ClickListener(this, 1);
        this.mCallback3 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ZenvoTorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 falls in mask 13, so a new view model re-reads the state LiveData but does not
            // reset the click listeners.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ZenvoTorViewModel viewModel = this.viewModel;
        ProfileHeaderState profileState = null;
        // Mask 13 = 8|4|1. Example: a state emission sets bit 1, and 13 & 1 = 1, so the state is
        // re-read and passed to the profile icon while the listeners (bit 8) are left alone.
        if ((13 & dirtyFlags2) != 0) {
            LiveData<ProfileHeaderState> stateLiveData = viewModel != null ? viewModel.getStateLiveData() : null;
            // Registration moves slot 0 to the current view model's LiveData, or clears it when
            // the view model is null, which leaves profileState null.
            updateLiveDataRegistration(0, stateLiveData);
            if (stateLiveData != null) {
                profileState = (ProfileHeaderState) stateLiveData.getValue();
            }
        }
        if ((8 & dirtyFlags2) != 0) {
            // Bit 8 is set only through invalidateAll, so both listeners are installed once per
            // full invalidation.
            this.profileIcon.getRoot().setOnClickListener(this.mCallback2);
            this.settingsLayout.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags2 & 13) != 0) {
            this.profileIcon.setProfileState(profileState);
        }
        // Flushes the profile icon's bindings after its state was set.
        ViewDataBinding.executeBindingsOn(this.profileIcon);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.profileIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 8, which both masks in executeBindings include.
            this.dirtyFlags = 8;
        }
        this.profileIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelStateLiveData((LiveData) localFieldObject, fieldId);
        } else if (localFieldId != 1) {
            return false;
        } else {
            return onChangeProfileIcon((HeaderBinding) localFieldObject, fieldId);
        }
    }

    private boolean onChangeViewModelStateLiveData(LiveData observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeProfileIcon(HeaderBinding localFieldObject, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included profile icon observes with the same owner.
        this.profileIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (38 != variableId) {
            return false;
        }
        setViewModel((ZenvoTorViewModel) variable);
        return true;
    }
}
