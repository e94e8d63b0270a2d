/*
 * Abstract binding base for the row that edits custom crossfade seconds, holding a
 * CrossfadeItem.EditCrossfade whose click action the subclass wires up.
 */
package ixnolin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.e247.telmore.R;

import app.crossfade.settings.CrossfadeItem;

public abstract class SleepTimerOptionListItemBindingBase
extends ViewDataBinding {

	public static final int flagNone = 0;
	@Bindable
	public CrossfadeItem.EditCrossfade mViewModel;

	public SleepTimerOptionListItemBindingBase(Object _bindingComponent, View _root) {
		// Uses no observable slots: the bound item is read directly and is not watched for
		// changes.
		super(_bindingComponent, _root, 0);
	}

	public abstract void setViewModel(CrossfadeItem.EditCrossfade viewModel);

	/**
	 * The result is cast to this type, so crossfade_edit_custom_seconds_listitem must map to a
	 * subclass of it.
	 */
	public static SleepTimerOptionListItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.crossfade_edit_custom_seconds_listitem, root, attachToRoot);
	}

	public CrossfadeItem.EditCrossfade getViewModel() {
		return mViewModel;
	}
}
