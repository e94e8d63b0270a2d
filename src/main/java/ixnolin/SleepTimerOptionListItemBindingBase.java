package ixnolin;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.crossfade.settings.CrossfadeItem;

/**
 * Row binding for an edit option. With 0 observable slots, nothing is watched.
 */
public abstract class SleepTimerOptionListItemBindingBase
extends ViewDataBinding {

	public static final int flagNone = 0;
	@Bindable
	public CrossfadeItem.EditCrossfade mViewModel;

	public SleepTimerOptionListItemBindingBase(Object _bindingComponent, View _root) {
		super(_bindingComponent, _root, 0);
	}

	public abstract void setViewModel(CrossfadeItem.EditCrossfade viewModel);
}
