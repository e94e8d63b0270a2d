/*
 * Copies the ERROR file from a cache subdirectory into a new temp .txt file in the external cache,
 * then opens a share chooser for it. The file is handed out as a FileProvider content URI with
 * read permission granted.
 */
package app.crashlog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import androidx.core.content.FileProvider
import app.logging.config.LoggingConfig
import reporting.ErrorLogger
import java.io.File
import java.io.FileReader
import java.io.FileWriter

class CrashLogSharerImpl(private val context: Context): CrashLogSharer {
    override fun run() {
        // Create a temp file to compile data form source and add it to intent
        val xlogPath = "${context.cacheDir.path}${LoggingConfig.xlogPath.value}"
        val xlogAbsolute = xlogPath +"/ERROR"
        // Each run makes a new file, because createTempFile puts a unique part between the prefix
        // and the suffix.
        val file = File.createTempFile("NuuAndroidCrashLogs", ".txt", context.externalCacheDir)

        val mFileWriter = FileWriter(file)
        val mFileReader2: FileReader
        var ch: Int
        var i = 0
        // The outer finally closes the writer even if opening ERROR throws; that exception then
        // leaves run.
        try {
            mFileReader2 = FileReader(File(xlogAbsolute))
            try {
                // Copies one character at a time until read returns -1 at end of stream.
                do {
                    i = mFileReader2.read()
                    ch = i
                    if (ch != -1) {
                        mFileWriter.write(ch)
                    }
                } while (i != -1)
            } finally {
                mFileReader2.close()
            }
            mFileWriter.flush()
        } finally {
            mFileWriter.close()
        }

        // Send intent
        val shareIntent = Intent(Intent.ACTION_SEND).addFlags(FLAG_GRANT_READ_URI_PERMISSION or FLAG_ACTIVITY_NEW_TASK)
        shareIntent.type = "*/*"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Nuu Music Crash Logs")
        // The authority must match a declared provider, and getUriForFile throws if the file is
        // outside that provider's configured paths.
        val contentUriFile =
            FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUriFile)

        try {
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the chooser.
            context.startActivity(
                Intent.createChooser(shareIntent, "Send Crash Logs").addFlags(
                    FLAG_GRANT_READ_URI_PERMISSION or FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // When no app can handle the chooser, the error is logged and not thrown.
            ErrorLogger.log(ActivityNotFoundException("No Intent matcher found: $e"))
        }
    }
}
