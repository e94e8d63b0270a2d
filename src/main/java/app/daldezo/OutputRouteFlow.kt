/*
 * PlayDestination supplier; OutputRouteResolver computes one from the Chromecast and car
 * suppliers.
 */
package app.daldezo

import app.core.function.Supplier
import playback.PlayDestination

interface OutputRouteFlow : Supplier<PlayDestination>
