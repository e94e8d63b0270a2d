package app.ui.binding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.centeredtext.CenteredTextInfoItemPresenter;

public abstract class TrackInfoBinding extends ViewDataBinding {
    public TrackInfoBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    /**
     * Implementations store the presenter in info and schedule a rebind. A null presenter clears
     * both text views.
     */
    public abstract void setInfo(CenteredTextInfoItemPresenter centeredTextInfoItemPresenter);

    public static final int NO_BINDING_ID = 0;

    @Bindable
    public CenteredTextInfoItemPresenter info;
}
