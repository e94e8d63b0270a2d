package profiles.manage

/** What tapping a profile on the manage-profiles page does: open that profile's edit page. */
typealias EditProfileAction = () -> Unit
