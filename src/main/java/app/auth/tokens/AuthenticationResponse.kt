/*
 * Pairs an authentication token with the user's access-control data in one value.
 */
package app.auth.tokens

data class AuthenticationResponse(
    val authenticationToken: AuthenticationToken,
    val userAccessControlData: UserAccessControlData
)
