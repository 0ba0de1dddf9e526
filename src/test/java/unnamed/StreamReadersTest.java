/*
 * Plain JUnit tests of three helpers. They check LineReader's line splitting with a small buffer,
 * IntStreamReader's little- and big-endian integer reads and its position count, and
 * FileTimeUtils' search for the newest modification time under a directory. TemporaryFolder gives
 * each run a fresh directory, which JUnit deletes afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.InputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** LineReader, IntStreamReader and FileTimeUtils: plain JVM pieces. */
public class StreamReadersTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static InputStream bytes(String s) {
        // The inputs are ASCII, so the platform-default charset used by getBytes does not change
        // the bytes.
        return new ByteArrayInputStream(s.getBytes());
    }

    @Test
    public void lineReaderSplitsLinesAcrossRefillsAndReportsEof() throws Exception {
        // With a 4-byte buffer the 9 input bytes need several fills. The expected results show
        // that CRLF and LF both end a line, and that the unterminated "ef" is not returned but
        // ends in EOFException.
        LineReader reader = new LineReader(bytes("ab\r\ncd\nef"), 4, Charsets.DEFAULT);
        assertEquals("ab", reader.readLine());
        assertEquals("cd", reader.readLine());
        assertFalse(reader.hasReachedEof());
        assertThrows(EOFException.class, reader::readLine);
        assertTrue(reader.hasReachedEof());
        // A buffer size of 0 is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new LineReader(bytes("a\n"), 0, Charsets.DEFAULT));
    }

    @Test
    public void intReaderReadsBothByteOrders() throws Exception {
        byte[] data = {1, 2, 3, 4, 5, 6};
        IntStreamReader little = new IntStreamReader(new ByteArrayInputStream(data), false);
        // Little-endian: bytes 1 and 2 give 0x0201, and bytes 3 to 6 give 0x06050403, after which
        // position has counted all 6 bytes.
        assertEquals(0x0201, little.readBytesAsInt(2));
        assertEquals(0x06050403, little.readInt());
        assertEquals(6, little.position);
        IntStreamReader big = new IntStreamReader(new ByteArrayInputStream(data), true);
        big.skipBytes(1);
        // Big-endian, after skipping byte 1: bytes 2, 3 and 4 give 0x020304. Only bytes 5 and 6
        // remain, so a 4-byte readInt runs out.
        assertEquals(0x020304, big.readBytesAsInt(3));
        assertThrows(EOFException.class, big::readInt);
    }

    @Test
    public void newestModifiedTimeIsFoundInTheTree() throws Exception {
        File root = tmp.newFolder("root");
        File deep = new File(root, "a/b/c.txt");
        assertTrue(deep.getParentFile().mkdirs() && deep.createNewFile());
        File top = new File(root, "top.txt");
        assertTrue(top.createNewFile());
        // Times are set only after every file exists, because creating a file updates its
        // directory's time. Every entry stays at 1,000,000 ms except c.txt, which is three levels
        // deep.
        for (File f : new File[]{root, top, deep.getParentFile(), deep.getParentFile().getParentFile()}) {
            assertTrue(f.setLastModified(1_000_000L));
        }
        assertTrue(deep.setLastModified(5_000_000L));
        assertEquals(5_000_000L, FileTimeUtils.getLastModifiedTime(root));
        // A path that does not exist gives 0.
        assertEquals(0, FileTimeUtils.getLastModifiedTime(new File(root, "missing")));
    }
}
