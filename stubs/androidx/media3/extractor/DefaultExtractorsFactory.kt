// Stands in for Media3's DefaultExtractorsFactory (not served): the file formats that the player
// would read.
package androidx.media3.extractor

class DefaultExtractorsFactory
