package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import artists.MyArtistsViewModel;
import music.atomic_ui.EditTextClearButton;

/**
 * The views of the my artists page (my_music_artists_fragment) and its view model; the fragment
 * casts the page's binding to it, app.playlist.ui3.MyMusicArtistsFragmentBindingImpl binds it.
 */
public abstract class MyMusicArtistsFragmentBinding extends ViewDataBinding {
    public final TextView title;
    public final AppCompatImageView backButton;
    public final AppCompatImageView searchButton;
    public final AppCompatImageView clearButton;
    public final RecyclerView recyclerView;
    public final EditTextClearButton searchField;
    @Bindable
    protected MyArtistsViewModel viewModel;

    /** Four observed slots: loading, the artist rows, the open search and its text. */
    public MyMusicArtistsFragmentBinding(Object bindingComponent, View root, TextView title, AppCompatImageView backButton,
            AppCompatImageView searchButton, AppCompatImageView clearButton, RecyclerView recyclerView, EditTextClearButton searchField) {
        super(bindingComponent, root, 4);
        this.title = title;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.searchField = searchField;
    }

    public MyArtistsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(MyArtistsViewModel viewModel);
}
