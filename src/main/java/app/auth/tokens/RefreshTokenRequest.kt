/*
 * Carries a refresh token and an optional profile id as plain values.
 */
package app.auth.tokens

data class RefreshTokenRequest(
    val refreshToken: String,
    val profileId: String?,
)
