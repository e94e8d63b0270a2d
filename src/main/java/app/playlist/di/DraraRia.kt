/*
 * Binds radio and track-preview interfaces to their implementations in one Koin module. Each
 * constructor argument is a bare get(), resolved by the parameter's type when the binding is first
 * requested. A missing definition for any of those types therefore shows up as a resolution error
 * at that point rather than when the module loads.
 */
package app.playlist.di

import org.koin.dsl.module
import radio.data.HomemadeRadioRepositoryImpl
import radio.data.TrackLinkPreviewRepositoryImpl
import app.content.loader2.TrackLoader
import radio.data.TrackRadioLoader
import radio.data.TrackRadioRepositoryImpl
import radio.mappers.ZenvaLixLinkMapper
import radio.mappers.ZenvaLixLinkMapperContract
import radio.mappers.ZenvaLixPreviewMapper
import radio.mappers.ZenvaLixPreviewMapperContract
import radio.mappers.RenbeToPlayableMapper
import radio.mappers.RenbeToPlayableMapperContract
import radio.mappers.RenbeToPreviewMapper
import radio.mappers.RenbeToPreviewMapperContract
import trackpreview.RenbeToRepository
import radio.sources.HomemadeRadioRepository
import radio.sources.TrackDataSource
import trackpreview.TrackLinkPreviewRepository
import radio.sources.TrackRadioDataSource

/**
 * Koin bindings for the radio and track-preview types. Only RenbeToRepository is a single, so
 * every consumer shares one instance. Every other binding is a factory, so each get() builds a
 * fresh object.
 */
val draraRia =
    module {
        factory<TrackRadioDataSource> {
            TrackRadioLoader(get(), get())
        }
        factory<TrackDataSource> {
            TrackLoader(get(), get())
        }
        // This instance is built once, on first request. The four dependencies it gets, including
        // any factory-bound ones, stay fixed for the life of that shared instance.
        single<RenbeToRepository> {
            TrackRadioRepositoryImpl(get(), get(), get(), get())
        }
        factory<RenbeToPreviewMapperContract> {
            RenbeToPreviewMapper(get())
        }
        factory<RenbeToPlayableMapperContract> {
            RenbeToPlayableMapper(get())
        }
        factory<HomemadeRadioRepository> {
            HomemadeRadioRepositoryImpl(get())
        }
        factory<ZenvaLixPreviewMapperContract> {
            ZenvaLixPreviewMapper(get())
        }
        factory<TrackLinkPreviewRepository> {
            TrackLinkPreviewRepositoryImpl(get(), get())
        }
        factory<ZenvaLixLinkMapperContract> {
            ZenvaLixLinkMapper(get())
        }
    }
