package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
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
     * Implementations store the presenter in viewModel and schedule a rebind. A null presenter
     * leaves both click targets unclickable.
     */
    public abstract void setViewModel(QuickPlayButtonsPresenter quickPlayButtonsPresenter);

    @Bindable
    public QuickPlayButtonsPresenter viewModel;
}
