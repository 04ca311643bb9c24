/*
 * Returns a literal integer for every getter of CodeSet, ExtraCodeSet and Dimensions, the same
 * number per getter as CodesSetEight. No getter calls Defaults or ExtraDefaults. The values fill 0
 * through 55 once each, so every getter yields a distinct number, and reusing a value during an
 * edit would make two getters indistinguishable.
 */
package app.constants;

/**
 * Because it implements three interfaces, a getter added to any of them must get a literal here
 * for the class to compile.
 */
public final class CodesSetTwo implements CodeSet, ExtraCodeSet, Dimensions {
    /**
     * getCodeA and the other Dimensions getters (LowerC0, LowerO, LowerQ, LowerW, LowerX) exist
     * among the shown sets only here and in CodesSetEight.
     */
    @Override
    public int getCodeA() {
        return 6;
    }

    @Override
    public int getCodeB() {
        return 23;
    }

    @Override
    public int getCodeC() {
        return 27;
    }

    @Override
    public int getCodeD() {
        return 16;
    }

    @Override
    public int getCodeE() {
        return 10;
    }

    /**
     * 33 is a literal, where the smaller sets obtain getCodeF from Defaults.getSecondaryDefault
     * and so get 0.
     */
    @Override
    public int getCodeF() {
        return 33;
    }

    @Override
    public int getCodeG() {
        return 50;
    }

    @Override
    public int getCodeH() {
        return 54;
    }

    @Override
    public int getCodeI() {
        return 25;
    }

    @Override
    public int getCodeJ() {
        return 24;
    }

    /**
     * The literal 0 is the bottom of the 0 to 55 range and is not shared with any other getter
     * here.
     */
    @Override
    public int getCodeK() {
        return 0;
    }

    @Override
    public int getCodeL() {
        return 42;
    }

    @Override
    public int getCodeM() {
        return 29;
    }

    @Override
    public int getCodeN() {
        return 40;
    }

    @Override
    public int getCodeO() {
        return 31;
    }

    @Override
    public int getCodeP() {
        return 11;
    }

    @Override
    public int getCodeQ() {
        return 36;
    }

    @Override
    public int getCodeR() {
        return 49;
    }

    @Override
    public int getCodeS() {
        return 51;
    }

    /**
     * 55 is the largest value in the class.
     */
    @Override
    public int getCodeT() {
        return 55;
    }

    @Override
    public int getCodeU() {
        return 52;
    }

    @Override
    public int getCodeV() {
        return 20;
    }

    @Override
    public int getCodeW() {
        return 39;
    }

    @Override
    public int getCodeX() {
        return 12;
    }

    @Override
    public int getCodeY() {
        return 48;
    }

    @Override
    public int getCodeZ() {
        return 19;
    }

    @Override
    public int getCodeLowerA() {
        return 37;
    }

    @Override
    public int getCodeLowerA0() {
        return 15;
    }

    @Override
    public int getCodeLowerB() {
        return 45;
    }

    @Override
    public int getCodeLowerB0() {
        return 43;
    }

    @Override
    public int getCodeLowerC() {
        return 18;
    }

    @Override
    public int getCodeLowerC0() {
        return 7;
    }

    @Override
    public int getCodeLowerD() {
        return 1;
    }

    @Override
    public int getCodeLowerD0() {
        return 17;
    }

    @Override
    public int getCodeLowerE() {
        return 13;
    }

    @Override
    public int getCodeLowerF() {
        return 28;
    }

    @Override
    public int getCodeLowerG() {
        return 3;
    }

    @Override
    public int getCodeLowerH() {
        return 53;
    }

    @Override
    public int getCodeLowerI() {
        return 38;
    }

    @Override
    public int getCodeLowerJ() {
        return 30;
    }

    /**
     * 41 is returned directly, while CodesSetOne and CodesSetFour get 0 from ExtraDefaults for
     * this getter.
     */
    @Override
    public int getCodeLowerK() {
        return 41;
    }

    @Override
    public int getCodeLowerL() {
        return 21;
    }

    @Override
    public int getCodeLowerM() {
        return 35;
    }

    @Override
    public int getCodeLowerN() {
        return 46;
    }

    @Override
    public int getCodeLowerO() {
        return 8;
    }

    @Override
    public int getCodeLowerP() {
        return 32;
    }

    @Override
    public int getCodeLowerQ() {
        return 4;
    }

    @Override
    public int getCodeLowerR() {
        return 44;
    }

    /**
     * A literal 26 instead of a Defaults.getPrimaryDefault call.
     */
    @Override
    public int getCodeLowerS() {
        return 26;
    }

    @Override
    public int getCodeLowerT() {
        return 2;
    }

    @Override
    public int getCodeLowerU() {
        return 22;
    }

    @Override
    public int getCodeLowerV() {
        return 14;
    }

    @Override
    public int getCodeLowerW() {
        return 5;
    }

    @Override
    public int getCodeLowerX() {
        return 9;
    }

    @Override
    public int getCodeLowerY() {
        return 34;
    }

    /**
     * 47 for getCodeLowerZ, against 38 in CodesSetOne and CodesSetFour.
     */
    @Override
    public int getCodeLowerZ() {
        return 47;
    }
}
