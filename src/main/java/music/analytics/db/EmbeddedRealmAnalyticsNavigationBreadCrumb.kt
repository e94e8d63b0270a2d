/*
 * Persists an analytics navigation breadcrumb as a Realm object, storing the model's enum fields
 * as their name strings. toRealm copies a model into a new unmanaged object, and fromRealm builds
 * a model back, parsing those strings with valueOf. A stored null enum string comes back as null,
 * except rootParentName, which always yields a value. originalDeepLink has no field here, so after
 * a round trip it is null.
 */
package music.analytics.db

import io.realm.RealmObject
import app.display.DisplayType
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.RootParentType
import app.analytics.ExternalSource

open class EmbeddedRealmAnalyticsNavigationBreadCrumb : RealmObject() {

    open var viewName: String? = null
    open var viewType: String? = null
    open var viewId: String? = null
    open var rootSectionName: String? = null
    open var rootSectionRank: Int? = null
    /**
     * This default only applies to objects created directly; toRealm overwrites it, so a null
     * level from the model, as from empty(), is stored as null.
     */
    open var rootSectionAncestryLevel: Int? = 0
    open var rootParentName: String? = null
    open var rootSectionType: String? = null
    open var previousViewName: String? = null
    open var deeplink: String? = null

    companion object {

        /**
         * Equals the schema name that the migrations in RealmAnalyticsModule look up by string.
         */
        const val CLASS_NAME = "EmbeddedRealmAnalyticsNavigationBreadCrumb"

        fun fromRealm(breadCrumb: EmbeddedRealmAnalyticsNavigationBreadCrumb) =
            AnalyticsNavigationBreadCrumb(
                viewName = breadCrumb.viewName,
                viewType = breadCrumb.viewType?.let { ExternalSource.valueOf(it) },
                viewId = breadCrumb.viewId,
                rootSectionName = breadCrumb.rootSectionName,
                rootSectionAncestryLevel = breadCrumb.rootSectionAncestryLevel,
                // Unknown stored names fall back to UNKNOWN
                rootParentName = try {
                    // A null stored value goes through the same lookup as "UNKNOWN", so both null
                    // and an unmatched name give RootParentType.UNKNOWN.
                    RootParentType.valueOf(breadCrumb.rootParentName ?: "UNKNOWN")
                } catch (e: IllegalArgumentException) {
                    RootParentType.UNKNOWN
                },
                rootSectionRank = breadCrumb.rootSectionRank,
                rootSectionType = breadCrumb.rootSectionType?.let { DisplayType.valueOf(it) },
                previousViewName = breadCrumb.previousViewName,
                deeplink = breadCrumb.deeplink
            )

        fun toRealm(breadCrumb: AnalyticsNavigationBreadCrumb) = EmbeddedRealmAnalyticsNavigationBreadCrumb().apply {
            viewName = breadCrumb.viewName
            viewType = breadCrumb.viewType?.toString()
            viewId = breadCrumb.viewId
            rootSectionName = breadCrumb.rootSectionName
            rootSectionAncestryLevel = breadCrumb.rootSectionAncestryLevel
            rootParentName = breadCrumb.rootParentName.name
            rootSectionRank = breadCrumb.rootSectionRank
            rootSectionType = breadCrumb.rootSectionType?.toString()
            previousViewName = breadCrumb.previousViewName
            deeplink = breadCrumb.deeplink
        }
    }
}
