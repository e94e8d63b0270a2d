/*
 * Stores a ContentLink.Chart in Realm the same way as the other embedded links, with the chart
 * type added as text. Reading builds a new Chart from the stored fields and rebuilds the parent
 * link from its JSON container.
 */
package music.content_api.db.contentlink

import music.content_api.contentItem.chart.domain.model.ChartType
import music.content_api.contentItem.ContentLink
import music.content_api.db.EmbeddedRealmRootParentType

open class EmbeddedRealmChartContentLink: io.realm.RealmObject()
{
    open lateinit var title: String
    open lateinit var id: String
    open lateinit var rootParentType: EmbeddedRealmRootParentType
    open var parentLink: EmbeddedRealmContentLinkContainer? = null
    /**
     * Holds the ChartType constant's name, so the round trip depends on toString returning that
     * name, which is what an enum does by default.
     */
    open lateinit var chartType: String



    companion object {

        fun fromRealm(realmChartContentLink: EmbeddedRealmChartContentLink): ContentLink.Chart {
            return ContentLink.Chart(
                realmChartContentLink.title,
                realmChartContentLink.id,
                EmbeddedRealmRootParentType.fromRealm(realmChartContentLink.rootParentType),
                EmbeddedRealmContentLinkContainer.Companion.fromRealm(realmChartContentLink.parentLink),
                ChartType.valueOf(realmChartContentLink.chartType)
                )
        }
        fun toRealm(chartContentLink: ContentLink.Chart): EmbeddedRealmChartContentLink {
            val realmChartContentLink = EmbeddedRealmChartContentLink()
            realmChartContentLink.title = chartContentLink.title
            realmChartContentLink.id = chartContentLink.id
            realmChartContentLink.rootParentType = EmbeddedRealmRootParentType.toRealm(chartContentLink.rootParentType)
            realmChartContentLink.parentLink = EmbeddedRealmContentLinkContainer.Companion.toRealm(chartContentLink.parentLink)
            realmChartContentLink.chartType = chartContentLink.chartType.toString()
            return realmChartContentLink
        }

    }
}
