package ixnolin;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Header row binding with no observed fields. setCategory takes no value.
 */
public abstract class SleepTimerHeaderListItemBindingBase
extends ViewDataBinding {

	public static final int flagNone = 0;

	public SleepTimerHeaderListItemBindingBase(Object _bindingComponent, View _root) {
		super(_bindingComponent, _root, 0);
	}

	public abstract void setCategory();
}
