/*
 * Creates or fetches a ViewModel of the given class from a ViewModelStore through a
 * ViewModelFactory bound to the given scope.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import auth.viewmodel.ViewModelFactory
import kotlin.reflect.KClass
import parameters.ParametersHolder
import playqueue.Scope2

fun <T : ViewModel> createViewModel(
    modelClass: KClass<T>,
    viewModelStore: ViewModelStore,
    extras: CreationExtras,
    scope: Scope2,
    handleProvider: (() -> Any?)?
): T {
    val modelJavaClass: Class<T> = modelClass.java
    // The handle provider is cast to a ParametersHolder supplier and passed with a null third
    // argument; ViewModelProvider returns the store's existing instance for this class, or builds
    // one through the factory.
    return ViewModelFactory(modelClass, scope, null, handleProvider as (() -> ParametersHolder)?).let {
        ViewModelProvider(viewModelStore, it, extras)[modelJavaClass]
    }
}
