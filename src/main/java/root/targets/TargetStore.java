/*
 * Mutable holder whose targets all start disabled; every field but toybox can be replaced, and
 * toybox stays a fixed disabled instance.
 */
package root.targets;

import androidx.datastore.preferences.protobuf.m_2;

public final class TargetStore extends m_2 {
    public BusyboxTarget busybox = new BusyboxTarget(false);
    public MagiskTarget magisk = new MagiskTarget(false);
    public RootTarget root = new RootTarget(false);
    public final ToyboxTarget toybox = new ToyboxTarget();
    public XposedTarget xposed = new XposedTarget(false);
}
