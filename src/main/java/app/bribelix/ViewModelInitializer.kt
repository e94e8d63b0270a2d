/*
 * Builds the category view model on demand. It resolves the store owner from a supplier, takes the
 * creation extras and a scope from the fragment, and hands the module supplier to createViewModel.
 */
package app.bribelix

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.di.KoinScopeResolver
import app.viewmodel.createViewModel
import kotlin.jvm.internal.Lambda

public class ViewModelInitializer(
  public val _fragment: Fragment,
  public val ownerProvider: Function0<Any>,
  public val moduleProvider: Function0<Any>,
) : Lambda<ZenvoTorCategoryViewModel>(0), Function0<ZenvoTorCategoryViewModel> {
  public override operator fun invoke(): ZenvoTorCategoryViewModel {
    // The supplier's result must implement ViewModelStoreOwner, or this cast throws
    // ClassCastException.
    val owner: ViewModelStore = (ownerProvider() as ViewModelStoreOwner).viewModelStore
    val extras = _fragment.defaultViewModelCreationExtras
    val scope = KoinScopeResolver.getScope(_fragment)
    return createViewModel(ZenvoTorCategoryViewModel::class, owner, extras,
        scope, moduleProvider as () -> parameters.ParametersHolder)
  }
}
