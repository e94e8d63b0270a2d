/*
 * Returns the no-backup files directory exposed by Android's Context.
 */
package app.workmanager.db

import android.content.Context
import java.io.File

internal object NoBackupDirProvider {

    fun getNoBackupDir(context: Context): File {
        return context.noBackupFilesDir
    }
}
