/*
 * Groups static helpers for string building, boolean access and int-to-name mapping with one
 * object that serves as five callbacks. As a TransferFunction it maps an encoded colour value to
 * linear, as an EventStore function it turns a throwable into a lock-timeout
 * SynchronizationException, and as a report parser it reads one thread entry from JSON. As a
 * version extractor it names the device form factor, and as a task continuation it yields 403. The
 * instance keeps no fields, so one object can serve all of these roles at once.
 */
package app.coap;

import android.content.Context;
import android.os.Build;
import android.util.JsonReader;

import colorspace.TransferFunction;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import crashreport.ReportJsonTransform;
import encoders.DataEncoder;
import encoding.Encoding;
import internal.Intrinsics;
import model.ImmutableList;
import model.ThreadRecord;
import persistence.EventStore;
import platforminfo.LibraryVersions;
import props.PropertyBag;
import state.Sentinels;
import tasks.Task;
import tasks.TaskContinuation;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Shared implementation of several callback interfaces, plus enum helpers.
 */
public final class DeviceTypeHelper implements TransferFunction, EventStore.Function, LibraryVersions.Extractor,
        ReportJsonTransform.ObjectParser, TaskContinuation {

    /**
     * Returns the builder, not a String, so callers can keep appending after s and s1.
     */
    public static StringBuilder startBuilder(String s, String s1) {
        return new StringBuilder().append(s).append(s1);
    }

    /**
     * Reads the boxed boolean at index i and passes it with the text s to
     * Intrinsics.checkNotNullExpressionValue before it is unboxed on return.
     */
    public static boolean requireBoolean(PropertyBag.Accessor accessor, int i, String s) {
        Boolean b1 = accessor.getBoolean(i);
        Intrinsics.checkNotNullExpressionValue(s, b1);
        return b1;
    }

    @Override
    public Object apply(Object o) {
        Throwable e = (Throwable) o;
        Encoding encoding = EventStore.ENCODING;
        // Never returns: the throwable passed in becomes the cause of the lock-timeout exception,
        // so every call ends by throwing.
        throw new SynchronizationException("Timed out while trying to acquire the lock.", e);
    }

    // Parses a thread object with its name, importance and frames
    @Override
    public Object parse(JsonReader reader) throws IOException {
        DataEncoder encoder = ReportJsonTransform.JSON_ENCODER;
        reader.beginObject();
        String name = null;
        Integer importance = null;
        ImmutableList frames = null;
        while (reader.hasNext()) {
            String key = reader.nextName();
            // A key seen twice keeps its last value, since each case just overwrites its local.
            switch (key) {
                case "frames":
                    {
                        // Each array element is read by ReportJsonTransform.parseFrame, and the
                        // list is wrapped in an ImmutableList once the array closes.
                        ArrayList list = new ArrayList<>();
                        reader.beginArray();
                        while (reader.hasNext()) {
                            list.add(ReportJsonTransform.parseFrame(reader));
                        }
                        reader.endArray();
                        frames = new ImmutableList<>(list);
                        continue;
                    }
                case "name":
                    name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                case "importance":
                    importance = reader.nextInt();
                    continue;
                // Unknown keys are skipped, so extra fields in the JSON do not break parsing and
                // the reader still reaches the closing brace.
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // Builds one message that names every absent property; for example with only name present,
        // missing goes from "" to " importance" to " importance frames".
        String missing;
        if (name == null) {
            missing = " name";
        } else {
            missing = "";
        }
        if (importance == null) {
            missing = missing.concat(" importance");
        }
        if (frames == null) {
            missing = EnvironmentConfig.concat(missing, " frames");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Reached only when all three are set, so unboxing importance cannot hit null.
        return new ThreadRecord(name, importance.intValue(), frames);
    }

    // Device form factor from the system features
    @Override
    public String extract(Context context) {
        int i = Build.VERSION.SDK_INT;
        // Checks run in a fixed order, so a device reporting both the television and watch
        // features is reported as "tv"; the embedded feature is queried only on API 26 or later,
        // and a device matching none gets an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    @Override
    public Object then(Task task) {
        // Ignores the task and its result, always answering the boxed integer 403.
        Object sentinel = Sentinels.EMPTY;
        return 403;
    }

    // sRGB encoded value to linear, keeping the sign
    @Override
    public double transfer(double d1) {
        double d2;
        if (d1 < 0.0) {
            d2 = -d1;
        } else {
            d2 = d1;
        }
        // The magnitude is converted and the sign of the input copied back, so -0.5 goes to about
        // -0.214 just as 0.5 goes to 0.214; magnitudes under 0.04045 take the linear branch, e.g.
        // 0.04 times 0.0774 gives about 0.0031.
        return Math.copySign(d2 >= 0.04045 ? Math.pow(0.9478672985781991 * d2 + 0.05213270142180095, 2.4)
                : d2 * 0.07739938080495357, d1);
    }

    /**
     * Only 1 is accepted, giving 65535; any other value throws NullPointerException through throw
     * null.
     */
    public static int bldCode(int i) {
        if (i != 1) {
            throw null;
        }
        return 65535;
    }

    /**
     * Maps 1 and 2 to two fixed application names; other values throw NullPointerException.
     */
    public static String applicationName(int i) {
        if (i == 1) {
            return "domovea";
        }
        if (i != 2) {
            throw null;
        }
        return "access";
    }

    /**
     * Any value but 1 gives the four-letter text "null", not a null reference; usageName and
     * varianceName below follow the same rule for values outside 1 to 3.
     */
    public static String bldName(int i) {
        if (i == 1) {
            return "BLD_UNDEFINED";
        }
        return "null";
    }

    public static String usageName(int i) {
        if (i == 1) {
            return "InMeasureBlock";
        }
        if (i == 2) {
            return "InLayoutBlock";
        }
        if (i == 3) {
            return "NotUsed";
        }
        return "null";
    }

    public static String varianceName(int i) {
        if (i == 1) {
            return "INVARIANT";
        }
        if (i == 2) {
            return "IN";
        }
        if (i == 3) {
            return "OUT";
        }
        return "null";
    }
}
