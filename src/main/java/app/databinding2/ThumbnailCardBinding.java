/*
 * Binds a card item to a view holder presenter, a ratio and a cover width, and sends root taps to
 * the presenter's click action. Each setter marks one dirty bit (0x1 view model, 0x2 ratio, 0x4
 * cover width) and invalidateAll marks 0x8. executeBindings takes and clears them under the lock
 * and redoes only the steps whose mask matches. Nothing here observes LiveData, so onFieldChange
 * always returns false.
 */
package app.databinding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import presenters.BelroFenViewHolderPresenter;
import callback.ClickListener;
import app.ui.longclick.BindingAdapters;

public final class ThumbnailCardBinding extends CardItemBinding2 implements ClickListener.ClickCallback {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @NonNull
    public final ClickListener clickHandler;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ThumbnailCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots with no id map: 0 root, 1 card, 2 image, 3 caption, each found through its
        // binding tag.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ThumbnailCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class takes image, card and caption in that order, which is not slot order.
        super(bindingComponent, root, (ImageView) bindings[2]
            , (CardView) bindings[1]
            , (TextView) bindings[3]
            );
        this.image.setTag(null);
        this.card.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        this.clickHandler = new ClickListener(this, 1);
        // Called last so clickHandler exists when the first pass attaches it.
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 24, 8 and 16 map to view model, ratio and cover width; unknown ids return false.
        if (24 == variableId) {
            setViewModel((BelroFenViewHolderPresenter) variable);
        }
        else if (8 == variableId) {
            setRatio((Float) variable);
        }
        else if (16 == variableId) {
            setCoverWidth((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BelroFenViewHolderPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setRatio(@Nullable Float Ratio) {
        this.ratio = Ratio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setCoverWidth(@Nullable Integer CoverWidth) {
        this.coverWidth = CoverWidth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        float ratio = 0;
        int coverWidth = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read field values
        Float ratioValue = this.ratio;
        Integer coverWidthValue = this.coverWidth;
        // 0xa is ratio or invalidate and 0xc is cover width or invalidate; a null boxed value
        // unboxes to 0.
        if ((dirtyFlags & 0xaL) != 0) {
            ratio = ViewDataBinding.safeUnbox(ratioValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            coverWidth = ViewDataBinding.safeUnbox(coverWidthValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.loadImage(this.image, null);
            TextViewBindingAdapter.setText(this.caption, null);
        }
        // Example: setCoverWidth(120) sets 0x4; 0x4 & 0xc is nonzero, so the card's layout width
        // becomes 120 while the other steps are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // the card takes the cover width
            View cardView = this.card;
            ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
            layoutParams.width = coverWidth;
            // Setting the params back is what makes the view request a new layout with the changed
            // width.
            cardView.setLayoutParams(layoutParams);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                BindingAdapters.setRatio(this.card, ratio);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only invalidateAll sets 0x8, so the listener is wired on the first pass rather than
            // on every update.
            this.mboundView0.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        BelroFenViewHolderPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The tap is ignored when there is no view model; otherwise its click action is cast to a
        // no-argument Kotlin function and invoked.
        if (viewModelJavaLangObjectNull) {
            ((kotlin.jvm.functions.Function0) viewModel.getClickAction()).invoke();
        }
    }
}
