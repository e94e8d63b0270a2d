package labels

import app.content.labels.ContentLinkLabels
import music.content_api.contentItem.ContentLink
import strings.StringResolver

/** The analytics label of this link's content type, or null where it has none. */
fun ContentLink.labelFor(strings: StringResolver): String? = ContentLinkLabels.labelFor(this, strings)
