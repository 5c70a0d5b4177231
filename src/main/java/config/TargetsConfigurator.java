package config;

import nj.u_2;

import root.targets.BusyboxBlock;
import root.targets.BusyboxBuilder;
import root.targets.BusyboxTarget;
import root.targets.MagiskBlock;
import root.targets.MagiskBuilder;
import root.targets.MagiskTarget;
import root.targets.RootBlock;
import root.targets.RootTarget;
import root.targets.TargetStore;
import root.targets.ToyboxBuilder;
import root.targets.XposedBlock;
import root.targets.XposedBuilder;
import root.targets.XposedTarget;

import yj.l_2;

import zj.i_2;
import zj.k_2;

/**
 * Fills a TargetStore with root, busybox, Magisk and Xposed targets, all enabled. INSTANCE is a
 * shared, stateless copy.
 */
public final class TargetsConfigurator extends k_2 implements l_2 {

  public TargetsConfigurator() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    TargetStore receiver = (TargetStore)obj;

    i_2.f("$this$targets", receiver);
    l_2 block = (l_2)RootBlock.INSTANCE;

    i_2.f("block", block);
    // Root is configured through a ToyboxBuilder. The builder is never read back, so the block
    // cannot turn the target off.
    ToyboxBuilder builder1 = new ToyboxBuilder();
    block.invoke(builder1);

    boolean enabled;
    enabled = true;
    RootTarget target;
    target = new RootTarget(enabled);
    receiver.root = target;
    block = (l_2)BusyboxBlock.INSTANCE;

    i_2.f("block", block);
    BusyboxBuilder builder2 = new BusyboxBuilder();
    // As with root, the builder's state is ignored and the busybox target is always enabled.
    block.invoke(builder2);

    enabled = true;
    BusyboxTarget target1;
    target1 = new BusyboxTarget(enabled);
    receiver.busybox = target1;
    block = (l_2)MagiskBlock.INSTANCE;

    i_2.f("block", block);
    MagiskBuilder builder3 = new MagiskBuilder();
    block.invoke(builder3);

    enabled = true;
    MagiskTarget target2;
    target2 = new MagiskTarget(enabled);
    receiver.magisk = target2;
    block = (l_2)XposedBlock.INSTANCE;

    i_2.f("block", block);
    XposedBuilder builder4 = new XposedBuilder();
    block.invoke(builder4);
    enabled = true;

    XposedTarget target3;
    target3 = new XposedTarget(enabled);
    receiver.xposed = target3;

    // Each target field is replaced, not merged, so running this again overwrites the earlier
    // targets.
    return u_2.a;
  }

  public static final TargetsConfigurator INSTANCE = new TargetsConfigurator();

}
