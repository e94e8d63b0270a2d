/*
 * Action that clears the TrackListAdapter, passing Unit as the argument.
 */
package app.profile.usecase

import app.list.TrackListAdapter

class ClearAction(
    val repository: TrackListAdapter
): Clearable {
    override fun run() = repository.clear(Unit)
}
