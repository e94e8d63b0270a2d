/*
 * Extracts the default profile colors after checkErrors, dropping null entries. A null anywhere on
 * the path gives an empty list.
 */
package profile.data

import app.graphql.checkErrors
import app.graphql2.QueryResponse
import io.reactivex.rxjava3.functions.Function
import app.graphql3.ProfilesColorsQuery

object StringListMapper : Function<QueryResponse<ProfilesColorsQuery.ProfilesColorsData>, List<String>> {
    override fun apply(it: QueryResponse<ProfilesColorsQuery.ProfilesColorsData>): List<String> {
        checkErrors(it)

        return it.data?.me?.user?.profiles?.settings?.defaultColors?.mapNotNull { color -> color }
            ?: emptyList()
    }
}
