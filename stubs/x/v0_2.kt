// Stands in for compose foundation's PaddingValues under the name that a shrinker gave it (x.v0_2), the
// padding that a scaffold hands its content.
package x

typealias v0_2 = androidx.compose.foundation.layout.PaddingValues
