package ixnolin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.e247.telmore.R;

import options.OptionItemModel;

/**
 * Row binding of the custom crossfade seconds list: one number, marked while it is the chosen one.
 * Slot 0 watches the row's isSelected.
 */
public abstract class SelectionListItemBinding extends ViewDataBinding {

	public final TextView secondsText;
	public OptionItemModel mViewModel;

	public SelectionListItemBinding(Object _bindingComponent, View _root, TextView secondsText) {
		super(_bindingComponent, _root, 1);
		this.secondsText = secondsText;
	}

	public abstract void bind(OptionItemModel viewModel);

	public static SelectionListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.crossfade_second_selection_listitem, root, attachToRoot);
	}
}
