/*
 * Builds MyTracksViewModel through the app-level factory, using the view-model store of the
 * supplied owner, the fragment's default creation extras and its Koin scope.
 */
package mytracks.ui

import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.Fragment
import app.di.resolveScopeForKoin
import app.viewmodel.ViewModelFactory as AppViewModelFactory

class ViewModelFactory(
    private val fragment: Fragment,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val paramsProvider: () -> Any
) : () -> MyTracksViewModel {
    override fun invoke(): MyTracksViewModel {
        // The store owner comes from the provider at call time, so the store need not belong to
        // this fragment.
        val originalViewModelStore = storeOwnerProvider().viewModelStore
        val defaultCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = fragment.resolveScopeForKoin()

        return AppViewModelFactory.create(
            clazz = MyTracksViewModel::class,
            storeOwnerViewModelStore = originalViewModelStore,
            creationExtras = defaultCreationExtras,
            scope = scope,
            paramsProvider = paramsProvider
        )
    }
}
