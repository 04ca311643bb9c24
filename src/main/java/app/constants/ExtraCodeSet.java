/*
 * Declares getters beyond CodeSet, implemented by CodesSetOne, CodesSetTwo, CodesSetFour and
 * CodesSetEight.
 */
package app.constants;

public interface ExtraCodeSet {
    int getCodeL();

    int getCodeN();

    int getCodeR();

    int getCodeY();

    int getCodeLowerB();

    int getCodeLowerB0();

    int getCodeLowerK();

    int getCodeLowerN();

    int getCodeLowerR();

    int getCodeLowerZ();
}
