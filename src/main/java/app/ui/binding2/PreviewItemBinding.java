/*
 * Concrete binding for a search navigation list entry: it shows a
 * ContentSearchNavigationListItemPresenter's image, title and subtitle, rounds the tag layout and
 * thumbnail by its corner radius, and turns taps and long presses on the root layout into content
 * click events. setViewModel marks bit 0x1 and requests a rebind, and executeBindings reads and
 * clears the flags under the lock before updating views. Both listeners are attached only on a
 * full invalidation, and both callbacks read the view model at the moment of the gesture.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.e247.telmore.R;

import app.search.navigation.ContentSearchNavigationListItemPresenter;
import music.page_ui.content_click.bus.ContentItemClickedEvent;
import callback.ClickHandler;
import callback.LongClickHandler;
import app.ui.longclick.BindingAdapters;
import music.content_api.contentItem.ContentPreview;

public final class PreviewItemBinding extends AbstractTagBinding implements ClickHandler.ClickCallback, LongClickHandler.LongClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the navigate icon is found by id, into slot 5; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.navigate, 5);
    }

    public final ClickHandler clickHandler;

    public final LongClickHandler longClickHandler;

    public final ImageView thumbnail;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ConstraintLayout rootLayout2;

    // flag 0 (0x1L): viewModel, flag 1 (0x2L): null
    public long dirtyFlags = -1;

    public PreviewItemBinding(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PreviewItemBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slot 1, a RelativeLayout, is handed to the superclass and is referred to as tagLayout
        // from then on.
        super(bindingComponent, root, (RelativeLayout) bindings[1]);
        AppCompatImageView navigateView = (AppCompatImageView) bindings[5];
        this.tagLayout.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.thumbnail = (ImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // onClick ignores its sourceId and onLongClick takes none, so the 1 and 2 do not select
        // behavior in this class.
        this.clickHandler = new ClickHandler(this, 1);
        this.longClickHandler = new LongClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 38 selects the view model; any other id returns false so the caller knows it was not
        // applied.
        if (38 == variableId) {
            setViewModel((ContentSearchNavigationListItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ContentSearchNavigationListItemPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelImageUrl = null;
        String viewModelSubtitle = null;
        ContentSearchNavigationListItemPresenter viewModel = this.viewModel;
        float viewModelCornerRadius = 0.0f;
        String viewModelTitle = null;

        // Mask 0x3 is view model or invalidation. A null view model leaves radius 0, null texts
        // and a null image url, so the entry is cleared rather than left showing old content.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.imageUrl;
                // read viewModel.cornerRadius
                viewModelCornerRadius = viewModel.cornerRadius;
                // read viewModel.subtitle
                viewModelSubtitle = viewModel.subtitle;
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same radius goes to both the tag layout and the thumbnail, and the thumbnail's
            // radius is set before its image load starts.
            BindingAdapters.setCornerRadius(this.tagLayout, viewModelCornerRadius);
            BindingAdapters.setCornerRadius(this.thumbnail, viewModelCornerRadius);
            BindingAdapters.loadImage(this.thumbnail, viewModelImageUrl);
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
        }
        // Bit 0x2 is set only by invalidateAll, so the listeners are attached once after
        // construction and a later setViewModel, with flags 0x1, does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout2.setOnClickListener(this.clickHandler);
            BindingAdapters.setOnLongClick(this.rootLayout2, this.longClickHandler);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        ContentSearchNavigationListItemPresenter viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A tap with no view model set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            Object companion = ContentItemClickedEvent.Companion;
            ContentItemClickedEvent.EventType action = ContentItemClickedEvent.EventType.Click;
            ContentPreview preview = viewModel.getContentPreview();
            // The event position comes from getInternalIndex, the same value onLongClick uses.
            int position = viewModel.getInternalIndex();
            ContentItemClickedEvent event = new ContentItemClickedEvent(preview, position, action, null);
            viewModel.getContentClickAction().invoke(event);
        }
    }

    @Override
    public final void onLongClick() {
        // localize variables for thread safety
        ContentSearchNavigationListItemPresenter viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Identical to onClick except for the LongClick event type, so both gestures reach the
        // same content click action and are told apart only by that type.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            Object companion = ContentItemClickedEvent.Companion;
            ContentItemClickedEvent.EventType action = ContentItemClickedEvent.EventType.LongClick;
            ContentPreview preview = viewModel.getContentPreview();
            int position = viewModel.getInternalIndex();
            ContentItemClickedEvent event = new ContentItemClickedEvent(preview, position, action, null);
            viewModel.getContentClickAction().invoke(event);
        }
    }
}
