/*
 * Binds a TrackPreview to two text views. setInfo sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings reads the title and artist line when either bit is set, and runs setupTextView
 * on both views only for 0x2. That setup therefore happens on the first bind and on later full
 * invalidations, not on each new info.
 */
package app.talverel.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.queue3.TrackPreview;
import app.ui.ViewBindingAdapters;

/**
 * Bindings for 2 line text.
 */
@SuppressWarnings("RestrictedApi")
public final class TwoTextBindingImpl extends TwoTextBinding  {

    // variables
    public long dirtyFlags = -1;

    public TwoTextBindingImpl(final View root, final DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 3, null, null));
    }

    /**
     * There are three slots: 0 is the LinearLayout root, while slot 2 becomes titleView and slot 1
     * becomes subtitleView through the base constructor.
     */
    private TwoTextBindingImpl(final View root, final DataBindingComponent component, final Object[] bindings) {
        super(component, root,
                (TextView) bindings[2],
                (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setInfo(@Nullable TrackPreview info) {
        this.info = info;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 25 is the id that setVariable routes to this setter.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock keeps a setInfo made during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrackPreview info = this.info;
        String infoTitle = null;
        String infoSubtitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null info leaves both strings null, so both lines are cleared.
            if (info != null) {
                // read info.title
                infoTitle = info.getTitle();
                // read info.subtitle
                infoSubtitle = info.getArtistLine();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, infoSubtitle);
            TextViewBindingAdapter.setText(this.subtitleView, infoTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setupTextView(this.titleView);
            ViewBindingAdapters.setupTextView(this.subtitleView);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the bits with 0x2 alone, which passes both the 0x3 text mask and the 0x2
            // setup mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25 is accepted, and its value is cast to TrackPreview. Other ids return false.
        if (25 == variableId) {
            setInfo((TrackPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
