/*
 * Wraps each media action in a present Optional, the counterpart of the empty Optional emitted
 * while play is allowed.
 */
package app.flow3

import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import app.media.MediaAction

internal object MediaActionOptionalMapper : Function<MediaAction, Optional<MediaAction>> {
    override fun apply(mediaAction: MediaAction): Optional<MediaAction> {
        return Optional.of(mediaAction)
    }
}
