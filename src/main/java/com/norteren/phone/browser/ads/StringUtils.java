/*
 * Formats a byte count as a short human-readable size in 1024-based units. bytesToHuman picks the
 * largest unit the size reaches, and format divides by that unit and rounds to at most two
 * decimals.
 */
package com.norteren.phone.browser.ads;

import java.text.DecimalFormat;

public class StringUtils {

  private static final long K = 1024L;
  private static final long M = K * K;
  private static final long G = M * K;
  private static final long T = G * K;

  /**
   * Sizes below 1, negatives included, return "0 B". Example: 1536 is below M but at least K, so
   * it becomes 1536 / 1024 = 1.5 and prints "1.5 KB".
   */
  public static String bytesToHuman(long size) {
    long[] dividers = new long[] { T, G, M, K, 1 };
    String[] units = new String[] { "TB", "GB", "MB", "KB", "B" };
    if (size < 1) {
      return "0 " + units[4];
    }
    String result = null;
    for (int i = 0; i < dividers.length; i++) {
      long divider = dividers[i];
      if (size >= divider) {
        result = format(size, divider, units[i]);
        break;
      }
    }
    return result;
  }

  private static String format(long value, long divider, String unit) {
    double result =
            divider > 1 ? (double) value / (double) divider : (double) value;
    // The "#.##" pattern drops trailing zeros, so 2048 gives "2 KB"; the decimal separator follows
    // the default locale.
    return new DecimalFormat("#.##").format(result) + " " + unit;
  }
}
