/*
 * Binds a TalveRelTopBar to a top bar layout: setData stores the value and marks it dirty, and
 * executeBindings copies its title and subtitle into two text views. The back and action buttons
 * each get a ClickHandler that routes back into onClick by id, which runs the bar's closeAction or
 * contextMenuAction and does nothing while no data is set. Dirty bits are read and cleared under
 * the instance lock, so a change made during a binding pass waits for the next one.
 */
package app.talverel.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.landetec.TalveRelTopBar;
import callback.ClickHandler;

public final class LyricsTopBarBinding extends AbstractLyricsTopBarBinding implements ClickHandler.ClickListener {

    @NonNull
    public final AppCompatImageView actionButton;
    @NonNull
    public final ClickHandler actionClickListener;
    @NonNull
    public final ClickHandler backClickListener;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    /**
     * Bit 1 marks new data and bit 2 a full invalidation; the constructor's invalidateAll replaces
     * the initial all-ones value with 2.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public LyricsTopBarBinding(View view, DataBindingComponent component) {
        // Maps five binding slots from the layout: index 0 is the root, 1 the back button, 2 the
        // title, 3 the subtitle and 4 the action button.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private LyricsTopBarBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (AppCompatImageView) bindings[1]);

        this.backButton.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.actionButton = (AppCompatImageView) bindings[4];
        this.actionButton.setTag(null);
        this.setRootTag(view);

        // Id 1 reaches the closeAction branch of onClick and id 2 the contextMenuAction branch.
        this.backClickListener = new ClickHandler(this, 1);
        this.actionClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int id) {
        TalveRelTopBar talveRelTopBar;
        switch (id) {
            case 1:
                talveRelTopBar = data;
                boolean hasCloseData = talveRelTopBar != null;
                if (hasCloseData) {
                    talveRelTopBar.closeAction.invoke();
                }
                break;
            case 2:
                talveRelTopBar = data;
                boolean hasMenuData = talveRelTopBar != null;
                if (hasMenuData) {
                    talveRelTopBar.contextMenuAction.invoke();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void setData(@Nullable TalveRelTopBar data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1L;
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

        TalveRelTopBar talveRelTopBar = this.data;
        String title = null;
        String subTitle = null;
        // Mask 3 covers both bits, so a full invalidation also refreshes the texts; with no data,
        // title and subtitle stay null and both views are set to null.
        boolean flagSet = (dirtyFlags & 3L) != 0L;
        if (flagSet && talveRelTopBar != null) {
            String title1 = talveRelTopBar.title;
            String subtitle = talveRelTopBar.subTitle;
            subTitle = subtitle;
            title = title1;

        }

        // Listeners are attached only on a full invalidation, because both handlers are final and
        // set once in the constructor.
        flagSet = (dirtyFlags & 2L) != 0L;
        if (flagSet) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.actionButton.setOnClickListener(this.actionClickListener);
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subTitle);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending data bit is dropped; bit 2 alone still
            // passes mask 3 in executeBindings, so the texts are rebound anyway.
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 38 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (38 == variableId) {
            this.setData((TalveRelTopBar) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
