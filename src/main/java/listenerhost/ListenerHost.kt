package listenerhost

import android.os.Handler

/** Holds listeners that are told of events on [handler]'s thread. */
class ListenerHost(@JvmField val handler: Handler)
