/*
 * Declares fetch and create, each returning an RxJava SingleMap with wildcard types; create takes
 * five strings and a Heartbeat.
 */
package app.remote2

import device.Heartbeat
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface RemoteClient {
    fun fetch(): SingleMap<*, *>

    fun create(deviceId: String, devicePlatform: String, displayName: String, os: String, deviceToken: String, heartbeat: Heartbeat): SingleMap<*, *>
}
