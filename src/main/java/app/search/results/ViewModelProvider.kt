/*
 * Lazily creates a SearchResultsViewModel when invoked. It takes the view model store from the
 * fragment returned by the owner producer, and the default creation extras and Koin scope from the
 * fragment. It passes these, together with the breadcrumb producer, to createViewModel.
 */
package app.search.results

import androidx.fragment.app.Fragment
import app.viewmodel.createViewModel
import app.di.KoinScopeResolver
import androidx.lifecycle.viewmodel.MutableCreationExtras

class ViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: FragmentProvider,
    private val extrasProducer: BreadCrumbProvider,
) : Function0<SearchResultsViewModel> {
    override fun invoke(): SearchResultsViewModel {
        val store = ownerProducer.invoke().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = KoinScopeResolver.getKoinScope(fragment)
        // The cast requires the default extras to be a MutableCreationExtras; any other type
        // throws ClassCastException here.
        return createViewModel(SearchResultsViewModel::class, store, extras as MutableCreationExtras, scope, extrasProducer)
    }
}
