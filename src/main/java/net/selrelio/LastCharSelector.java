/*
 * Maps a regex match to the last character of its text, or to an empty string when the match is
 * empty.
 */
package net.selrelio;

import text.Match;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Keeps the last character of the matched text.
 */
public final class LastCharSelector extends Lambda implements Function1 {

  public static final LastCharSelector INSTANCE = new LastCharSelector();

  public LastCharSelector() {
    super(1);
  }

  @Override
  public final Object invoke(Object p1) {
    final Match it = (Match) p1;
    final String lastChars = it.getValue();
    final int length = lastChars.length();
    // Length 3 gives substring(2); length 0 gives substring(0), an empty string.
    String substring = lastChars.substring(length - Math.min(1, length));
    return substring;
  }
}
