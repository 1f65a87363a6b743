/*
 * Static helpers that compare two byte arrays element by element and derive a hash from an array's
 * contents.
 */
package util.bytes;

public final class ByteArrays
{
	///////////////////////////////////////////////////////////////////////////
	//  compare arrays element by element
	public static boolean arraysEqual(byte[] a1, byte[] a2)
	{
		if (a1 == a2)   // short path checks
		{
			return true;
		}
		if (a1 == null || a2 == null) // null checks
		{
			return false;
		}
		if (a1.length != a2.length)   // length checks
		{
			return false;
		}
		for (int i = 0; i != a1.length; i++)
		{
			if (a1[i] != a2[i])
			{
				return false;
			}
		}

		return true;
	}

	///////////////////////////////////////////////////////////////////////////
	//  hash array
	public static int arrayHash(byte[] data)
	{
		if (data == null) return 0;

		// Seeding with length plus one keeps an empty array at 1, apart from null's 0.
		int hash = data.length + 1;
		for (int i = data.length - 1; i >= 0; i--)
		{
			byte b = data[i];
			// The multiply binds tighter than the xor, and b is sign-extended, so byte 0xFF xors
			// in -1.
			hash = hash * 257 ^ b;
		}

		return hash;
	}
}
