package databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mymusic.nav.MyMusicPageViewModel;
import common.HeaderBinding;

/**
 * The views of the my music page (my_music_fragment) and its view model; the fragment casts the
 * page's binding to it, app.playlist.ui3.SettingsProfileBinding binds it.
 */
public abstract class MyMusicFragmentBinding extends ViewDataBinding {
    public final HeaderBinding profileIcon;
    public final RecyclerView pageList;
    public final CoordinatorLayout coordinator;
    @Bindable
    protected MyMusicPageViewModel viewModel;

    /** Three observed slots: the header state, the page items and the included profile icon. */
    public MyMusicFragmentBinding(Object bindingComponent, View root, HeaderBinding profileIcon, RecyclerView pageList, CoordinatorLayout coordinator) {
        super(bindingComponent, root, 3);
        this.profileIcon = profileIcon;
        this.pageList = pageList;
        this.coordinator = coordinator;
    }

    public MyMusicPageViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(MyMusicPageViewModel viewModel);
}
