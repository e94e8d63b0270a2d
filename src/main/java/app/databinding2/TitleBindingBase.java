/*
 * Holds the bindable title and optional start padding for title bindings; the zero passed up means
 * no observable slots.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {
    @Bindable
    public String title;
    @Bindable
    public Integer paddingStart;
    
    public TitleBindingBase(Object bindingComponent, View root) { 
        super(bindingComponent, root, 0);
    }
}
