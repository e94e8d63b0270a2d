package app.auth.tokens

/**
 * What the account may use, as the token endpoint grants it.
 */
enum class Permission {
    CD,
    PROFILES,
}
