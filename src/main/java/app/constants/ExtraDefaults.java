/*
 * Returns 0 for any ExtraCodeSet; CodesSetOne and CodesSetFour call it.
 */
package app.constants;

public final class ExtraDefaults {
    public static int getExtraDefault(final ExtraCodeSet extra) {
        return 0;
    }
}
