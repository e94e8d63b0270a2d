/*
 * Identifies a calling app by its package name and user id.
 */
package app.mediasession

data class IsKnownCallerRequest(
    val callingPackage: String,
    val callingUid: Int
)
