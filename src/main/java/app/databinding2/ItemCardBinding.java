/*
 * Abstract binding for a header card that holds the card, icon, title and subtitle views and a
 * bindable ContextOptionHeaderItem. CardItemBinding3 implements it, and RecyclerPageBinding uses
 * it as its included header.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import contextmenu.model.ContextOptionHeaderItem;

public abstract class ItemCardBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView icon;

    public final TextView subtitleText;

    public final TextView titleText;

    @Bindable
    public ContextOptionHeaderItem item;

    public ItemCardBinding(Object _bindingComponent,
            View _root,
            TextView titleText,
            TextView subtitleText,
            ImageView icon,
            CardView cardView) {
        // No observable slots are reserved, because the item is a plain field.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.icon = icon;
        this.cardView = cardView;
    }

    public abstract void setItem(ContextOptionHeaderItem item);
}
