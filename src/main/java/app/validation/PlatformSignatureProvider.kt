/*
 * Reads the signing certificate of the platform package "android" and returns its hash as computed
 * by the validator.
 */
package app.validation

import android.content.pm.PackageManager

class PlatformSignatureProvider(private val validator: PackageValidator) : () -> String {
    override operator fun invoke(): String {
        val packageInfo =
            validator.packageManager.getPackageInfo(
                "android",
                PackageManager.GET_SIGNATURES or PackageManager.GET_PERMISSIONS
            )
        packageInfo?.let {
            val signatures = it.signatures
            // A signature count other than exactly one, or a null hash, falls through to the
            // exception below.
            if (signatures != null && signatures.size == 1) {
                validator.toHashString(signatures[0].toByteArray())?.let { hash -> return hash }
            }
        }
        throw IllegalStateException("Platform signature not found")
    }
}
