/*
 * Implements ApiConfig, holding an HttpCache and HttpInterceptor, with no members of its own.
 */
package app.session2

import app.network.rx.HttpCache
import app.network.rx.HttpInterceptor

class SessionStorageAdapter(
    private val secureStore: HttpCache,
    private val preferences: HttpInterceptor
) : ApiConfig
