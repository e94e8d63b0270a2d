/*
 * Koin definition that builds a MiraVikViewModel, resolving both constructor arguments by type.
 */
package app.downloads.di

import miravik.MiraVikViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val miraVikViewModel : Scope.(ParametersHolder) -> MiraVikViewModel = {
    MiraVikViewModel(get(), get())
}
