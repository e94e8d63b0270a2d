/*
 * Builds the AlbumViewModel on demand by passing jm0.a_2.a the view model store, the fragment's
 * default creation extras, fe.a_2.m(fragment) and the loader provider.
 */
package app.albumpage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class AlbumPageViewModelProvider(private val fragment: Fragment,
                                 private val storeOwnerProvider: () -> Any,
                                 private val loaderProvider: () -> um0.a_2)
    : () -> AlbumViewModel {
    override fun invoke(): AlbumViewModel {
        // The store owner is cast at call time, so a provider that returns anything else throws
        // ClassCastException.
        return jm0.a_2.a(AlbumViewModel::class,
            (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore,
            fragment.defaultViewModelCreationExtras,
            fe.a_2.m(fragment),
            loaderProvider)
    }
}
