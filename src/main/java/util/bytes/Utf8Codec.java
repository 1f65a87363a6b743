/*
 * Converts text to bytes in two ways: toByteArray keeps only each char's low byte, while writeUtf8
 * encodes a UTF-16 char array as UTF-8 onto a stream, joining surrogate pairs into four-byte
 * sequences, and toUtf8Bytes runs writeUtf8 into an in-memory buffer to return the bytes.
 */
package util.bytes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;

public final class Utf8Codec
{
	// Looks up the line separator, falling back to String.format; the result is not kept
	static
	{
		try
		{
			String tmpVal = AccessController.doPrivileged(new PrivilegedAction<String>()
			{
				@Override
				public String run()
				{
					return System.getProperty("line.separator");
				}
			});
		}
		catch (Exception ex)
		{
			try
			{
				String.format("%n");
			}
			catch (Exception ex1)
			{
			}
		}
	}

	// each char becomes one byte (low 8 bits)
	public static byte[] toByteArray(String source)
	{
		byte[] bytes = new byte[source.length()];

		for (int i = 0; i != bytes.length; i++)
		{
			// Chars above 0xFF lose their high bits, e.g. é (0xE9) stays 0xE9 but € (0x20AC)
			// becomes 0xAC.
			bytes[i] = (byte) source.charAt(i);
		}

		return bytes;
	}

	public static void writeUtf8(char[] string,  OutputStream stream) throws IOException
	{
		for (int i = 0; i < string.length; i++)
		{
			char ch = string[i];
			// One byte for U+0000 to U+007F, e.g. 'A' (0x41) is written as 0x41.
			if (ch < 0x0080)
			{
				stream.write(ch);
			}
			else if (ch < 0x0800)
			{
				// Two bytes: the top five bits after 0xC0 and the low six after 0x80, e.g. é
				// (0xE9) gives C3 A9.
				stream.write(ch >> 6 | 0xC0);
				stream.write(ch & 0x3F | 0x80);
			}
			else if (ch >= 0xD800 && ch <= 0xDFFF)
			{
				// A surrogate uses the following char as well, so a pair's first half at the end
				// of the array throws.
				++i;
				if (i >= string.length)
				{
					throw new IllegalStateException("invalid UTF-16 codepoint");
				}
				char w2 = string[i];
				if (ch > 0xDBFF)
				{
					throw new IllegalStateException("invalid UTF-16 codepoint");
				}

				// Joins the pair into a code point, e.g. D83D DE00 gives (0x3D<<10 | 0x200) +
				// 0x10000 = 0x1F600, written as F0 9F 98 80.
				int codePoint = (((ch & 0x03FF) << 10) | (w2 & 0x03FF)) + 0x10000;

				stream.write(codePoint >> 18 | 0xF0);
				stream.write((codePoint >> 12) & 0x3F | 0x80);
				stream.write((codePoint >> 6) & 0x3F | 0x80);
				stream.write(codePoint & 0x3F | 0x80);
			}
			else
			{
				// Other BMP chars take three bytes, e.g. € (0x20AC) becomes E2 82 AC.
				stream.write(ch >> 12 | 0xE0);
				stream.write((ch >> 6) & 0x3F | 0x80);
				stream.write(ch & 0x3F | 0x80);
			}
		}
	}

	public static byte[] toUtf8Bytes(char[] charString)
	{
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();

		try
		{
			writeUtf8(charString, bOut);
		}
		catch (IOException e)
		{
			// Writes to a ByteArrayOutputStream do not fail with IOException, so the checked
			// exception is only rethrown as an unchecked one.
			throw new IllegalStateException("cannot encode string to byte array!");
		}

		return bOut.toByteArray();
	}
}
