/*
 * Names a SingleMapper from String to Boolean, which StringToSingleMapper implements.
 */
package app.profile.usecase

import app.core.function.SingleMapper

interface StringPredicate: SingleMapper<String, Boolean>
