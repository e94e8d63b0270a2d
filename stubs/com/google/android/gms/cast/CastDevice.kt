// Stand-in for the Cast SDK's CastDevice (play-services-cast is not served; a Cast device is
// hardware): the receiver that a session plays on.
package com.google.android.gms.cast

class CastDevice(val friendlyName: String)
