/*
 * Resolves a MyMusicPageViewModel by passing createViewModel the owner's ViewModelStore, the
 * fragment's default creation extras, its Koin scope and the breadcrumb provider.
 */
package app.mymusic.nav

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.di.KoinScopeResolver
import app.viewmodel.createViewModel
import music.analytics.model.AnalyticsNavigationBreadCrumb
import androidx.lifecycle.viewmodel.MutableCreationExtras

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val viewModelOwnerProvider: Function0<ViewModelStoreOwner>,
    private val breadCrumbProvider: Function0<AnalyticsNavigationBreadCrumb>
) : Function0<MyMusicPageViewModel> {
    override fun invoke(): MyMusicPageViewModel {
        // The owner provider is called on every invoke, not cached.
        val store = viewModelOwnerProvider.invoke().viewModelStore
        // This cast throws ClassCastException when the fragment's extras are not a
        // MutableCreationExtras.
        val creationExtras = fragment.defaultViewModelCreationExtras as MutableCreationExtras
        val resolver = KoinScopeResolver.getScope(fragment)
        return createViewModel(
            MyMusicPageViewModel::class,
            store,
            creationExtras,
            resolver,
            breadCrumbProvider
        )
    }
}
