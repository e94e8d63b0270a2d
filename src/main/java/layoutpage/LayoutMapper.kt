/*
 * Declares the mapper that resolves a layout page link into that page's content.
 */
package layoutpage

import app.core.function.SingleMapper

import music.content_api.contentItem.ContentLink

import app.layout.request.LayoutPagePage as LayoutPageContent

interface LayoutMapper : SingleMapper<ContentLink.LayoutPage, LayoutPageContent>
