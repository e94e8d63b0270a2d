/*
 * Declares the volume seek bar and its bindable view model; the one observed field given to the
 * base binding is the view model's volume LiveData.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.search.SearchViewModel;

import music.atomic_ui.seek.AnimatingSeekBar;

public abstract class SeekBarBinding extends ViewDataBinding {

	@Bindable
	public SearchViewModel mItem;
	public final AnimatingSeekBar seekBar;

	public SeekBarBinding(Object _bindingComponent, View _root, AnimatingSeekBar seekBar) {
		super(_bindingComponent, _root, 1);
		this.seekBar = seekBar;
	}

	public abstract void setItem(SearchViewModel item);

	public SearchViewModel getItem() {
		return mItem;
	}
}
