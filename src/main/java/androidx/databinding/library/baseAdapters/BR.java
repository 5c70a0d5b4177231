/*
 * Ids that data-binding layouts use to name their variables; generated bindings match a variable
 * by this number, so each value must agree with the ids the bindings were generated against.
 */
package androidx.databinding.library.baseAdapters;

/**
 * The app's variable ids, as in com.meltevik.sweetpotato.BR: consecutive from 0 in alphabetical order.
 */
public class BR {
  /**
   * 0 is kept for _all, which property-change callbacks read as every property having changed;
   * named variables start at 1.
   */
  public static final int _all = 0;

  public static final int drawable = 1;

  public static final int enabled = 2;

  public static final int loading = 3;

  public static final int model = 4;

  public static final int networkStatusModel = 5;

  public static final int offlineDrawable = 6;

  public static final int offlineDrawableTint = 7;

  public static final int offlineText = 8;

  public static final int offlineTextColor = 9;

  public static final int online = 10;

  public static final int onlineDrawable = 11;

  public static final int onlineDrawableTint = 12;

  public static final int onlineText = 13;

  public static final int onlineTextColor = 14;

  public static final int progressButtonModel = 15;

  public static final int stateManager = 16;

  public static final int visibility = 17;
}
