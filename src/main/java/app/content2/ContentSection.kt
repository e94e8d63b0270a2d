/*
 * Read-only contract for a section: its status, its item list and whether it is enabled.
 */
package app.content2

interface ContentSection {
    val section: StatusUpdate
    val items: List<ContentItem>
    val isEnabled: Boolean
}
