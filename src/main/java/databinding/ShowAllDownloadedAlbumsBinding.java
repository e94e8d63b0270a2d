/*
 * Abstract binding base that keeps the page's views as public fields and the bound
 * AlbumsViewModel; ShowAllDownloadedAlbumsBindingImpl fills the fields from the inflated layout
 * and implements setViewModel.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import downloads.albums.showall.AlbumsViewModel;
import music.atomic_ui.EditTextClearButton;

/** The downloaded albums page's binding (show_all_downloaded_albums_page_fragment): its title, list, search field and icons. */
public abstract class ShowAllDownloadedAlbumsBinding extends ViewDataBinding {
    public final TextView title;
    public final AppCompatImageView backButton;
    public final AppCompatImageView searchButton;
    public final AppCompatImageView sortButton;
    public final EditTextClearButton searchField;
    public final RecyclerView list;
    /**
     * Written by setViewModel in ShowAllDownloadedAlbumsBindingImpl, which also schedules a
     * rebind; null until then.
     */
    @Bindable
    protected AlbumsViewModel mViewModel;

    protected ShowAllDownloadedAlbumsBinding(Object component, View root, TextView title, AppCompatImageView backButton,
            AppCompatImageView searchButton, AppCompatImageView sortButton, EditTextClearButton searchField, RecyclerView list) {
        // Four observed local fields, one per LiveData slot that the implementation registers:
        // title, albums, filter visibility and search query.
        super(component, root, 4);
        this.title = title;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.sortButton = sortButton;
        this.searchField = searchField;
        this.list = list;
    }

    public AlbumsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(AlbumsViewModel viewModel);
}
