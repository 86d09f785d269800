/*
 * Compares strings in natural order by splitting each into alternating runs of ASCII digits and
 * non-digits and comparing them run by run, so embedded numbers compare by value rather than
 * character by character. compare drives the loop, nextChunk cuts the next run, and isDigit
 * classifies characters.
 */
package app.media;

public class StringNumberComparator
{
	public static int compare(String str1, String str2)
	{
		// Either argument null counts as equal to anything.
		if (str1 == null || str2 == null)
			return 0;

		int length1 = str1.length();
		int length2 = str2.length();

		int i1 = 0;
		int i2 = 0;
		while (i1 < length1 && i2 < length2)
		{
			String s1 = nextChunk(str1, length1, i1);
			i1 += s1.length();
			String s2 = nextChunk(str2, length2, i2);
			i2 += s2.length();
			int result;
			// For two digit runs the shorter is smaller, and equal lengths compare digit by digit:
			// 9 against 10 gives 1-2=-1, so file9 sorts before file10; leading zeros count toward
			// length, so 007 sorts after 7.
			if (isDigit(s1.charAt(0)) && isDigit(s2.charAt(0)))
			{
				int resultLen = s1.length();
				result = resultLen - s2.length();
				if (result == 0)
				{
					for (int i = 0; i < resultLen; i++)
					{
						result = s1.charAt(i) - s2.charAt(i);
						if (result != 0)
							return result;
					}
				}
			}
			else
			{
				// A text run against a digit run, or two text runs, use plain String order.
				result = s1.compareTo(s2);
			}
			if (result != 0)
				return result;
		}
		// Every run compared equal, so the shorter string comes first: a1 against a1b gives
		// 2-3=-1.
		return length1 - length2;
	}

	/**
	 * Returns the longest run of same-kind characters starting at index; index must be below
	 * length, so the result is never empty.
	 */
	private static final String nextChunk(String str, int length, int index)
	{
		StringBuilder sb = new StringBuilder();
		char c = str.charAt(index);
		sb.append(c);
		int i = index + 1;
		if (isDigit(c))
		{
			while (i < length)
			{
				c = str.charAt(i);
				if (!isDigit(c))
					break;
				sb.append(c);
				i++;
			}
		}
		else
		{
			while (i < length)
			{
				c = str.charAt(i);
				if (isDigit(c))
					break;
				sb.append(c);
				i++;
			}
		}
		return sb.toString();
	}

	private static final boolean isDigit(char c)
	{
		return (c >= '0' && c <= '9');
	}
}
