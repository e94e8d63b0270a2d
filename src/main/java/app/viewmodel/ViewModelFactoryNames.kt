package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import playqueue.Scope2

/** createViewModel under the name and parameter names that mytracks.ui.ViewModelFactory calls it by. */
object ViewModelFactory {
    fun <T : ViewModel> create(
        clazz: KClass<T>,
        storeOwnerViewModelStore: ViewModelStore,
        creationExtras: CreationExtras,
        scope: Scope2,
        paramsProvider: (() -> Any?)?,
    ): T = createViewModel(clazz, storeOwnerViewModelStore, creationExtras, scope, paramsProvider)
}
