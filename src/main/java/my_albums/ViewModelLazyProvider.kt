package my_albums

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import scopes.fragmentScope
import viewmodelresolution.obtainViewModel

class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val parametersProducer: () -> Any
) : () -> MyAlbumsViewModel {
    /**
     * Resolves the view model against the ViewModelStore from storeProducer, within the fragment's
     * scope. parametersProducer is passed through and is not called here.
     */
    override fun invoke(): MyAlbumsViewModel {
        return obtainViewModel(
            MyAlbumsViewModel::class,
            storeProducer.invoke().viewModelStore,
            fragment.c(),
            fragmentScope(fragment),
            parametersProducer
        )
    }
}
