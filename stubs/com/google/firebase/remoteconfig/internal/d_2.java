// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// Firebase Remote Config fetch handler constants (p).
package com.google.firebase.remoteconfig.internal;

public final class d_2 {
    public static final int[] p = new int[0];
}
