/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type. It
 * returns the first answer that is not the unknown value (-1 or UNKNOWN). Before parsing, a stream
 * is marked, after being wrapped in a buffered stream if it cannot mark. After each parser the
 * stream is reset or the buffer rewound, so every parser starts from the same position. A null
 * stream or buffer, or an empty parser list, gives the unknown value.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import bitmap.RecyclableBufferedInputStream;
import pool.ArrayPool;
import util.ByteBufferUtils;

public final class ImageHeaderParserUtils {
    /**
     * 5,242,880 bytes (5 MiB): how far a parser may read while reset can still return to the mark.
     * Past that, InputStream's contract lets reset fail with IOException.
     */
    private static final int MARK_LIMIT = 5242880;

    public static int getOrientation(ArrayPool arrayPool, InputStream stream, List list) throws IOException {
        int orientation = -1;
        if (stream == null) {
            return -1;
        }
        // Wrapping adds mark/reset support; the wrapper is built with the given array pool.
        if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, arrayPool);
        }
        // Every parser reads the header from the marked start of the stream.
        stream.mark(MARK_LIMIT);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            int result;
            try {
                result = imageHeaderParser.getOrientation(stream, arrayPool);
            } finally {
                // Reset in finally so the next parser, and the caller, see the stream at the mark
                // even when a parser throws; the exception still propagates.
                stream.reset();
            }
            // -1 means this parser found no orientation. The first other value wins and the
            // remaining parsers are skipped.
            if (result != -1) {
                orientation = result;
                break;
            }
        }
        return orientation;
    }

    public static ImageHeaderParser.ImageType getTypeFromStream(ArrayPool arrayPool, InputStream stream, List list) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, arrayPool);
        }
        stream.mark(MARK_LIMIT);
        int size = list.size();
        ImageHeaderParser.ImageType type;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                type = imageHeaderParser.getType(stream);
            } finally {
                stream.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getTypeFromBuffer(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        ImageHeaderParser.ImageType type;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                type = imageHeaderParser.getType(byteBuffer);
            } finally {
                // Rewound in finally so each parser reads the buffer from the start, even after a
                // parser has thrown.
                ByteBufferUtils.rewind(byteBuffer);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
