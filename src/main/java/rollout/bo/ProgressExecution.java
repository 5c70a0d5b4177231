/*
 * Lists eight execution states, each paired with a lowercase wire string in value. The serializer
 * is created on first use. A lambda gathers the serial name, the values() array, a name array and
 * one null annotation slot per constant, and passes them to a1.c_2.o. The companion's serializer()
 * fetches that value from serializerLazy.
 */
package rollout.bo;

import cn.KSerializer;
import cn.Serializable;

import java.lang.annotation.Annotation;

import kotlin.Lazy;

@Serializable
public enum ProgressExecution {
    Closed("closed"),
    Proceeding("proceeding"),
    Download("download"),
    Downloaded("downloaded"),
    Canceled("canceled"),
    Scheduled("scheduled"),
    Rejected("rejected"),
    Resumed("resumed");

    /**
     * This field is separate from the name array in the lambda below, so changing one does not
     * change the other.
     */
    public final String value;

    public static final ProgressExecutionCompanion Companion;

    public static final Lazy<KSerializer<Object>> serializerLazy;

    public static final class ProgressExecutionCompanion {
        public final cn.KSerializer<ProgressExecution> serializer() {
            // The double cast goes through the raw type to narrow KSerializer<Object> to
            // KSerializer<ProgressExecution>, and it is unchecked.
            return (KSerializer<ProgressExecution>) (KSerializer) ProgressExecution.serializerLazy.getValue();
        }
    }

    private ProgressExecution(String value) {
        this.value = value;
    }

    static {
        ProgressExecutionCompanion companion = new ProgressExecutionCompanion();
        Companion = companion;
        serializerLazy = xc.b_2.c(2, () -> {
            String serialName = "com.meltevik.rollout.bo.ProgressExecution";
            Enum[] values = ProgressExecution.values();

            // This array is matched with values() by position, so a new constant needs its name
            // here and an extra null annotation slot below, in the same order.
            String[] nam = new String[] {
                "closed",
                "proceeding",
                "download",
                "downloaded",
                "canceled",
                "scheduled",
                "rejected",
                "resumed"
            };
            
            return a1.c_2.o(serialName, values, nam, new Annotation[][] {
                (Annotation[]) null,
                (Annotation[]) null,
                (Annotation[]) null,
                (Annotation[]) null,
                (Annotation[]) null,
                (Annotation[]) null,
                (Annotation[]) null,
                (Annotation[]) null
            });
        });
    }
}
