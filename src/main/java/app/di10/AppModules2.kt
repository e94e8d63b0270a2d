/*
 * Declares a Koin dependency graph: one module that binds types to definition lambdas, plus
 * lambdas that build concrete classes by pulling each constructor argument from the container with
 * get(). Koin runs a definition only when its type is resolved. Each get() inside a definition can
 * therefore trigger further definitions, and a missing binding shows up as a resolution exception
 * at lookup time, not when the module is declared. Types registered with factory run their lambda
 * on every lookup. A single builds its instance once and shares it afterwards.
 */
package app.di10

import app.cache.CacheStore
import app.catalog.CatalogCache
import app.catalog.CatalogSource
import app.config.ConfigFactory
import app.config.ConfigSource
import app.content.ContentLoader
import app.core.CoreAccessor
import app.core.CoreBootstrapper
import app.core.CoreCleaner
import app.core.CoreDispatcher
import app.core.CoreErrorHandler
import app.core.CoreEventBus
import app.core.CoreFetcher
import app.core.CoreGate
import app.core.CoreInitializer
import app.core.CoreJobRunner
import app.core.CoreKeyProvider
import app.core.CoreListener
import app.core.CoreLookup
import app.core.CoreMonitor
import app.core.CoreNotifier
import app.core.CoreObserver
import app.core.CoreRefresher
import app.core.CoreScheduler
import app.core.CoreStateStore
import app.core.CoreSynchronizer
import app.core.DefaultCoreGate
import app.core.DefaultCoreLookup
import app.engine.EngineClient
import app.engine.EngineSession
import app.gateway.GatewayClient
import app.ingest.IngestMerger
import app.ingest.IngestReader
import app.ingest.IngestWriter
import app.json.JsonCodec
import app.keys.KeyRegistry
import app.library.LibraryLoader
import app.library.LibraryRepository
import app.locale.LocaleProvider
import app.network.NetworkHandler
import app.network.NetworkMonitor
import app.notifications.NotificationPublisher
import app.preferences.PreferenceStore
import app.queries.QueryExecutor
import app.resolver.ResolverPolicy
import app.resolver.ResolverRegistry
import app.resolver.ResolverSource
import app.rewards.RewardsClient
import app.session.SessionBridge
import app.session.SessionClock
import app.session.SessionController
import app.session.SessionManager
import app.session.SessionNotifier
import app.startup.StartupTask
import app.storage.StorageReader
import app.storage.StorageWriter
import app.sync.DefaultSyncCoordinator
import app.sync.SyncCoordinator
import app.tracks.TrackQueue
import app.user.UserProfile
import app.user.UserRepository
import app.user.UserSession
import app.validation.InputValidator
import app.vault.VaultStore
import app.viewer.ViewerController
import app.watcher.DefaultWatcherService
import app.watcher.WatcherService
import app.web.WebCache
import app.web.WebClient
import app.web.WebFetcher
import app.workflow.WorkflowRunner
import app.workflow.WorkflowState
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * module { } runs its block when appModule is initialised and registers 32 bindings, each keyed by
 * its type argument. The lambdas passed as definition are stored here and only invoked later, when
 * that type is requested.
 */
