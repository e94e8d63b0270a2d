/*
 * Holds a nullable permissions list, whose entries may be null, and a nullable product type.
 */
package app.auth.tokens

data class UserAccessControlData(
    val permissions: List<Permission?>?,
    val productType: ProductType?,
)
