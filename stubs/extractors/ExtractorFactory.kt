// Stands in for Media3's ExtractorsFactory and Extractor (not served; the player is a stand-in, see
// stubs/androidx/media3) under the names that the app's factory (androidx.activity.f) uses: create
// gives the extractors of the file formats that the player would read.
package extractors

interface ExtractorFactory {
    fun create(): Array<StreamExtractor>
}

interface StreamExtractor
