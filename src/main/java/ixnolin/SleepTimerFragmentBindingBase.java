/*
 * Abstract binding base for a screen with header text, a RecyclerView and a done button, holding a
 * CrossfadeCustomMinutesViewModel that a subclass binds.
 */
package ixnolin;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import crossfade.CrossfadeCustomMinutesViewModel;

public abstract class SleepTimerFragmentBindingBase
extends ViewDataBinding {

	public final TextView headerText;
	public final RecyclerView recyclerView;
	public final TextView doneButton;
	@Bindable
	public CrossfadeCustomMinutesViewModel mViewModel;

	/**
	 * Takes the done button before the RecyclerView, which differs from the field order.
	 */
	public SleepTimerFragmentBindingBase(View _root, TextView headerText, TextView doneButton, RecyclerView recyclerView, Object _bindingComponent) {
		// Reserves one observable slot, which the subclass fills with the view model's
		// overlapOptions LiveData.
		super(_bindingComponent, _root, 1);
		this.headerText = headerText;
		this.recyclerView = recyclerView;
		this.doneButton = doneButton;
	}

	public abstract void setViewModel(CrossfadeCustomMinutesViewModel viewModel);

	public CrossfadeCustomMinutesViewModel getViewModel() {
		return mViewModel;
	}
}
