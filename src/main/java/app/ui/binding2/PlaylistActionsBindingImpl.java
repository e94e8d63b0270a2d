/*
 * Connects a QuickPlayButtonsPresenter to two layouts: a tap on headerLayout runs the presenter's
 * play action, and a tap on actionsLayout runs its shuffle action. Both listeners are routed to
 * _internalCallbackOnClick by their ids, 1 and 2. executeBindings reattaches them, with
 * clickability taken from the presenter's isEnabled flag, whenever the presenter changes or a full
 * rebind is requested. setViewModel sets dirty bit 1 and invalidateAll sets bit 2.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.e247.telmore.R;

import callback.ClickHandler;
import app.playbuttons.QuickPlayButtonsPresenter;

public final class PlaylistActionsBindingImpl extends PlaylistActionsBinding implements ClickHandler.ClickCallback {
    public final ClickHandler clickListener;
    public final ClickHandler contextMenuListener;
    public long dirtyFlags = -1;

    /**
     * Locates the guideline and the two icon views, which have no binding expressions, at slots 3
     * to 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.center, 3);
        VIEW_IDS.put(R.id.play_icon, 4);
        VIEW_IDS.put(R.id.shuffle_icon, 5);
    }

    public PlaylistActionsBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Slots 0 to 2 hold the root and the two layouts; slots 3 to 5 come from VIEW_IDS.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_IDS));
    }

    private PlaylistActionsBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2]);
        Guideline guideline = (Guideline) bindings[3];
        AppCompatImageView playIcon = (AppCompatImageView) bindings[4];
        AppCompatImageView shuffleIcon = (AppCompatImageView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerLayout.setTag(null);
        this.actionsLayout.setTag(null);
        setRootTag(view);
        // Id 1 serves headerLayout and id 2 serves actionsLayout. _internalCallbackOnClick
        // branches on these values, so the two must stay in step.
        this.clickListener = new ClickHandler(this, 1);
        this.contextMenuListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        kotlin.jvm.functions.Function0<kotlin.Unit> function0;
        // Any id other than 1 or 2 is ignored. Id 2 runs the shuffle action only when both the
        // presenter and its action are non-null.
        if (i != 1) {
            if (i == 2) {
                QuickPlayButtonsPresenter quickPlayButtonsPresenter = this.viewModel;
                if (quickPlayButtonsPresenter != null) {
                    function0 = quickPlayButtonsPresenter.getShufflePlayContentItem();
                    boolean z = false;
                    if (function0 != null) {
                        z = true;
                    }
                    if (z) {
                        function0.invoke();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Id 1 runs the play action, read at tap time, and again only when both the presenter and
        // the action exist.
        QuickPlayButtonsPresenter quickPlayButtonsPresenter2 = this.viewModel;
        if (quickPlayButtonsPresenter2 != null) {
            function0 = quickPlayButtonsPresenter2.getPlayContentItem();
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuickPlayButtonsPresenter quickPlayButtonsPresenter = this.viewModel;
        // Without a presenter, both areas are bound as not clickable.
        if ((j & 3) == 0 || quickPlayButtonsPresenter == null) {
            z = false;
        } else {
            z = quickPlayButtonsPresenter.isEnabled;
        }
        if ((j & 3) != 0) {
            // setOnClick attaches the listener and then sets clickability from z. A presenter with
            // isEnabled false keeps the listeners attached but leaves both areas unclickable.
            ViewBindingAdapter.setOnClick(this.headerLayout, this.clickListener, z);
            ViewBindingAdapter.setOnClick(this.actionsLayout, this.contextMenuListener, z);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites any pending bits with 2, which still passes the mask-3 check in
        // executeBindings.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 28 is recognised; any other id returns false.
        if (28 == i) {
            setViewModel((QuickPlayButtonsPresenter) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(QuickPlayButtonsPresenter quickPlayButtonsPresenter) {
        this.viewModel = quickPlayButtonsPresenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
}
