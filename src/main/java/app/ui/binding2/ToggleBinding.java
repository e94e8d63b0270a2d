package app.ui.binding2;

import android.view.View;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import myplaylists.filter.MyPlayListIsFilterOwnerItemPresenter;

/**
 * Base binding for the playlist filter row. The second toggle exists only in the concrete class.
 */
public abstract class ToggleBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    @Bindable
    public MyPlayListIsFilterOwnerItemPresenter toggleState;

    /**
     * myPlaylists is stored as myPlaylistToggle and the root layout as toggleLayout.
     */
    public ToggleBinding(Object dataBindingComponent,
                         View other, ToggleButton myPlaylists, ConstraintLayout toggleLayout) {
        super(dataBindingComponent, other, 0);
        this.myPlaylistToggle = myPlaylists;

        this.toggleLayout = toggleLayout;

    }

    public final ToggleButton myPlaylistToggle;

    public final ConstraintLayout toggleLayout;

    public abstract void setToggleState(MyPlayListIsFilterOwnerItemPresenter toggleState);
}
