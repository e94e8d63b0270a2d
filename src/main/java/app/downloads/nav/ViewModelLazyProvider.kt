/*
 * Resolves a MyPlaylistsViewModel through Koin each time it is invoked. It combines the view model
 * store of the owner supplied at call time, the fragment's default creation extras, the fragment's
 * Koin scope and the given parameters definition.
 */
package app.downloads.nav

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

internal class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val storeProvider: () -> ViewModelStoreOwner,
    private val factory: ParametersDefinition,
) : () -> MyPlaylistsViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): MyPlaylistsViewModel {
        // The store owner is asked for on each invoke rather than held, so choosing the owner is
        // deferred until resolution.
        val store = storeProvider().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            MyPlaylistsViewModel::class,
            store,
            extras = extras,
            scope = fragment.getKoinScope(),
            parameters = factory,
        )
    }
}
