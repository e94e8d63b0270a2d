/*
 * Drives two toggle buttons from a MyPlayListIsFilterOwnerItemPresenter. Each button's checked
 * state comes from one flag of the presenter, and each click runs the matching filter action. Two
 * OnClickListener instances with ids 1 and 2 share one handler, which switches on the id to pick
 * the action. Bit 0 of dirtyFlags (value 1) marks a new presenter and bit 1 (value 2) a full
 * invalidation. Checked states refresh under mask 0x3 and listeners attach under mask 0x2.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import callback.OnClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import myplaylists.filter.MyPlayListIsFilterOwnerItemPresenter;

public final class ToggleBindingImpl extends ToggleBinding implements OnClickListener.Listener {

    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * The second toggle, bound to the filter-by-others state; the base class does not expose it.
     */
    public final ToggleButton allListsToggle;
    // callback impls
    public final OnClickListener mCallback;

    public final OnClickListener mCallback1;

    /**
     * This constructor maps both views and their IDs
     */
    public ToggleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // With no id map, slot 0 is the root layout, 1 the my-playlists toggle and 2 the other
        // toggle, all found by binding tag.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ToggleBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((ToggleButton) bindings[1]), ((ConstraintLayout) bindings[0]));
        this.myPlaylistToggle.setTag(null);
        this.allListsToggle = ((ToggleButton) bindings[2]);
        this.allListsToggle.setTag(null);
        this.toggleLayout.setTag(null);
        setRootTag(root);

        mCallback = new OnClickListener(this, 1);
        // Id 2 routes this listener to the filter-by-others branch of the handler.
        mCallback1 = new OnClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 38 sets the presenter; other ids return false.
        if (38 == variableId) {
            setToggleState((MyPlayListIsFilterOwnerItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setToggleState(MyPlayListIsFilterOwnerItemPresenter toggleState) {
        this.toggleState = toggleState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MyPlayListIsFilterOwnerItemPresenter toggleStateVal = this.toggleState;
        boolean toggleStateFilterByOthersActivated = false;
        boolean toggleStateFilterByMeActivated = false;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null presenter leaves both flags false, which unchecks both buttons.
                if (toggleStateVal != null) {
                    toggleStateFilterByMeActivated = toggleStateVal.filterByMeActivated;
                    toggleStateFilterByOthersActivated = toggleStateVal.filterByOthersActivated;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.myPlaylistToggle.setOnClickListener(mCallback);
            this.allListsToggle.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Checked states are written only when a presenter is set or everything is
            // invalidated, not after each click.
            CompoundButtonBindingAdapter.setChecked(this.myPlaylistToggle, toggleStateFilterByMeActivated);
            CompoundButtonBindingAdapter.setChecked(this.allListsToggle, toggleStateFilterByOthersActivated);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId) {

        // Ids other than 1 and 2 match no case and are ignored.
        switch(sourceId) {
            case 1: {

                // The presenter is read at click time; if there is no presenter or no filter-by-me
                // action, nothing is invoked.
                final MyPlayListIsFilterOwnerItemPresenter toggleStateVal = this.toggleState;
                final boolean toggleStateJavaLangObjectNull = (toggleStateVal) != (null);
                if (toggleStateJavaLangObjectNull) {

                    final Function0<Unit> filterByMe = toggleStateVal.getFilterByMeAction();
                    if (filterByMe != null) {
                        filterByMe.invoke();
                    }
                }
                break;
            }
            case 2: {

                // Same lookup for the second toggle; a missing presenter or filter-by-others
                // action means nothing is invoked.
                final MyPlayListIsFilterOwnerItemPresenter toggleStateVal = this.toggleState;
                final boolean toggleStateJavaLangObjectNull = (toggleStateVal) != (null);
                if (toggleStateJavaLangObjectNull) {

                    final Function0<Unit> filterByOthers = toggleStateVal.getFilterByOthersAction();
                    if (filterByOthers != null) {
                        filterByOthers.invoke();
                    }
                }
                break;
            }
        }
    }
}
