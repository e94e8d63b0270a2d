/*
 * Bundles a Cast status, custom data and media error. successful defaults to true when the status
 * code is zero or negative: 0 gives true, 1 gives false.
 */
package cast.response

import com.google.android.gms.cast.MediaError
import com.google.android.gms.common.api.Status
import org.json.JSONObject

data class RemoteClientResponse(val status: Status, val customData: JSONObject?, val anyError: MediaError?,
                                val successful: Boolean = status.statusCode <= 0)
