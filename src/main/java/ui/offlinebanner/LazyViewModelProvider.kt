/*
 * Gets the PlaybackViewModel only when invoked. It reads the owner's ViewModelStore at that moment
 * and passes the fragment's creation extras and Koin scope to createViewModel.
 */
package ui.offlinebanner

import androidx.fragment.app.n_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di.KoinScopeResolver
import app.viewmodel.createViewModel

class LazyViewModelProvider(
    private val fragment: n_2,
    private val viewModelOwnerProvider: () -> ViewModelStoreOwner,
) : () -> PlaybackViewModel {
    override fun invoke(): PlaybackViewModel {
        val viewModelStore = viewModelOwnerProvider().viewModelStore
        return createViewModel(
            PlaybackViewModel::class,
            viewModelStore,
            fragment.c() as MutableCreationExtras,
            KoinScopeResolver.resolve(fragment),
            null,
        )
    }
}
