/*
 * Returns 0 from both methods for any CodeSet passed.
 */
package app.constants;

public final class Defaults {
    public static int getPrimaryDefault(final CodeSet code) {
        return 0;
    }

    public static int getSecondaryDefault(final CodeSet code) {
        return 0;
    }
}
