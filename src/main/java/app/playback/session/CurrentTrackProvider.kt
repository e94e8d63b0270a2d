/*
 * Wraps the result of trackSource.c() in an Optional, so a null result becomes Optional.empty().
 */
package app.playback.session

import java.util.Optional
import mb.h_2

class CurrentTrackProvider(val trackSource: h_2) : () -> Optional<Any> {
    override fun invoke(): Optional<Any> {
        return Optional.ofNullable(trackSource.c())
    }
}
