/*
 * Binds a PlayIconViewModel to a play button row, putting its label into the text view and running
 * the model's playOrPausePlayList on a tap. setViewModel stores the model, marks bit 0 and
 * requests a rebind. executeBindings sets the label whenever either bit is set, and attaches the
 * click handler only when bit 1 is set, which the constructor's invalidateAll ensures for the
 * first pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.e247.telmore.R;

import app.page.button.PlayIconViewModel;

public final class PlayIconBinding extends AbstractPlayButtonBinding implements callback.ClickHandler.ClickCallback {
    public final callback.ClickHandler clickHandler;
    /**
     * Maps play_icon to slot 2 of the three-slot bindings array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    // bit 0: view model changed, bit 1: listeners not bound yet
    public long dirtyFlags;
    public final ConstraintLayout itemLayout;
    public final TextView textView;

    public PlayIconBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, VIEWS_WITH_IDS));
    }

    private PlayIconBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view);
        AppCompatImageView playIcon = (AppCompatImageView) bindings[2];
        // invalidateAll below overwrites this with 2, so the first pass binds both the label and
        // the listener.
        this.dirtyFlags = -1L;
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.setRootTag(view);
        // The handler is created with id 1 only after all fields are set.
        this.clickHandler = new callback.ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough to rebind the label, because executeBindings tests the mask 3.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model's fields are not observed, so a new label shows only after setViewModel.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 38 is the binding id of the view model variable
        if (38 == variableId) {
            // Only id 38 is accepted, and any other id returns false so the caller knows the
            // variable is unknown.
            this.setViewModel((PlayIconViewModel) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setViewModel(PlayIconViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORing keeps a pending listener bit, so flags of 2 become 3.
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Nothing happens when no model is bound or its playOrPausePlayList is null. The action's return value
        // is discarded.
        PlayIconViewModel model = this.viewModel;
        if (model != null) {
            kotlin.jvm.functions.Function0<kotlin.Unit> action = model.playOrPausePlayList;
            if (action != null) {
                kotlin.Unit result = action.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Copying and clearing under the lock lets a concurrent setViewModel schedule another
            // pass instead of being lost.
            this.dirtyFlags = 0;
        }

        PlayIconViewModel model = this.viewModel;
        String text = null;
        if ((dirty & 3L) != 0L && model != null) {
            // With no model, the label is null and the text view is cleared.
            text = model.label;
        }

        if ((dirty & 2L) != 0L) {
            this.itemLayout.setOnClickListener(this.clickHandler);
        }

        if ((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }

    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.play_icon, 2);
    }
}
