// Stand-in for the Cast SDK's LaunchOptions (play-services-cast is not served; a Cast device is
// hardware): how a session launches the receiver application.
package com.google.android.gms.cast

class LaunchOptions {
    /** Whether a receiver application that already runs is launched again rather than joined. */
    var relaunchIfRunning: Boolean = false
}
