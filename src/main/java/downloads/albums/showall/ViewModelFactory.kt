/*
 * Resolves AlbumsViewModel through Koin in the fragment's scope, storing it in the view model
 * store of the owner that storeOwnerProvider returns and passing the sort options as the
 * definition's parameters.
 */
package downloads.albums.showall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.di.KoinScopeResolver
import androidx.lifecycle.viewmodel.MutableCreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

@OptIn(KoinInternalApi::class)
internal class ViewModelFactory(
        private val fragment: Fragment,
        private val storeOwnerProvider: FragmentProvider,
        private val sortOptionsProvider: SortOptionsProvider
) : () -> Any {
    override fun invoke(): AlbumsViewModel {
        val storeOwner = storeOwnerProvider() as ViewModelStoreOwner
        val owner = storeOwner.viewModelStore
        // This cast, the one above and the ParametersHolder cast below throw ClassCastException
        // when the values have other types.
        val creationExtras = fragment.defaultViewModelCreationExtras as MutableCreationExtras
        val scope = KoinScopeResolver.resolveScope(fragment)

        // Koin's resolveViewModel, in the form that it takes (the sort options are the definition's parameters).
        return resolveViewModel(
                AlbumsViewModel::class,
                owner,
                extras = creationExtras,
                scope = scope.scope,
                parameters = { sortOptionsProvider() as ParametersHolder }
        )
    }
}
