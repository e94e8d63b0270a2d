/*
 * Keeps UserAccessControlData in SharedPreferences as plain strings: the permission names joined
 * by commas, and the product type name. read parses both back by matching fixed names and always
 * builds an object, even when nothing is stored, in which case both fields are null.
 */
package storage2

import android.content.SharedPreferences
import app.auth.tokens.Permission
import app.auth.tokens.ProductType
import app.auth.tokens.UserAccessControlData

class PermissionsStore(private val preferences: SharedPreferences) : PermissionStorage {

    override fun save(data: UserAccessControlData) {
        preferences.edit().run {
            // A null element becomes the text null in the joined string, and a null list or
            // product type is passed to putString as a null value.
            val permStr = data.permissions?.map { it?.name }
            putString("KEY_PERMISSIONS", permStr?.joinToString(separator = ","))
            putString("KEY_PRODUCT_TYPE", data.productType?.name)
            apply()
        }
    }

    override fun read(): UserAccessControlData? {
        return preferences.run {
            val permStr = getString("KEY_PERMISSIONS", null)
            val productTypeName = getString("KEY_PRODUCT_TYPE", null)
            // distinct drops repeated names, and any name other than CD or PROFILES maps to a null
            // entry. Example: the stored text CD,CD,X gives [CD, null].
            val permissions = permStr?.split(",")?.distinct()?.map {
                when(it) {
                    "CD" -> Permission.CD
                    "PROFILES" -> Permission.PROFILES
                    else -> null
                }
            }
            // A missing or unknown product name yields a null type rather than an error.
            val type = when(productTypeName) {
                "STANDARD" -> ProductType.STANDARD
                "PLUS" -> ProductType.PLUS
                else -> null
            }
            UserAccessControlData(
                permissions = permissions,
                productType = type
            )
        }
    }

    override fun remove() {
        preferences.edit().run {
            remove("KEY_PERMISSIONS")
            remove("KEY_PRODUCT_TYPE")
            apply()
        }
    }
}
