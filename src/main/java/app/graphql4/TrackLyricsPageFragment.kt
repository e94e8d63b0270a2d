/*
 * Holds a type name, a track id, a SynchronizationType value, a nested TrackCredits whose three
 * fields may each be null, and a TrackLyricsItemsFragment. Both classes compare every field with
 * equals. Both also build hashCode by folding the same fields with 31 in declaration order.
 */
package app.graphql4

import music.input.models.SynchronizationType

class TrackLyricsPageFragment(
    val typeName: String,
    val trackId: String,
    val synchronizationType: SynchronizationType,
    val credits: TrackCredits,
    val trackLyricsItemsFragment: TrackLyricsItemsFragment,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackLyricsPageFragment) return false
        if (typeName != other.typeName) return false
        if (trackId != other.trackId) return false
        if (synchronizationType != other.synchronizationType) return false
        if (credits != other.credits) return false
        if (trackLyricsItemsFragment != other.trackLyricsItemsFragment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typeName.hashCode()
        result = result * 31 + trackId.hashCode()
        result = result * 31 + synchronizationType.hashCode()
        result = result * 31 + credits.hashCode()
        // The five fields fold as (((t * 31 + i) * 31 + s) * 31 + c) * 31 + l, where each letter
        // is one field's hash in declaration order; Int overflow wraps.
        result = result * 31 + trackLyricsItemsFragment.hashCode()
        return result
    }

    override fun toString() =
        "TrackLyricsPageFragment(__typename=$typeName, id=$trackId, synchronizationType=$synchronizationType, credits=$credits, trackLyricsItemsFragment=$trackLyricsItemsFragment)"

    class TrackCredits(
        val provider: String?,
        val writer: String?,
        val publisher: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrackCredits) return false
            if (provider != other.provider) return false
            if (writer != other.writer) return false
            if (publisher != other.publisher) return false
            return true
        }

        override fun hashCode(): Int {
            // Null fields contribute 0, so with all three null the hash is 0, and with only
            // publisher set it equals publisher's hash.
            var result = provider?.hashCode() ?: 0
            result = result * 31 + (writer?.hashCode() ?: 0)
            result = result * 31 + (publisher?.hashCode() ?: 0)
            return result
        }

        override fun toString() = "Credits(provider=$provider, writer=$writer, publisher=$publisher)"
    }
}
