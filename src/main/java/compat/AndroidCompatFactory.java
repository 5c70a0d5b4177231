/*
 * Chooses a factory by Android SDK level, read once by reflection: level 34 or higher, or no known
 * level, gives ModernFactory, and lower levels give LegacyFactory.
 */
package compat;

import factory.Factory;
import factory.LegacyFactory;
import modern.ModernFactory;
import platform.BaseFactory;

public class AndroidCompatFactory extends BaseFactory {

  @Override
  public final Factory createFactory() {
    return (BuildVersion.SDK_INT == null || BuildVersion.SDK_INT >= 34) ?
      new ModernFactory() : new LegacyFactory();
  }

  /** Android SDK level read by reflection; null when unavailable or not positive. */
  public static final class BuildVersion {
    public static final Integer SDK_INT;

    static {
      Integer sdkInt;
      try {
        Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        sdkInt = value instanceof Integer ? (Integer) value : null;
      } catch (Throwable e) {
        // Any failure, such as the class or field being absent off Android, leaves the level null
        // instead of failing class setup.
        sdkInt = null;
      }
      SDK_INT = sdkInt != null && sdkInt > 0 ? sdkInt : null;
    }
  }

}
