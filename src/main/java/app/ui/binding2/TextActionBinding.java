/*
 * Abstract binding for a title row with a show-all action. It holds the bound
 * TitleWithShowAllListItem and its title and action text views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.listitem.ListItem;

public abstract class TextActionBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    @Bindable
    public ListItem.TitleWithShowAllListItem item;

    public TextActionBinding(Object dataBindingComponent,
                             View other, TextView titleView, TextView action) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false in the implementation.
        super(dataBindingComponent, other, 0);
        this.titleText = titleView;

        this.actionText = action;

    }

    public final TextView titleText;

    public final TextView actionText;

    public abstract void setItem(ListItem.TitleWithShowAllListItem item);
}
