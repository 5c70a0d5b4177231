/*
 * Lists three result states, each paired with a lowercase wire string in value. The serializer is
 * built on first access from the serial name, values(), a parallel name array and three null
 * annotation slots. Companion.serializer() reads it through serializerLazy.
 */
package rollout.bo;

import cn.KSerializer;
import cn.Serializable;

import java.lang.annotation.Annotation;

import kotlin.Lazy;

@Serializable
public enum ProgressStatus {
    Success("success"),
    Failure("failure"),
    None("none");

    public final String value;

    public static final Companion Companion;

    public static final Lazy<KSerializer<Object>> serializerLazy;

    public static final class Companion {
        public final cn.KSerializer<ProgressStatus> serializer() {
            // Unchecked cast through the raw type to narrow KSerializer<Object> to
            // KSerializer<ProgressStatus>.
            return (KSerializer<ProgressStatus>) (KSerializer) ProgressStatus.serializerLazy.getValue();
        }
    }

    private ProgressStatus(String value) {
        this.value = value;
    }

    static {
        Companion companion = new Companion();
        Companion = companion;
        serializerLazy = xc.b_2.c(2, () -> {
            String serialName = "com.meltevik.rollout.bo.ProgressStatus";
            Enum[] values = ProgressStatus.values();
            // The order must follow the constant order: success, failure, none.
            String[] nam = new String[] {
                "success",
                "failure",
                "none"
            };
            return a1.c_2.o(serialName, values, nam, new Annotation[][] {
                (Annotation[]) null,
                (Annotation[]) null,
                (Annotation[]) null
            });
        });
    }
}
