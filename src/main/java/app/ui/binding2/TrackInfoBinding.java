/*
 * Declares the binding contract for a two-line centered text item: it holds a bindable
 * CenteredTextInfoItemPresenter, leaves setInfo to the subclass, and inflates the centered text
 * info layout through DataBindingUtil.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.centeredtext.CenteredTextInfoItemPresenter;

public abstract class TrackInfoBinding extends ViewDataBinding {
    /**
     * No views are exposed as fields; the subclass keeps its own text views.
     */
    public TrackInfoBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setInfo(CenteredTextInfoItemPresenter centeredTextInfoItemPresenter);

    public static TrackInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.e247.telmore.R.layout.centered_text_info_page_list_item, root, attachToRoot);
    }

    public static final int NO_BINDING_ID = 0;

    @Bindable
    public CenteredTextInfoItemPresenter info;
}
