/*
 * Declares the player's dependency graph as one module value, pairing each bound class with the
 * object whose invoke builds it. Every binding uses the same rootScope value. Singleton bindings
 * go through androidx.activity.result.d_2.n, and their results are kept in locals so the same
 * object can be handed to this.b. Factory bindings go through DefinitionRegistry.registerFactory,
 * and their results are dropped. No class is bound twice. Builder objects such as PlaylistFactory,
 * QueueSessionFactory, SongListFactory and DownloadRequestFactory have names that don't match the
 * class they build, so check the builder rather than the name.
 */
package app.di10

import app.di3.ModuleRegistry as DefinitionRegistry
import modules.ModuleBuilder
import player.PlaybackController
import player.control.PauseUseCase

// Every definition is bound in the root scope; kind 1 is a singleton, kind 2 a factory.
// Singletons are also prepared for eager creation when the module is created at start.
val playerModule: tm0.a_2 = ModuleBuilder.module {
    // Every registration below passes this same value first, so changing it here moves the whole
    // module at once.
    val rootScope = wm0.b_2.c
    // Read once, before any registration, so one value governs all nine singleton blocks; factory
    // bindings ignore it because their results are never passed to this.b.
    val createdAtStart = this.a
    
    // Each singleton repeats the same three steps: register it, keep the result, and pass the
    // result to this.b only when createdAtStart is true. A singleton added without its if block
    // would skip the start-up step even when the flag is set.
    val playbackControlsSingle = androidx.activity.result.d_2.n(
        pm0.a_2(rootScope, PlaybackControls::class, null, PlaybackControlsDefinition, 1), this)
    if (createdAtStart) {
        this.b(playbackControlsSingle)
    }
    // The result of registerFactory is discarded, so no factory binding ever reaches this.b,
    // whatever createdAtStart holds.
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, BufferConfigSupplier::class, null, BufferConfigSupplierDefinition, 2), this)
    val preloadControlSingle = androidx.activity.result.d_2.n(
        pm0.a_2(rootScope, PreloadControl::class, null, PreloadControlDefinition, 1), this)
    if (createdAtStart) {
        this.b(preloadControlSingle)
    }
    val playerConnectionSingle = androidx.activity.result.d_2.n(
        pm0.a_2(rootScope, PlayerConnection::class, null, PlayerConnectionDefinition, 1), this)
    if (createdAtStart) {
        this.b(playerConnectionSingle)
    }
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, EventNameResolver::class, null, EventNameResolverDefinition, 2), this)
    val artistMetadataStoreSingle = androidx.activity.result.d_2.n(
        pm0.a_2(rootScope, ArtistMetadataStore::class, null, ArtistMetadataStoreDefinition, 1), this)
    if (createdAtStart) {
        this.b(artistMetadataStoreSingle)
    }
    
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PlayWithParamsUseCase::class, null, PlayWithParamsUseCaseDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, ResetUseCase::class, null, ResetUseCaseDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PauseUseCase::class, null, PauseUseCaseDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, DelayedPauseUseCase::class, null, DelayedPauseUseCaseDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PlaybackStateActionUseCase::class, null, PlaybackStateActionUseCaseDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PlaybackStateUseCase::class, null, PlaybackStateUseCaseDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PlaybackQueueUseCase::class, null, PlaybackQueueUseCaseDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, FlagSupplier::class, null, FlagSupplierDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PlaybackStateSource::class, null, PlaybackStateSourceDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, ConcatCompletableUseCase::class, null, ConcatCompletableUseCaseDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, AddTracksWithToastUseCase::class, null, AddTracksWithToastUseCaseDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PlayerStateObservable::class, null, PlayerStateObservableDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PlayerStateSource::class, null, PlayerStateSourceDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PlayParamsUseCase::class, null, PlayParamsUseCaseDefinition, 2), this)
    // AddTracksUseCase is built by PlaylistFactory, whose invoke returns an AddTracksDependencies.
    // Builders return Any, so the compiler does not check that the returned object fits the bound
    // class, and a change on either side must keep the two matching by hand.
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, AddTracksUseCase::class, null, PlaylistFactory, 2), this)
    // PagePreloadSource is built by QueueSessionFactory, which returns a PagePreloader made from
    // ProgressPipelineApi and ItemProvider.
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PagePreloadSource::class, null, QueueSessionFactory, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, CompletableFactory::class, null, CompletableFactoryDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, ChannelSender::class, null, ChannelSenderDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, CurrentTrackIdSource::class, null, CurrentTrackIdSourceDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, EmptyStore::class, null, EmptyStoreDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, ZenvaLixController::class, null, ZenvaLixControllerDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, ZenvaLixSettings::class, null, ZenvaLixSettingsDefinition, 2), this)
    
    // PlayContentSource is a singleton among factory bindings, so every PlayContentUseCase built
    // below can see the same instance if its builder asks for it.
    val playContentSourceSingle = androidx.activity.result.d_2.n(
        pm0.a_2(rootScope, PlayContentSource::class, null, PlayContentSourceDefinition, 1), this)
    if (createdAtStart) {
        this.b(playContentSourceSingle)
    }
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PlayContentUseCase::class, null, PlayContentUseCaseDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, QueueUpdater::class, null, QueueUpdaterDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, ContentRequestHandler::class, null, ContentRequestHandlerDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, TracePlaybackStartUseCase::class, null, TracePlaybackStartUseCaseDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, TracePlaybackStopUseCase::class, null, TracePlaybackStopUseCaseDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, ContentLoadUseCase::class, null, ContentLoadUseCaseDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PlaybackSwitchUseCase::class, null, PlaybackSwitchUseCaseDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PlaybackResumeUseCase::class, null, PlaybackResumeUseCaseDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, NextActionUseCase::class, null, NextActionUseCaseDefinition, 2), this)
    
    // PlaybackController's builder is ContextCacheDefinition. SongListFactory, the builder for
    // PauseBuilder below, passes PlaybackController::class to scope.a for every PauseBuilder it
    // makes, so all of them take this singleton binding.
    val playbackControllerSingle = androidx.activity.result.d_2.n(
        pm0.a_2(rootScope, PlaybackController::class, null, ContextCacheDefinition, 1), this)
    if (createdAtStart) {
        this.b(playbackControllerSingle)
    }
    val stateHolderSingle = androidx.activity.result.d_2.n(
        pm0.a_2(rootScope, StateHolder::class, null, StateHolderDefinition, 1), this)
    if (createdAtStart) {
        this.b(stateHolderSingle)
    }
    
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, StateConsumer::class, null, StateConsumerDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, StateBuilder::class, null, StateBuilderDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, StateSupplier::class, null, StateSupplierDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, StreamPauseMapper::class, null, StreamPauseMapperDefinition, 2), this)
    // PauseBuilder is built by SongListFactory, which returns a PauseCompletableBuilder around a
    // PlaybackController.
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PauseBuilder::class, null, SongListFactory, 2), this)
    // SourceFactory is built by DownloadRequestFactory, which returns a SourceFactoryImpl. Two of
    // its inputs, DelayedPauseUseCase and PauseBuilder, are themselves factory bindings registered
    // in this module.
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, SourceFactory::class, null, DownloadRequestFactory, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, IntSource::class, null, IntSourceDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, MediaSourceRemover::class, null, MediaSourceRemoverDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, SessionSource::class, null, SessionSourceDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, SessionOperator::class, null, SessionOperatorDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, StopSource::class, null, StopSourceDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, ActionSource::class, null, ActionSourceDefinition, 2), this)
    
    // MediaActionStore is held as a singleton, while the three actions that follow are factories.
    val mediaActionStoreSingle = androidx.activity.result.d_2.n(
        pm0.a_2(rootScope, MediaActionStore::class, null, MediaActionStoreDefinition, 1), this)
    if (createdAtStart) {
        this.b(mediaActionStoreSingle)
    }
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, FocusLossAction::class, null, FocusLossActionDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, MediaControlAction::class, null, MediaControlActionDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, SessionPauseAction::class, null, SessionPauseActionDefinition, 2), this)
    
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, TrackHandler::class, null, TrackHandlerDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PreloadTrackSource::class, null, PreloadTrackSourceDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PreloadStateSource::class, null, PreloadStateSourceDefinition, 2), this)
    // PreloadEnabledSource is the only singleton in the preload group; every other preload class
    // here is a factory binding.
    val preloadEnabledSourceSingle = androidx.activity.result.d_2.n(
        pm0.a_2(rootScope, PreloadEnabledSource::class, null, PreloadEnabledSourceDefinition, 1), this)
    if (createdAtStart) {
        this.b(preloadEnabledSourceSingle)
    }
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, LaneProvider::class, null, LaneProviderDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PreloadQueue::class, null, PreloadQueueDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PreloadScheduler::class, null, PreloadSchedulerDefinition, 2), this)
    DefinitionRegistry.registerFactory(
        pm0.a_2(rootScope, PreloadCleaner::class, null, PreloadCleanerDefinition, 2), this)
}
