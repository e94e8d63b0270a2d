// Stand-in for the Cast SDK's NotificationOptions (play-services-cast-framework is not served): the
// framework's media notification, which the app turns off.
package com.google.android.gms.cast.framework.media

class NotificationOptions
