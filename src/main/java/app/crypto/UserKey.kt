package app.crypto

import storage2.PrefKey

/**
 * The user's credentials in the encrypted store: each is kept under its name, with its IV beside it.
 */
enum class UserKey : PrefKey {
    KEY_USER_LOGIN,
    KEY_USER_TRACKING_ID;

    override fun dataKey(): String = name

    override fun ivKey(): String = "${name}_IV"
}
