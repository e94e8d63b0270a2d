/*
 * Declares the view references and the bindable view model for a list screen with a back button, a
 * settings button and a recycler view. The concrete binding maps these views and implements
 * setViewModel.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import zalritra.ZalriTraViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageButton settingsButton;

    @Bindable
    public ZalriTraViewModel viewModel;

    /**
     * The 1 passed to super is the number of observable local fields the subclass tracks, which is
     * the searchResults LiveData in slot 0. The image button argument comes before the recycler
     * view and is stored as settingsButton.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, AppCompatImageView backButton, ImageButton imageButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.settingsButton = imageButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ZalriTraViewModel zalriTraViewModel);
}
