/*
 * Function on a StatusBuilder that sets its enabled flag to true and returns u_2.a.
 * StatusConfigurator passes INSTANCE as the block for the selinux status.
 */
package config;

import nj.u_2;

import security.detection.StatusBuilder;

import yj.l_2;

import zj.i_2;
import zj.k_2;

public final class SelinuxConfigurator extends k_2 implements l_2 {

  public SelinuxConfigurator() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    StatusBuilder builder = (StatusBuilder)obj;

    i_2.f("$this$selinux", builder);
    builder.enabled = true;
    return u_2.a;
  }

  public static final SelinuxConfigurator INSTANCE = new SelinuxConfigurator();

}
