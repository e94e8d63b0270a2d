package downloadsbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import navigation.NavigationViewModel;

/** The download queue page's binding (my_music_downloads_queue_fragment): its back button and the queue's list. */
public abstract class ZalriTraQueueFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final RecyclerView recyclerView;

    /** The subclass watches this view model's items through the one local field reserved below. */
    @Bindable
    public NavigationViewModel viewModel;

    public ZalriTraQueueFragmentBinding(Object _bindingComponent, View _root, AppCompatImageView backButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable NavigationViewModel viewModel);
}
