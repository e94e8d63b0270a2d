/*
 * An abstract data-binding base for a search-style layout bound to a MyAlbumsViewModel. It holds
 * the hint text, the back, search and clear buttons, the coordinator, the result list and the
 * clearable input field. Subclasses implement setViewModel to store the model and trigger a
 * rebind.
 */
package app.playlist.ui3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import music.atomic_ui.EditTextClearButton;
import my_albums.MyAlbumsViewModel;

public abstract class SearchBindingBase
extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final AppCompatImageView clearButton;
    public final EditTextClearButton clearInput;
    public final CoordinatorLayout coordinator;
    public final TextView hint;
    public final RecyclerView list;
    public final AppCompatImageView searchButton;
    /**
     * This is the bindable view model. It is set only through the subclass's setViewModel.
     */
    @Bindable
    public MyAlbumsViewModel viewModel;

    /**
     * Arguments map by position: the text view is the hint, and the three image views are back,
     * search and clear, in that order.
     */
    public SearchBindingBase(Object object, View view, TextView textView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, EditTextClearButton editTextClearButton) {
        // Six observable local fields are reserved for the subclass's bindings.
        super(object, view, 6);
        this.hint = textView;
        this.backButton = appCompatImageView;
        this.searchButton = appCompatImageView2;
        this.clearButton = appCompatImageView3;
        this.coordinator = coordinatorLayout;
        this.list = recyclerView;
        this.clearInput = editTextClearButton;
    }

    public abstract void setViewModel(MyAlbumsViewModel viewModel);
}
