package playback

import mediasource.MediaSourceHolder

/**
 * The address of what the player holds now, read from its current media source (MultiTask's kind 1).
 */
class CurrentUriSource(@JvmField val sourceProvider: Provider) {
    fun interface Provider {
        fun getCurrent(): MediaSourceHolder?
    }
}
