// Shim for R8's name of Firebase App Distribution's UpdateProgress (gb.f_2), not served here.
package gb;

public final class f_2 {
    public final long apkBytesDownloaded;
    public final long apkFileTotalBytes;

    public f_2(long apkBytesDownloaded, long apkFileTotalBytes) {
        this.apkBytesDownloaded = apkBytesDownloaded;
        this.apkFileTotalBytes = apkFileTotalBytes;
    }

    @Override
    public String toString() {
        return "UpdateProgress{" + apkBytesDownloaded + "/" + apkFileTotalBytes + "}";
    }
}
