package app.navigation2

import android.content.Context
import android.view.View
import q6.i_2

/**
 * Maps the media router's routes to the devices that the device list and the volume dialog show: the
 * phone's own route and the Cast routes, each with the device's kind, whether it plays now and a
 * click that selects it.
 */
class MediaRouteProvider {

    fun getRoutes2(context: Context, router: i_2): List<MediaRoute> =
        router.routes.mapNotNull { createRoute(context, it, router) }

    fun createRoute(context: Context, route: i_2.h_2?, router: i_2): MediaRoute? {
        route ?: return null
        val type = when (route.deviceType) {
            0 -> CallType.LOCAL
            1 -> CallType.SCREEN
            3 -> CallType.SPEAKER_GROUP
            else -> CallType.SPEAKER
        }
        return MediaRoute(
            route.name,
            route.description,
            type,
            route.isSelected,
            route.connectionState,
            View.OnClickListener { route.select() },
            route.id,
        )
    }
}
