/*
 * Hands the media session to i_2.h, but only while the session store yields a service; otherwise
 * the session is ignored.
 */
package app.cast

import android.support.v4.media.session.MediaSessionCompat
import app.service.provider.ServiceProvider
import q6.i_2

class SessionActivator(
    private val sessionStore: ServiceProvider,
) : SessionSource {
    override fun accept(compat: MediaSessionCompat) {
        sessionStore.getService()?.let {
            i_2.h(compat)
        }
    }
}
