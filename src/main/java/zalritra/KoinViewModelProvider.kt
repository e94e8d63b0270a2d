/*
 * Builds a ZalriTraViewModel through createViewModel. It combines the view model store of the
 * supplied owner, the fragment's default creation extras, a Koin scope resolved for the fragment
 * and the given parameters provider.
 */
package zalritra

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.di.KoinScopeResolver as ScopeProvider
import app.viewmodel.createViewModel
import androidx.lifecycle.viewmodel.MutableCreationExtras

class KoinViewModelProvider(
	private val fragment: Fragment,
	private val storeOwnerProvider: () -> ViewModelStoreOwner,
	private val parametersProvider: () -> Any,
) : () -> ZalriTraViewModel {

	override fun invoke(): ZalriTraViewModel {
		val owner = storeOwnerProvider().viewModelStore
		// This cast throws ClassCastException if the fragment's extras are of any other type.
		val extras = fragment.defaultViewModelCreationExtras as MutableCreationExtras
		val scope = ScopeProvider.scopeOf(fragment)
		return createViewModel(
      ZalriTraViewModel::class,
      owner,
      extras,
      scope,
      parametersProvider
    )
	}
}