val appModule: Module = module {
    factory<StartupTask>(definition = startupTaskDefinition)
    // VaultStore is the only single here, so the first resolution builds it and later lookups
    // reuse that instance. Every other entry is a factory, so two get<CoreGate>() calls, for
    // example, produce two separate DefaultCoreGate objects.
    single<VaultStore>(definition = vaultStoreDefinition)
    factory<WorkflowRunner>(definition = workflowRunnerDefinition)
    factory<WorkflowState>(definition = workflowStateDefinition)
    factory<CatalogSource>(definition = catalogSourceDefinition)
    factory<CoreStateStore>(definition = coreStateStoreDefinition)
    factory<CatalogCache>(definition = catalogCacheDefinition)
    factory<CoreEventBus>(definition = coreEventBusDefinition)
    // The binding is keyed on the CoreLookup interface, while the lambda builds DefaultCoreLookup.
    // Consumers must ask for CoreLookup, because get<DefaultCoreLookup>() finds no definition in
    // this module. WatcherService, SyncCoordinator and CoreGate below follow the same pattern.
    factory<CoreLookup>(definition = coreLookupDefinition)
    factory<CoreRefresher>(definition = coreRefresherDefinition)
    factory<CoreJobRunner>(definition = coreJobRunnerDefinition)
    factory<CoreKeyProvider>(definition = coreKeyProviderDefinition)
    factory<CoreBootstrapper>(definition = coreBootstrapperDefinition)
    factory<CoreErrorHandler>(definition = coreErrorHandlerDefinition)
    factory<WatcherService>(definition = watcherServiceDefinition)
    factory<SyncCoordinator>(definition = syncCoordinatorDefinition)
    factory<CoreGate>(definition = coreGateDefinition)
    factory<CoreListener>(definition = coreListenerDefinition)
    factory<CoreCleaner>(definition = coreCleanerDefinition)
    factory<CoreScheduler>(definition = coreSchedulerDefinition)
    factory<CoreNotifier>(definition = coreNotifierDefinition)
    factory<CoreAccessor>(definition = coreAccessorDefinition)
    factory<CoreDispatcher>(definition = coreDispatcherDefinition)
    factory<CoreMonitor>(definition = coreMonitorDefinition)
    factory<CoreInitializer>(definition = coreInitializerDefinition)
    factory<CoreFetcher>(definition = coreFetcherDefinition)
    factory<CoreObserver>(definition = coreObserverDefinition)
    factory<ResolverSource>(definition = resolverSourceDefinition)
    factory<ResolverPolicy>(definition = resolverPolicyDefinition)
    factory<CacheStore>(definition = cacheStoreDefinition)
    factory<ResolverRegistry>(definition = resolverRegistryDefinition)
    factory<CoreSynchronizer>(definition = coreSynchronizerDefinition)
}

/**
 * The second argument comes from ConfigFactory.create(ConfigSource.Default) rather than from
 * get(), so that config is built outside the container and no module can override it. The two
 * get() calls resolve by the types of the first and third constructor parameters.
 */
val ingestReaderDefinition: Definition<IngestReader> = {
    IngestReader(get(), ConfigFactory.create(ConfigSource.Default), get())
}

/**
 * Each get() takes its requested type from the matching DefaultWatcherService constructor
 * parameter. Adding a parameter therefore needs another get() here, and each of the four must have
 * a binding somewhere in the loaded modules.
 */
val watcherServiceDefinition: Definition<DefaultWatcherService> = {
    DefaultWatcherService(get(), get(), get(), get())
}

/**
 * Both arguments are resolved from the container when a CoreLookup is requested, which for this
 * factory happens on every lookup.
 */
val coreLookupDefinition: Definition<DefaultCoreLookup> = {
    DefaultCoreLookup(get(), get())
}

// Dependencies are resolved in this order, then passed in constructor order.
val sessionControllerDefinition: Definition<SessionController> = {
    val stateStore: CoreStateStore = get()
    val localeProvider: LocaleProvider = get()
    val preferenceStore: PreferenceStore = get()
    val coreListener: CoreListener = get()
    val coreGate: CoreGate = get()
    val coreMonitor: CoreMonitor = get()
    val sessionClock: SessionClock = get()
    val resolverSource: ResolverSource = get()
    val userRepository: UserRepository = get()
    val sessionBridge: SessionBridge = get()
    val rewardsClient: RewardsClient = get()
    val userSession: UserSession = get()
    SessionController(
        stateStore,
        localeProvider,
        preferenceStore,
        resolverSource,
        coreListener,
        coreGate,
        coreMonitor,
        sessionClock,
        userRepository,
        userSession,
        sessionBridge,
        rewardsClient
    )
}

