/*
 * A named counter that can be written to and rebuilt from a Parcel. The count is an AtomicLong, so
 * concurrent increments are not lost, and writing sends only a snapshot of its current value.
 */
package app.metrics2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

public final class NamedCounter implements Parcelable {
  public final String name;
  public final AtomicLong count;

  public NamedCounter(String name) {
    this.name = name;
    this.count = new AtomicLong(0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeLong(count.get());
  }

  public static final Creator<NamedCounter> CREATOR =
          new Creator<NamedCounter>() {
            @Override
            public NamedCounter createFromParcel(Parcel source) {
              return new NamedCounter(source);
            }

            @Override
            public NamedCounter[] newArray(int size) {
              return new NamedCounter[size];
            }
          };

  /**
   * Must read in the same order that writeToParcel writes, name then count, or the fields are
   * restored into the wrong places.
   */
  public NamedCounter(Parcel source) {
    this.name = source.readString();
    this.count = new AtomicLong(source.readLong());
  }
}
