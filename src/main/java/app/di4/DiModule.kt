package app.di4

import org.koin.dsl.module

val appModule = module {
    // Factory scope, so every lookup builds a new view model.
    factory(definition = AlbumViewModelDefinition)
    factory(definition = FactoryDefinition)
}
