/*
 * Fills a TargetStore with four targets in order: root, busybox, magisk and xposed. For each one
 * it runs a fixed empty block on a new scope object. It then builds the target with enabled true
 * and stores it in the matching field.
 */
package config;

import nj.u_2;

import root.targets.EmptyBusyboxBlock;
import root.targets.BusyboxScope;
import root.targets.BusyboxTarget;
import root.targets.EmptyMagiskBlock;
import root.targets.MagiskScope;
import root.targets.MagiskTarget;
import root.targets.EmptyRootBlock;
import root.targets.RootTarget;
import root.targets.TargetStore;
import root.targets.RootScope;
import root.targets.EmptyXposedBlock;
import root.targets.XposedScope;
import root.targets.XposedTarget;

import kotlin.jvm.functions.Function1;

import yj.l_2;

import zj.i_2;
import zj.k_2;

public final class TargetsConfigurator extends k_2 implements l_2 {

  public TargetsConfigurator() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    // The cast throws ClassCastException for any argument that is not a TargetStore. The receiver
    // is then passed to i_2.f under the name $this$targets.
    TargetStore receiver = (TargetStore)obj;

    i_2.f("$this$targets", receiver);
    Function1 block = (Function1)EmptyRootBlock.INSTANCE;

    i_2.f("block", block);
    // Root is configured through a RootScope. The builder is never read back, so the block
    // cannot turn the target off.
    RootScope builder1 = new RootScope();
    block.invoke(builder1);

    boolean enabled;
    enabled = true;
    RootTarget target;
    target = new RootTarget(enabled);
    receiver.root = target;
    block = (Function1)EmptyBusyboxBlock.INSTANCE;

    i_2.f("block", block);
    // As with root, builder2 is never read after its block runs, and the same holds for the magisk
    // and xposed scopes below.
    BusyboxScope builder2 = new BusyboxScope();
    block.invoke(builder2);

    enabled = true;
    BusyboxTarget target1;
    target1 = new BusyboxTarget(enabled);
    receiver.busybox = target1;
    block = (Function1)EmptyMagiskBlock.INSTANCE;

    i_2.f("block", block);
    MagiskScope builder3 = new MagiskScope();
    block.invoke(builder3);

    enabled = true;
    MagiskTarget target2;
    target2 = new MagiskTarget(enabled);
    receiver.magisk = target2;
    block = (Function1)EmptyXposedBlock.INSTANCE;

    i_2.f("block", block);
    XposedScope builder4 = new XposedScope();
    block.invoke(builder4);
    enabled = true;

    XposedTarget target3;
    target3 = new XposedTarget(enabled);
    receiver.xposed = target3;

    // u_2.a is returned as the function's result, as in the other configurators.
    return u_2.a;
  }

  public static final TargetsConfigurator INSTANCE = new TargetsConfigurator();

}
