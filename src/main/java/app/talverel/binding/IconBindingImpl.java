/*
 * Binds a SourceViewModel to a row with a label and an icon. setIcon sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each one requests a rebind. executeBindings then writes the source
 * name to the label and picks the icon drawable from the source type. Both bits fall inside the
 * 0x3 mask, so either one refreshes both views.
 */
package app.talverel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.e247.telmore.R;

import app.navigation2.CallType;
import app.volume.SourceViewModel;
import kotlin.NoWhenBranchMatchedException;

/**
 * Binding showing a device's type icon and name.
 */
@SuppressWarnings("RestrictedApi")
public final class IconBindingImpl extends IconBinding  {

    /**
     * Gives the background and volume control fragment ids slots 3 and 4 of the five-slot array
     * that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    public final TextView labelView;
    // variables
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.volumeControlFragment, 4);
    }

    public IconBindingImpl(final View root, final DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root RelativeLayout, slot 1 the image view and slot 2 the label. Tags are
     * cleared after mapping, and invalidateAll queues the first full bind.
     */
    private IconBindingImpl(final View root, final DataBindingComponent component, final Object[] bindings) {
        super(component, root,
                (AppCompatImageView) bindings[1]);
        View background = (View) bindings[3];
        FragmentContainerView volumeControlFragment = (FragmentContainerView) bindings[4];
        this.iconView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setIcon(@Nullable SourceViewModel icon) {
        this.icon = icon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 38 is the id that setVariable routes to this setter.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setIcon that lands during binding
        // sets a bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SourceViewModel icon = this.icon;
        String iconSourceName = null;
        CallType iconSource = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null icon both values stay null. The label is then set to null, and because
            // the drawable block needs a source, the image is left as it was.
            if (icon != null) {
                // read icon.sourceName
                iconSourceName = icon.getSourceName();
                // read icon.source
                iconSource = icon.getSource();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, iconSourceName);
        }
        if ((dirtyFlags & 0x3L) != 0 && iconSource != null) {
            AppCompatImageView iconView = this.iconView;
            // pick the drawable for the source type
            int ordinal = iconSource.ordinal();
            int iconDrawable;
            // Ordinal 0 gives the phone drawable, 1 the screen, 2 the single speaker and 3 the
            // speaker group. Any other ordinal throws NoWhenBranchMatchedException, so a new
            // CallType constant needs its own branch here. Example: a source with ordinal 2 sets
            // icon_speaker_large.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        iconDrawable = R.drawable.icon_speaker_group_large;
                    } else {
                        iconDrawable = R.drawable.icon_speaker_large;
                    }
                } else {
                    iconDrawable = R.drawable.icon_screen_large;
                }
            } else {
                iconDrawable = R.drawable.icon_phone;
            }
            iconView.setImageResource(iconDrawable);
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
        if (38 == variableId) {
            setIcon((SourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
