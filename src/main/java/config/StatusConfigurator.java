/*
 * Fills a StatusHolder with three statuses (emulator, test keys and selinux), each made by running
 * a fixed block on a fresh builder and then constructing the status. Only the selinux step reads
 * its builder back. The emulator and test-keys statuses are always created with enabled true,
 * whatever their blocks do.
 */
package config;

import nj.u_2;

import security.detection.BuilderScope;
import security.detection.EmulatorStatus;
import security.detection.NoOpBuilderBlock;
import security.detection.NoOpReceiverBlock;
import security.detection.SelinuxStatus;
import security.detection.StatusBuilder;
import security.detection.StatusHolder;
import security.detection.ReceiverScope;
import security.detection.TestKeysStatus;

import kotlin.jvm.functions.Function1;

import yj.l_2;

import zj.i_2;
import zj.k_2;

public final class StatusConfigurator extends k_2 implements l_2 {

  public StatusConfigurator() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    StatusHolder holder = (StatusHolder)obj;

    i_2.f("$this$status", holder);
    Function1 block = NoOpBuilderBlock.INSTANCE;

    i_2.f("block", block);
    BuilderScope emulatorBuilder = new BuilderScope();
    block.invoke(emulatorBuilder);
    boolean enabled = true;

    EmulatorStatus emulatorStatus;
    emulatorStatus = new EmulatorStatus(enabled);
    holder.emulator = emulatorStatus;
    // One local, block, is reused for all three steps, and each block is passed to i_2.f under the
    // name "block" before it is invoked.
    block = (Function1)NoOpReceiverBlock.INSTANCE;

    i_2.f("block", block);
    ReceiverScope keysBuilder = new ReceiverScope();
    block.invoke(keysBuilder);
    enabled = true;

    TestKeysStatus testKeysStatus;
    testKeysStatus = new TestKeysStatus(enabled);
    holder.testKeys = testKeysStatus;
    block = (Function1)SelinuxConfigurator.INSTANCE;

    i_2.f("block", block);
    StatusBuilder statusBuilder = new StatusBuilder();
    // SelinuxConfigurator sets statusBuilder.enabled to true, so the status built next receives
    // true for both of its arguments.
    block.invoke(statusBuilder);
    enabled = true;

    SelinuxStatus selinuxStatus;
    selinuxStatus = new SelinuxStatus(enabled, statusBuilder.enabled);
    holder.selinux = selinuxStatus;

    return u_2.a;
  }

  public static final StatusConfigurator INSTANCE = new StatusConfigurator();

}
