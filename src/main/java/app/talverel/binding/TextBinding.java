/*
 * Abstract binding base that holds the bindable text string and leaves setText to a subclass such
 * as TextOnlyBindingImpl. The 0 passed to the base means it observes no fields.
 */
package app.talverel.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Bindings for text.
 */
@SuppressWarnings("RestrictedApi")
public abstract class TextBinding extends ViewDataBinding {

    public static final int UNSET;
    @Bindable
    public String text;

    static {
        UNSET = 0;
    }

    public TextBinding(final Object bindingComponent, final View root
) {
        super(bindingComponent, root, 0);
    }
    public abstract void setText(@Nullable String text);
}
