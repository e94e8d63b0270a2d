/*
 * Registers two Koin factories, so every lookup of either type builds a new instance from its
 * named definition.
 */
package app.di.modules8

import content.navigation.NavigationStateProvider
import org.koin.dsl.module
import preview2.PreviewFactory

internal val contentModule = module {

    factory<NavigationStateProvider>(definition = contentScreenDefinition)
    factory<PreviewFactory>(definition = listeningHistoryDefinition)
}
