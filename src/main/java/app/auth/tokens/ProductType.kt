package app.auth.tokens

/**
 * The product that the account has.
 */
enum class ProductType {
    STANDARD,
    PLUS,
}
