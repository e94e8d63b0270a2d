/*
 * Abstract binding for the playlist owner filter. It holds the filter presenter, which is exposed
 * through a getter because the field is protected, and the two views shared with the
 * implementation. It inflates the my_playlists_filter_owner layout through DataBindingUtil.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import myplaylists.filter.MyPlayListIsFilterOwnerItemPresenter;

public abstract class ToggleBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    @Bindable
    protected MyPlayListIsFilterOwnerItemPresenter toggleState;

    public MyPlayListIsFilterOwnerItemPresenter getToggleState() {
        return toggleState;
    }

    public ToggleBinding(Object dataBindingComponent,
                         View other, ToggleButton myPlaylists, ConstraintLayout toggleLayout) {
        // The 0 local-field count means changes inside the presenter are not observed; only
        // setToggleState triggers a rebind.
        super(dataBindingComponent, other, 0);
        this.myPlaylistToggle = myPlaylists;

        this.toggleLayout = toggleLayout;

    }

    /**
     * The toggle whose checked state and click action follow the filter-by-me side of the
     * presenter.
     */
    public final ToggleButton myPlaylistToggle;

    /**
     * The root layout of the filter row, taken from slot 0 of the bindings.
     */
    public final ConstraintLayout toggleLayout;

    public abstract void setToggleState(MyPlayListIsFilterOwnerItemPresenter toggleState);

    public static ToggleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.e247.telmore.R.layout.my_playlists_filter_owner, root, attachToRoot);
    }
}
