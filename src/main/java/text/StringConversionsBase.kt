/*
 * Open class adding nothing to StringExtensionsBase, kept for subclassing.
 */
package text

open class StringConversionsBase : StringExtensionsBase()
