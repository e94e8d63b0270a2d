/*
 * Creates a new SelectedTabStore with no dependencies; two other factories in this package request
 * it.
 */
package app.di26

import app.settings.tab.SelectedTabStore

internal object StatsSingletonFactory : Function2<xm0.d_2, um0.a_2, SelectedTabStore> {
    override fun invoke(_this: xm0.d_2, it: um0.a_2): SelectedTabStore = SelectedTabStore()
}
