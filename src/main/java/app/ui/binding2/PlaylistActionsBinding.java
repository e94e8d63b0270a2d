/*
 * Declares the binding for a row with two tappable areas, headerLayout and actionsLayout, driven
 * by a QuickPlayButtonsPresenter. The concrete subclass supplies setViewModel and the click
 * wiring. inflate obtains an instance for the play-collection-buttons layout through
 * DataBindingUtil.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.playbuttons.QuickPlayButtonsPresenter;

public abstract class PlaylistActionsBinding extends ViewDataBinding {
    public PlaylistActionsBinding(Object dataBindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        super(dataBindingComponent, view, 0);
        this.headerLayout = constraintLayout;
        this.actionsLayout = constraintLayout2;
    }

    public static final int NO_BINDING_ID = 0;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout actionsLayout;

    /**
     * Implementations store the presenter and schedule a rebind, so click handling follows its
     * enabled state.
     */
    public abstract void setViewModel(QuickPlayButtonsPresenter quickPlayButtonsPresenter);

    public static PlaylistActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.e247.telmore.R.layout.play_collection_buttons_page_list_item, root, attachToRoot);
    }

    @Bindable
    public QuickPlayButtonsPresenter viewModel;
}
