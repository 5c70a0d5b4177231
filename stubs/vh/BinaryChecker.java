// Stand-in for the root detector library's file checks (vh.BinaryChecker, after RootBeer's checkForBinary):
// checkPaths(paths) = one of the files exists; commandExists(name) = the binary is in a known directory or on PATH.
package vh;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import fh.RootPaths;

public final class BinaryChecker {
    public final Context context;

    public BinaryChecker(Context context) {
        this.context = context;
    }

    public boolean checkPaths(ArrayList<String> paths) {
        for (String path : paths) {
            if (new File(path).exists()) {
                db.LogKt.logDetection(path + " binary detected!");
                return true;
            }
        }
        return false;
    }

    public static boolean commandExists(String name) {
        List<String> paths = new ArrayList<>();
        for (String directory : RootPaths.suBinaryNames()) {
            paths.add(directory + name);
        }
        paths.addAll(RootPaths.pathEntries(name));
        for (String path : paths) {
            if (new File(path).exists()) {
                db.LogKt.logDetection(path + " binary detected!");
                return true;
            }
        }
        return false;
    }
}
