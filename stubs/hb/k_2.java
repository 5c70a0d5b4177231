// Skeleton of a library class under its R8 name, with only the members the R8-merged library lambdas in
// app/colorspace (TaskHandler, ContentCommitHandler) name; the app reaches none of them.
// Firebase App Distribution APK downloader: h = its listener queue.
package hb;

public class k_2 {
    public app.update.p2_2 h;
}
