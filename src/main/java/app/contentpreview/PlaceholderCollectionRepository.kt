/*
 * Declares a bodiless class that implements TrackEventListener and adds no members of its own.
 */
package app.contentpreview

class PlaceholderCollectionRepository : TrackEventListener
