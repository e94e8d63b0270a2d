/*
 * Pairs a cast session, which may be null, with whether it is resuming.
 */
package cast

import com.google.android.gms.cast.framework.CastSession


data class CastSessionAuthenticationRequest(val castSession: CastSession?, val isResuming: Boolean)
