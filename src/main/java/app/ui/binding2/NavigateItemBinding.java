/*
 * Binds a QueueStatusModel to a row that shows its title text, where a tap on the row invokes the
 * model's onQueueStatusClick. setItem marks bit 0 and requests a rebind. executeBindings sets the
 * title whenever either bit is set, and attaches the click handler only when bit 1 is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.e247.telmore.R;

import app.ui.queuestatus.QueueStatusModel;

public final class NavigateItemBinding extends SimpleItemBinding implements callback.ClickHandler.ClickCallback {
    public final callback.ClickHandler clickHandler;
    /**
     * Maps navigateArrow to slot 2 of the three-slot bindings array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    // bit 0: item changed, bit 1: listeners not bound yet
    public long dirtyFlags;
    public final LinearLayout itemLayout;
    public final TextView titleView;

    public NavigateItemBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, VIEWS_WITH_IDS));
    }

    private NavigateItemBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view);
        AppCompatImageView navigateArrow = (AppCompatImageView) bindings[2];
        // invalidateAll below replaces this with 2, so the first pass binds both the text and the
        // listener.
        this.dirtyFlags = -1L;
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.setRootTag(view);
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
            // Bit 1 alone still sets the title, since executeBindings tests the mask 3.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Model fields are not observed, so the title changes only through setItem.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 25 is the binding id of the item variable
        if (25 == variableId) {
            // This binding uses variable id 25, unlike the 38 used by the other bindings here, and
            // the value must be a QueueStatusModel.
            this.setItem((QueueStatusModel) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setItem(QueueStatusModel item) {
        this.item = item;
        synchronized (this) {
            // ORing keeps a pending listener bit, so flags of 2 become 3.
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // With no model bound, the tap is ignored.
        QueueStatusModel model = this.item;
        if (model != null) {
            model.onQueueStatusClick.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Copying and clearing under the lock means an update arriving during binding
            // schedules another pass.
            this.dirtyFlags = 0;
        }

        QueueStatusModel model = this.item;
        String text = null;
        // text stays null when no model is bound, which clears the title view.
        if ((dirty & 3L) != 0L && model != null) {
            text = model.titleText;
        }

        if ((dirty & 2L) != 0L) {
            // The listener is attached only on bit 1, so later item changes leave it in place.
            this.itemLayout.setOnClickListener(this.clickHandler);
        }

        if ((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }

    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.navigateArrow, 2);
    }
}
