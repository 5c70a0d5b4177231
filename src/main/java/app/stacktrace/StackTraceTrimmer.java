/*
 * Returns stack traces of 1024 elements or fewer unchanged. Longer ones go through the filters in
 * order, each applied to the original trace, until one result is short enough. With 3000 elements
 * and results of 1500 then 900, the 900 is kept, and anything still too long goes to cache.b.
 */
package app.stacktrace;

import b6.i_2;

public final class StackTraceTrimmer implements StackTraceFilter {
  public final StackTraceFilter[] filters;
  public final i_2 cache;

  public StackTraceTrimmer(StackTraceFilter... filters) {
    this.filters = filters;
    cache = new i_2(1024);
  }

  @Override
  public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
    if (stackTrace.length <= 1024) {
      return stackTrace;
    }

    StackTraceElement[] trimmedStackTrace = stackTrace;
    for (StackTraceFilter filter : filters) {
      if (trimmedStackTrace.length <= 1024) {
        break;
      }

      trimmedStackTrace = filter.filter(stackTrace);
    }

    if (trimmedStackTrace.length > 1024) {
      // None of the filters got the trace short enough, so fall back to the last strategy.
      trimmedStackTrace = cache.b(trimmedStackTrace);
    }

    return trimmedStackTrace;
  }
}
