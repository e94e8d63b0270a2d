package app.network

import android.content.Context
import app.airplanemode.state.AirplaneModeObservable
import app.airplanemode.state.AirplaneModeObservableImpl
import app.airplanemode.state.AirplaneModeSubject
import app.auth.AuthRepository
import app.auth.AuthService
import app.auth.KeystoreTokenCipher
import app.auth.TokenCipher
import app.auth2.AuthTokenRepository
import app.di6.AccessControlPrefsDefinition
import app.di6.AccessControlRepositoryFactory
import app.di6.OkHttpPingFactory
import app.di6.UserAccessDefinition
import app.menu.MenuItemCollection
import app.menu.MenuSectionCollection
import app.network.rx.HttpClientSource
import app.network.rx.SessionHolder
import app.networkextra.ExtraInterceptor
import app.session2.AccessControlStore
import app.session2.SessionTokenManager
import app.session2.SessionTokenStore
import app.sleeptimer.events.OptionsEventSink
import app.sleeptimer.events.OptionsSinkImpl
import app.sleeptimer.events.OptionsSource
import app.sleeptimer.events.OptionsSourceImpl
import app.sleeptimer.events.StreamEventSink
import app.sleeptimer.events.StreamSinkImpl
import app.sleeptimer.events.StreamSource
import app.sleeptimer.events.StreamSourceImpl
import app.sync3.DataReader
import app.sync3.ItemConsumer
import app.sync3.ItemConsumer2
import app.sync3.ItemReader
import app.sync3.ItemRemover
import app.sync3.ItemRemoverPort
import app.sync3.TokenRefreshSink
import app.sync3.PageRequestSource
import app.sync3.ItemSink
import app.sync3.ItemSourceFactory
import app.sync3.ListSource
import app.sync3.QueryConsumer
import app.sync3.QuerySink
import app.sync3.RequestSource
import app.auth.login.LoginUseCase
import app.auth.login.ShowLoginOAuthUseCase
import com.e247.telmore.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import io.realm.RealmConfiguration
import org.koin.dsl.module
import storage2.AuthTokenStorage
import storage2.EncryptedAuthTokenStore
import storage2.PermissionStorage
import xm0.d_2

val networkModule = module {
    // Injection sites must request these exact qualifier names.
    single(named("OK_HTTP_NOT_AUTHORISED"), definition = HttpClientDefinition)
    single(named("OK_HTTP_PING_NOT_AUTHORISED"), definition = LiteHttpClientDefinition)
    factory(definition = InterceptorFactory)
    factory { ExtraInterceptor() }
    // The GraphQL clients, at the address of the setting graphql_server_url: the usual one over
    // the authorised OkHttp client (with the user's token), the other without.
    single { HttpClient(get(), serverUrl(androidContext())) }
    single(named("GRAPH_QL_NOT_AUTHORISED")) { HttpClient(get(named("OK_HTTP_NOT_AUTHORISED")), serverUrl(androidContext())) }

    // The session: the token stores, the access control store, the token endpoint and the auth
    // service that signs in with it, by the definitions in app/di6 (whose module, app/di6/DataModule.kt,
    // is out of the build).
    single<TokenCipher> { KeystoreTokenCipher() }
    single<AuthTokenStorage> { OkHttpPingFactory(d_2(this), um0.a_2()) }
    single<AuthTokenStorage>(named("ENCRYPTED_TOKEN_STORAGE")) {
        EncryptedAuthTokenStore(get(), androidContext().getSharedPreferences("ENCRYPTED_TOKEN_SHARED_PREFERENCES", Context.MODE_PRIVATE))
    }
    single<SessionTokenStore> { SessionTokenManager(get(), get(named("ENCRYPTED_TOKEN_STORAGE"))) }
    single<PermissionStorage>(definition = AccessControlPrefsDefinition)
    single<AccessControlStore> { AccessControlRepositoryFactory(d_2(this), um0.a_2()) }
    factory<ItemConsumer2> { ItemSink(get()) }
    factory<QueryConsumer> { QuerySink(get()) }
    factory<HttpClientSource> { SessionHolder(get(named("OK_HTTP_PING_NOT_AUTHORISED"))) }
    factory<AuthService> { AuthRepository(get(), get(), get()) }

    // The token refresh: a request with a token that the back end refuses hands the token to the
    // refresher, which posts it to the token stream (sections), where observeToken refreshes it at
    // the sign-in service (whose address is the back end's) and reports the state (items).
    single { MenuSectionCollection() }
    single { MenuItemCollection() }
    factory<OptionsEventSink> { OptionsSinkImpl(get()) }
    factory<OptionsSource> { OptionsSourceImpl(get()) }
    factory<StreamEventSink> { StreamSinkImpl(get()) }
    factory<StreamSource> { StreamSourceImpl(get()) }
    // The sign-in: the show-login signal opens the authorize page that ResultSource's config names.
    factory<LoginUseCase> { ShowLoginOAuthUseCase(get(), get()) }
    factory<RequestSource> { PageRequestSource(get(), get(), get()) }
    factory<ItemRemoverPort> { ItemRemover(get(), get()) }
    single<AuthTokenRepository>(definition = UserAccessDefinition)
    factory<ItemConsumer> { TokenRefreshSink(get()) }
    // The stored credentials, read once (SessionModule's tracking id) and as a stream.
    factory<ItemReader> { DataReader(get()) }
    factory<ListSource> { ItemSourceFactory(get()) }

    // Airplane mode's events: one subject, observed through AirplaneModeObservable.
    single { AirplaneModeSubject() }
    factory<AirplaneModeObservable> { AirplaneModeObservableImpl(get()) }

    // The GraphQL cache's realm, which the previous user's settings worker empties with the others (SetupTask).
    factory<RealmConfiguration>(named("graphql_cache_realm_configuration")) { RealmConfiguration.Builder().name("graphql_cache_realm").build() }
}

private fun serverUrl(context: Context): String =
    System.getProperty("telmore.server.url") ?: context.getString(R.string.graphql_server_url)
