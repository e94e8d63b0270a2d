/*
 * Holds the id and title strings of a notification link.
 */
package app.graphql4

data class NotificationLinkFragment(
	val id: String,
	val title: String
)
