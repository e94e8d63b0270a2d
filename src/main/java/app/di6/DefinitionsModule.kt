package app.di6

import app.session2.ProfileStore
import app.session2.ProfileSource
import app.network.rx.HttpRetryPolicy
import app.sync3.ItemSingleFactory
import app.sync3.ItemSingleSource
import app.subjects.first.BooleanStore
import app.subjects.first.FirstSubjectHolder
import app.subjects.first.SecondSubjectHolder
import app.sync3.BooleanConsumer
import app.sync3.BooleanSource
import app.sync3.BroadcastSource
import app.sync3.EmptyFlagGetter
import app.sync3.EventSupplier
import app.sync3.FlagGetter
import app.sync3.ItemSource
import app.sync3.ItemStream
import app.sync3.ObservableFactory
import app.sync3.Refresher
import app.sync3.Trigger
import app.sync3.UnitSource
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pm0.fromKoin
import storage2.UserStorage

/**
 * The definitions of this folder, which nothing else registers; DataModule.kt (app.di6.module) stays
 * out of the build until the stores and use cases that it binds are in. The token, access control and
 * token refresh ones (OkHttpPingFactory, AccessControlPrefsDefinition,
 * AccessControlRepositoryFactory, UserAccessDefinition) stand in app.network.networkModule.
 */
val definitionsModule: Module = module {
    // One subject each, so every trigger, sink and source built on it shares the same instance.
    single { DeviceFactory.fromKoin(this, it) }
    single { AuthRepositoryFactory.fromKoin(this, it) }
    single { LocaleFactory.fromKoin(this, it) }
    single<ObservableFactory> { UserStoreFactory.fromKoin(this, it) }

    // The user credentials: the plain store and the encrypted one, which only the qualifier tells
    // apart; the profile store reads both.
    single<UserStorage> { PlainUserStoreFactory.fromKoin(this, it) }
    single<UserStorage>(named("ENCRYPTED_USER_CREDENTIALS")) { CredentialsPrefsDefinition.fromKoin(this, it) }
    single<ProfileStore> { EncryptedCredentialsDefinition.fromKoin(this, it) }

    factory<ItemStream> { LoginFactory.fromKoin(this, it) }
    factory<BooleanSource> { ConfigFactory.fromKoin(this, it) }
    factory<EventSupplier> { ContactFactory.fromKoin(this, it) }
    factory<BroadcastSource> { DiffObservableFactoryDefinition.fromKoin(this, it) }
    factory<Trigger> { ImageFactory.fromKoin(this, it) }
    factory<FlagGetter> { ItemGetterFactory.fromKoin(this, it) }
    factory<EmptyFlagGetter> { ItemNameGetterFactory.fromKoin(this, it) }
    factory<ItemSource> { LatestItemGetterFactory.fromKoin(this, it) }
    factory<Refresher> { NotificationFactory.fromKoin(this, it) }
    factory<UnitSource> { SyncFactory.fromKoin(this, it) }
    // out of the build: factory<Task> { EmptyTaskDefinition.fromKoin(this, it) }
    factory<BooleanConsumer> { MessageFactory.fromKoin(this, it) }
    // out of the build: factory<ListAccessor> { ListHolderFactory.fromKoin(this, it) }
    // out of the build: factory<RepoAccessor> { RepoHolderFactory.fromKoin(this, it) }
    // out of the build: factory<PairSource> { RepoBinderFactory.fromKoin(this, it) }
    // out of the build: factory<ValueSource> { ScreenComponentFactory.fromKoin(this, it) }
    // out of the build: factory<ApiConfig> { SessionStorageAdapterFactory.fromKoin(this, it) }
    factory<ProfileSource> { ProfileSourceImplDefinition.fromKoin(this, it) }
    factory { HttpRetryPolicy(get()) }
    // The signed-in user's ids once, as the settings list reads them (its user name).
    factory<ItemSingleSource> { ItemSingleFactory(get()) }
    // out of the build: single { GraphQlServiceFactory.fromKoin(this, it) }
    // out of the build: single { OkHttpPingServiceFactory.fromKoin(this, it) }
    // out of the build: single { RxHttpRepositoryDefinition.fromKoin(this, it) }
}
