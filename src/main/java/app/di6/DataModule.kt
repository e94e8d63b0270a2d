/*
 * Registers the Koin dependency graph for auth tokens, session, profile and device stores, menu
 * state, event streams, HTTP helpers and use cases. Stores, subjects and menu collections are
 * declared with single, so the container builds each one on first request and hands that same
 * instance to every consumer. Use cases, event sinks and sources, and HTTP helpers are factories,
 * so each injection gets a new object. Constructor arguments come from get(), which resolves by
 * the expected parameter type unless a named qualifier picks a specific binding. Definition
 * lambdas run only when first resolved, so a binding may refer to one declared further down.
 */
package app.di6

import android.content.Context
import app.auth.AuthRepository
import app.auth.AuthService
import app.auth.KeystoreTokenCipher
import app.auth.TokenCipher
import app.config.AppConfigSource
import app.sleeptimer.events.OptionsEventSink
import app.sleeptimer.events.OptionsSinkImpl
import app.sleeptimer.events.OptionsSource
import app.sleeptimer.events.OptionsSourceImpl
import app.sleeptimer.events.StreamEventSink
import app.sleeptimer.events.StreamSinkImpl
import app.sleeptimer.events.StreamSource
import app.sleeptimer.events.StreamSourceImpl
import app.menu.MenuItemCollection
import app.menu.MenuSectionCollection
import menu.MenuSelection
import app.network.rx.HttpCache
import app.network.rx.HttpClientSource
import app.network.rx.HttpInterceptor
import app.network.rx.HttpRetryPolicy
import app.network.rx.SessionHolder
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.session2.AccessControlStore
import session.AccessControlStoreImpl
import session.DeviceStore
import session.DeviceStoreImpl
import app.session2.ProfileStore
import session.ProfileStoreImpl
import app.session2.SessionTokenStore
import session.SessionTokenStoreImpl
import session.SettingsStore
import session.SettingsStoreImpl
import storage2.AuthTokenStorage
import storage.CredentialsStoreImpl
import storage2.EncryptedAuthTokenStore
import storage2.PermissionStorage
import storage.PermissionStoreImpl
import storage2.UserStorage
import storage.UserStorageImpl
import subject.OptionsSubject
import subject.StreamSubject
import app.auth2.AuthTokenRepository
import token.AuthTokenRepositoryImpl
import usecase.AuthenticateUseCase
import usecase.AuthenticateUseCaseImpl
import usecase.CheckConnectionUseCase
import usecase.ClearMenuSelectionUseCase
import usecase.ClearProfileUseCase
import usecase.ClearProfileUseCaseImpl
import usecase.ClearSessionTokenUseCase
import usecase.ClearSessionTokenUseCaseImpl
import usecase.ClearSettingsUseCase
import usecase.GetAuthTokenUseCase
import usecase.GetAuthTokenUseCaseImpl
import usecase.GetCredentialsUseCase
import usecase.GetDeviceIdUseCase
import usecase.GetMenuItemsUseCase
import usecase.GetMenuSectionsUseCase
import usecase.GetMenuSelectionUseCase
import usecase.GetPermissionsUseCase
import usecase.GetProfileUseCase
import usecase.GetProfileUseCaseImpl
import usecase.GetSessionTokenUseCase
import usecase.GetSessionTokenUseCaseImpl
import usecase.GetSettingsUseCase
import usecase.GetSettingsUseCaseImpl
import usecase.GetUserUseCase
import usecase.LogoutUseCase
import usecase.ObserveMenuSelectionUseCase
import usecase.ObserveSessionTokenUseCase
import usecase.ObserveSessionTokenUseCaseImpl
import usecase.RefreshSessionUseCase
import usecase.SaveAccessControlUseCase
import usecase.SaveAccessControlUseCaseImpl
import usecase.SaveCredentialsUseCase
import usecase.SaveDeviceIdUseCase
import usecase.SavePermissionsUseCase
import usecase.SaveProfileUseCase
import usecase.SaveProfileUseCaseImpl
import usecase.SaveSessionTokenUseCase
import usecase.SaveSessionTokenUseCaseImpl
import usecase.SaveUserUseCase
import usecase.SelectMenuItemUseCase

