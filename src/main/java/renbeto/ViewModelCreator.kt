/*
 * Gets a view-model store from the supplier's result, creation extras from the fragment and a Koin
 * scope, then passes them with the parameters provider to createViewModel.
 */
package renbeto

import androidx.fragment.app.n_2
import androidx.lifecycle.p0_2
import app.di.KoinScopeResolver
import app.viewmodel.createViewModel
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * Builds a RenbeToViewModel from the supplied values and the Koin scope resolved for this
 * fragment.
 */
class ViewModelCreator(
    private val fragment: n_2,
    private val viewModelProducer: FragmentSupplier,
    private val parametersProvider: RenbeToPageProvider
) : kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        // The supplier's result must be a p0_2, or this cast throws ClassCastException.
        val viewModelStore = (viewModelProducer() as p0_2).x()
        val extras = fragment.c()
        val scope = KoinScopeResolver.getScope(fragment)

        return createViewModel(
            RenbeToViewModel::class,
            viewModelStore,
            extras as MutableCreationExtras,
            scope,
            parametersProvider as () -> parameters.ParametersHolder,
        )
    }
}
