/*
 * Resolves the destination again on every get(): CHROMECAST wins over CAR, and LOCAL is returned
 * when neither supplier reports true.
 */
package app.daldezo

import playback.PlayDestination

class OutputRouteResolver(
    private val hasChromecast: ChromecastConnectedFlow,
    private val hasCar: CarModeFlow
) : OutputRouteFlow {

    override fun get(): PlayDestination {
        return if (hasChromecast.get()) {
            PlayDestination.CHROMECAST
        } else {
            if (hasCar.get()) PlayDestination.CAR else PlayDestination.LOCAL
        }
    }
}
