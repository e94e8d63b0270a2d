/*
 * On each call, creates a LayoutPageDelegate view model from the owner's ViewModelStore, the
 * fragment's default creation extras, a Koin scope resolved for the fragment, and the breadcrumb
 * provider as the parameter source.
 */
package app.di.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.layout.page.LayoutPageDelegate
import app.viewmodel.createViewModel
import app.di.KoinScopeResolver

class ScopedViewModelProvider(
    val fragment: Fragment,
    val ownerProvider: FragmentProvider,
    val parametersProvider: BreadcrumbProvider
) : Function0<Any> {
    override operator fun invoke(): Any {
        // The owner provider's result must implement ViewModelStoreOwner, or this cast throws.
        val viewModelStore: ViewModelStore = (ownerProvider() as ViewModelStoreOwner).viewModelStore
        val defaultCreationExtras: CreationExtras = fragment.defaultViewModelCreationExtras
        val scope = KoinScopeResolver.resolve(fragment)
        // The default extras must actually be a MutableCreationExtras instance, or the cast in
        // this call throws.
        return createViewModel(
            LayoutPageDelegate::class,
            viewModelStore,
            defaultCreationExtras as MutableCreationExtras,
            scope,
            parametersProvider
        )
    }
}
