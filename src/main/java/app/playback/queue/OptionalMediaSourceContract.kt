/*
 * Declares a supplier whose value may be absent, so callers must handle an empty Optional.
 */
package app.playback.queue

import app.core.function.Supplier
import java.util.Optional

interface OptionalMediaSourceContract : Supplier<Optional<mb.h_2>>