val module: Module = module {

    // ---- Crypto and storage ----
    single<TokenCipher> { KeystoreTokenCipher() }

    // Unqualified AuthTokenStorage requests are delegated to the ENCRYPTED_TOKEN_STORAGE binding
    // below, so both lookups return the same single instance rather than two stores over one
    // preferences file.
    single<AuthTokenStorage> { get(named("ENCRYPTED_TOKEN_STORAGE")) }

    // Encrypted token storage backed by the preferences file named by the app config
    single<AuthTokenStorage>(named("ENCRYPTED_TOKEN_STORAGE")) {
        // A Context binding must be present in the running container; without one, this lookup
        // throws when the encrypted storage is first resolved.
        val context: Context = get<Context>()
        val config = get<AppConfigSource>()
        // MODE_PRIVATE limits the file to this app's user ID. The file name comes from the config,
        // so a different name there gives the store a different file, which starts empty.
        val prefs = context.getSharedPreferences(config.preferencesName(), Context.MODE_PRIVATE)
        // The first argument is resolved by its parameter type. Because this definition is a
        // single, the preferences handle is fetched once per container.
        EncryptedAuthTokenStore(get(), prefs)
    }

    single<SessionTokenStore> {
        // The explicit qualifier yields the same instance as the unqualified AuthTokenStorage
        // binding, since that binding only forwards to this one.
        SessionTokenStoreImpl(get(named("ENCRYPTED_TOKEN_STORAGE")), get())
    }

    single<AccessControlStore> {
        AccessControlStoreImpl(get())
    }

    single<UserStorage> {
        // The unqualified UserStorage wraps the one registered under ENCRYPTED_USER_CREDENTIALS.
        // Without the qualifier, get() would ask for an unqualified UserStorage and resolve back
        // into this same definition.
        UserStorageImpl(get(named("ENCRYPTED_USER_CREDENTIALS")))
    }

    single<PermissionStorage> {
        PermissionStoreImpl(get())
    }

    // The inner credentials store is the named binding that the unqualified UserStorage wraps. Its
    // own argument is looked up by type.
    single<UserStorage>(named("ENCRYPTED_USER_CREDENTIALS")) {
        CredentialsStoreImpl(get())
    }

    single<ProfileStore> { ProfileStoreImpl(get()) }

    // ---- Auth
    single<AuthTokenRepository> { AuthTokenRepositoryImpl(get(), get()) }

    // Both subjects are singletons, so every object that resolves them from this container
    // receives the same instance for the container's lifetime.
    single<StreamSubject> { StreamSubject() }
    single<OptionsSubject> { OptionsSubject() }

    // ---- Events
    factory<OptionsEventSink> { OptionsSinkImpl(get()) }
    // Sinks and sources are factories, so each injection creates a new wrapper, while any single
    // it resolves is still shared.
    factory<OptionsSource> { OptionsSourceImpl(get()) }
    factory<StreamEventSink> { StreamSinkImpl(get()) }
    factory<StreamSource> { StreamSourceImpl(get()) }

    // ---- Network
    factory<HttpClientSource> {
        // This needs a definition under the OK_HTTP_PING_NOT_AUTHORISED qualifier in the running
        // container. Otherwise Koin throws when a HttpClientSource is requested, not when the
        // module loads.
        SessionHolder(get(named("OK_HTTP_PING_NOT_AUTHORISED")))
    }

    factory<AuthService> {
        // Factory scope means each consumer gets its own AuthRepository. All three arguments are
        // resolved by parameter type.
        AuthRepository(get(), get(), get())
    }

    // ---- Use cases
    factory<AuthenticateUseCase> { AuthenticateUseCaseImpl(get(), get(), get()) }
    factory<GetAuthTokenUseCase> { GetAuthTokenUseCaseImpl(get()) }
    factory<GetSessionTokenUseCase> { GetSessionTokenUseCaseImpl(get()) }
    factory<LogoutUseCase> { LogoutUseCase(get()) }
    factory<RefreshSessionUseCase> { RefreshSessionUseCase(get()) }
    factory<GetUserUseCase> { GetUserUseCase(get()) }
    factory<SaveUserUseCase> { SaveUserUseCase(get()) }

    // ---- Menu
    single<MenuItemCollection> { MenuItemCollection() }
    single<MenuSectionCollection> { MenuSectionCollection() }
    // The menu collections and selection are singletons, so any state held in them lasts as long
    // as the container, and every menu use case that resolves them sees one instance.
    single<MenuSelection> { MenuSelection() }

    // Each menu use case is a factory whose single argument is resolved by type on every
    // injection.
    factory<GetMenuItemsUseCase> { GetMenuItemsUseCase(get()) }
    factory<GetMenuSectionsUseCase> { GetMenuSectionsUseCase(get()) }
    factory<SelectMenuItemUseCase> { SelectMenuItemUseCase(get()) }
    factory<GetMenuSelectionUseCase> { GetMenuSelectionUseCase(get()) }
    factory<ObserveMenuSelectionUseCase> { ObserveMenuSelectionUseCase(get()) }
    factory<ClearMenuSelectionUseCase> { ClearMenuSelectionUseCase(get()) }
    factory<CheckConnectionUseCase> { CheckConnectionUseCase(get()) }
    factory<HttpCache> { HttpCache(get()) }

    // ---- Session
    single<SettingsStore> { SettingsStoreImpl(get()) }

    // Settings, profile and session-token use cases are rebuilt per injection. Any store they
    // resolve by type is one of the singletons above, so they all operate on shared storage.
    factory<GetSettingsUseCase> { GetSettingsUseCaseImpl(get()) }
    factory<ClearProfileUseCase> { ClearProfileUseCaseImpl(get()) }
    factory<ClearSessionTokenUseCase> { ClearSessionTokenUseCaseImpl(get()) }
    factory<ObserveSessionTokenUseCase> { ObserveSessionTokenUseCaseImpl(get()) }
    factory<GetProfileUseCase> { GetProfileUseCaseImpl(get()) }
    factory<SaveSessionTokenUseCase> { SaveSessionTokenUseCaseImpl(get()) }
    factory<SaveAccessControlUseCase> { SaveAccessControlUseCaseImpl(get()) }
    factory<SaveProfileUseCase> { SaveProfileUseCaseImpl(get()) }
    factory<ClearSettingsUseCase> { ClearSettingsUseCase(get()) }

    // ---- Device
    single<DeviceStore> { DeviceStoreImpl(get()) }

    // The interceptor and retry policy are factories, so each HTTP client that injects them
    // receives a separate instance built from a by-type lookup.
    factory<HttpInterceptor> { HttpInterceptor(get()) }
    factory<HttpRetryPolicy> { HttpRetryPolicy(get()) }
    factory<GetPermissionsUseCase> { GetPermissionsUseCase(get()) }
    factory<SavePermissionsUseCase> { SavePermissionsUseCase(get()) }
    factory<GetCredentialsUseCase> { GetCredentialsUseCase(get()) }
    factory<SaveCredentialsUseCase> { SaveCredentialsUseCase(get()) }
    factory<GetDeviceIdUseCase> { GetDeviceIdUseCase(get()) }
    factory<SaveDeviceIdUseCase> { SaveDeviceIdUseCase(get()) }
}
