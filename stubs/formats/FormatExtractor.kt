// Stands in for one of Media3's format extractors (not served; see stubs/extractors): the player
// stand-in decodes no sound, so it reads nothing.
package formats

import extractors.StreamExtractor

class FormatExtractor : StreamExtractor
