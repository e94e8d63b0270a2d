/*
 * Receives each decoded TimedMetadata sample once its presentation time has been reached.
 */
package app.metadata;

import app.media.TimedMetadata;

public interface MetadataOutput {
	void onMetadata(final TimedMetadata metadata);
}
