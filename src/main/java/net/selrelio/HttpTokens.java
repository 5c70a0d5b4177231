/*
 * Character rules and helpers for parsing comma-separated header values: isTokenChar and the sets
 * and patterns classify characters, while appendAndAdvance records a parsed HeaderSet and steps
 * past its separator.
 */
package net.selrelio;

import java.util.ArrayList;
import java.util.Set;

import sets.ListsKt;
import kotlin.text.Regex;

public final class HttpTokens {

  public static final Set<Character> TOKEN_CHARS = ListsKt.toSet(
      '!', '#', '$', '%', '&', '\'', '*', '+', '-', '.', '^',
      '_', '`', '|', '~');

  public static final Set<Character> TOKEN68_EXTRA_CHARS = ListsKt.toSet(
      '-', '.', '_', '~', '+', '/');

  public static final Regex TOKEN68_PATTERN = new Regex("[a-zA-Z0-9\\-._~+/]+=*");

  public static final Regex ESCAPED_PAIR_PATTERN = new Regex("\\\\.");


  /**
   * ASCII letters, digits and the TOKEN_CHARS punctuation pass, so 'a' and '~' are accepted while
   * ' ' and ',' are not.
   */
  public static final boolean isTokenChar(char c) {
    return ('a' <= c && c <= 'z') || ('A' <= c && c <= 'Z')
        || ('0' <= c && c <= '9') || TOKEN_CHARS.contains(c);
  }

  public static final int skipSpaces(int start, String s) {
    int idx = start;
    while (idx < s.length() && s.charAt(idx) == ' ')
      idx++;
    return idx;
  }

  /**
   * Gives idx + 1 after a comma, -1 at the end of s, or null when any other character follows;
   * parsed is added to results only in the first two cases.
   */
  public static final Integer appendAndAdvance(ArrayList results, HeaderSet parsed, int idx, String s) {
    Integer newIdx = null; // signal error
    boolean okay = true;
    if (idx != s.length())
      okay = s.charAt(idx) == ',';
    if (okay) {
      results.add(parsed);
      if (idx == s.length())
        newIdx = -1; // signal end
      else {
        char separator = s.charAt(idx);
        if (separator == ',')
          newIdx = idx + 1;
        else
          throw new IllegalStateException("".toString());
      }
    }
    return newIdx;
  }
}
