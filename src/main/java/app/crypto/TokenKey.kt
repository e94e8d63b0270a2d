package app.crypto

import storage2.PrefKey

/**
 * The token's values in the encrypted store: each is kept under its name, with its IV beside it.
 */
enum class TokenKey : PrefKey {
    KEY_ACCESS_TOKEN,
    KEY_REFRESH_TOKEN,
    KEY_OBTAINED;

    fun storageKey(): String = name

    override fun dataKey(): String = storageKey()

    override fun ivKey(): String = "${name}_IV"
}
