/*
 * Sets the view model's savedStatus to whether the received Optional holds a value.
 */
package app.playlist.page

import java.util.Optional

internal class ContentPresenceHandler(
    private val viewModel: PlaylistPageViewModel,
) : (Optional<*>) -> Unit {
    override fun invoke(optional: Optional<*>) {
        viewModel.savedStatus.value = optional.isPresent
    }
}
