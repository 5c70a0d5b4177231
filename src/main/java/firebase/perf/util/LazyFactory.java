/*
 * Static builders pick an f_2 lazy holder by mode, and instances expose wall-clock time and the
 * a() value. The shared field is filled by PerfLogger while it holds the LazyFactory class lock.
 */
package firebase.perf.util;

import com.google.android.gms.internal.measurement.ma_2;

import j8.d2_2;
import j8.f2_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import nj.f_2;
import nj.j_2;
import nj.k_2;
import nj.v_2;

import w7.c_2;

import zj.i_2;

/**
 * Creates lazy values for the given initializers and holds shared instances.
 */
public class LazyFactory implements d2_2, c_2 {
  public static final LazyFactory primary = new LazyFactory();
  public static final LazyFactory secondary = new LazyFactory();
  public static LazyFactory shared;
  @Override
  public Object a() {
    List unused = f2_2.a_5;
    return ma_2.z.a().w();
  }

  public long currentTime() {
    return System.currentTimeMillis();
  }
  public static final f_2 createLazy(int mode, yj.a_2 initializer) {
    androidx.activity.f_2.d("mode", mode);
    i_2.f("initializer", initializer);
    if (mode == 0) {
      throw null;
    }
    // Mode is 1-based: 1 gives k_2, 2 gives j_2 and 3 gives v_2. Mode 0 ends in a
    // NullPointerException from throw null, and any other value ends in
    // NoWhenBranchMatchedException.
    switch (mode - 1) {
      case 0: return new k_2<>(initializer);
      case 1: return new j_2<>(initializer);
      case 2: return new v_2<>(initializer);
    }
    throw new NoWhenBranchMatchedException();
  }
  /**
   * Equivalent to createLazy with mode 1.
   */
  public static final k_2 synchronizedLazy(yj.a_2 initializer) {
    i_2.f("initializer", initializer);
    return new k_2<>(initializer);
  }

}
