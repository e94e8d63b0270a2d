/*
 * Supplies MinuteSelectionState values by delegating build to the adapter's states call.
 */
package app.casting

import app.adapter.ModelAdapter

class CastStateProviderImpl(
    private val useCases: ModelAdapter
) : CastStateProvider {
    override fun build() = useCases.states()
}
