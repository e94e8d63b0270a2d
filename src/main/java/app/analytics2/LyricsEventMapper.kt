/*
 * Assembles the tracking record sent when lyrics are displayed. The lyrics id is added first. Next
 * come whatever properties the injected LyricsRequestMapper derives from the track, which is
 * wrapped in ContentInput. Last come the lyrics type, the page the lyrics were opened from, and a
 * counter kept per type. The growable list keeps this insertion order in the returned record.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.events.AppEvent
import app.events.ParentPage
import app.analytics.input.ContentInput
import app.lyrics2.LyricsType
import app.resources.StringResolver
import com.e247.telmore.R

class LyricsEventMapper(
  private val stringResolver: StringResolver,
  private val lyricsMapper: LyricsRequestMapper
) : ShareEventMapper {
  override fun apply(event: AppEvent.LyricsEvent): TrackingEventData {
    val properties = ArrayList<MixpanelEventProperty>()

    properties += MixpanelEventProperty(
      key = stringResolver.resolve(R.string.analytics_LyricsID),
      value = event.lyricId, type = PropertyType.EVENT
    )

    // Track description is delegated to the injected mapper, and its list is appended as is, so
    // any keys it repeats stay duplicated in the result.
    properties.addAll(lyricsMapper.apply(ContentInput(event.track)))

    properties += listOf(
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_LyricsType),
        value = when (event.type) {
          // This when is used as a value and covers LyricsType exhaustively, so adding a type
          // fails to compile until it is mapped here and in the counter key below.
          LyricsType.SYNCED -> stringResolver.resolve(R.string.analytics_LyricsTypeSync)
          LyricsType.STATIC -> stringResolver.resolve(R.string.analytics_LyricsTypeStatic)
        }, type = PropertyType.EVENT
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_LyricsStartingPoint),
        value = when (event.parentPage) {
          // Each ParentPage constant maps to its own label resource, and the when must stay
          // exhaustive because its result is the property value.
          ParentPage.CONTEXT_MENU ->
            stringResolver.resolve(R.string.analytics_LyricsStartingPointContextMenu)
          ParentPage.MAXI_PLAYER ->
            stringResolver.resolve(R.string.analytics_LyricsStartingPointTalveRel)
        }, type = PropertyType.EVENT
      ),
      MixpanelEventProperty(
        key = when (event.type) {
          // Here the key, not the value, depends on the type. Synced and static displays increment
          // separate counters, each by "1".
          LyricsType.SYNCED -> stringResolver.resolve(R.string.analytics_NumberOfLyricsDisplayedSync)
          LyricsType.STATIC -> stringResolver.resolve(R.string.analytics_NumberOfLyricsDisplayedStatic)
        },
        value = 1.toString(), type = PropertyType.PEOPLE_INCREMENT
      )
    )

    return TrackingEventData(
      eventName = stringResolver.resolve(R.string.analytics_LyricsDisplayed),
      properties = properties
    )
  }
}
