/*
 * Maps one string to another string, delivered as a Single.
 */
package app.deeplink3

import app.core.function.SingleMapper

interface DeepLinkMapper : SingleMapper<String, String>
