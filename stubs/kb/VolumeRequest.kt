// Stand-in for the Cast SDK's volume request (play-services-cast is not served): the level to set on
// a session's channel.
package kb

import com.google.android.gms.cast.framework.CastSession

class VolumeRequest(val channel: CastSession.Channel, val volume: Double)
