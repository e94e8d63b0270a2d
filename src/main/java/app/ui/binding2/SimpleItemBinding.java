/*
 * A binding with no view references that carries one QueueStatusModel, set through a subclass's
 * setItem; the superclass watches 0 observable fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.queuestatus.QueueStatusModel;

public abstract class SimpleItemBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    @Bindable
    public QueueStatusModel item;

    public SimpleItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setItem(QueueStatusModel item);
}
