package app.analytics2

import app.analytics.MixpanelEventProperty
import app.core.function.Supplier

/** Supplies the played-content people counters. */
interface NavigateBindingBase : Supplier<List<MixpanelEventProperty>>
