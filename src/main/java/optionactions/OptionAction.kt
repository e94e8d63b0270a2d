package optionactions

import music.content_api.contentItem.ContentPreview

/** An action that a context option runs for the user: PreviewAction opens its content's preview. */
sealed class OptionAction {
    data class PreviewAction(val contentPreview: ContentPreview) : OptionAction()
}
