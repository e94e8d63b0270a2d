// Stand-in for the Cast SDK's MediaError (play-services-cast is not served): why the Cast device
// refused a request.
package com.google.android.gms.cast

import org.json.JSONObject

class MediaError(
    val type: String?,
    val requestId: Long,
    val detailedErrorCode: Int?,
    val reason: String?,
    val customData: JSONObject?
)
