package downloads.albums.showall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.di.KoinScopeResolver
import app.koin.viewmodel.resolveViewModel
import viewmodel.factory.MutableCreationExtras

class ViewModelFactory(
        private val fragment: Fragment,
        private val storeOwnerProvider: FragmentProvider,
        private val sortOptionsProvider: SortOptionsProvider
) : () -> Any {
    override fun invoke(): AlbumsViewModel {
        // The cast throws ClassCastException unless the provided fragment is a
        // ViewModelStoreOwner.
        val storeOwner = storeOwnerProvider() as ViewModelStoreOwner
        val owner = storeOwner.viewModelStore
        // The cast throws unless the default extras are MutableCreationExtras.
        val creationExtras = fragment.defaultViewModelCreationExtras as MutableCreationExtras
        val scope = KoinScopeResolver.resolveScope(fragment)

        return resolveViewModel(
                viewModel = AlbumsViewModel::class,
                owner = owner,
                creationExtras = creationExtras,
                scope = scope,
                parameters = sortOptionsProvider
        )
    }
}
