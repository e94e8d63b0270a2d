/*
 * Supplies the TrackListAdapter's observe stream as a SessionSupplier of Unit signals.
 */
package app.profile.usecase

import app.list.TrackListAdapter

class ProfileSessionFactory(
    val source: TrackListAdapter): SessionSupplier {
    override fun build() = source.observe()
}
