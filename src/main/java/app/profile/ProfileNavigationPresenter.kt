/*
 * An immutable pair of a nullable color string and non-null title initials, compared by value.
 */
package app.profile

data class ProfileNavigationPresenter(
  val profileColor: String?,
  val profileTitleInitials: String,
)
