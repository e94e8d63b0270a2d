/*
 * Builds the downloaded-tracks view model for a fragment. The store comes from FragmentSelfGetter
 * cast to ViewModelStoreOwner, the creation extras from the fragment's defaults, and the scope
 * from KoinScopeResolver. The constructor parameters come from BreadCrumbSortProvider, and
 * createViewModel receives all of them together.
 */
package downloads.sorting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.createViewModel
import app.di.KoinScopeResolver
import playqueue.Scope2
import androidx.lifecycle.viewmodel.MutableCreationExtras

class MyDownloadedTracksViewModelCreator(
    private val fragment: Fragment,
    private val storeProducer: FragmentSelfGetter,
    private val parametersProducer: BreadCrumbSortProvider,
) : () -> Any {
    override fun invoke(): Any {
        val owner: ViewModelStoreOwner = storeProducer() as ViewModelStoreOwner
        val store: ViewModelStore = owner.viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope: Scope2 = KoinScopeResolver.resolve(this.fragment)
        return createViewModel(
            MyDownloadedTracksViewModel::class,
            store,
            extras as MutableCreationExtras,
            scope,
            this.parametersProducer
        )
    }
}
