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
    private static final int exifHeaderEnd;
    private static final int exifHeaderLength = exifHeader.length;
    private int bytesRead;
    private final byte orientation;

    static {
        // 29 header bytes follow the 2 leading source bytes. Positions 2 to 30 carry the header,
        // position 31 the orientation, and source data resumes after it.
        exifHeaderEnd = exifHeaderLength + 2;
    }

    public ExifOrientationStream(InputStream inputStream, int i) {
        super(inputStream);
        // Orientation must be within -1 to 8.
        if (i < -1 || i > 8) {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot add invalid orientation: ");
            sb.append(i);
            throw new IllegalArgumentException(sb.toString());
        }
        this.orientation = (byte) i;
    }

    /**
     * Mark and reset are unsupported because bytesRead could not be rolled back.
     */
    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void mark(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read() throws IOException {
        int i;
        int i2 = this.bytesRead;
        if (i2 >= 2 && i2 <= (i = exifHeaderEnd)) {
            if (i2 == i) {
                i = this.orientation;
            } else {
                i = exifHeader[i2 - 2] & 255;
            }
        } else {
            i = super.read();
        }
        if (i != -1) {
            this.bytesRead++;
        }
        return i;
    }

    @Override
    public int read(@NonNull byte[] bArr, int i, int i2) throws IOException {
        int i3;
        int i4 = this.bytesRead;
        int i5 = exifHeaderEnd;
        if (i4 > i5) {
            i3 = super.read(bArr, i, i2);
        } else if (i4 == i5) {
            // The orientation byte is always returned alone, as a one-byte read.
            bArr[i] = this.orientation;
            i3 = 1;
        } else if (i4 < 2) {
            // Reads at most the bytes still needed to reach position 2, so the insertion point is
            // never overrun.
            i3 = super.read(bArr, i, 2 - i4);
        } else {
            // Copies only up to position 30, leaving the orientation for the next call.
            i3 = Math.min(i5 - i4, i2);
            System.arraycopy(exifHeader, this.bytesRead - 2, bArr, i, i3);
        }
        if (i3 > 0) {
            this.bytesRead += i3;
        }
        return i3;
    }

    @Override
    public long skip(long j) throws IOException {
        long skip = super.skip(j);
        if (skip > 0) {
            this.bytesRead = (int) (this.bytesRead + skip);
        }
        return skip;
    }

    @Override
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }
}
