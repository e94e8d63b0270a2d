/*
 * Builds a NetworkStateViewModel on demand: it takes the view model store from the supplied
 * provider and passes it to createViewModel together with the fragment's creation extras and the
 * fragment's Koin scope.
 */
package app.offline.banner

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.di.KoinScopeResolver
import app.viewmodel.createViewModel

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val factoryProvider: () -> Any?,
) : () -> NetworkStateViewModel {

    override operator fun invoke(): NetworkStateViewModel {
        // The cast throws an exception if the provider returns null or anything that is not a
        // ViewModelStoreOwner.
        return createViewModel(
            NetworkStateViewModel::class,
            (factoryProvider() as ViewModelStoreOwner).viewModelStore,
            fragment.defaultViewModelCreationExtras,
            KoinScopeResolver.resolve(fragment),
            null
        )
    }
}
