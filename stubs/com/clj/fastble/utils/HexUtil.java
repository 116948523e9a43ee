// Stand-in for FastBle's (com.clj.fastble) HexUtil; the library is served by no registry reached here.
package com.clj.fastble.utils;

import java.nio.charset.StandardCharsets;

public class HexUtil {
  /** "3A7E" gives the bytes 0x3A 0x7E; either case is read. */
  public static byte[] hexStringToBytes(String hex) {
    byte[] bytes = new byte[hex.length() / 2];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    }
    return bytes;
  }

  /** The string's UTF-8 bytes as upper-case hex. */
  public static String convertStringToHex(String text) {
    return encodeHex(text.getBytes(StandardCharsets.UTF_8));
  }

  /**
   * FastBle's encodeHex gives a char array of lower-case digits; this one gives an upper-case
   * String.
   */
  public static String encodeHex(byte[] bytes) {
    StringBuilder hex = new StringBuilder();
    for (byte b : bytes) {
      hex.append(String.format("%02X", b & 0xFF));
    }
    return hex.toString();
  }

  /** The sum of the bytes that the hex holds, modulo 256, as two hex digits. */
  public static String makeChecksum(String hex) {
    int sum = 0;
    for (byte b : hexStringToBytes(hex)) {
      sum += b & 0xFF;
    }
    return String.format("%02X", sum % 256);
  }
}
