/*
 * Exposes radioModule, built by passing RadioModuleDefinition to ModuleBuilder.module.
 */
package radio.di

import modules.ModuleBuilder

val radioModule: tm0.a_2 = ModuleBuilder.module(RadioModuleDefinition)
