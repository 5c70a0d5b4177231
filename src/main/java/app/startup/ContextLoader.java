/*
 * Small multi-purpose callback. With kind 1, apply() loads the transport contexts that have at
 * least one stored event; any other kind returns the snapshot of an EventRecord. The class also
 * acts as a pre-draw gate that never holds drawing, and as a JSON deserializer that delegates to
 * EventSerializers.parse.
 */
package app.startup;

import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import app.coap.DistributionCallbacks;

import fd.EventRecord;

import h7.EventStore;

import java.io.IOException;
import java.util.List;

import tb.EventSerializers;

import x6.Text;
import x6.Transformer;

public final class ContextLoader implements PreDrawGate, EventStore.Callback, EventSerializers.Deserializer, Transformer {
    // Selects which transformation apply() performs.
    public final int kind;

    public ContextLoader(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Text text = EventStore.EMPTY;
                // Joining transport_contexts to events and taking distinct rows lists each context
                // that has events once, however many events it has. Each row is mapped through
                // DistributionCallbacks.
                return (List) EventStore.mapCursor(database.rawQuery("SELECT distinct t._id, t." + "backend_name" + ", t." + "priority" + ", t." + "extras" + " FROM " + "transport_contexts" + " AS t, " + "events" + " AS e WHERE e." + "context_id" + " = t._id", new String[0]), new DistributionCallbacks());
            default:
                return ((EventRecord) obj).snapshot();
        }
    }

    @Override // app.startup.PreDrawGate
    public final boolean shouldSkip() {
        // Always false, so SplashScreenHelper's pre-draw listener lets the first frame through and
        // removes itself.
        return false;
    }

    @Override // tb.EventSerializers.Deserializer
    public final Object deserialize(JsonReader jsonReader) throws IOException {
        return EventSerializers.parse(jsonReader);
    }
}
