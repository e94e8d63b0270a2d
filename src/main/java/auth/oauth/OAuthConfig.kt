/*
 * Holds the OAuth authorize and token URL strings, with equality over both fields; hashCode
 * combines them as 31 times the authorize hash plus the token hash, matching equals.
 */
package auth.oauth

class OAuthConfig(
    val oauthAuthorize: String,
    val oauthTokenUrl: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OAuthConfig) return false
        if (oauthAuthorize != other.oauthAuthorize) return false
        if (oauthTokenUrl != other.oauthTokenUrl) return false
        return true
    }

    override fun hashCode(): Int = 31 * oauthAuthorize.hashCode() + oauthTokenUrl.hashCode()

    override fun toString(): String = "SystemProperty(oauthAuthorize=$oauthAuthorize, oauthTokenUrl=$oauthTokenUrl)"
}
