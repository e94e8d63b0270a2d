/*
 * Builds the DownloadedAlbumViewModel for a fragment when invoked. It takes the store owner from
 * FragmentSupplier, the fragment's default creation extras and its Koin scope, and passes them to
 * createViewModel together with the AlbumRoute factory.
 */
package album.page

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.createViewModel
import app.di.KoinScopeResolver
import androidx.lifecycle.viewmodel.MutableCreationExtras

class AlbumViewModelProvider(
    val fragment: Fragment,
    val storeOwnerProvider: FragmentSupplier,
    val factoryProvider: AlbumRoute,
): (() -> DownloadedAlbumViewModel) {
    override fun invoke(): DownloadedAlbumViewModel {
        // Throws ClassCastException if the supplier returns something that is not a
        // ViewModelStoreOwner, and the same holds for the creation extras cast below.
        val viewModelStoreOwner = storeOwnerProvider() as ViewModelStoreOwner

        val downloadedAlbumViewModel = createViewModel(
                    DownloadedAlbumViewModel::class,
                    viewModelStoreOwner.viewModelStore,
                    fragment.defaultViewModelCreationExtras as MutableCreationExtras,
                    KoinScopeResolver.resolve(fragment),
                    factoryProvider
                )
        return downloadedAlbumViewModel
    }
}
