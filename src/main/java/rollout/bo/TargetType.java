/*
 * Names the two target kinds and serializes them with marked serial names, so Tyne keeps its name
 * and DemoBoard maps to a distinct string. The serializer is held in a lazy holder and returned
 * through Companion.serializer.
 */
package rollout.bo;

import java.lang.annotation.Annotation;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum TargetType {
    Tyne,
    DemoBoard;

	public static final Companion Companion = new Companion();

	// serializer created on first use; DemoBoard is written as "Tyne-DemoBoard"
	public static final Lazy<KSerializer<Object>> serializerDelegate$delegate = xc.b_2.c(2, () -> (KSerializer) EnumsKt.createMarkedEnumSerializer(
	     "com.meltevik.rollout.bo.TargetType",
	     TargetType.values(),
	     new String[]{"Tyne", "Tyne-DemoBoard"},
	     new Annotation[][]{null, null}));
    
    TargetType() {
    }
    
    public static final class Companion {
    	public final KSerializer<TargetType> serializer() {
            // The lazy holder is typed for Object, so its value is cast through the raw
            // KSerializer to the enum's serializer type.
            return (KSerializer<TargetType>) (KSerializer) TargetType.serializerDelegate$delegate.getValue();
        }
    }
    
}
