/*
 * Captures wall-clock and monotonic elapsed-realtime readings in microseconds; durationMicros
 * measures only on the monotonic clock, so wall-clock changes do not affect it, and the pair
 * travels through a Parcel.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class MicroTimer implements Parcelable {
    public long elapsedMicros;
    public long wallMicros;
    public static final Parcelable.Creator<MicroTimer> CREATOR = new Parcelable.Creator() {
        public MicroTimer createFromParcel(Parcel parcel) {
            // Reads wall then elapsed, matching the write order in writeToParcel and the
            // constructor's argument order; swapping either breaks round trips.
            return new MicroTimer(parcel.readLong(), parcel.readLong());
        }

        public MicroTimer[] newArray(int i) {
            return new MicroTimer[i];
        }
    };

    public final long getWallMicros() {
        return this.wallMicros;
    }

    public MicroTimer(long wallMicros, long elapsedMicros) {
        this.wallMicros = wallMicros;
        this.elapsedMicros = elapsedMicros;
    }

    public MicroTimer() {
        this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()),
                TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()));
    }

    public final long durationMicros() {
        // Example: started at elapsed 5,000,000 µs and called at 5,250,000 µs, it returns 250,000.
        return new MicroTimer().elapsedMicros - this.elapsedMicros;
    }

    public final void reset() {
        // Both readings are refreshed together so that later durations start from now.
        this.wallMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.elapsedMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.wallMicros);
        parcel.writeLong(this.elapsedMicros);
    }
}
