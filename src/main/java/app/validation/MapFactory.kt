/*
 * Supplies a new, empty, insertion-ordered caller map on each call.
 */
package app.validation

object MapFactory : () -> Map<String, PackageValidator.Caller>{
    override operator fun invoke(): Map<String, PackageValidator.Caller> = LinkedHashMap()
}
