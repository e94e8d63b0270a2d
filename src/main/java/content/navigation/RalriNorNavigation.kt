package content.navigation

import music.page_ui.content_click.bus.ContentItemDetailRequest
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import music.content_api.contentItem.ContentPreview
import radio.RadioPlayParameter
import io.reactivex.rxjava3.core.Completable

/** Hands the mix radio of the given preview to the mix radio mapper. */
class RalriNorNavigation<T, R>(
    private val navigator: StandardCollectionItemClickUseCase,
    private val navigationState: ContentItemDetailRequest,
    private val content: ContentPreview.MixedContent,
) : Function<Optional<ContentPreview>, Completable> {

    override fun apply(content: Optional<ContentPreview>): Completable {
        // this.content, the constructor's MixedContent, goes to reportMissingContent; content is
        // the Optional.
        return if (navigator.reportMissingContent(content, navigationState, this.content)) {
            Completable.complete()
        } else {
            // Cast throws ClassCastException unless the preview is a ContentPreview.RalriNor.
            val link = (content.get() as ContentPreview.RalriNor).contentLink
            val breadCrumb = navigationState.analyticsBreadCrumb
            // Pairs the mix radio link with the breadcrumb from the detail request.
            val params = RadioPlayParameter(link, breadCrumb)
            navigator.ralriNorMapper.map(params)
        }
    }
}
