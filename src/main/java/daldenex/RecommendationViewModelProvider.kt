/*
 * Resolves the recommendation category view model through Koin in the fragment's scope. The
 * instance is kept in the owner's ViewModelStore, and its parameters come from the params
 * producer.
 */
package daldenex

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class RecommendationViewModelProvider(
    private val fragment: Fragment,
    ownerProducer: FragmentSupplier,
    paramsProducer: RecommendationParamsFactory
) : () -> RecommendationCategoryViewModel {

    private val ownerProducer: () -> ViewModelStoreOwner = ownerProducer
    private val paramsProducer: () -> ParametersHolder = paramsProducer

    override fun invoke(): RecommendationCategoryViewModel {
        val owner = ownerProducer.invoke().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // Because the store is used, a later call with the same owner gets the stored instance,
        // and the parameters producer is used only when a new instance is created.
        return resolveViewModel(
            RecommendationCategoryViewModel::class,
            owner,
            extras = extras,
            scope = scope,
            parameters = paramsProducer
        )
    }
}
