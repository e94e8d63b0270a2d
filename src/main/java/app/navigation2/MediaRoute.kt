package app.navigation2

import android.view.View

/**
 * A device that the sound can play on (this phone or a cast route), as the device list and the
 * volume dialog show it. connectionState is 1 while the route connects; routeId names the route.
 */
data class MediaRoute(
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val type: CallType,
    @JvmField val selected: Boolean,
    @JvmField val connectionState: Int,
    @JvmField val listener: View.OnClickListener?,
    @JvmField val routeId: String,
)
