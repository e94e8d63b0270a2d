/*
 * Holds the Context and the StringResolver that the adapter needs to bind its rows.
 */
package app.search.navigation

import android.content.Context
import strings.StringResolver

class ContentSearchNavigationDependencies(
    val context: Context,
    val stringResolver: StringResolver
)
