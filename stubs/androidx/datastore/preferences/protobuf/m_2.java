// Shim for a superclass name the decompiler gave the root detector's value and holder classes
// (androidx.datastore.preferences.protobuf.m_2); it adds nothing.
package androidx.datastore.preferences.protobuf;

public abstract class m_2 {
}
