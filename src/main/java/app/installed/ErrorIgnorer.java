/*
 * Supplies one shared RxJava error consumer that discards every Throwable passed to it.
 */
package app.installed;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorIgnorer implements Consumer<Throwable> {

    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    // Reported errors are ignored
    @Override
    public final void accept(Throwable error) {
    }
}
