/*
 * Abstract binding for a row with one title TextView and a bindable SearchHistoryTitle item;
 * TitleClickableBinding supplies the setter and the click handling.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.listitem.ListItem;

public abstract class TitleItemBinding extends ViewDataBinding {

    @Bindable
    public ListItem.SearchHistoryTitle item;

    public final TextView titleView;

    public TitleItemBinding(Object _bindingComponent, View root_, TextView titleView) {
        // The zero passed to the superclass means no observable fields are tracked, so changes
        // inside item cause no rebind by themselves.
        super(_bindingComponent, root_, 0);

        this.titleView = titleView;
    }

    public static final int NO_ID = 0;

    public abstract void setItem(@Nullable ListItem.SearchHistoryTitle item);

}
