/*
 * Declares an observable supplier of media route lists for subscribers.
 */
package app.cast

import app.core.function.ObservableSupplier
import app.navigation2.MediaRoute

interface RouteListSource : ObservableSupplier<List<MediaRoute>>
