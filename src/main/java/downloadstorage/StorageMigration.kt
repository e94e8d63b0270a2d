/*
 * Storage migration contract supplying a Single Boolean result from build().
 */
package downloadstorage

import app.core.function.SingleSupplier

interface StorageMigration : SingleSupplier<Boolean>
