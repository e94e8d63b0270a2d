/*
 * Holds access and refresh token strings, an obtained string and an optional profile id.
 */
package app.auth.tokens

data class AuthenticationToken(
    val accessToken: String,
    val refreshToken: String,
    val obtained: String,
    val profileId: String?,
)
