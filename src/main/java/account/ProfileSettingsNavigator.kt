package account

/** Opens the profile's settings from the user's own page (MeViewModel takes it). */
interface ProfileSettingsNavigator
