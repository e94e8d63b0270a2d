package app.profile

/**
 * The profile button of a page header: the profile's colour (none without a profile) and the
 * initial of its name.
 */
data class ProfileHeaderState(
    val color: String?,
    val initials: String,
)
