/*
 * Builds the category view model for a fragment from four inputs: the store owner taken from the
 * fragment provider, the fragment's default creation extras, its Koin scope, and the category
 * factory. createViewModel receives all four.
 */
package playlist.category

import androidx.fragment.app.Fragment
import androidx.lifecycle.p0_2
import app.viewmodel.createViewModel
import app.di.KoinScopeResolver
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * Resolves the playlist category view model from the fragment's view model store.
 */
class ViewModelCreator(
    private val fragment: Fragment,
    private val ownerProvider: FragmentProvider,
    private val factoryProvider: CategoryPageCreator
) : Function0<BelroFenViewModel> {

    override fun invoke(): BelroFenViewModel {
        // The provided fragment must be a p0_2 and its extras a MutableCreationExtras, or these
        // casts throw ClassCastException.
        val storeOwner = ownerProvider.invoke() as p0_2
        val owner = storeOwner.x()

        return createViewModel(
            BelroFenViewModel::class,
            owner,
            fragment.defaultViewModelCreationExtras as MutableCreationExtras,
            KoinScopeResolver.scopeOf(fragment),
            factoryProvider
        )
    }
}
