/*
 * Wraps each id set in a present Optional, so it differs from the empty starting placeholder.
 */
package app.mymusic.offline

import io.reactivex.rxjava3.functions.Function
import java.util.Optional

object CompletedTracksSupplier : Function<Set<String>, Optional<Set<String>>> {
    override fun apply(t: Set<String>): Optional<Set<String>> {
        return Optional.of(t)
    }

}
