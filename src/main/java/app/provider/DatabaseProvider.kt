/*
 * Declares a single accessor that supplies the Database instance to callers.
 */
package app.provider

import db.Database

interface DatabaseProvider{
    fun getDatabase() : Database
}
