package app.wiring

import app.content.loader2.CollectionLoader
import app.content.loader2.ContentLoader
import app.content.loader2.RenbeToLoader
import app.content.loader2.TrackLoader
import app.track.repository.TrackRepository
import org.koin.dsl.module
import radio.mappers.RenbeToMapper
import radio.mappers.RenbeToMapperContract
import radio.mappers.ZenvaLixLinkMapper
import radio.mappers.ZenvaLixLinkMapperContract
import radio.mappers.ZenvaLixPreviewMapper
import radio.mappers.ZenvaLixPreviewMapperContract
import trackpreview.RenbeToPageRepository
import trackpreview.RenbeToRepository
import trackpreview.RenbeToUseCases
import radio.mappers.RenbeToPlayableMapper
import radio.mappers.RenbeToPlayableMapperContract
import trackpreview.TrackLinkPreviewRepository
import trackpreview.TrackLinkRepository

/**
 * The track lookups: TrackRepository is trackpreview's RenbeToUseCases over its four loaders (the
 * track radio, the track radio page, the track link and the track preview queries), and the
 * track link and track preview mappers that the deep links and ContentPlayableResolver take, and
 * the track radio page's loader (RenbeToMapper, over the same repository) that its interactor takes.
 */
val trackLookupModule = module {
    factory<RenbeToLoader> { RenbeToRepository(get(), get()) }
    factory<TrackLoader> { RenbeToPageRepository(get(), get()) }
    factory<ContentLoader> { TrackLinkRepository(get()) }
    factory<CollectionLoader> { TrackLinkPreviewRepository(get(), get()) }
    factory<TrackRepository> { RenbeToUseCases(get(), get(), get(), get()) }
    factory<ZenvaLixLinkMapperContract> { ZenvaLixLinkMapper(get()) }
    factory<ZenvaLixPreviewMapperContract> { ZenvaLixPreviewMapper(get()) }
    factory<RenbeToMapperContract> { RenbeToMapper(get()) }
    // A track radio with its tracks, as the media session's start-radio action (StartRenbeTo) queues it.
    factory<RenbeToPlayableMapperContract> { RenbeToPlayableMapper(get()) }
}
