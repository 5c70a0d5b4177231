// Shim for R8's name of Firebase App Distribution's OnProgressListener (gb.e_2): a(progress) = onProgressUpdate.
package gb;

public interface e_2 {
    void a(f_2 progress);
}
