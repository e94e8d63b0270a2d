package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import music.content_ui.edit_playlist.EditPlaylistNameViewHolderPresenter;

/** Base binding for the edit-playlist name row: the input field and the bindable name presenter. */
public abstract class TextInputBinding extends ViewDataBinding {
    public final EditText input;

    @Bindable
    public EditPlaylistNameViewHolderPresenter viewModel;

    public TextInputBinding(Object _bindingComponent, View _root, EditText input) {
        // One observed field: TextInputBindingImpl watches the presenter's name LiveData as field 0.
        super(_bindingComponent, _root, 1);
        this.input = input;
    }

    public abstract void setViewModel(EditPlaylistNameViewHolderPresenter viewModel);
}
