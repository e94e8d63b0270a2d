/*
 * Builds the search-content tracking event from a search app event. The apply method formats the
 * current time once and builds event properties for group rank and result type, plus people
 * properties for a search count and first and last timestamps. It adds the query and its length
 * unless the result came from history, then appends the content properties of the searched
 * content.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.analytics.input.ContentInput
import app.search.analytics.SearchResultType
import app.events.AppEvent
import app.resources.StringResolver
import app.format.DoubleFormatter
import com.e247.telmore.R

class SearchEventMapper(
    private val resources: StringResolver,
    private val contentMapper: LyricsRequestMapper,
) : ProfileEventMapper {
    override fun apply(param: AppEvent.Search): TrackingEventData {
        // This list holds the final properties and is filled only inside the last let.
        val properties = mutableListOf<MixpanelEventProperty>()
        return DoubleFormatter.formatTimestamp(System.currentTimeMillis())
            .let { timestamp ->
                with(resources) {
                    // The group rank is sent as its decimal string, so a rank of 3 becomes "3".
                    mutableListOf(
                        MixpanelEventProperty(resolve(R.string.analytics_SearchGroupRank),
                            param.groupRank.toString(),
                            PropertyType.EVENT),
                        MixpanelEventProperty(resolve(R.string.analytics_ResultType),
                            param.searchResultType.let {
                                // Each of the three result types maps to its own resolved label;
                                // the when must stay exhaustive to compile as a value.
                                when (it) {
                                    SearchResultType.BEST_RESULT -> {
                                        resolve(R.string.analytics_BestResult)
                                    }
                                    SearchResultType.HISTORY -> {
                                        resolve(R.string.analytics_History)
                                    }
                                    SearchResultType.GROUP -> {
                                        resolve(R.string.analytics_Group)
                                    }
                                }
                            },
                            PropertyType.EVENT),
                        MixpanelEventProperty(resolve(R.string.analytics_NumberOfSearches),
                            "1",
                            PropertyType.PEOPLE_INCREMENT),
                        MixpanelEventProperty(resolve(R.string.analytics_FirstSharedContent),
                            timestamp,
                            PropertyType.PEOPLE_SET_ONCE),
                        MixpanelEventProperty(resolve(R.string.analytics_LastSharedContent),
                            timestamp,
                            PropertyType.PEOPLE_SET)
                    )
                }.apply {
                    // History results skip the query name and length. For any other type, a query
                    // "rock" adds the name "rock" and the length "4".
                    if (param.searchResultType != SearchResultType.HISTORY) {
                        this.addAll(listOf(
                            MixpanelEventProperty(resources.resolve(R.string.analytics_SearchName),
                                param.searchQuery,
                                PropertyType.EVENT),
                            MixpanelEventProperty(resources.resolve(R.string.analytics_SearchLength),
                                param.searchQuery.length.toString(),
                                PropertyType.EVENT)
                        ))
                    }
                }.let {
                    // The built list is copied into properties before the content properties are
                    // appended, so the content properties always come last.
                    properties.addAll(it)
                    param.searchContent.let(::ContentInput).let(contentMapper::apply)
                        .let(properties::addAll)
                    TrackingEventData(
                        resources.resolve(R.string.analytics_SearchContent), properties
                    )
                }
            }
    }

}
