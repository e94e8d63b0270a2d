/*
 * Holds the cast button's image view and its view model; the base binding is told of two observed
 * fields, one for each LiveData the subclass watches.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import chromecast.ChromecastViewModel;

public abstract class CastIconBinding extends ViewDataBinding {

	@Bindable
	public ChromecastViewModel mItem;
	public final AppCompatImageView iconView;

	public CastIconBinding(Object _bindingComponent, View _root, AppCompatImageView iconView) {
		super(_bindingComponent, _root, 2);
		this.iconView = iconView;
	}

	public abstract void setItem(ChromecastViewModel item);

	public ChromecastViewModel getItem() {
		return mItem;
	}
}
