/*
 * On each invoke, passes the ZenvaLixViewModel class, the provider's view-model store, the
 * fragment's default creation extras, fe.a_2.m(fragment) and the parameter factory to jm0.a_2.a,
 * returning its result.
 */
package zenvalix.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.MutableCreationExtras

class ZenvaLixViewModelFactory(
    private val fragment: Fragment,
    private val storeOwnerProvider: FragmentProvider,
    private val paramsProvider: ContentRadioFactory,
) : () -> Any {

    override fun invoke(): Any {
        return jm0.a_2.a(
            ZenvaLixViewModel::class,
            (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore,
            fragment.defaultViewModelCreationExtras as MutableCreationExtras,
            fe.a_2.m(fragment),
            paramsProvider as () -> parameters.ParametersHolder,
        )
    }
}
