/*
 * Abstract data binding for a layout with a RecyclerView, exposing that view and a
 * CrossfadeViewModel for a subclass to bind.
 */
package ixnolin;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import crossfade.ui.CrossfadeViewModel;

public abstract class CustomMinutesFragmentBindingBase
extends ViewDataBinding {

	public final RecyclerView recyclerView;
	@Bindable
	public CrossfadeViewModel mViewModel;

	public CustomMinutesFragmentBindingBase(View _root, RecyclerView recyclerView, Object _bindingComponent) {
		// The 1 is the number of observable slots; the subclass registers one LiveData at slot 0.
		super(_bindingComponent, _root, 1);
		this.recyclerView = recyclerView;
	}

	public abstract void setViewModel(CrossfadeViewModel viewModel);
}
