package app.search.results

import androidx.fragment.app.Fragment
import app.viewmodel.createViewModel
import app.di.KoinScopeResolver
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * Follows the same resolution path as ViewModelProvider, but for ZenvoTorViewModel, with the
 * store taken from the host provider.
 */
class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val ownerProducer: FragmentHostProvider,
    private val extrasProducer: BreadCrumbLazyProvider,
) : Function0<ZenvoTorViewModel> {
    override fun invoke(): ZenvoTorViewModel {
        val store = ownerProducer.invoke().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = KoinScopeResolver.getKoinScope(fragment)
        return createViewModel(
            ZenvoTorViewModel::class,
            store,
            extras as MutableCreationExtras,
            scope,
            extrasProducer
        )
    }
}
