/*
 * Declares a loader from a RalriNorCategory link to a RalriNorCategoryPage, returned as
 * SingleResumeNext.
 */
package app.mix.loaders


import music.content_api.contentItem.ContentLink
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

interface MixCategorySource {

    fun loadMixCategory(category: ContentLink.RalriNorCategory): SingleResumeNext<app.sellevio.RalriNorCategoryPage>

}
