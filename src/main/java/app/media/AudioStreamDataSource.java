/*
 * Adapts an AudioStreams.AudioStream to the platform MediaDataSource, so a player can read bytes
 * by absolute offset. readAt keeps the next expected offset in position and seeks the stream only
 * when a request starts somewhere else. A position of -1 means the offset is unknown, after end of
 * stream or a failed read, so the next request always seeks.
 */
package app.media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class AudioStreamDataSource extends MediaDataSource {
    public long position;
    public final AudioStreams.AudioStream stream;

    public AudioStreamDataSource(AudioStreams.AudioStream stream){
        super();
        this.stream = stream;
    }

    @Override
    public final void close() throws IOException { }

    @Override
    public final long getSize() throws IOException {
        return -1;
    }

    @Override
    public final int readAt(long pos, byte[] buffer, int offset, int size) throws IOException {

        if (size == 0) {
            return 0;
        } else if (pos < 0) {
            return -1;
        } else {
            try {
                long currentPos = position;

                if (currentPos != pos) {
                    // A jump to or past the bytes still available ends the read without seeking.
                    // For example, at position 100 with 50 bytes available, a request at 150
                    // returns -1.
                    if (currentPos >= 0L && pos >= currentPos + stream.available()) {
                        return -1;
                    }

                    stream.seek(pos);
                    position = pos;
                }
                int readLen = stream.read(buffer, offset, size > stream.available() ? stream.available() : size);
                if (readLen >= 0) {
                    position += (long) readLen;
                    return readLen;
                }
            } catch (IOException e) {
                // Failed read: the position is no longer known, and the failure is reported
                position = -1;
                throw e;
            }

            // End of stream: the position is no longer known
            position = -1;
            return -1;
        }
    }
}
