/*
 * Abstract binding shared by the play card and play item layouts. It holds the presenter and play
 * model variables and the four views both layouts expose, and leaves the setters to the
 * subclasses.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.pageheader.PageHeaderItemPresenter;
import app.page.button.PlayIconViewModel;

public abstract class PlayItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    @Bindable
    public PageHeaderItemPresenter item;

    @Bindable
    public PlayIconViewModel playInfo;

    public PlayItemBinding(Object bindingComponent,
                           View other, ImageView coverImage, View divider, TextView labelText, TextView subtitle) {
        // The 0 local-field count means no changes inside the presenter or play model are
        // observed; only the setters trigger rebinds.
        super(bindingComponent, other, 0);
        this.coverImage = coverImage;
        this.divider = divider;

        // The view passed as labelText is the one exposed as titleView.
        this.titleView = labelText;

        this.subtitleView = subtitle;

    }

    public final ImageView coverImage;

    public final View divider;

    public final TextView titleView;

    public final TextView subtitleView;

    public abstract void setItem(PageHeaderItemPresenter item);

    public abstract void setPlayInfo(PlayIconViewModel playInfo);
}
