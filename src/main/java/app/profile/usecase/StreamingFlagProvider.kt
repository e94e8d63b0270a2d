/*
 * Reports the current profile's mainProfile flag, or false when there is no profile.
 */
package app.profile.usecase

import app.analytics2.BooleanSource

class StreamingFlagProvider(
    val profileSource: ProfileSource) : BooleanSource {
    override fun get() = profileSource.get()?.mainProfile ?: false
}
