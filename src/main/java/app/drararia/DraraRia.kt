/*
 * Koin module registering the playlist page view model and a fresh use case per lookup.
 */
package app.drararia

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {
    viewModel(definition = PlaylistViewModelFactory)

    factory(definition = PlaylistRepositoryFactory)
}
