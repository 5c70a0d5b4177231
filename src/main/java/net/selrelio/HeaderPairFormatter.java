/*
 * Formats one HeaderPair as name=value for a HeaderSet builder, encoding the value in the mode
 * that EncodingKind.kindOf maps from the stored encoding.
 */
package net.selrelio;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import enums.EncodingKind;

import codecs.HeaderPair;
import codecs.TokenEncoder;
import codecs.ValueEncoder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HeaderPairFormatter extends Lambda implements Function1 {

  public final HeaderSet.Builder owner;
  public final int encoding;

  public HeaderPairFormatter(HeaderSet.Builder owner, int encoding) {
    super(1);
    this.owner = owner;
    this.encoding = encoding;
  }

  @Override
  public final Object invoke(Object p1) {
    final HeaderPair it = (HeaderPair) p1;
    final StringBuilder builder = new StringBuilder().append(it.name).append('=');

    final int kindOf = EncodingKind.kindOf(encoding);
    String escapeIfNeeded = it.value;
    // Kind 0 escapes only when needsQuoting says so, kind 1 always escapes with TokenEncoder, and
    // kind 2 passes the value through ValueEncoder.quote with false; any other kind throws
    // NoWhenBranchMatchedException.
    if (kindOf != 0) {
      if (kindOf != 1) {
        if (kindOf != 2)
          throw new NoWhenBranchMatchedException();
        escapeIfNeeded = ValueEncoder.quote(escapeIfNeeded, false);
      } else
        escapeIfNeeded = TokenEncoder.escape(escapeIfNeeded);
    } else {
      final Set<Character> SPECIAL_CHARS = TokenEncoder.SPECIAL_CHARS;
      if (TokenEncoder.needsQuoting(escapeIfNeeded))
        escapeIfNeeded = TokenEncoder.escape(escapeIfNeeded);
    }
    // The name is appended unchanged; only the value is encoded.
    return builder.append(escapeIfNeeded).toString();
  }
}
