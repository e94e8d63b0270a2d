package downloadstorage

import java.io.File

/** Deletes everything that the folder holds; the folder itself stays. */
internal fun File.clear() {
    listFiles()?.forEach { it.deleteRecursively() }
}
