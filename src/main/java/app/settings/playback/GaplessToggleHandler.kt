/*
 * Flips gapless playback from its toggle, reading the stored mode rather than the passed Boolean,
 * and keeps gapless and crossfade exclusive by clearing crossfade whenever gapless should end up
 * on. After each write it calls the view model's loadGaplessAndCrossfade so both displayed toggles
 * match stored state.
 */
package app.settings.playback

import music.settings_api.data.SettingsConstant
import settings.request.SetSettingsRequest

class GaplessToggleHandler(val viewModel: PlaybackSettingsViewModel) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        val mode = viewModel.gaplessPlayModeReader.get(SettingsConstant.GaplessPlay)
        // Gapless is shown as off while crossfade overlaps; switching crossfade off makes it take effect again.
        if (mode == SettingsConstant.GaplessPlay.Mode.ON && viewModel.crossfadeMode.overlapEnabled) {
            viewModel.crossfadeModeWriter.accept(
                SetSettingsRequest(SettingsConstant.CrossfadeSeconds, SettingsConstant.CrossfadeSecondsOverlap.noCrossFade),
            )
            viewModel.loadGaplessAndCrossfade()
            return
        }

        // Turning gapless on also resets crossfade to no overlap, because an overlapping crossfade
        // would keep gapless displayed as off.
        if (mode == SettingsConstant.GaplessPlay.Mode.OFF) {
            viewModel.gaplessPlayModeWriter.accept(
                SetSettingsRequest(SettingsConstant.GaplessPlay, SettingsConstant.GaplessPlay.Mode.ON),
            )
            viewModel.crossfadeModeWriter.accept(
                SetSettingsRequest(SettingsConstant.CrossfadeSeconds, SettingsConstant.CrossfadeSecondsOverlap.noCrossFade),
            )
        } else {
            viewModel.gaplessPlayModeWriter.accept(
                SetSettingsRequest(SettingsConstant.GaplessPlay, SettingsConstant.GaplessPlay.Mode.OFF),
            )
        }
        viewModel.loadGaplessAndCrossfade()
    }
}
