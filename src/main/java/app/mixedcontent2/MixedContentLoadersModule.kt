package app.mixedcontent2

import download.playback.RadioPlaybackHandler
import download.playback.RadioPlaybackUseCase
import org.koin.core.module.Module
import org.koin.dsl.module
import zenvotor.category.ZenvoTorArgsFunction
import zenvotor.category.ZenvoTorArgsMapper
import zenvotor.category.ZenvoTorContextFunction
import zenvotor.category.ZenvoTorContextMapper
import zenvotor.category.ZenvoTorParamsFunction
import zenvotor.category.ZenvoTorParamsMapper

/**
 * The inputs of MixedContentRepository that radioModule (radio/di/RadioModule.kt) and app/di29's
 * DependencyModules (the live radio source over its three loaders, the page and details functions)
 * don't bind; the category args function is registered nowhere else.
 */
val mixedContentLoadersModule: Module = module {
    factory<ZenvoTorArgsFunction> { ZenvoTorArgsMapper(get()) }
    // The live radio category's link by category id (refreshed) and by radio id, over ZenvoTorContentRepository.
    factory<ZenvoTorParamsFunction> { ZenvoTorParamsMapper(get()) }
    factory<ZenvoTorContextFunction> { ZenvoTorContextMapper(get()) }
    // A live radio tapped on a page or opened by a deep link: its details, then its play request.
    factory<RadioPlaybackUseCase> { RadioPlaybackHandler(get(), get()) }
}
