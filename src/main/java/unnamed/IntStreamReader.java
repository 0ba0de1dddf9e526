/*
 * Reads unsigned bytes from an InputStream and packs them into ints in big- or little-endian
 * order, counting consumed bytes in position. readInt, readInts and readIntArray all go through
 * readBytesAsInt with four bytes. setSource resets the order and count, so one reader can be
 * pointed at a new stream.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class IntStreamReader
{
	public InputStream input;
	public int position;
	public boolean bigEndian;
	
	/**
	 * Creates a new reader over the given stream.
	 */
	public IntStreamReader(InputStream input, boolean bigEndian)
	{
		this.setSource(input, bigEndian);
	}
	
	// Reads numBytes bytes and combines them into one int in the configured byte order.
	public final int readBytesAsInt(final int numBytes) throws IOException
	{
		// Zero bytes returns 0 without reading. Bytes 0x12 then 0x34 with numBytes 2 give 0x1234
		// big-endian and 0x3412 little-endian.
		if(numBytes < 0 || numBytes > 4)
			throw new IllegalArgumentException();
		int value = 0;
		if(bigEndian)
		{
			for(int i = (numBytes - 1) * 8; i >= 0; i -= 8)
			{
				int j = this.input.read();
				if(j == -1)
					throw new EOFException();
				this.position++;
				// With four bytes and a high byte of 0x80 or more, the result is negative.
				value |= j << i;
			}
		}
		else
		{
			for(int i = 0; i != numBytes; i++)
			{
				int j = this.input.read();
				if(j == -1)
					throw new EOFException();
				this.position++;
				value |= j << i * 8;
			}
		}
		return value;
	}
	
	public final void close()
	{
		if(this.input != null)
		{
			try
			{
				this.input.close();
			}
			catch(IOException ex)
			{
				//ignored
			}
			this.setSource(null, false);
		}
	}
	
	public final void setSource(InputStream input, boolean bigEndian)
	{
		this.input = input;
		this.bigEndian = bigEndian;
		this.position = 0;
	}
	
	public final void readInts(int[] buffer, int offset, int count) throws IOException
	{	
		while(count > 0)
		{
			buffer[offset++] = this.readInt();
			count--;
		}
	}
	
	public final int readInt() throws IOException
	{
		return this.readBytesAsInt(4);
	}
	
	public final int[] readIntArray(int integerCount) throws IOException
	{
		int[] buffer = new int[integerCount];
		this.readInts(buffer, 0, integerCount);
		return buffer;
	}
	
	public final void skipInt() throws IOException
	{
		this.skipBytes(4);
	}
	
	public final void skipBytes(int count) throws IOException
	{
		if(count > 0)
		{
			long c = this.input.skip(count);
			// position counts the bytes actually skipped before a short skip is reported as
			// EOFException.
			this.position += c;
			if(c != count)
				throw new EOFException();
		}
	}
}
