/*
 * Abstract binding base for a list row with a radio button, divider, title and subtitle, bound to
 * a CrossfadeItem.CrossfadeOption that a subclass sets.
 */
package ixnolin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.e247.telmore.R;

import app.crossfade.settings.CrossfadeItem;

public abstract class MinuteSelectionListItemBindingBase
extends ViewDataBinding {

	public static final int flagNone = 0;
	public final RadioButton radioButton;
	public final View divider;
	public final TextView titleText;
	public final TextView subtitleText;
	@Bindable
	public CrossfadeItem.CrossfadeOption mViewModel;

	public MinuteSelectionListItemBindingBase(Object _bindingComponent, View _root, RadioButton radioButton, View divider, TextView titleText, TextView subtitleText) {
		// Passes 0 as the observable count, so this row tracks no LiveData or observable fields.
		super(_bindingComponent, _root, 0);

		this.radioButton = radioButton;
		this.divider = divider;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	public abstract void setViewModel(CrossfadeItem.CrossfadeOption viewModel);

	/**
	 * Inflates crossfade_option_listitem through DataBindingUtil. The result is cast to this type,
	 * so that layout must map to a subclass of it.
	 */
	public static MinuteSelectionListItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.crossfade_option_listitem, root, attachToRoot);
	}

	public CrossfadeItem.CrossfadeOption getViewModel() {
		return mViewModel;
	}
}
