/*
 * Contract for rendering a seconds count as verbose or clock-style text.
 */
package app.format

interface TimeFormatter {
  fun formatVerbose(seconds: Int): String
  fun formatClock(seconds: Int): String
}
