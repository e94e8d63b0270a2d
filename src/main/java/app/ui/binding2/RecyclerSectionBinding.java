/*
 * Declares a section made of a RecyclerView between a header text and a footer text, bound to one
 * ContentListModel. A subclass implements setItem to store the model and schedule a rebind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.contentlist.ContentListModel;

public abstract class RecyclerSectionBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final RecyclerView list;
    public final TextView header;
    public final TextView footer;
    @Bindable
    public ContentListModel item;

    public RecyclerSectionBinding(Object bindingComponent, View root, RecyclerView list, TextView header, TextView footer) {
        // The superclass registers 0 observable fields, so changes inside the model are not
        // watched.
        super(bindingComponent, root, 0);
        this.list = list;
        this.header = header;
        this.footer = footer;
    }

    public abstract void setItem(ContentListModel item);
}
