/*
 * Binds a download queue row to a DownloadQueueTrackPresenter. setItem stores the presenter and
 * sets a dirty bit. executeBindings then copies the presenter's cover URL, progress, flags and
 * titles into the icon, animation, status images and text views, and attaches one click callback
 * that runs the presenter's clickAction. No LiveData is observed, so the views change only when
 * setItem is called again or the binding is invalidated.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.downloadqueue.adapter.DownloadQueueTrackPresenter;
import app.ui.longclick.BindingAdapters;

import callback.ClickCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.e247.telmore.R;

public final class LottieItemBindingImpl extends LottieItemBinding implements ClickCallback.Listener {
    public final ClickCallback mCallback3;
    /**
     * Bit 1 means a new item was set and bit 2 means a full rebind; access is synchronized on
     * this.
     */
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final AppCompatImageView mboundView3;

    @NonNull
    public final AppCompatImageView mboundView4;

    @NonNull
    public final TextView mboundView5;

    @NonNull
    public final TextView mboundView6;
    /**
     * The card and the cloud icon container have ids but no expressions, and they sit in slots 7
     * and 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.coverCard, 7);
        sViewsWithIds.put(R.id.cloud_icon_container, 8);
    }

    public LottieItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array has nine slots: the root at 0, iconView and animationView at 1 and 2, the
        // bound views at 3 to 6, and the two id-only views at 7 and 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LottieItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (LottieAnimationView) bindings[2]);
        // invalidateAll at the end of the constructor overwrites this with 2.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[8];
        CardView cardView = (CardView) bindings[7];
        this.iconView.setTag(null);
        this.animationView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // The root keeps a field because it receives the row click listener.
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[3];
        this.mboundView3 = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[4];
        this.mboundView4 = appCompatImageView2;
        appCompatImageView2.setTag(null);
        TextView textView = (TextView) bindings[5];
        this.mboundView5 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[6];
        this.mboundView6 = textView2;
        textView2.setTag(null);
        setRootTag(root);
        // This is the only callback, so onClick does not need to check the id.
        this.mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override // databinding.LottieItemBinding
    public void setItem(@Nullable DownloadQueueTrackPresenter item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 25 matches the id that setVariable routes to setItem.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean isFailed;
        String coverUrl;
        String artistTitle;
        boolean showDivider;
        boolean isActionEnabled;
        String trackTitle;
        float progress;
        // Copying and clearing the flags under the lock means an item set during binding triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DownloadQueueTrackPresenter localItem = this.item;
        // Mask 3 covers both a new item and a full rebind. With a null item every value falls back
        // to null, false or 0f, so the previous item's values are replaced rather than left on the
        // row.
        if ((dirtyFlags & 3) != 0) {
            if (localItem != null) {
                showDivider = localItem.showDivider;
            } else {
                showDivider = false;
            }
            if (localItem != null) {
                trackTitle = localItem.trackTitle;
            } else {
                trackTitle = null;
            }
            if (localItem != null) {
                progress = localItem.progress;
            } else {
                progress = 0.0f;
            }
            if (localItem != null) {
                coverUrl = localItem.coverUrl;
            } else {
                coverUrl = null;
            }
            if (localItem != null) {
                isActionEnabled = localItem.isActionEnabled;
            } else {
                isActionEnabled = false;
            }
            if (localItem != null) {
                isFailed = localItem.isFailed;
            } else {
                isFailed = false;
            }
            if (localItem != null) {
                artistTitle = localItem.artistTitle;
            } else {
                artistTitle = null;
            }
        } else {
            artistTitle = null;
            showDivider = false;
            isActionEnabled = false;
            trackTitle = null;
            progress = 0.0f;
            coverUrl = null;
            isFailed = false;
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.loadImage(this.iconView, coverUrl);
            // The animation's visibility follows showDivider, and its progress is set from the
            // presenter's progress value.
            BindingAdapters.setVisible(this.animationView, showDivider);
            LottieAnimationView animationView = this.animationView;
            Float f = Float.valueOf(progress);
            if (f != null) {
                animationView.setProgress(f.floatValue());
            }
            // The two status images follow isActionEnabled and isFailed respectively.
            BindingAdapters.setVisible(this.mboundView3, isActionEnabled);
            BindingAdapters.setVisible(this.mboundView4, isFailed);
            TextViewBindingAdapter.setText(this.mboundView5, trackTitle);
            TextViewBindingAdapter.setText(this.mboundView6, artistTitle);
        }
        // Set only on a full rebind, since the callback object never changes.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback3);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // callback.ClickCallback.Listener
    public final void onClick(int sourceId) {
        DownloadQueueTrackPresenter localItem = this.item;
        boolean hasServicePermission = localItem != null;
        if (hasServicePermission) {
            localItem.clickAction.invoke();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 25 returns false, so the caller knows the variable is not in this
        // layout.
        if (25 == variableId) {
            setItem((DownloadQueueTrackPresenter) variable);
        } else {
            return false;
        }
        return true;
    }
}
