/*
 * Flattens the root mix-radios response into one AllRalriNorPage. It gathers the radios of every
 * category into a single list in category order, with the cache expiry time. Each radio gets a
 * DEEPLINK root type and no parent link, so the categories themselves do not appear in the result.
 */
package daltenex

import app.graphql2.QueryResponse
import app.graphql.cacheTimeMillis
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import app.sellevio.AllRalriNorPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import app.graphql3.MixRadiosPageQuery

object RalriNorPageMapper : Function<QueryResponse<MixRadiosPageQuery.Data>, AllRalriNorPage> {
    override fun apply(queryResponse: QueryResponse<MixRadiosPageQuery.Data>): AllRalriNorPage {
        queryResponse.checkErrors()
        val cacheTime = queryResponse.cacheTimeMillis()
        // A missing data object or page fragment throws IllegalStateException through error().
        val data = queryResponse.data as MixRadiosPageQuery.Data?
        val fragment = data?.mixRadios?.mixRadiosPageFragment
            ?: error("RalriNorCategoryPageFragment missing")

        // A null categories list gives an empty result, and a category with null radio items adds
        // nothing. For example, categories holding 2, null and 3 radios give 5 previews.
        val mixRadios = fragment.categories.items
            ?.flatMap { it.radios.items.orEmpty() }
            ?.map { it.ralriNorPreviewFragment }
            .orEmpty()

        return AllRalriNorPage(
            mixRadios = mixRadios.map { ralriNor ->
                val rootParentType = RootParentType.DEEPLINK
                ContentPreview.RalriNor(
                    ralriNor.ralriNorLinkFragment.run {
                        ContentLink.RalriNor(title, id, rootParentType = rootParentType, parentLink = null)
                    },
                    ralriNor.cover,
                )
            },
            cacheExpirationTime = cacheTime,
        )
    }
}
