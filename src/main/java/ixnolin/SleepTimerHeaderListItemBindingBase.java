/*
 * Abstract binding base for a header list row with no bound views or variables, inflated from
 * crossfade_header_listitem.
 */
package ixnolin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.e247.telmore.R;

public abstract class SleepTimerHeaderListItemBindingBase
extends ViewDataBinding {

	public static final int flagNone = 0;

	public SleepTimerHeaderListItemBindingBase(Object _bindingComponent, View _root) {
		super(_bindingComponent, _root, 0);
	}

	public abstract void setCategory();

	public static SleepTimerHeaderListItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// The result is cast to this type, so the inflated layout must map to a subclass of it.
		return DataBindingUtil.inflate(inflater, R.layout.crossfade_header_listitem, root, attachToRoot);
	}
}
