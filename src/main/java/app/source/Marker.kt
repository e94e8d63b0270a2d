package app.source

/**
 * Marker interface without members.
 */
interface Marker
