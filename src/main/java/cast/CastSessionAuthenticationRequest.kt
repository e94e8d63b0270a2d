package cast

import lb.d_2

/**
 * castSession may be null. isResuming goes along with it unchanged.
 */
data class CastSessionAuthenticationRequest(val castSession: d_2?, val isResuming: Boolean)
