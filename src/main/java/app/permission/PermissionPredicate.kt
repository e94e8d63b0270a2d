/*
 * Maps a permission name string to a Boolean answer.
 */
package app.permission

import app.core.function.Mapper

interface PermissionPredicate : Mapper<String, Boolean>
