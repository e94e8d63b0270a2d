/*
 * Tapping the crossfade toggle opens crossfade settings; the passed Boolean is ignored.
 */
package app.settings.playback

class CrossfadeToggleHandler(val viewModel: PlaybackSettingsViewModel) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        viewModel.crossfadeAction.openCrossfadeSettings()
    }
}
