/*
 * Wraps an optional parameters factory as a ParametersHolder that answers SavedStateHandle
 * requests from the given creation extras. The factory runs once, during construction, and its
 * values are copied into a mutable list. Every other class is looked up in that list by the
 * superclass.
 */
package app.sleeptimer.adapter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import parameters.ParametersHolder
import viewmodel.factory.CreationExtras
import kotlin.reflect.KClass

internal class ScopedComponentAdapter(
  parametersFactory: (() -> ParametersHolder?)?,
  scope: CreationExtras,
) : ParametersHolder(
  when (val params = parametersFactory?.invoke()?.values) {
    null -> mutableListOf()
    else -> params.toMutableList()
  }
) {
  private val scope: CreationExtras = scope

  // A SavedStateHandle is built from the creation extras instead of the held values.
  override fun <T> elementAt(i: Int, clazz: KClass<*>): T = when (clazz) {
    // A new handle is created on every such call.
    SavedStateHandle::class -> scope.createSavedStateHandle() as T
    else -> super.elementAt(i, clazz)
  }

  // Applies the same rule as elementAt, so indexed and first lookups agree for SavedStateHandle.
  override fun <T> first(clazz: KClass<*>): T = when (clazz) {
    SavedStateHandle::class -> scope.createSavedStateHandle() as T
    else -> super.first(clazz)
  }
}
