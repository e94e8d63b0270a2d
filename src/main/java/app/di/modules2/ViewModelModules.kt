package app.di.modules2

import org.koin.dsl.module

/**
 * Koin module with the offline downloads ViewModels and their dependencies.
 */
val viewModelModule = module(moduleDeclaration = ViewModelModulesInit)
