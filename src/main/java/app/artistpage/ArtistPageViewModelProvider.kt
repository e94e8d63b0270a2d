/*
 * Builds the artist page ViewModel in the store of the owner returned by ParentFragmentProvider,
 * using the fragment's extras from c(), the scope from KoinScopeResolver, and ArtistMenuProvider
 * for parameters. The owner is cast to p0_2 and the extras to MutableCreationExtras, and a
 * mismatch in either throws ClassCastException.
 */
package app.artistpage

import androidx.fragment.app.n_2
import androidx.lifecycle.p0_2


import app.viewmodel.createViewModel

import app.di.KoinScopeResolver
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * A function that creates the ViewModel in a scoped way
 **/
internal class ArtistPageViewModelProvider(
    private val fragment: n_2,
    private val ownerProvider: ParentFragmentProvider,
    private val parametersProvider: ArtistMenuProvider,
) : Function0<ArtistPageViewModel> {
    override fun invoke(): ArtistPageViewModel {
        val viewModelStoreOwner = ownerProvider.invoke() as p0_2
        val store = viewModelStoreOwner.x()
        val extras = fragment.c()
        val scope = KoinScopeResolver.scopeFor(fragment)
        return createViewModel(ArtistPageViewModel::class, store, extras as MutableCreationExtras, scope, parametersProvider)
    }
}
