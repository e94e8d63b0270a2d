// Stand-in for Google Play services' Status (play-services-base is not served): the outcome of a call
// to a Cast device. Code 0 is success.
package com.google.android.gms.common.api

class Status(val statusCode: Int, val statusMessage: String? = null) {
    val isSuccess: Boolean get() = statusCode <= 0

    fun hasResolution(): Boolean = false

    companion object {
        @JvmField val RESULT_SUCCESS = Status(0)
    }
}
