// Stands in for the annotation on the sealed bases Operation and Parameter (kotlinx.serialization's
// polymorphism marker). It only marks the class: the base serializer is built by hand (cn.j_2).
package cn;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface d_2 {
}
