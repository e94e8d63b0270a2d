// Stand-in for Google Play services' PendingResult (not served): the result of a call to a Cast device.
// The stand-in device answers at once, so the result is already there.
package com.google.android.gms.common.api

open class PendingResult<R>(private val result: R) {
    fun await(): R = result
}
