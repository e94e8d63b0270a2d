/*
 * Builds an Optional route from the session store's service, and yields an empty result when the
 * store has no service. Otherwise the value of i_2.f() and the service go to the route mapper
 * together with the context. A null from the mapper throws IllegalStateException instead of
 * becoming an empty result, so callers get either a mapped route or no route.
 */
package app.cast

import android.content.Context
import app.navigation2.MediaRouteProvider
import app.navigation2.MediaRoute
import app.service.provider.ServiceProvider
import q6.i_2
import java.util.Optional

class CastRouteProvider(
    private val context: Context,
    private val sessionStore: ServiceProvider,
    private val routeMapper: MediaRouteProvider,
) : OptionalRouteSource {
    override fun get(): Optional<MediaRoute> {
        return sessionStore.getService()?.let {
            val selected = i_2.f()
            Optional.of(
                routeMapper.createRoute(
                    context,
                    selected,
                    it,
                ) ?: throw IllegalStateException("Connected to unknown Route, should never happen, how was it ever mapped in the first place?")
            )
        } ?: run {
            Optional.empty()
        }
    }
}
