package app.mixedcontent2

import app.mixed.loader.MixedContentAlbumLoader
import app.mixed.loader.MixedContentPlaylistLoader
import app.zenvotor.mapper.ZenvoTorPageFunction
import app.zenvotor.mapper.ZenvoTorPageMapper
import org.koin.core.module.Module
import org.koin.dsl.module
import pm0.fromKoin
import radio.di.ZenvoTorCacheFactory
import radio.di.ZenvoTorPlayerFactory
import zenvotor.category.ZenvoTorArgsFunction
import zenvotor.category.ZenvoTorArgsMapper

/**
 * The inputs of MixedContentRepository whose classes are in the build, bound as radio/di/RadioModule.kt
 * and app/di29/DependencyModules.kt bind them (both out of the build); the category args function is
 * registered nowhere else.
 */
val mixedContentLoadersModule: Module = module {
    factory<MixedContentAlbumLoader> { ZenvoTorPlayerFactory.fromKoin(this, it) }
    factory<MixedContentPlaylistLoader> { ZenvoTorCacheFactory.fromKoin(this, it) }
    factory<ZenvoTorPageFunction> { ZenvoTorPageMapper(get()) }
    factory<ZenvoTorArgsFunction> { ZenvoTorArgsMapper(get()) }
}
