/*
 * Splits a byte stream into lines by keeping one buffer whose unread bytes lie between pos and
 * end. readLine scans that window for '\n' and drops a '\r' directly before it. When a line runs
 * past the buffer, its pieces are collected across refills from fillBuf. All reads and close lock
 * on the source stream. After close nulls the buffer, readLine throws.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines terminated by "\n" or "\r\n" from a buffered input stream.
 */
public class LineReader
  implements Closeable
{
  private byte[] buf;
  private final Charset charset;
  private int end;
  private int pos;
  private final InputStream source;
  
  public LineReader(InputStream in, Charset charset)
  {
    this(in, 8192, charset);
  }
  
  public LineReader(InputStream in, int capacity, Charset charset)
  {
    if ((in == null) || (charset == null)) {
      throw new NullPointerException();
    }
    if (capacity <= 0) {
      throw new IllegalArgumentException("capacity <= 0");
    }
    // Only a charset equal to Charsets.DEFAULT is accepted; any other charset throws.
    if (!charset.equals(Charsets.DEFAULT)) {
      throw new IllegalArgumentException("Unsupported encoding");
    }
    source = in;
    this.charset = charset;
    buf = new byte[capacity];
  }
  
  /**
   * Refills the whole buffer from the start. At end of stream it throws EOFException instead of
   * returning, so readLine passes that exception to its caller.
   */
  public final void fillBuf()
    throws IOException
  {
    int result = source.read(buf, 0, buf.length);
    if (result == -1) {
      throw new EOFException();
    }
    pos = 0;
    end = result;
  }
  
  @Override
  public void close()
    throws IOException
  {
    synchronized (source)
    {
      // The null buffer marks the reader as closed, so a second close does not close the source
      // again.
      if (buf != null)
      {
        buf = null;
        source.close();
      }
      return;
    }
  }
  
  public boolean hasReachedEof()
  {
    // True only after readLine set end to -1 before a refill that then threw EOFException.
    return end == -1;
  }
  
  public String readLine()
    throws IOException
  {
    synchronized (source)
    {
      if (buf == null) {
        throw new IOException("LineReader is closed");
      }
      if (pos >= end) {
        fillBuf();
      }
      for (int i = pos; i != end; i++)
      {
        if (buf[i] == 10)
        {
          // Example: with "ab\r\n" at pos 0, '\n' is at i=3 and buf[2] is '\r', so lineEnd is 2
          // and "ab" is returned.
          int lineEnd = (i != pos && buf[i - 1] == 13) ? i - 1 : i;
          String line = new String(buf, pos, lineEnd - pos, charset.name());
          pos = i + 1;
          return line;
        }
      }
      // The line continues past the buffer; collect it and strip a trailing '\r'
      ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80)
      {
        @Override
        public String toString()
        {
          // The '\r' may be the last byte of an earlier chunk while the '\n' arrives after a
          // refill, so it is stripped from the collected bytes here.
          int length = (count > 0 && buf[count - 1] == 13) ? count - 1 : count;
          try {
            return new String(buf, 0, length, charset.name());
          } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
          }
        }
      };
      for (;;)
      {
        out.write(buf, pos, end - pos);
        // Marks end of stream ahead of the refill. If fillBuf throws, the state stays at -1 and
        // the partly collected line is not returned.
        end = -1;
        fillBuf();
        for (int i = pos; i != end; i++)
        {
          if (buf[i] == 10)
          {
            // A '\n' at the very start of the new chunk leaves nothing more to add.
            if (i != pos) {
              out.write(buf, pos, i - pos);
            }
            pos = i + 1;
            return out.toString();
          }
        }
      }
    }
  }
}
