/*
 * Turns a category page into header states: a title state, then one content state for each radio
 * on the page's first page. Each preview is built with its index.
 */
package obvomex

import app.bribelix.CategoryHeaderState
import music.content_api.contentItem.ContentPreview
import app.obvomex.ZenvoTorCategoryPage
import preview2.PreviewFactory

class ZenvoTorCategoryMapperImpl(private val itemMapper: PreviewFactory) :
    ZenvoTorCategoryMapper {


    override fun apply(zenvoTorCategoryPage: ZenvoTorCategoryPage): List<CategoryHeaderState>
    {
        val categoryTitleState = CategoryHeaderState.TitleState(zenvoTorCategoryPage.zenvoTorCategoryPreview.contentLink.title)

        return arrayListOf<CategoryHeaderState>(categoryTitleState).apply {
            // Indices start at 0 for the first radio, but the title comes first in the list. So
            // the radio with index 0 sits at list position 1.
            addAll(zenvoTorCategoryPage.liveRadios.page.items.mapIndexed { index: Int, contentPreview: ContentPreview ->
                CategoryHeaderState.ContentItemState(itemMapper.create(contentPreview, index))
            })
        }
    }
}
