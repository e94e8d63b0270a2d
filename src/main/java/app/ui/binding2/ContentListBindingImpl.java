/*
 * Binds an IxnoFenModel to a titled horizontal list. The model's items feed a
 * ContentIxnoFenAdapter in the recycler view, its title fills primaryText, and secondaryText acts
 * as a show-all link. setViewModel sets dirty bit 1 and requests a rebind, and executeBindings
 * reads the model once per pass and updates the views. Bit 2, set by invalidateAll, also fixes the
 * list orientation and attaches the click listener. Tapping secondaryText runs the model's
 * show-all action when one exists.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import callback.ClickHandler;
import app.content.ixnofen.ContentIxnoFenListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.koin.java.KoinJavaComponent;
import app.ixnofen.IxnoFenModel;
import j9.MiscUtils;
import app.ui.longclick.BindingAdapters;
import app.ui.longclick.Orientation;
import music.contentsubscroller.ContentIxnoFenAdapter;
import music.contentsubscroller.ContentIxnoFenItemPresenterFactory;

import soltanex.music.page_ui.positioning.view.StatefulRecyclerView;

/**
 * recyclerView, primaryText, secondaryText and viewModel are inherited from StatefulListBinding.
 */
public final class ContentListBindingImpl extends StatefulListBinding implements ClickHandler.ClickCallback {
    public final ClickHandler clickListener;
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind. The -1 start value is overwritten with
     * 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public ContentListBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Four slots: root at 0, primaryText at 1, secondaryText at 2 and the recycler view at 3.
        // There is no id map, because each of these views carries a binding.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ContentListBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (StatefulRecyclerView) mapBindings[3], (TextView) mapBindings[1], (TextView) mapBindings[2]);
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(view);
        // Id 1 is the only click id, and _internalCallbackOnClick does not check it.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IxnoFenModel ixnoFenModel = this.viewModel;
        long j2 = 3 & j;
        String title;
        String showAllTitle;
        Integer maxItems;
        List<ContentIxnoFenListItem> items;
        boolean showHeader;
        int minHeight;
        // All model values are read here in one place. With no model, the texts are null, the
        // show-all link is hidden, the minimum height is 0, and the list is not touched.
        if (j2 != 0 && ixnoFenModel != null) {
            title = ixnoFenModel.getTitleText();
            showAllTitle = ixnoFenModel.getShowAllTitle();
            maxItems = ixnoFenModel.getMaxItems();
            items = ixnoFenModel.getItems();
            showHeader = ixnoFenModel.getShowHeader();
            // The recycler view's minimum height is taken from getSpanCount.
            minHeight = ixnoFenModel.getSpanCount();
        } else {
            showHeader = false;
            title = null;
            showAllTitle = null;
            maxItems = null;
            items = null;
            minHeight = 0;
        }
        if (j2 != 0) {
            View view = this.recyclerView;
            java.util.Objects.requireNonNull(view, "view");
            view.setMinimumHeight(minHeight);
            RecyclerView rv = this.recyclerView;
            java.util.Objects.requireNonNull(rv, "<this>");
            // Null items leave whatever adapter and data are already attached as they are.
            if (items != null) {
                RecyclerView.Adapter adapter = rv.getAdapter();
                ContentIxnoFenAdapter ixnoFenAdapter;
                // An adapter of any other type counts as absent and is replaced below.
                if (adapter instanceof ContentIxnoFenAdapter) {
                    ixnoFenAdapter = (ContentIxnoFenAdapter) adapter;
                } else {
                    ixnoFenAdapter = null;
                }
                // Reuse the attached adapter if there is one, otherwise create it
                if (ixnoFenAdapter == null) {
                    // The presenter factory is resolved from Koin each time a new adapter is
                    // created.
                    rv.setAdapter(new ContentIxnoFenAdapter(items, KoinJavaComponent.get(ContentIxnoFenItemPresenterFactory.class)));
                } else {
                    // Updates the attached adapter in place instead of replacing it.
                    MiscUtils.setItemsAndRefresh(ixnoFenAdapter, items);
                }
            }
            // maxItems may be null and is passed through unchanged.
            BindingAdapters.setBottomMargin(this.rootLayout, maxItems);
            TextViewBindingAdapter.setText(this.primaryText, title);
            // showHeader controls only the show-all link's visibility; primaryText is not hidden.
            BindingAdapters.setVisible(this.secondaryText, showHeader);
            // The build-level check guards setting the link's content description to the show-all
            // title.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.secondaryText.setContentDescription(showAllTitle);
            }
        }
        // The orientation and the click listener are set only on a full rebind, since neither
        // depends on the model.
        if ((j & 2) != 0) {
            BindingAdapters.setOrientation(this.recyclerView, Orientation.horizontal);
            this.secondaryText.setOnClickListener(this.clickListener);
        }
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (25 == i) {
            setViewModel((IxnoFenModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(IxnoFenModel ixnoFenModel) {
        // The field is stored before the dirty bit is set, so the pass that consumes the bit sees
        // the new model.
        this.viewModel = ixnoFenModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 25 matches the one setVariable accepts.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // The model and its action are read at tap time. A missing model or a null action makes
        // the tap do nothing.
        IxnoFenModel ixnoFenModel = this.viewModel;
        if (ixnoFenModel != null) {
            Function0<Unit> function0 = ixnoFenModel.getShowAllAction();
            if (function0 != null) {
                function0.invoke();
            }
        }
    }
}
