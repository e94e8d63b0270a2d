/*
 * Binds a music page's profile area. A page list is fed from the view model's page-items LiveData,
 * and an included profile icon binding is fed from its header-state LiveData. Taps on the icon
 * open settings. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-reads the LiveData they cover, pushes the values
 * into the views, then runs the child binding.
 */
package app.playlist.ui3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ListBindingAdapter;
import app.mymusic.nav.MyMusicPageViewModel;
import app.profile.ProfileHeaderState;
import common.HeaderBinding;
import databinding.MyMusicFragmentBinding;

import com.e247.telmore.R;

import java.util.List;

import callback.ClickListener;
import music.navigation_api.domain.model.OpenSettingsRequest;

public final class SettingsProfileBinding extends MyMusicFragmentBinding implements ClickListener.ClickCallback {
    /**
     * Four views are mapped, and the view at index 1 hosts settings_profile_icon_view, which is
     * bound as index 3.
     */
    public static final IncludedLayouts includedLayouts;
    public final ClickListener clickListener;
    public long mDirtyFlags;

    static {
        IncludedLayouts inc = new IncludedLayouts(4);
        includedLayouts = inc;
        inc.setIncludes(1, new String[]{"settings_profile_icon_view"}, new int[]{3}, new int[]{R.layout.settings_profile_icon_view});
    }

    public SettingsProfileBinding(View root, DataBindingComponent component) {
        // The index-to-view mapping is fixed: 0 is the coordinator, 1 the constraint layout, 2 the
        // page list and 3 the profile icon binding.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, null));
    }

    private SettingsProfileBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(
                component,
                root,
                (HeaderBinding) bindings[3],
                (RecyclerView) bindings[2],
                (CoordinatorLayout) bindings[0]
        );
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(profileIcon);
        pageList.setTag(null);
        coordinator.setTag(null);
        setRootTag(root);
        clickListener = new ClickListener(this, 1);
        // Sets the full-invalidate bit, so the first pass reads both LiveData and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        profileIcon.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(MyMusicPageViewModel vm) {
        viewModel = vm;
        synchronized (this) {
            // Bit 8 falls inside both mask 25 and mask 26, so a new view model makes the next pass
            // re-register and re-read both LiveData.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls: 0 is header state and 1 is page
        // items, while 2 is the child binding. Returning true reports a change that needs a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onProfileHeaderStateChange((LiveData) object, fieldId);
            case 1:
                return onPageItemsChange((LiveData) object, fieldId);
            case 2:
                return onProfileIconChange((HeaderBinding) object, fieldId);
        }
        return false;
    }

    // Field id 0 means the whole observed object changed.
    private boolean onProfileHeaderStateChange(LiveData profileHeaderState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onPageItemsChange(LiveData pageItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onProfileIconChange(HeaderBinding profileIconBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so this single value forces every
            // step, including attaching the click listener.
            mDirtyFlags = 16;
        }
        profileIcon.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bound = true;
        // Only id 38 is accepted, the same id setViewModel notifies; other ids are refused with
        // false.
        if (38 == variableId) {
            setViewModel((MyMusicPageViewModel) variable);
        } else {
            bound = false;
        }
        return bound;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        LiveData profileHeaderState = null;
        LiveData pageItems = null;
        ProfileHeaderState liveDataProfileHeaderStateGetValue = null;
        List liveDataPageItemsGetValue = null;
        MyMusicPageViewModel viewModel = this.viewModel;
        // Bit 1: profile header data, bit 2: page items, bit 8: view model
        if ((27 & dirtyFlags) != 0) {
            // Bit 16 is a full invalidate, and bit 4, a child change, needs no work here. Example:
            // a header emission sets bit 1, which meets mask 25 but not 26, so only the profile
            // icon is updated.
            if ((dirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    profileHeaderState = viewModel.profileHeaderLiveData;
                } else {
                    profileHeaderState = null;
                }
                // Re-registering slot 0 with the current LiveData keeps its emissions arriving
                // through onFieldChange case 0 after the view model changes.
                updateLiveDataRegistration(0, profileHeaderState);
                if (profileHeaderState != null) {
                    liveDataProfileHeaderStateGetValue = (ProfileHeaderState) profileHeaderState.getValue();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    pageItems = viewModel.pageItemsLiveData;
                } else {
                    pageItems = null;
                }
                updateLiveDataRegistration(1, pageItems);
                if (pageItems != null) {
                    liveDataPageItemsGetValue = (List) pageItems.getValue();
                }
            }
        }

        if ((dirtyFlags & 16) != 0) {
            this.profileIcon.getRoot().setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 25) != 0) {
            profileIcon.setProfileState(liveDataProfileHeaderStateGetValue);
        }
        if ((dirtyFlags & 26) != 0) {
            ListBindingAdapter.setItems(this.pageList, liveDataPageItemsGetValue);
        }
        executeBindingsOn(this.profileIcon);
    }

    @Override
    public final void onClick(int i) {
        MyMusicPageViewModel myMusicPageViewModel = this.viewModel;
        // With no view model the tap is dropped. Otherwise a settings request carrying the page's
        // breadcrumb is handed to the page data source.
        if ((myMusicPageViewModel != null ? 1 : 0) != 0) {
            OpenSettingsRequest openSettingsRequest = new OpenSettingsRequest(myMusicPageViewModel.getAnalyticsNavigationBreadCrumb(), null);
            myMusicPageViewModel.getPageDataSource().accept(openSettingsRequest);
        }
    }
}
