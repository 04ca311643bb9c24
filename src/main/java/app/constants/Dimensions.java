/*
 * Declares six getters that CodesSetEight and CodesSetTwo implement.
 */
package app.constants;

public interface Dimensions {
    int getCodeA();

    int getCodeLowerC0();

    int getCodeLowerO();

    int getCodeLowerQ();

    int getCodeLowerW();

    int getCodeLowerX();
}
