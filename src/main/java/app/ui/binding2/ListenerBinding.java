/*
 * Abstract data binding for a selectable row that holds a root view, a bindable title and a
 * bindable selected flag. The concrete subclass implements both setters and binds them.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListenerBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final View root;
    @Bindable
    public Boolean selected;
    @Bindable
    public String title;

    public ListenerBinding(Object obj, View view, View view2) {
        super(obj, view, 0);
        this.root = view2;
    }

    public abstract void setSelected(Boolean bool);

    public abstract void setTitle(String str);
}
