/*
 * Declares a supplier type whose result is an Optional media route.
 */
package app.cast

import app.core.function.Supplier
import app.navigation2.MediaRoute
import java.util.Optional

interface OptionalRouteSource : Supplier<Optional<MediaRoute>>
