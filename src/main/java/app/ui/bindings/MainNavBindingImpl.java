/*
 * Binds the main navigation layout and applies the bindable alpha to the scrim view. Setters set
 * bits in mDirtyFlags under a lock and then request a rebind. executeBindings takes and clears
 * those bits under the same lock, then acts only if the alpha bit 0x2 or the full-invalidate bit
 * 0x4 is set.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.e247.telmore.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainNavBindingImpl extends MainNavBinding {

    /**
     * The constructor's call to invalidateAll overwrites this with 0x4 before any binding pass
     * runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps layout view ids to slots in the array built by mapBindings. Slots 0 and 1, the
     * coordinator and the scrim, are not listed here.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.networkStateFragment, 2);
        idToIndex.put(R.id.maintenanceFragment, 3);
        idToIndex.put(R.id.offlineModeFragment, 4);
        idToIndex.put(R.id.sleepTimerFragment, 5);
        idToIndex.put(R.id.bottomNav, 6);
        idToIndex.put(R.id.miniPlayerFragment, 7);
        idToIndex.put(R.id.nav_host_fragment, 8);
        idToIndex.put(R.id.tombstoningFragment, 9);
    }

    @Override
    public final void setAlpha(Float arg) {

        this.mAlpha = arg;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // 22 is the alpha property id, the same id that setVariable accepts.
        super.notifyPropertyChanged(22);
        super.requestRebind();

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Float FloatValue = this.mAlpha;
        float safeBoxA = 0.0f;
        if ((dirtyFlags & (0x2L | 0x4L)) != 0) {
            // A null alpha unboxes to 0, so clearing it makes the scrim fully transparent.
            safeBoxA = ViewDataBinding.safeUnbox(FloatValue);
        }

        if ((dirtyFlags & (0x2L | 0x4L)) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.scrim.setAlpha(safeBoxA);
            }
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in, since a full pass covers every
            // binding.
            this.mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = false;
        // Variable 5 is cast to Boolean and reported as set, so a value of the wrong type fails
        // here with a cast exception.
        if (5 == variableId) {
            variableSet = true;
            // Accepted by the layout but not bound to any view
            Boolean hasOverflow = (Boolean) variable;
        } else if (22 == variableId) {
            variableSet = true;
            this.setAlpha((Float) variable);
        }
        return variableSet;
    }

    public MainNavBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten slots, one for each view the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, idToIndex));
    }

    private MainNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 holds the bottom bar, slot 1 the scrim and slot 0 the coordinator root.
        super(bindingComponent, root, (BottomNavigationView) bindings[6], (View) bindings[1], (CoordinatorLayout) bindings[0]);

        // The fragment containers are only checked for their type
        FragmentContainerView maintenanceFragment = (FragmentContainerView) bindings[3];
        FragmentContainerView miniPlayerFragment = (FragmentContainerView) bindings[7];
        FragmentContainerView nav_host_fragment = (FragmentContainerView) bindings[8];
        FragmentContainerView networkStateFragment = (FragmentContainerView) bindings[2];
        FragmentContainerView offlineModeFragment = (FragmentContainerView) bindings[4];
        FragmentContainerView sleepTimerFragment = (FragmentContainerView) bindings[5];
        FragmentContainerView tombstoningFragment = (FragmentContainerView) bindings[9];

        this.scrim.setTag(null);

        this.coordinator.setTag(null);

        this.setRootTag(root);

        // Schedules the first pass, which sets the scrim's alpha even before setAlpha has been
        // called.
        invalidateAll();
    }
}
