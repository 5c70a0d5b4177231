// Shim: the app's logger (a front end of Timber, timber.log.Timber) under its fullest name; its other names
// (kp.a_2, kp.Logger2, kp.Timber, logging.Logger, log.Logger, logs.Logger2, logger.Logger2, app.log.Logger2,
// app.logging.Logger, app.util.Logger2) extend it.
package logging;

import timber.log.Timber;

public class Logger2 {
    public static final Tree TREE = new Tree();
    public static final Tree INSTANCE = TREE;
    public static final Tree instance = TREE;
    public static final Tree log = TREE;
    public static final Tree logger = TREE;
    public static final Tree tree = TREE;
    public static final Tree a = TREE;

    /**
     * The logging calls, each handed on to Timber. a..k are R8's names of Timber's calls; the level of each
     * is read from the messages the app logs with it (c: progress, d: failures without a cause, k/b/a: a
     * cause that is recovered from, e/f: errors).
     */
    public static class Tree {
        public void a(Throwable t) {
            Timber.Forest.w(t);
        }

        public void b(Throwable t, String message, Object... args) {
            Timber.Forest.w(t, message, args);
        }

        public void c(String message, Object... args) {
            Timber.Forest.d(message, args);
        }

        public void d(String message, Object... args) {
            Timber.Forest.e(message, args);
        }

        public void e(Throwable t) {
            Timber.Forest.e(t);
        }

        public void f(Throwable t, String message, Object... args) {
            Timber.Forest.e(t, message, args);
        }

        public void k(Throwable t, String message, Object... args) {
            Timber.Forest.w(t, message, args);
        }

        public void debug(String message) {
            Timber.Forest.d(message);
        }

        public void info(String message) {
            Timber.Forest.i(message);
        }

        public void warn(String message) {
            Timber.Forest.w(message);
        }

        public void error(String message, Throwable t) {
            Timber.Forest.e(t, message);
        }

        public void error(Throwable t, String message) {
            Timber.Forest.e(t, message);
        }

        public void error(Throwable t) {
            Timber.Forest.e(t);
        }

        public void warn(Throwable t, String message) {
            Timber.Forest.w(t, message);
        }

        public void info(Throwable t) {
            Timber.Forest.i(t);
        }

        public void log(String message) {
            Timber.Forest.i(message);
        }

        public void log(Throwable t) {
            Timber.Forest.e(t);
        }
    }

    public static void d(String message) {
        Timber.Forest.d(message);
    }

    public static void info(String message) {
        Timber.Forest.i(message);
    }

    public static void warn(String message) {
        Timber.Forest.w(message);
    }

    public static void warn(Throwable t, String message) {
        Timber.Forest.w(t, message);
    }

    public static void error(Throwable t, String message) {
        Timber.Forest.e(t, message);
    }

    public static void logException(Throwable t, String message) {
        Timber.Forest.e(t, message);
    }

    public static void error(Throwable t) {
        Timber.Forest.e(t);
    }

    public static void e(Throwable t) {
        Timber.Forest.e(t);
    }

    public static void logMessage(Tree tree, String message, int throwableMask, int defaultsMask) {
        tree.log(message);
    }
}
