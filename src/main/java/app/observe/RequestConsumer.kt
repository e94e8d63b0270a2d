/*
 * Consumer type for navigation route states.
 */
package app.observe

import app.core.function.Consumer
import app.navigation2.RouteState as NavigationRequest

fun interface RequestConsumer : Consumer<NavigationRequest> {
}
