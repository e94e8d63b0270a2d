// XLog's default backup strategy (com.elvishew.xlog, served) under the name that a shrinker gave it.
package vd

import com.elvishew.xlog.internal.DefaultsFactory
import com.elvishew.xlog.printer.file.backup.BackupStrategy2

class d_2 : BackupStrategy2 by DefaultsFactory.createBackupStrategy()
