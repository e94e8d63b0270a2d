/*
 * Abstract binding base that only holds a non-null CoordinatorLayout handed in by a subclass
 * constructor. It passes 0 to the base binding, so it observes no fields itself.
 */
package app.talverel.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("RestrictedApi")
public abstract class CoordinatorLayoutBinding extends ViewDataBinding {

	public CoordinatorLayoutBinding(final Object bindingComponent, final View root, final CoordinatorLayout coordinatorLayout) {
        super(bindingComponent, root, 0);
		this.coordinatorLayout = coordinatorLayout;
	}
	@NonNull
	public final CoordinatorLayout coordinatorLayout;
}
