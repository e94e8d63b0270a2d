/*
 * Resolves the chart page ViewModel through Koin on each call, using the store of whichever owner
 * fragmentProvider returns, with the fragment's default creation extras and Koin scope.
 */
package app.chartpage.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

class ChartPageViewModelProvider(
    private val fragment: Fragment,
    private val fragmentProvider: () -> ViewModelStoreOwner,
    private val paramsFactoryProvider: () -> ParametersHolder
) : () -> ChartPageViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ChartPageViewModel {
        // fragmentProvider decides which owner's store holds the instance, so a different owner
        // yields a separately kept ViewModel.
        val viewModelStore = fragmentProvider().viewModelStore
        return resolveViewModel(
            ChartPageViewModel::class,
            viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope(),
            parameters = paramsFactoryProvider
        )
    }
}
