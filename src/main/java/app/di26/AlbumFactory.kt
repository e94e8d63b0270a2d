/*
 * Builds the SearchShowAllNavigator that ModuleDefinition registers under SearchShowAllContract,
 * from a ShowAllNavigator requested by class and cast.
 */
package app.di26

import app.deeplink.SearchShowAllNavigator
import app.talletia.ShowAllNavigator

internal object AlbumFactory : Function2<xm0.d_2, um0.a_2, SearchShowAllNavigator> {
    override fun invoke(_this: xm0.d_2, it: um0.a_2): SearchShowAllNavigator {
        return SearchShowAllNavigator(
            _this.a(null, ShowAllNavigator::class, null) as ShowAllNavigator
        )
    }
}
