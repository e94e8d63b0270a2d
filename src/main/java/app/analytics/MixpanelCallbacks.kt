/*
 * Declares the setup, flush and identify calls that MixpanelTracker implements.
 */
package app.analytics

interface MixpanelCallbacks {

    fun initialize()
    fun flush()
    fun identify(id: String)

}
