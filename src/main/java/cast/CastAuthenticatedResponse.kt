/*
 * Holds the result of a cast authentication: the session id and two flags.
 */
package cast

data class CastAuthenticatedResponse(val castSessionId: String = "", val isAuthenticated: Boolean = false, val isResuming: Boolean = false)
