package app.mixedcontent2

import app.radio.PlaylistLoader
import app.radio.RadioQueueRepository
import app.radio.ZenvoTorLoader
import app.radio.ZenvoTorTracksLoader
import app.zenvotor.mapper.ZenvoTorDetailsFunction
import app.zenvotor.mapper.ZenvoTorDetailsMapper
import app.zenvotor.mapper.ZenvoTorPageFunction
import app.zenvotor.mapper.ZenvoTorPageMapper
import download.playback.RadioPlaybackHandler
import download.playback.RadioPlaybackUseCase
import org.koin.core.module.Module
import org.koin.dsl.module
import radio.api.ZenvoTorSource
import zenvotor.category.ZenvoTorArgsFunction
import zenvotor.category.ZenvoTorArgsMapper
import zenvotor.category.ZenvoTorContextFunction
import zenvotor.category.ZenvoTorContextMapper
import zenvotor.category.ZenvoTorParamsFunction
import zenvotor.category.ZenvoTorParamsMapper

/**
 * The inputs of MixedContentRepository that radioModule (radio/di/RadioModule.kt) doesn't bind, as
 * app/di29/DependencyModules.kt (out of the build: it names the live radio source and loaders under
 * other classes) binds them: the live radio source over its three loaders, the page function; the
 * category args function is registered nowhere else.
 */
val mixedContentLoadersModule: Module = module {
    single<ZenvoTorSource> { app.pelvitia.ZenvoTorRepository(get(), get(), get()) }
    factory<PlaylistLoader> { app.content.mitebex.ZenvoTorSource(get(), get()) }
    factory<ZenvoTorLoader> { app.radio.ZenvoTorRepository(get(), get()) }
    factory<ZenvoTorTracksLoader> { RadioQueueRepository(get(), get()) }
    factory<ZenvoTorPageFunction> { ZenvoTorPageMapper(get()) }
    factory<ZenvoTorArgsFunction> { ZenvoTorArgsMapper(get()) }
    // The live radio category's link by category id (refreshed) and by radio id, over ZenvoTorContentRepository.
    factory<ZenvoTorParamsFunction> { ZenvoTorParamsMapper(get()) }
    factory<ZenvoTorContextFunction> { ZenvoTorContextMapper(get()) }
    factory<ZenvoTorDetailsFunction> { ZenvoTorDetailsMapper(get()) }
    // A live radio tapped on a page or opened by a deep link: its details, then its play request.
    factory<RadioPlaybackUseCase> { RadioPlaybackHandler(get(), get()) }
}
