package app.playback

import app.channel.ChannelApi
import app.di13.CacheEntryFactory
import app.di13.CacheStoreFactory
import app.di13.ContentRepositoryFactory
import app.result.ResultStore
import org.koin.dsl.module
import radio.RadioPlayUseCase
import radio.RadioPlayUseCaseImpl

/**
 * The playback engine's core: the one store of its actions, the controls that send into it, and
 * the media session's play, pause and stop requests, by the di13 definitions; the mix radio's play.
 */
val playbackEngineModule = module {
    single { ResultStore() }
    single { ChannelApi(get(), get()) }
    factory { CacheStoreFactory(this, it) as HandleStreamEvent }
    factory { ContentRepositoryFactory(this, it) as HandleStreamAction }
    factory { CacheEntryFactory(this, it) as ProcessTrackOptional }
    factory<RadioPlayUseCase> { RadioPlayUseCaseImpl(get(), get()) }
}
