/*
 * Declares the list screen's RecyclerView and its bindable view model; the one observed field
 * given to the base binding is the view model's devices LiveData.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fenlevik.FenleVikViewModel;

public abstract class ListBinding extends ViewDataBinding {

	@Bindable
	public FenleVikViewModel item;
	public final RecyclerView recyclerView;

	public ListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
		super(_bindingComponent, _root, 1);
		this.recyclerView = recyclerView;
	}

	public abstract void setItem(FenleVikViewModel item);
}
