/*
 * Turns two stored crossfade settings into a stream of dialog row lists for CrossfadeRepository
 * callers: each emission of the overlap key's change stream triggers a fresh read of both settings
 * and a rebuild of the whole list.
 */
package crossfadecontrol

import app.crossfade.settings.CrossfadeItem
import app.crossfade.settings.CrossfadeOptionLabeler
import app.crossfade.settings.CrossfadeOptionsRequest
import app.settings.usecase.KeySettingStreamSource
import app.settings.usecase.SettingValueSource
import io.reactivex.rxjava3.core.Observable
import music.settings_api.data.SettingsConstant

/**
 * The crossfade dialog's rows: off and the stored custom seconds, the set one selected, then the row that edits the
 * custom seconds; built again whenever the crossfade setting changes.
 */
internal class CrossfadeOptionsSource(
    private val crossfade: SettingValueSource<SettingsConstant.CrossfadeSecondsOverlap>,
    private val custom: SettingValueSource<SettingsConstant.CrossfadeCustomOverlapSeconds>,
    private val changes: KeySettingStreamSource<SettingsConstant.CrossfadeSecondsOverlap>,
    private val labeler: CrossfadeOptionLabeler,
) : CrossfadeRepository {
    /**
     * startWithItem makes the first list arrive on subscription, before any change; the changed
     * value is dropped to Unit because each build reads the settings afresh.
     */
    override fun observeOptions(request: CrossfadeOptionsRequest): Observable<List<CrossfadeItem>> =
        changes.stream(SettingsConstant.Key.CROSSFADE_OVERLAP_SECONDS).map { Unit }.startWithItem(Unit).map {
            val selected = crossfade.read(SettingsConstant.CrossfadeSeconds).seconds
            // The custom seconds are wrapped as an overlap so they are labelled and listed like
            // the off row.
            val customSeconds = SettingsConstant.CrossfadeSecondsOverlap(custom.read(SettingsConstant.CrossfadeCustomOverlap).seconds)
            // The flag marks the custom row: off comes first (false), custom second (true); with
            // the divider and the edit row the list always has four items.
            listOf(SettingsConstant.CrossfadeSecondsOverlap.noCrossFade to false, customSeconds to true).map { (overlap, isCustom) ->
                CrossfadeItem.CrossfadeOption(overlap, request.onClickOption, labeler.getLabel(overlap), null, selected, isCustom)
            } + CrossfadeItem.CrossfadeDividerOption + CrossfadeItem.EditCrossfade(request.startEditAction)
        }
}
