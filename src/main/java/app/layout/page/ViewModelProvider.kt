/*
 * Obtains the LayoutPageRetainedWrapper view model through createViewModel. It uses the view model
 * store of the owner supplied by the parent-fragment provider, along with the fragment's default
 * creation extras and its Koin scope. The breadcrumb provider is passed on as the handle provider.
 */
package app.layout.page

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di.KoinScopeResolver
import app.viewmodel.createViewModel

class ViewModelProvider(
    private val fragment: Fragment,
    storeOwnerProvider: ParentFragmentProvider,
    breadcrumbProvider: AnalyticsBreadcrumbProvider,
) : Function0<LayoutPageRetainedWrapper> {

    /**
     * Storing the providers as plain function types works because Function0 is covariant, so a
     * Function0<Fragment> is accepted as a Function0<ViewModelStoreOwner>.
     */
    private val storeOwnerProvider: Function0<ViewModelStoreOwner> = storeOwnerProvider
    private val breadcrumbProvider: Function0<Any?> = breadcrumbProvider

    override fun invoke(): LayoutPageRetainedWrapper {
        // Obtain the ViewModelStoreOwner
        val owner = storeOwnerProvider()
        val viewModelStore = owner.viewModelStore

        // Get the default ViewModelCreationExtras
        val creationExtras = fragment.defaultViewModelCreationExtras

        // Resolve the Koin scope
        val scope = KoinScopeResolver.getScope(fragment)

        // Create the LayoutPageRetainedWrapper instance using ViewModelFactory
        return createViewModel(
            modelClass = LayoutPageRetainedWrapper::class,
            viewModelStore = viewModelStore,
            extras = creationExtras as MutableCreationExtras,
            scope = scope,
            handleProvider = breadcrumbProvider
        )
    }
}
