/*
 * Declares the mapper that turns a layout page link request into a layout page content link.
 */
package layoutpage

import app.core.function.SingleMapper

import music.content_api.contentItem.ContentLink

import app.layout.request.LayoutPageLinkRequest as LayoutPageRequest

interface FetchMapper : SingleMapper<LayoutPageRequest, ContentLink.LayoutPage>
