/*
 * Produces the LanriTecPageViewModel on demand. Each invoke calls storeProducer again and passes
 * that owner's ViewModelStore, the fragment's default creation extras, fe.a_2.m(fragment) and
 * factoryProducer to jm0.a_2.a.
 */
package app.downloaded.playlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersHolder

class ViewModelLazyFactory(
    private val fragment: Fragment,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val factoryProducer: () -> ParametersHolder
): () -> LanriTecPageViewModel {

    override fun invoke() = jm0.a_2.a(
        LanriTecPageViewModel::class,
        storeProducer().viewModelStore,
        fragment.defaultViewModelCreationExtras,
        fe.a_2.m(fragment),
        factoryProducer,
    )
}
