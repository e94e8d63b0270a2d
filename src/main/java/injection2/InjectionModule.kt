/*
 * Koin module that registers singletons for the HTTP client and its two interceptors. Koin
 * resolves each dependency only when it is requested, so the client can come before the
 * interceptors it needs in the declaration order.
 */
package injection2

import app.auth3.AuthHeaderInterceptor
import app.auth3.UnauthorisedInterceptor
import app.network.DnsResolver
import app.network.NetworkClientFactory
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Provides the HTTP client together with its interceptors.
 */
val ETAModule: Module = module {
    single {
        val authHeaderInterceptor = get<AuthHeaderInterceptor>()
        val unauthorisedInterceptor = get<UnauthorisedInterceptor>()
        // Builds a new DnsResolver for the client. Because the definition is a single, only one
        // client and one resolver are created.
        NetworkClientFactory.createHttpClient(DnsResolver()).let { builder ->
            builder.addInterceptor(authHeaderInterceptor)
            builder.addInterceptor(unauthorisedInterceptor)
            builder.build()
        }
    }

    single {
        AuthHeaderInterceptor(
            get(),
            get()
        )
    }

    single {
        UnauthorisedInterceptor(
            get(),
            get()
        )
    }
}
