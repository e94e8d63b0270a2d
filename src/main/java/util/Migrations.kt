package util

/** Whether a realm at [oldVersion] still needs the schema step of [stepVersion] on its way to [newVersion]. */
fun shouldMigrate(oldVersion: Long, newVersion: Long, stepVersion: Long): Boolean =
    oldVersion < stepVersion && stepVersion <= newVersion
