/*
 * Input for voice search playback, with hashCode and toString overridden.
 */
package app.playback

import android.os.Bundle

data class VoiceSearchPlaybackRequest(
    val query: String?,
    val itemsLimit: Int,
    val extras: Bundle?
) {

    /**
     * Combines query, extras and itemsLimit, using 0 for a null query or extras; equals stays the
     * data-class one over the same three fields.
     */
    override fun hashCode(): Int {
        val queryHash = (query?.hashCode() ?: 0) * 31
        return (queryHash + (extras?.hashCode() ?: 0)) * 31 + itemsLimit.hashCode()
    }

    override fun toString(): String =
        "StartPlaybackFromVoiceSearchRequest(query=$query, extras=$extras, itemsLimit=$itemsLimit)"
}
