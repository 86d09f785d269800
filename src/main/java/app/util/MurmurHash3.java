/*
 * Computes the 32-bit MurmurHash3 of a byte range, starting from the seed. Each full 4-byte block
 * is read little-endian, mixed and folded into the running hash. The 1 to 3 leftover bytes are
 * mixed the same way, but without the rotate-multiply-add step. Finally the length is XORed in and
 * an avalanche step spreads the bits.
 */
package app.util;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

/**
 * Implementation of 32-bit MurmurHash3.
 */
@Keep
public class MurmurHash3 {

  private MurmurHash3() {}

  /**
   * @param len the number of bytes of {@code data} to hash, starting at {@code offset}
   */
  @Keep
  public static int hash32(
      @NonNull byte[] data, int offset, int len, int seed) {
    int h1 = seed;
    int index;
    // len & -4 rounds len down to a multiple of 4; for example, len 10 gives end = offset + 8 and
    // leaves 2 tail bytes.
    int end = (len & -4) + offset;
    for (index = offset; index < end; index += 4) {
      int k1 =
          (data[index] & 255)
              | ((data[index + 1] & 255) << 8)
              | ((data[index + 2] & 255) << 16)
              | (data[index + 3] << 24);
      k1 *= -862048943;
      k1 = (k1 << 15) | (k1 >>> 17);
      k1 *= 461845907;
      h1 ^= k1;
      h1 = (h1 << 13) | (h1 >>> 19);
      h1 = (h1 * 5) - 430675100;
    }
    int k12 = 0;
    switch (len & 3) {
      case 3:
        k12 = 0 ^ ((data[end + 2] & 255) << 16);
        // fall through
      case 2:
        k12 ^= (data[end + 1] & 255) << 8;
        // fall through
      case 1:
        k12 = (k12 ^ (data[end] & 255)) * -862048943;
        h1 ^= ((k12 << 15) | (k12 >>> 17)) * 461845907;
        break;
    }
    h1 ^= len;
    int h12 = (h1 ^ (h1 >>> 16)) * -2048144789;
    h12 ^= h12 >>> 13;
    h12 *= -1028477387;
    return h12 ^ (h12 >>> 16);
  }
}
