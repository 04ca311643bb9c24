/*
 * Declares the int getters that every shown CodesSet class must supply. CodesSetThree, Five, Six
 * and Seven implement only this interface, while the other sets add ExtraCodeSet and, in two
 * cases, Dimensions. Callers read a value through whichever implementation they hold, so a
 * concrete class must define every getter here to compile.
 */
package app.constants;

public interface CodeSet {
    int getCodeB();

    int getCodeC();

    int getCodeD();

    int getCodeE();

    int getCodeF();

    int getCodeG();

    int getCodeH();

    int getCodeI();

    int getCodeJ();

    int getCodeK();

    int getCodeM();

    int getCodeO();

    int getCodeP();

    int getCodeQ();

    int getCodeS();

    int getCodeT();

    int getCodeU();

    int getCodeV();

    int getCodeW();

    int getCodeX();

    int getCodeZ();

    int getCodeLowerA();

    int getCodeLowerA0();

    int getCodeLowerC();

    int getCodeLowerD();

    int getCodeLowerD0();

    int getCodeLowerE();

    int getCodeLowerF();

    int getCodeLowerG();

    int getCodeLowerH();

    int getCodeLowerI();

    int getCodeLowerJ();

    int getCodeLowerL();

    int getCodeLowerM();

    int getCodeLowerP();

    int getCodeLowerS();

    int getCodeLowerT();

    int getCodeLowerU();

    int getCodeLowerV();

    int getCodeLowerY();
}
