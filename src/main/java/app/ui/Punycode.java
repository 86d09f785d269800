/*
 * Converts between Unicode strings and their ASCII Punycode form. encode copies the ASCII chars
 * and adds a delimiter, then writes each non-ASCII value as a base-36 variable-length count of
 * insertion steps; decode reverses this. Both use adapt to set the digit bias and share the digit
 * mapping. Work is done on UTF-16 char values, so surrogate halves count as separate values.
 * Malformed or overflowing input throws PunycodeException.
 */
package app.ui;

public class Punycode {
	static final int TMIN = 1;
	static final int TMAX = 26;
	static final int BASE = 36;
	static final int INITIAL_N = 128;
	static final int INITIAL_BIAS = 72;
	static final int DAMP = 700;
	static final int SKEW = 38;
	static final char DELIMITER = '-';

	public static final int adapt(final int delta, final int numPoints, final boolean firstTime) {

		// The first delta is damped heavily (divided by 700) and later ones are halved, then a
		// share for the string length is added; a first delta of 1000 with one point gives
		// d=1+1=2.
		int d = firstTime ? delta / DAMP : delta / 2;
		d += d / numPoints;

		int k = 0;
		// Divides d by 35 until it is at most 455, adding 36 to k for each division; for d=2 the
		// loop is skipped and the result is 36*2/40=1.
		while (d > ((BASE - TMIN) * TMAX) / 2) {
			d /= BASE - TMIN;
			k += BASE;
		}
		return k + (BASE - TMIN + 1) * d / (d + SKEW);
	}

	public static final int decodeDigit(final int cp) throws PunycodeException {
		// '0'..'9' (48..57) map to 26..35, so '5' gives 31; 'a'..'z' map to 0..25, and anything
		// else, uppercase included, throws.
		if (cp >= 48 && cp - 48 < 10) {
			return cp - 22;
		}
		final int y = cp - 97;
		if (y < 0 || y >= TMAX) {
			throw new PunycodeException(PunycodeException.BAD_INPUT_MESSAGE);
		}
		return y;
	}

	public static String decode(final String input) throws PunycodeException {
		final StringBuilder output = new StringBuilder();
		final int xDelimPos = input.lastIndexOf('-');
		int n = INITIAL_N;
		int bias = INITIAL_BIAS;
		int i = 0;
		int pos;
		// The input is split only when the last delimiter has at least one character before it; if
		// the delimiter is at index 0 or absent, digits start at position 0.
		if (xDelimPos > 0) {
			for (int j = 0; j < xDelimPos; j++) {
				final char c = input.charAt(j);
				if (isBasic(c)) {
					output.append(c);
				} else {
					throw new PunycodeException(PunycodeException.BAD_INPUT_MESSAGE);
				}
			}
			pos = xDelimPos + 1;
		} else {
			pos = 0;
		}
		while (pos < input.length()) {
			final int oldi = i;
			int w = 1;
			int k = BASE;
			for (;;) {
				if (pos == input.length()) {
					throw new PunycodeException(PunycodeException.BAD_INPUT_MESSAGE);
				}
				final char letter = input.charAt(pos++);
				final int digit = decodeDigit(letter);
				// Rejects a digit whose weighted value would push i past Integer.MAX_VALUE.
				if (digit > (Integer.MAX_VALUE - i) / w) {
					throw new PunycodeException(PunycodeException.OVERFLOW_MESSAGE);
				}
				i = i + digit * w;
				int t;
				// The threshold t is k-bias clamped to 1..26; a digit below t is the last digit of
				// the number.
				if (k <= bias) {
					t = TMIN;
				} else if (k >= bias + TMAX) {
					t = TMAX;
				} else {
					t = k - bias;
				}
				if (digit < t) {
					break;
				}
				w = w * (BASE - t);
				k = k + BASE;
			}
			bias = adapt(i - oldi, output.length() + 1, oldi == 0);
			// i counts insertion steps over length+1 slots: the quotient advances n and the
			// remainder is the insert position, so i=7 with length 2 gives n+=2 at position 1.
			if (i / (output.length() + 1) > Integer.MAX_VALUE - n) {
				throw new PunycodeException(PunycodeException.OVERFLOW_MESSAGE);
			}
			n = n + i / (output.length() + 1);
			i = i % (output.length() + 1);
			output.insert(i, (char) n);
			// The next insertion is counted from one past the char just inserted.
			i++;
		}
		return output.toString();
	}

	public static final int encodeDigit(final int digit) throws PunycodeException {
		// Inverse of decodeDigit: 0..25 give 'a'..'z' and 26..35 give '0'..'9', so 30 gives '4';
		// 36 or more throws.
		if (digit < 26) {
			return digit + 97;
		}
		if (digit < 36) {
			return digit + 22;
		}
		throw new PunycodeException(PunycodeException.BAD_INPUT_MESSAGE);
	}

	public static String encode(final String input) throws PunycodeException {
		final StringBuilder output = new StringBuilder();
		// Copy basic code points to output.
		int h = 0;
		for (int j = 0; j < input.length(); ++j) {
			final char c = input.charAt(j);
			if (isBasic(c)) {
				output.append(c);
				++h;
			}
		}
		// b stays equal to the ASCII count while h grows with each encoded char, so the outer loop
		// ends once every char is handled.
		final int b = h;
		// Append delimiter.
		if (b > 0) {
			output.append(DELIMITER);
		}

		int n = INITIAL_N;
		int bias = INITIAL_BIAS;
		int delta = 0;
		while (h < input.length()) {
			// Find next smallest non-basic code point.
			int m = Integer.MAX_VALUE;
			for (int j = 0; j < input.length(); ++j) {
				final int c = input.charAt(j);
				if (c >= n && c < m) {
					m = c;
				}
			}

			// Increase delta enough to advance the decoder's
			// <n,i> state to <m,0>, but guard against overflow.
			if (m - n > (Integer.MAX_VALUE - delta) / (h + 1)) {
				throw new PunycodeException(PunycodeException.OVERFLOW_MESSAGE);
			}
			delta += (m - n) * (h + 1);
			n = m;

			for (int j = 0; j < input.length(); ++j) {
				final char c = input.charAt(j);
				// Each smaller char is already placed and costs one step; a char equal to n has
				// the accumulated delta written out.
				if (c < n) {
					if (++delta == 0) {
						throw new PunycodeException(PunycodeException.OVERFLOW_MESSAGE);
					}
				}

				if (c == n) {
					// Represent delta as a generalized variable-length integer:
					int q = delta;
					for (int k = BASE;; k += BASE) {
						// Writes digits t+(q-t)%(36-t) while q is at least t; the remainder left
						// below t becomes the last digit.
						final int t = k <= bias ? TMIN : k >= bias + TMAX ? TMAX : k - bias;
						if (q < t) {
							break;
						}
						final int code = t + (q - t) % (BASE - t);
						output.append((char) encodeDigit(code));
						q = (q - t) / (BASE - t);
					}
					output.append((char) encodeDigit(q));
					// Only the first non-ASCII char gets the heavy first-time damping.
					bias = adapt(delta, h + 1, h == b);
					delta = 0;
					++h;
				}
			}
			// Moving on to n+1 costs one more step before the next search.
			++delta;
			++n;
		}
		return output.toString();
	}

	public static final boolean isBasic(final char ch) {
		// True for ASCII, values 0 to 127.
		return ch < 0x80;
	}

}
