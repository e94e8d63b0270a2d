/*
 * Binds the title bar: its only view work is attaching one click listener to the icon layout on a
 * full invalidation. A click subscribes to the view model's playback session use case. setVariable
 * stores the view model and onClick reads it at click time, so a later view model takes effect
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.rx.RxExtensionsKt;
import app.search.results.EmptyErrorHandler;
import app.search.results.ZenvoTorViewModel;

import com.e247.telmore.R;

import io.reactivex.rxjava3.disposables.Disposable;

import callback.ClickListener;

public final class TitleBarBinding extends AbstractTitleBarBinding implements ClickListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback0;
    /**
     * Bit 1 marks a new view model, bit 2 a full invalidation.
     */
    public long dirtyFlags;

    @Override
    public final void onClick(int position) {
        ZenvoTorViewModel viewModel = this.viewModel;
        // Without a view model the click does nothing; the position argument is not used.
        if ((((viewModel != null ? 1 : 0) != 0) ? 1 : 0) != 0) {
            // Errors go to EmptyErrorHandler.INSTANCE, and the disposable is kept in the view
            // model's disposables.
            Disposable disposable = RxExtensionsKt.subscribeBy(viewModel.getGetPlaybackSessionUseCase().build(), null, EmptyErrorHandler.INSTANCE, 1);
            viewModel.getDisposables().add(disposable);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // No included layouts; title, search icon and divider are mapped to indices 2 to 4 only so
        // they are located.
        sparseIntArray.put(R.id.title, 2);
        sViewsWithIds.put(R.id.search_icon, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public TitleBarBinding(View root, DataBindingComponent bindingComponent) {
        // Five indices: 0 content layout, 1 icon layout, 2 to 4 the views mapped by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1]);
        this.dirtyFlags = -1;
        this.contentLayout.setTag(null);
        this.iconLayout.setTag(null);
        setRootTag(root);
        this.mCallback0 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2, from invalidateAll, installs the listener; a view model change (bit 1)
        // leaves the views as they are.
        if ((2 & dirtyFlags2) != 0) {
            this.iconLayout.setOnClickListener(this.mCallback0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            // With no included binding, only this binding's own bits decide.
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object localFieldObject, int fieldId) {
        // No observable slots exist, so every field change is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (38 != variableId) {
            return false;
        }
        this.viewModel = (ZenvoTorViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
        return true;
    }
}
