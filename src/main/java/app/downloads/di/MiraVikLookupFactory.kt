/*
 * Koin definition that builds a MiraVikLookup from one dependency resolved by type.
 */
package app.downloads.di

import miravik.MiraVikLookup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val miraVikLookup : Scope.(ParametersHolder) -> MiraVikLookup = {
    MiraVikLookup(get())
}
