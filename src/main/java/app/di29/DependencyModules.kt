/*
 * Koin module that binds the live radio source, its loaders and its mappers to their interfaces.
 * Each get() call resolves one constructor argument from the container by type. The imports use
 * aliases, so PlaylistLoaderImpl is app.content.mitebex.ZenvoTorSource and ZenvoTorLoaderImpl is
 * app.radio.ZenvoTorRepository.
 */
package app.di29

import app.content.mitebex.ZenvoTorSource as PlaylistLoaderImpl
import app.pelvitia.ZenvoTorRepository
import app.zenvotor.mapper.ZenvoTorDetailsFunction
import app.zenvotor.mapper.ZenvoTorDetailsMapper
import app.zenvotor.mapper.ZenvoTorPageFunction
import app.zenvotor.mapper.ZenvoTorPageMapper
import app.zenvotor.mapper.ZenvoTorStreamFunction
import app.zenvotor.mapper.ZenvoTorStreamMapper
import app.radio.ZenvoTorLoader
import app.radio.ZenvoTorRepository as ZenvoTorLoaderImpl
import app.radio.ZenvoTorTracksLoader
import app.radio.PlaylistLoader
import app.radio.RadioQueueRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import radio.api.ZenvoTorSource

object DependencyModules {

    // Live radio source, its loaders and the mappers built on top of it
    val module: Module = module {
        // single makes one ZenvoTorSource shared by everything that injects it from this
        // container.
        single<ZenvoTorSource> { ZenvoTorRepository(get(), get(), get()) }
        // Each factory builds a new instance on every injection, while the source above is built
        // once and shared.
        factory<PlaylistLoader> { PlaylistLoaderImpl(get(), get()) }
        factory<ZenvoTorLoader> { ZenvoTorLoaderImpl(get(), get()) }
        factory<ZenvoTorDetailsFunction> { ZenvoTorDetailsMapper(get()) }
        factory<ZenvoTorTracksLoader> { RadioQueueRepository(get(), get()) }
        factory<ZenvoTorStreamFunction> { ZenvoTorStreamMapper(get()) }
        // The three mappers each take a single dependency from the container.
        factory<ZenvoTorPageFunction> { ZenvoTorPageMapper(get()) }
    }
}
