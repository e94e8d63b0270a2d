/*
 * On each invoke, forwards the stored link, breadcrumb and shouldPlay flag to bj.f0_2.q and
 * returns its result.
 */
package zenvalix.ui

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

class ContentRadioFactory(
    private val link: ContentLink,
    private val breadCrumb: AnalyticsNavigationBreadCrumb,
    private val shouldPlay: Boolean,
) : () -> Any {

    override fun invoke(): Any {
        return bj.f0_2.q(link, breadCrumb, shouldPlay)
    }
}
