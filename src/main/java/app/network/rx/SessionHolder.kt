/*
 * Both grants go through post, whose second argument is stored in the returned token: the device
 * code for a sign-in, the profile id for a refresh. The status is checked in order: 400, then 500
 * and above, then any other failure. Only a success is read into tokens.
 */
package app.network.rx

import app.auth.tokens.AuthenticationResponse
import app.auth.tokens.AuthenticationToken
import app.auth.tokens.Permission
import app.auth.tokens.ProductType
import app.auth.tokens.TokenRefreshException
import app.auth.tokens.UserAccessControlData
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.time.Instant
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Calls the token endpoint with [client]: a form POST (grant_type and the client's credentials);
 * the answer's JSON gives the tokens, the permissions and the product type.
 */
class SessionHolder(val client: OkHttpClient) : HttpClientSource {

    override fun fetchToken(oauthTokenUrl: String, code: String, clientId: String, clientSecret: String, deviceCode: String?) =
        post(oauthTokenUrl, deviceCode, "grant_type" to "authorization_code", "code" to code,
            "client_id" to clientId, "client_secret" to clientSecret, "device_code" to deviceCode)

    override fun refreshToken(refreshToken: String, oauthTokenUrl: String, clientId: String, clientSecret: String, profileId: String?) =
        post(oauthTokenUrl, profileId, "grant_type" to "refresh_token", "refresh_token" to refreshToken,
            "client_id" to clientId, "client_secret" to clientSecret, "profile_id" to profileId)

    private fun post(url: String, profileId: String?, vararg fields: Pair<String, String?>): Single<AuthenticationResponse> =
        Single.fromCallable {
            // Fields with a null value are left out, so a refresh without a profile id sends no
            // profile_id.
            val body = FormBody.Builder().apply { fields.forEach { (k, v) -> v?.let { add(k, it) } } }.build()
            client.newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
                val json = JSONObject(response.body?.string().orEmpty().ifEmpty { "{}" })
                // An empty body is read as {}, so the message then ends with an empty error, e.g.
                // "Token request failed (503): ".
                val failure = "Token request failed (${response.code}): ${json.optString("error")}"
                // The refresher (TokenRefresher) signs out on a refused request and keeps the session on a server error.
                if (response.code == 400) throw TokenRefreshException(TokenRefreshException.Reason.INVALID_REQUEST, failure)
                if (response.code >= 500) throw TokenRefreshException(TokenRefreshException.Reason.INTERNAL_SERVER_ERROR, failure)
                // Other failures such as 401 or 403 come out as a plain IOException.
                if (!response.isSuccessful) throw IOException(failure)
                // A missing permissions array gives null, and a name that matches no Permission
                // becomes a null entry. An unknown product_type gives a null ProductType.
                val permissions = json.optJSONArray("permissions")
                // The issue time is the device's time when the answer arrives; a missing
                // access_token or refresh_token makes getString throw.
                AuthenticationResponse(
                    AuthenticationToken(json.getString("access_token"), json.getString("refresh_token"), Instant.now().toString(), profileId),
                    UserAccessControlData(
                        permissions?.let { (0 until it.length()).map { i -> Permission.entries.find { p -> p.name == it.getString(i) } } },
                        ProductType.entries.find { it.name == json.optString("product_type") },
                    ),
                )
            }
        }
}
