// Stand-in for the root detector library's path lists (fh.RootPaths, after RootBeer's Const): where su binaries
// are looked for, and the mount points that must not be writable.
package fh;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class RootPaths {
    private static final String[] SU_DIRECTORIES = {
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
            "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
            "/system/xbin/", "/cache/", "/data/", "/dev/"
    };

    /** The su binary in each known directory. */
    public static final String[] SU_PATHS = withName(SU_DIRECTORIES, "su");

    /** The su binary in each directory of the process PATH. */
    public static final List<String> SECONDARY_SU_PATHS = pathEntries("su");

    public static final String[] MOUNT_TARGETS = {
            "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"
    };

    /** The directories su is looked for in, each ending in a separator. */
    public static String[] suBinaryNames() {
        return SU_DIRECTORIES.clone();
    }

    /** The file of that name in each directory of the process PATH. */
    public static List<String> pathEntries(String name) {
        List<String> paths = new ArrayList<>();
        String path = System.getenv("PATH");
        if (path != null) {
            for (String directory : path.split(":")) {
                if (!directory.isEmpty()) {
                    paths.add(new File(directory, name).getPath());
                }
            }
        }
        return paths;
    }

    private static String[] withName(String[] directories, String name) {
        String[] paths = new String[directories.length];
        for (int i = 0; i < directories.length; i++) {
            paths[i] = directories[i] + name;
        }
        return paths;
    }
}
