package app.installed;

import i.a.a.e.b;

/**
 * Error callback that does nothing, shared through a single instance.
 */
public final class ErrorIgnorer implements b {

    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    // Reported errors are ignored
    @Override// i.a.a.e.b
    public final void a(Object error) {
    }
}
