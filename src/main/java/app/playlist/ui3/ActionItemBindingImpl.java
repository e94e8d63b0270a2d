/*
 * Binds an action row to its presenter and routes taps on the row's inner layout to the
 * presenter's click action. Setters and invalidation only set dirty bits and request a rebind.
 * executeBindings consumes those bits. The click listener reads the current item when tapped
 * rather than when bound.
 */
package app.playlist.ui3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.createplaylist.CreatePlaylistViewHolderPresenter;
import callback.ClickListener;

public final class ActionItemBindingImpl extends ActionItemBinding implements ClickListener.ClickCallback {
    public final LinearLayout actionLayout;
    public final ClickListener clickListener;
    public long mDirtyFlags;

    public ActionItemBindingImpl(final View view, final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ActionItemBindingImpl(final View view, final DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        super(dataBindingComponent, view);
        // invalidateAll at the end of the constructor overwrites this value, leaving only bit 2
        // set, so the first pass attaches the click listener.
        this.mDirtyFlags = -1L;
        ((LinearLayout)mapBindings[0]).setTag(null);
        (this.actionLayout = (LinearLayout)mapBindings[1]).setTag(null);
        this.setRootTag(view);
        // The id 1 comes back to onClick, which ignores it because this is the only listener.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long n;
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 has an effect here. The bit 1 set by setItem triggers a rebind but changes no
        // view, because onClick reads this.item at tap time.
        if ((n & 0x2L) != 0x0L) {
            this.actionLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void setItem(final CreatePlaylistViewHolderPresenter item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 38 is the only variable this binding accepts. Any other id is refused with false and
        // nothing changes.
        if (38 != n) {
            return false;
        }
        this.setItem((CreatePlaylistViewHolderPresenter)o);
        return true;
    }

    @Override
    public final void onClick(final int n) {
        final CreatePlaylistViewHolderPresenter presenter = this.item;
        // A tap that arrives before any item is set is ignored.
        if (presenter != null) {
            presenter.clickAction.invoke();
        }
    }
}
