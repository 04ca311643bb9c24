/*
 * Maps each CodeSet and ExtraCodeSet getter to an integer. Three getters delegate: getCodeF and
 * getCodeLowerS go to Defaults and getCodeLowerK goes to ExtraDefaults, all yielding 0. The other
 * literals occupy 0 through 46 once each, so those three collide with getCodeK's 0 at run time.
 * Every getter returns the same number as in CodesSetFour, and values under 32 agree with
 * CodesSetFive for the same getter.
 */
package app.constants;

/**
 * Lacks Dimensions, so the getCodeA and getCodeLowerC0 family is not available on this class.
 */
public final class CodesSetOne implements CodeSet, ExtraCodeSet {
    @Override
    public int getCodeB() {
        return 17;
    }

    @Override
    public int getCodeC() {
        return 20;
    }

    @Override
    public int getCodeD() {
        return 10;
    }

    @Override
    public int getCodeE() {
        return 4;
    }

    /**
     * Delegates to Defaults.getSecondaryDefault, which returns 0 for any argument.
     */
    @Override
    public int getCodeF() {
        return Defaults.getSecondaryDefault(this);
    }

    /**
     * CodesSetFive has 32 for getCodeG. Here it is nine higher, as are getCodeH, getCodeS,
     * getCodeT, getCodeU and getCodeLowerH, so the ExtraCodeSet getters can take 32 to 40.
     */
    @Override
    public int getCodeG() {
        return 41;
    }

    @Override
    public int getCodeH() {
        return 45;
    }

    @Override
    public int getCodeI() {
        return 19;
    }

    @Override
    public int getCodeJ() {
        return 18;
    }

    @Override
    public int getCodeK() {
        return 0;
    }

    @Override
    public int getCodeL() {
        return 33;
    }

    @Override
    public int getCodeM() {
        return 22;
    }

    /**
     * getCodeN's 32 is the lowest value held by an ExtraCodeSet getter.
     */
    @Override
    public int getCodeN() {
        return 32;
    }

    @Override
    public int getCodeO() {
        return 24;
    }

    @Override
    public int getCodeP() {
        return 5;
    }

    @Override
    public int getCodeQ() {
        return 28;
    }

    @Override
    public int getCodeR() {
        return 40;
    }

    @Override
    public int getCodeS() {
        return 42;
    }

    /**
     * 46 is the largest literal in this set.
     */
    @Override
    public int getCodeT() {
        return 46;
    }

    @Override
    public int getCodeU() {
        return 43;
    }

    @Override
    public int getCodeV() {
        return 14;
    }

    @Override
    public int getCodeW() {
        return 31;
    }

    @Override
    public int getCodeX() {
        return 6;
    }

    @Override
    public int getCodeY() {
        return 39;
    }

    @Override
    public int getCodeZ() {
        return 13;
    }

    @Override
    public int getCodeLowerA() {
        return 29;
    }

    @Override
    public int getCodeLowerA0() {
        return 9;
    }

    @Override
    public int getCodeLowerB() {
        return 36;
    }

    @Override
    public int getCodeLowerB0() {
        return 34;
    }

    @Override
    public int getCodeLowerC() {
        return 12;
    }

    @Override
    public int getCodeLowerD() {
        return 1;
    }

    @Override
    public int getCodeLowerD0() {
        return 11;
    }

    @Override
    public int getCodeLowerE() {
        return 7;
    }

    @Override
    public int getCodeLowerF() {
        return 21;
    }

    @Override
    public int getCodeLowerG() {
        return 3;
    }

    @Override
    public int getCodeLowerH() {
        return 44;
    }

    @Override
    public int getCodeLowerI() {
        return 30;
    }

    @Override
    public int getCodeLowerJ() {
        return 23;
    }

    /**
     * The only ExtraCodeSet getter here that is not a literal; ExtraDefaults.getExtraDefault
     * returns 0.
     */
    @Override
    public int getCodeLowerK() {
        return ExtraDefaults.getExtraDefault(this);
    }

    @Override
    public int getCodeLowerL() {
        return 15;
    }

    @Override
    public int getCodeLowerM() {
        return 27;
    }

    @Override
    public int getCodeLowerN() {
        return 37;
    }

    @Override
    public int getCodeLowerP() {
        return 25;
    }

    @Override
    public int getCodeLowerR() {
        return 35;
    }

    /**
     * Gets 0 from Defaults.getPrimaryDefault, the same value as getCodeF and getCodeK.
     */
    @Override
    public int getCodeLowerS() {
        return Defaults.getPrimaryDefault(this);
    }

    @Override
    public int getCodeLowerT() {
        return 2;
    }

    @Override
    public int getCodeLowerU() {
        return 16;
    }

    @Override
    public int getCodeLowerV() {
        return 8;
    }

    @Override
    public int getCodeLowerY() {
        return 26;
    }

    @Override
    public int getCodeLowerZ() {
        return 38;
    }
}
