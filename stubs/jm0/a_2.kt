// Stand-in for jm0.a_2, Koin for Android's view model resolution under a shrunk name: a hands on
// to org.koin.androidx.viewmodel.resolveViewModel.
@file:OptIn(KoinInternalApi::class)

package jm0

import org.koin.core.annotation.KoinInternalApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder

object a_2 {
    /** The view model of [clazz] in [viewModelStore], created by its Koin definition in [scope]. */
    @JvmStatic
    fun <T : ViewModel> a(
        clazz: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        scope: xm0.d_2,
        parameters: (() -> ParametersHolder)?,
    ): T = resolveViewModel(clazz, viewModelStore, null, extras, null, scope.scope, parameters)
}
