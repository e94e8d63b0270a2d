package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mytracks.ui.MyTracksViewModel;
import music.atomic_ui.EditTextClearButton;

/**
 * The views of the my tracks page (my_music_tracks_fragment) and its view model; the fragment
 * casts the page's binding to it, app.playlist.ui3.MyMusicTracksFragmentBindingImpl binds it.
 */
public abstract class MyMusicTracksFragmentBinding extends ViewDataBinding {
    public final TextView title;
    public final AppCompatImageView backButton;
    public final AppCompatImageView searchButton;
    public final AppCompatImageView clearButton;
    public final RecyclerView recyclerView;
    public final EditTextClearButton searchField;
    @Bindable
    protected MyTracksViewModel viewModel;

    /** Four observed slots: loading, the track rows, the open search and its text. */
    public MyMusicTracksFragmentBinding(Object bindingComponent, View root, TextView title, AppCompatImageView backButton,
            AppCompatImageView searchButton, AppCompatImageView clearButton, RecyclerView recyclerView, EditTextClearButton searchField) {
        super(bindingComponent, root, 4);
        this.title = title;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.searchField = searchField;
    }

    public MyTracksViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(MyTracksViewModel viewModel);
}
