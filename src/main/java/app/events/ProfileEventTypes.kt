package app.events

/** Where the user started to create a profile. */
enum class EntryPoint { SETTINGS, ADMINISTER }

/** Whether the user or the app switched the profile. */
enum class ProfileSwitchTrigger { MANUAL, AUTOMATIC }

/** The profile operation that failed. */
enum class ProfileError { SWITCH_FAILED, FETCH_FAILED, CREATION_FAILED, EDIT_FAILED, DELETE_FAILED }
