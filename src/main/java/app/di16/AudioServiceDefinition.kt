/*
 * Koin definition building MixpanelTracker; each of its seven constructor arguments is resolved by
 * type through get().
 */
package app.di16

import app.analytics.MixpanelTracker
import org.koin.core.definition.Definition

val AudioServiceDefinition: Definition<MixpanelTracker> = {
    MixpanelTracker(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
