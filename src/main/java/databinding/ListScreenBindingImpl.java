/*
 * Binds a list screen to a ZalriTraViewModel. setViewModel and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings then reads the view model, applies button
 * visibility and the search results list, and attaches the click callbacks. Clicks arrive through
 * two ClickCallback instances whose ids route onClick to back navigation or to opening settings.
 * The dirty bits can be touched by the setters and by binding passes, so they are read and written
 * under the instance lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;

import com.e247.telmore.R;

import java.util.List;

import music.navigation_api.domain.model.OpenSettingsRequest;
import zalritra.ZalriTraViewModel;

import adapters.ListBindingAdapter;

public final class ListScreenBindingImpl extends ListScreenBinding implements ClickCallback.Listener {
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;
    /**
     * Bit 1 means the searchResults LiveData changed, bit 2 means a new view model was set, and
     * bit 4 means a full rebind, which also attaches the click listeners.
     */
    public long mDirtyFlags;
    /**
     * Views that carry an id but no binding expression sit in slots 4 and 5 of the bindings array,
     * so mapBindings can find them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topBar, 4);
        sViewsWithIds.put(R.id.Title, 5);
    }

    public ListScreenBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and fills a six-slot array: the root at 0, the three
        // bound views at 1 to 3, and the two id-only views at 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (ImageButton) bindings[2], (RecyclerView) bindings[3]);
        // invalidateAll below replaces the -1 at once, leaving only bit 4 set.
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) bindings[5];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[4];
        // Clearing the tags removes the binding markers the layout put on these views, so later
        // tag lookups see plain views.
        this.backButton.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        this.settingsButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Id 1 is the back button and id 2 is the settings button; onClick switches on these ids.
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override // databinding.ListScreenBinding
    public void setViewModel(@Nullable ZalriTraViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 38 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int i;
        int i2;
        boolean offlineModeOn;
        boolean offlineModeOff;
        int i3;
        LiveData searchResults;
        // Flags are copied and cleared under the lock, so a change that lands while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ZalriTraViewModel vm = this.viewModel;
        List localSearchResultsGetValue = null;
        // Mask 7 covers bits 1, 2 and 4; any of them means the list must be rebound.
        long bindingFlags = dirtyFlags & 7;
        if (bindingFlags != 0) {
            // Offline flags are read only for a view model change or a full rebind. A
            // searchResults-only change (bit 1) leaves visibility alone, because the block at the
            // visibility step is skipped as well.
            if ((dirtyFlags & 6) != 0) {
                if (vm != null) {
                    offlineModeOff = vm.offlineModeOff;
                    offlineModeOn = vm.offlineModeOn;
                } else {
                    offlineModeOff = false;
                    offlineModeOn = false;
                }
                // 0 and 4 are View.VISIBLE and View.INVISIBLE. The back button shows only when
                // offlineModeOff is true and the settings button only when offlineModeOn is true;
                // a null view model hides both.
                i = offlineModeOff ? 0 : 4;
                i2 = offlineModeOn ? 0 : 4;
            } else {
                i = 0;
                i2 = 0;
            }
            if (vm != null) {
                searchResults = vm.searchResults;
            } else {
                searchResults = null;
            }
            // Registers searchResults as observed slot 0 so its changes reach onFieldChange; a
            // null value drops any earlier registration.
            updateLiveDataRegistration(0, searchResults);
            if (searchResults != null) {
                localSearchResultsGetValue = (List) searchResults.getValue();
            }
            i3 = i2;
        } else {
            i = 0;
            i3 = 0;
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.backButton.setOnClickListener(this.mCallback1);
            this.settingsButton.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 6) != 0) {
            this.backButton.setVisibility(i);
            this.settingsButton.setVisibility(i3);
        }
        if (bindingFlags != 0) {
            // Receives null when there is no view model or the LiveData holds no value.
            ListBindingAdapter.setItems(this.recyclerView, localSearchResultsGetValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0, the searchResults LiveData, is observed, and only field id 0 sets bit 1.
        // Anything else returns false, so no rebind is scheduled.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData flag = (MutableLiveData) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // callback.ClickCallback.Listener
    public final void onClick(int sourceId) {
        boolean hasServicePermission = true;
        if (sourceId != 1) {
            if (sourceId == 2) {
                ZalriTraViewModel localViewModel = this.viewModel;
                if (localViewModel == null) {
                    hasServicePermission = false;
                }
                if (!hasServicePermission) {
                    return;
                }
                // Id 2 wraps the view model's breadCrumb in an OpenSettingsRequest with a null
                // second argument and hands it to downloadsSettings.
                OpenSettingsRequest request = new OpenSettingsRequest(localViewModel.breadCrumb, null);
                localViewModel.downloadsSettings.accept(request);
                return;
            }
            return;
        }
        ZalriTraViewModel localViewModel2 = this.viewModel;
        if (localViewModel2 == null) {
            hasServicePermission = false;
        }
        if (!hasServicePermission) {
            return;
        }
        // Id 1 asks the content repository to go back; ids other than 1 and 2 fall through without
        // effect.
        localViewModel2.contentRepository.navigateBack();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller this layout has no variable with that id.
        if (38 == variableId) {
            setViewModel((ZalriTraViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
