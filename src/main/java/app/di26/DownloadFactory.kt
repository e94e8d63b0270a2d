/*
 * Builds a ShowAllLayoutPageUseCase from a FetchMapper (imported as LayoutPage) carried with the
 * call parameters and a NavigateToContentPageListener from _this.a.
 */
package app.di26

import app.contentnavigation.NavigateToContentPageListener
import app.deeplink.ShowAllLayoutPageUseCase
import layoutpage.FetchMapper as LayoutPage

internal object DownloadFactory : Function2<xm0.d_2, um0.a_2, ShowAllLayoutPageUseCase> {
    override fun invoke(_this: xm0.d_2, params: um0.a_2): ShowAllLayoutPageUseCase {
        // This is the only value read with params. A null or mistyped result fails the cast.
        val currentLayoutPage = android.support.v4.media.a_2.g(
            "\$this\$factory", _this, "it", params, LayoutPage::class.java, null, null
        ) as LayoutPage
        val groupDownloads = _this.a(null, NavigateToContentPageListener::class, null) as NavigateToContentPageListener
        // The listener goes first and the page second, the reverse of the lookup order above.
        return ShowAllLayoutPageUseCase(groupDownloads, currentLayoutPage)
    }
}
