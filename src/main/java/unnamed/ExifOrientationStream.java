/*
 * The wrapped stream's first two bytes pass through unchanged. The next bytes come from
 * exifHeader, then one orientation byte, and after that the wrapped stream continues from where it
 * stopped. bytesRead is the single position counter shared by both read methods and skip, and it
 * decides which of these three sources serves the next byte. Mark and reset are refused because
 * that counter cannot be rewound.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Injects an EXIF segment carrying the given orientation right after the first two bytes of the stream.
 */
public final class ExifOrientationStream extends FilterInputStream {
    private static final byte[] exifHeader = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 42, 0, 0, 0, 8, 0, 1, 1, 18, 0, 3, 0, 0, 0, 1, 0};
    /**
     * Stream position of the orientation byte. Positions 2 up to this value minus 1 come from the
     * header, and this position holds the orientation.
     */
    private static final int exifHeaderEnd;
    private static final int exifHeaderLength = exifHeader.length;
    private int bytesRead;
    private final byte orientation;

    static {
        exifHeaderEnd = exifHeaderLength + 2;
    }

    public ExifOrientationStream(InputStream inputStream, int orientation) {
        super(inputStream);
        // Only values from -1 to 8 are accepted. The value is stored as a single byte.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read() throws IOException {
        int result;
        if (this.bytesRead >= 2 && this.bytesRead <= exifHeaderEnd) {
            if (this.bytesRead == exifHeaderEnd) {
                result = this.orientation;
            } else {
                // Masking with 255 returns the header byte as an unsigned 0 to 255 value, as the
                // read() contract requires.
                result = exifHeader[this.bytesRead - 2] & 255;
            }
        } else {
            result = super.read();
        }
        // End of stream does not advance the counter, so repeated reads at the end keep returning
        // -1.
        if (result != -1) {
            this.bytesRead++;
        }
        return result;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int read;
        if (this.bytesRead > exifHeaderEnd) {
            read = super.read(buffer, byteOffset, byteCount);
        } else if (this.bytesRead == exifHeaderEnd) {
            buffer[byteOffset] = this.orientation;
            read = 1;
        } else if (this.bytesRead < 2) {
            // Reads only up to position 2, so the header is inserted exactly after the first two
            // bytes.
            read = super.read(buffer, byteOffset, 2 - this.bytesRead);
        } else {
            // Copies as much of the header as fits, stopping before the orientation byte, which
            // the next call supplies.
            read = Math.min(exifHeaderEnd - this.bytesRead, byteCount);
            System.arraycopy(exifHeader, this.bytesRead - 2, buffer, byteOffset, read);
        }
        if (read > 0) {
            this.bytesRead += read;
        }
        return read;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        // Skipping always goes to the wrapped stream. The counter is advanced by the skipped
        // amount, as if those bytes had been read.
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            this.bytesRead = (int) (this.bytesRead + skipped);
        }
        return skipped;
    }

    @Override
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }
}
