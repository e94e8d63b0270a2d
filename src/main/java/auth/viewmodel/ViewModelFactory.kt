/*
 * Creates view models by resolving the configured modelClass from a scope instead of constructing
 * them directly.
 */
package auth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.sleeptimer.adapter.ScopedComponentAdapter
import kotlin.reflect.KClass
import parameters.ParametersHolder
import playqueue.Scope2
import stringvalue.StringValue

class ViewModelFactory(
    private val modelClass: KClass<out ViewModel>,
    private val scope: Scope2,
    private val extras: StringValue?,
    private val handleProvider: (() -> ParametersHolder)?,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        clazz: Class<T>,
        creationExtras: CreationExtras
    ): T {
        val lambda = ScopedComponentAdapter(handleProvider, creationExtras)
        // The scope resolves modelClass and is given a provider that yields an adapter over
        // handleProvider and the creation extras. The result is cast unchecked to T, so a
        // modelClass that does not match T fails only where the caller uses the result.
        val klass: T = scope.get({ lambda }, modelClass, extras) as T
        return klass
    }
}
