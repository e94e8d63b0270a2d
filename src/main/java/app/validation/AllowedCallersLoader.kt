/*
 * Builds a map from package name to allowed caller by walking an XML resource with a pull parser.
 * Each recognized start tag goes to the validator's parse methods, and entries for the same
 * package are merged. On a parse or I/O error the map built so far is returned.
 */
package app.validation

import android.util.Log
import com.e247.telmore.R
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

class AllowedCallersLoader(private val validator: PackageValidator) :
    () -> Map<String, PackageValidator.Caller> {
    private val xmlResId = R.xml.allowed_media_browser_callers
    override operator fun invoke(): Map<String, PackageValidator.Caller> {
        val parser = validator.context.resources.getXml(xmlResId)
        // LinkedHashMap keeps packages in the order they first appear in the XML.
        val result = LinkedHashMap<String, PackageValidator.Caller>()
        try {
            var eventType = parser.next()
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    // Any other tag name yields null and is skipped.
                    val caller = when (parser.name) {
                        "signing_certificate" -> validator.parseSigningCertificate(parser)
                        "signature" -> validator.parseSignature(parser)
                        else -> null
                    }
                    if (caller != null) {
                        val packageName: String = caller.packageName
                        // A repeated package adds its signatures to the first Caller instead of
                        // replacing it, so two tags for one package give one entry holding both.
                        if (result[packageName] != null) {
                            result.getValue(packageName).signatures += caller.signatures
                        } else {
                            result[packageName] = caller
                        }
                    }
                }
                eventType = parser.next()
            }
        } catch (xppe: XmlPullParserException) {
            Log.e("PackageValidator", "Could not read allowed callers from XML.", xppe)
        } catch (ioe: IOException) {
            Log.e("PackageValidator", "Could not read allowed callers from XML.", ioe)
        } finally {
            // Runs on success and after either caught error.
            parser.close()
        }
        return result
    }

}
