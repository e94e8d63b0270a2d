// Stand-in for the Cast SDK's CastMediaOptions (play-services-cast-framework is not served): the
// framework's media options; without notification options it posts no media notification.
package com.google.android.gms.cast.framework.media

class CastMediaOptions private constructor(val notificationOptions: NotificationOptions?) {
    class Builder {
        private var notificationOptions: NotificationOptions? = null

        fun setNotificationOptions(options: NotificationOptions?) = apply { notificationOptions = options }

        fun build() = CastMediaOptions(notificationOptions)
    }
}