/**
 * Five positional get() calls, each resolved by the type of the ContentLoader parameter in that
 * position.
 */
val contentLoaderDefinition: Definition<ContentLoader> = {
    ContentLoader(get(), get(), get(), get(), get())
}

val engineClientDefinition: Definition<EngineClient> = {
    EngineClient(get(), get())
}

val libraryLoaderDefinition: Definition<LibraryLoader> = {
    LibraryLoader(get(), get())
}

/**
 * The config argument is built the same way as for IngestReader, and ConfigFactory.create is
 * called again each time this lambda runs.
 */
val ingestWriterDefinition: Definition<IngestWriter> = {
    IngestWriter(get(), ConfigFactory.create(ConfigSource.Default), get())
}

/**
 * Because SyncCoordinator is registered as a factory, each lookup builds a new
 * DefaultSyncCoordinator and resolves its three dependencies again, under whatever scope those
 * dependencies have.
 */
val syncCoordinatorDefinition: Definition<DefaultSyncCoordinator> = {
    DefaultSyncCoordinator(get(), get(), get())
}

// Dependencies are resolved in this order, then passed in constructor order.
val sessionManagerDefinition: Definition<SessionManager> = {
    val webClient: WebClient = get()
    val userProfile: UserProfile = get()
    val webFetcher: WebFetcher = get()
    val queryExecutor: QueryExecutor = get()
    val rewardsClient: RewardsClient = get()
    val webCache: WebCache = get()
    val jsonCodec: JsonCodec = get()
    SessionManager(webClient, queryExecutor, userProfile, webFetcher, rewardsClient, webCache, jsonCodec)
}

/**
 * Seven get() calls, matched to NetworkMonitor's constructor parameters by position and type.
 */
val networkMonitorDefinition: Definition<NetworkMonitor> = {
    NetworkMonitor(get(), get(), get(), get(), get(), get(), get())
}

val engineSessionDefinition: Definition<EngineSession> = {
    EngineSession(get(), get())
}

val libraryRepositoryDefinition: Definition<LibraryRepository> = {
    LibraryRepository(get(), get())
}

/**
 * Same direct ConfigFactory call as the other ingest definitions, so IngestMerger's config also
 * bypasses the container.
 */
val ingestMergerDefinition: Definition<IngestMerger> = {
    IngestMerger(get(), ConfigFactory.create(ConfigSource.Default), get())
}

/**
 * Builds the implementation behind the CoreGate factory binding. Its two arguments are resolved
 * from the container on every lookup.
 */
val coreGateDefinition: Definition<DefaultCoreGate> = {
    DefaultCoreGate(get(), get())
}

/**
 * StorageWriter's two dependencies are resolved by parameter type.
 */
val storageWriterDefinition: Definition<StorageWriter> = {
    StorageWriter(get(), get())
}

/**
 * The single dependency is inferred from SessionNotifier's only constructor parameter.
 */
val sessionNotifierDefinition: Definition<SessionNotifier> = {
    SessionNotifier(get())
}

// Dependencies are resolved in this order, then passed in constructor order.
val networkHandlerDefinition: Definition<NetworkHandler> = {
    val storageReader: StorageReader = get()
    val trackQueue: TrackQueue = get()
    val gatewayClient: GatewayClient = get()
    val notificationPublisher: NotificationPublisher = get()
    val inputValidator: InputValidator = get()
    val keyRegistry: KeyRegistry = get()
    NetworkHandler(storageReader, gatewayClient, notificationPublisher, inputValidator, trackQueue, keyRegistry)
}

/**
 * ViewerController's single dependency is inferred from its only constructor parameter, and the
 * lookup fails if that type has no binding.
 */
val viewerControllerDefinition: Definition<ViewerController> = {
    ViewerController(get())
}
