/*
 * Resolves the playlists view model through Koin; the store owner and the parameters come from
 * suppliers that are only called when the factory is invoked.
 */
package app.playlist.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

/**
 * Koin marks resolveViewModel as internal API, so calling it needs this opt-in.
 */
@OptIn( KoinInternalApi::class )
internal class ViewModelFactory( val context: Fragment, val viewModelStoreOwnerProvider: ()->ViewModelStoreOwner, val parametersProvider: ()->ParametersHolder ) : ()->MyPlaylistsViewModel
{
    // Extras and scope come from the fragment, while the supplied owner's store decides where the
    // instance is kept and reused.
    override fun invoke(): MyPlaylistsViewModel = resolveViewModel(
        MyPlaylistsViewModel::class,
        viewModelStoreOwnerProvider().viewModelStore,
        extras = context.defaultViewModelCreationExtras,
        scope = context.getKoinScope(),
        parameters = parametersProvider
    )
}
