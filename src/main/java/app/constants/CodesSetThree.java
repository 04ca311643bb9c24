/*
 * Assigns a fixed integer to each CodeSet getter. getCodeF and getCodeLowerS instead defer to
 * Defaults, which returns 0 for both. The literal values run 0 through 37 once each, so getCodeK's
 * 0 is the only number repeated at run time. The numbers match CodesSetFive, CodesSetSix and
 * CodesSetSeven getter for getter.
 */
package app.constants;

/**
 * Implements just CodeSet, so there are no ExtraCodeSet or Dimensions getters here.
 */
public final class CodesSetThree implements CodeSet {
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
     * Defaults.getSecondaryDefault ignores this argument and yields 0.
     */
    @Override
    public int getCodeF() {
        return Defaults.getSecondaryDefault(this);
    }

    /**
     * 32, where CodesSetOne and CodesSetFour return 41. The same plus-nine shift applies to
     * getCodeH, getCodeS, getCodeT, getCodeU and getCodeLowerH.
     */
    @Override
    public int getCodeG() {
        return 32;
    }

    @Override
    public int getCodeH() {
        return 36;
    }

    @Override
    public int getCodeI() {
        return 19;
    }

    @Override
    public int getCodeJ() {
        return 18;
    }

    /**
     * 0 is shared by getCodeK in every shown set.
     */
    @Override
    public int getCodeK() {
        return 0;
    }

    @Override
    public int getCodeM() {
        return 22;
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
    public int getCodeS() {
        return 33;
    }

    /**
     * 37 is the highest literal in this class.
     */
    @Override
    public int getCodeT() {
        return 37;
    }

    @Override
    public int getCodeU() {
        return 34;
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
        return 35;
    }

    @Override
    public int getCodeLowerI() {
        return 30;
    }

    @Override
    public int getCodeLowerJ() {
        return 23;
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
    public int getCodeLowerP() {
        return 25;
    }

    /**
     * Delegates to Defaults.getPrimaryDefault, producing 0.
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
}
