/*
 * Declares the data-binding contract for the main navigation layout: a bindable alpha value, plus
 * the bottom navigation bar, scrim view and coordinator root, which a generated subclass looks up
 * from the inflated layout.
 */
package app.ui.bindings;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavBinding extends ViewDataBinding {

    @Bindable
    public Float mAlpha;

    public MainNavBinding(Object bindingComponent, View root, BottomNavigationView bottomNavigationView, View view, CoordinatorLayout coordinatorLayout) {
        super(bindingComponent, root, 0);

        this.bottomNav = bottomNavigationView;
        this.scrim = view;
        this.coordinator = coordinatorLayout;
    }

    public abstract void setAlpha(Float alpha);

    public final BottomNavigationView bottomNav;
    public final View scrim;
    public final CoordinatorLayout coordinator;
}
