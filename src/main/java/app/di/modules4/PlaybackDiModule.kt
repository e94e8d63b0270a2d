/*
 * Builds a Koin module that turns one shared profile and queue store into the many use-case
 * interfaces the playback and profile screens resolve. A SharedPreferences-backed profile store
 * and an HTTP-backed lane source are combined into a single QueueRepository, and most factories
 * below wrap that same singleton, so every use case reads and writes one state. Three more
 * singletons (StringSubject, BooleanSubject, TrackListAdapter) are shared by the factories that
 * read from or write to them. Koin resolves definitions lazily, so their order here does not
 * matter, but Context, HttpClient and TrackingEventSink must be resolvable from the graph.
 */
package app.di.modules4

import android.content.Context
import app.analytics2.BooleanSource
import app.list.TrackListAdapter
import app.playqueue.state.DefaultPlayQueueStateBuilder
import app.playqueue.state.PlayQueueStateBuilder
import app.profile.usecase.Action
import app.profile.usecase.BooleanMapper
import app.profile.usecase.BooleanSupplier
import app.profile.usecase.Clearable
import app.profile.usecase.ClearAction
import app.profile.usecase.CompletableEditor
import app.profile.usecase.CompletableMapper
import app.profile.usecase.ItemStateMapper
import app.profile.usecase.NameSource
import app.profile.usecase.NameSupplier
import app.profile.usecase.NameWriter
import app.profile.usecase.ProfileConsumer
import app.profile.usecase.ProfileFetchSource
import app.profile.usecase.ProfileFetcher
import app.profile.usecase.ProfileGetter
import app.profile.usecase.ProfileObservableSource
import app.profile.usecase.ProfileSaver
import app.profile.usecase.ProfileSessionFactory
import app.profile.usecase.ProfileSource
import app.profile.usecase.ProfileStateSource
import app.profile.usecase.ProfileStateSupplier
import app.profile.usecase.ProfileSupplier
import app.profile.usecase.RefreshAction
import app.profile.usecase.SessionSupplier
import app.profile.usecase.StreamingFlagProvider
import app.profile.usecase.StringConsumer
import app.profile.usecase.StringListFetcher
import app.profile.usecase.StringListSupplier
import app.profile.usecase.StringPredicate
import app.profile.usecase.StringToSingleMapper
import app.queue.data.LaneDataSource
import app.subjects.BooleanSubject
import app.subjects.StringSubject
import app.tracking.TrackingEventSink
import flags.BooleanSubjectSource
import app.network.HttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import profile.ProfileStore
import profile.SharedPreferencesProfileStore
import profile.data.ProfileRepository
import queue.repository.QueueRepository
import usersettings.ItemPager

val playbackModule: Module = module {
    single<ProfileStore> {
        // Private preferences file; as a single, the whole app shares one store over it.
        val preferences = get<Context>().getSharedPreferences("PROFILE_STORAGE", Context.MODE_PRIVATE)
        SharedPreferencesProfileStore(preferences)
    }
    // A factory, but it is only resolved while building the QueueRepository single, so in practice
    // one instance is created.
    factory<LaneDataSource> {
        ProfileRepository(get<HttpClient>())
    }
    single<QueueRepository> {
        // Fully qualified because this profile.data.ProfileStore is a different type from the
        // imported profile.ProfileStore bound above.
        profile.data.ProfileStore(
            repository = get<LaneDataSource>(),
            preferences = get<ProfileStore>()
        )
    }
    // The previous user's settings cleaner (NukePreviousUserSettingsWorker): the stored current profile goes.
    factory<ItemPager> { get<QueueRepository>() as ItemPager }
    factory<ProfileStateSupplier> {
        ProfileStateSource(get<QueueRepository>())
    }
    factory<StringPredicate> {
        StringToSingleMapper(get<QueueRepository>())
    }
    factory<StringListSupplier> {
        StringListFetcher(get<QueueRepository>())
    }
    factory<ProfileSource> {
        ProfileGetter(get<QueueRepository>())
    }
    factory<BooleanMapper> {
        ItemStateMapper(
            get<QueueRepository>(),
            get<TrackingEventSink>()
        )
    }
    // Each resolution also builds a fresh ProfileFetchSource chain, but all of them end at the
    // same QueueRepository.
    factory<CompletableMapper> {
        CompletableEditor(
            get<QueueRepository>(),
            get<ProfileFetchSource>(),
            get<TrackingEventSink>()
        )
    }
    factory<PlayQueueStateBuilder> {
        DefaultPlayQueueStateBuilder(get<QueueRepository>())
    }
    factory<ProfileConsumer> {
        ProfileSaver(get<QueueRepository>())
    }
    factory<ProfileSupplier> {
        ProfileObservableSource(get<QueueRepository>())
    }
    // Reads the shared BooleanSubject singleton declared below, so every supplier observes the
    // same flag.
    factory<BooleanSupplier> {
        BooleanSubjectSource(get<BooleanSubject>())
    }
    // Singletons so that NameWriter and NameSource share one subject: a name written through
    // StringConsumer is what NameSupplier emits.
    single<StringSubject> { StringSubject() }
    single<BooleanSubject> { BooleanSubject() }
    factory<NameSupplier> {
        NameSource(get<StringSubject>())
    }
    factory<StringConsumer> {
        NameWriter(get<StringSubject>())
    }
    // ClearAction and ProfileSessionFactory both receive the single TrackListAdapter, so clearing
    // affects what sessions see.
    factory<Clearable> {
        ClearAction(get<TrackListAdapter>())
    }
    factory<ProfileFetchSource> {
        // The consumer and state supplier are new wrappers, but both delegate to the one
        // QueueRepository.
        val profileConsumer = get<ProfileConsumer>()
        ProfileFetcher(
            get<ProfileStateSupplier>(),
            profileConsumer,
            get<TrackingEventSink>()
        )
    }
    // The streaming flag is derived from the profile read through ProfileGetter.
    factory<BooleanSource> {
        StreamingFlagProvider(get<ProfileSource>())
    }
    single<TrackListAdapter> { TrackListAdapter() }
    factory<SessionSupplier> {
        ProfileSessionFactory(get<TrackListAdapter>())
    }
    factory<Action> {
        RefreshAction(get<QueueRepository>())
    }
}
