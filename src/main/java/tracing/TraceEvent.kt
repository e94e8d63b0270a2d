/*
 * Immutable trace record holding a type, breadcrumb text and string metrics, which default to
 * empty.
 */
package tracing

data class TraceEvent(
    val type: TraceType,
    val breadcrumb: String,
    val metrics: Map<String, String> = emptyMap()
)
