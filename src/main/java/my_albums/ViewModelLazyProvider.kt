/*
 * Resolves MyAlbumsViewModel through Koin on each call. It uses the view model store of the owner
 * from the producer, the fragment's default creation extras and Koin scope, and the supplied
 * parameters.
 */
package my_albums

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope as fragmentScope
import org.koin.androidx.viewmodel.resolveViewModel as obtainViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val parametersProducer: ParametersDefinition
) : () -> MyAlbumsViewModel {
    /**
     * The opt-in is required because resolveViewModel is marked as internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): MyAlbumsViewModel {
        return obtainViewModel(
            MyAlbumsViewModel::class,
            storeProducer.invoke().viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            scope = fragment.fragmentScope(),
            parameters = parametersProducer
        )
    }
}
