/*
 * Supplies the SafetyNet configuration read by AndroidSafetyNetApi: two API keys and an
 * environment name. Each getter builds its string at call time from a byte array instead of
 * holding it as a literal. Every byte comes from a separate integer shifted right and narrowed to
 * 8 bits, and the bytes are wrapped in a new String. Nothing is cached, so each call repeats the
 * work and returns a new String object.
 */
package com.ixronia.esim.security.safetynet;

public class SafetyNetConfig {

    /**
     * Fills a 39-byte array in index order. For each slot the field a is set to a constant,
     * shifted right without sign extension by the listed amount, and cast to byte, which keeps
     * only the low 8 bits of the shifted value, so a shift of 12 keeps bits 12 to 19 of a. new
     * String(v) decodes the bytes with the platform default charset. The result is passed as the
     * SafetyNet API key when the environment is production.
     */
    public static String getProductionApiKey() {return new Object(){int a;public String toString() { byte[] v=new byte[39]; a=-1523313320;v[0] = (byte) (a >>> 12);a=1221698702;v[1] = (byte) (a >>> 7);a=1146049479;v[2] = (byte) (a >>> 13);a=-1286512263;v[3] = (byte) (a >>> 8);a=967747216;v[4] = (byte) (a >>> 9);a=271010765;v[5] = (byte) (a >>> 3);a=-1510643563;v[6] = (byte) (a >>> 5);a=-428180461;v[7] = (byte) (a >>> 11);a=-579225291;v[8] = (byte) (a >>> 2);a=301864677;v[9] = (byte) (a >>> 22);a=-1148865154;v[10] = (byte) (a >>> 2);a=903732001;v[11] = (byte) (a >>> 24);a=1963367132;v[12] = (byte) (a >>> 12);a=1079250319;v[13] = (byte) (a >>> 6);a=-1263416464;v[14] = (byte) (a >>> 11);a=722433925;v[15] = (byte) (a >>> 4);a=1196774260;v[16] = (byte) (a >>> 16);a=-763970343;v[17] = (byte) (a >>> 7);a=1769302421;v[18] = (byte) (a >>> 8);a=-666020488;v[19] = (byte) (a >>> 14);a=1436063731;v[20] = (byte) (a >>> 9);a=852153270;v[21] = (byte) (a >>> 19);a=-140961699;v[22] = (byte) (a >>> 14);a=1601423429;v[23] = (byte) (a >>> 16);a=1793101758;v[24] = (byte) (a >>> 9);a=126755498;v[25] = (byte) (a >>> 13);a=1736578774;v[26] = (byte) (a >>> 24);a=1416138380;v[27] = (byte) (a >>> 13);a=1710173740;v[28] = (byte) (a >>> 24);a=742656206;v[29] = (byte) (a >>> 16);a=-785708030;v[30] = (byte) (a >>> 6);a=-445533728;v[31] = (byte) (a >>> 20);a=1462500618;v[32] = (byte) (a >>> 13);a=983282834;v[33] = (byte) (a >>> 4);a=1851997081;v[34] = (byte) (a >>> 17);a=-1333016919;v[35] = (byte) (a >>> 11);a=-747796710;v[36] = (byte) (a >>> 10);a=641384310;v[37] = (byte) (a >>> 9);a=-1647434060;v[38] = (byte) (a >>> 4);return new String(v);}}.toString();}

    /**
     * Built the same way as the production key, also 39 bytes. AndroidSafetyNetApi uses it
     * whenever the environment is anything other than production, compared ignoring case.
     */
    public static String getSandboxApiKey() {return new Object(){int a;public String toString() { byte[] v=new byte[39]; a=-197060439;v[0] = (byte) (a >>> 16);a=-2132286901;v[1] = (byte) (a >>> 3);a=-554392219;v[2] = (byte) (a >>> 17);a=1966148997;v[3] = (byte) (a >>> 2);a=827567444;v[4] = (byte) (a >>> 16);a=38803940;v[5] = (byte) (a >>> 2);a=-761564538;v[6] = (byte) (a >>> 1);a=447403081;v[7] = (byte) (a >>> 15);a=698946121;v[8] = (byte) (a >>> 6);a=1668367195;v[9] = (byte) (a >>> 19);a=-570376471;v[10] = (byte) (a >>> 1);a=-1966054227;v[11] = (byte) (a >>> 8);a=-785232391;v[12] = (byte) (a >>> 18);a=205044006;v[13] = (byte) (a >>> 2);a=1393867467;v[14] = (byte) (a >>> 14);a=1394966621;v[15] = (byte) (a >>> 22);a=932646648;v[16] = (byte) (a >>> 5);a=-2089977530;v[17] = (byte) (a >>> 19);a=-1702212492;v[18] = (byte) (a >>> 6);a=-1485391157;v[19] = (byte) (a >>> 20);a=1150118627;v[20] = (byte) (a >>> 1);a=-1797598489;v[21] = (byte) (a >>> 22);a=-1080015347;v[22] = (byte) (a >>> 8);a=-1380489552;v[23] = (byte) (a >>> 12);a=1699447400;v[24] = (byte) (a >>> 11);a=641228763;v[25] = (byte) (a >>> 21);a=1991892053;v[26] = (byte) (a >>> 15);a=246028805;v[27] = (byte) (a >>> 7);a=-250791306;v[28] = (byte) (a >>> 10);a=-1584340568;v[29] = (byte) (a >>> 2);a=1720619182;v[30] = (byte) (a >>> 21);a=316906763;v[31] = (byte) (a >>> 11);a=2137756490;v[32] = (byte) (a >>> 6);a=-1619375211;v[33] = (byte) (a >>> 3);a=-1201488674;v[34] = (byte) (a >>> 17);a=1104509379;v[35] = (byte) (a >>> 12);a=159427887;v[36] = (byte) (a >>> 19);a=1211674689;v[37] = (byte) (a >>> 16);a=-648768680;v[38] = (byte) (a >>> 3);return new String(v);}}.toString();}

    /**
     * Same scheme over 10 bytes; its value only decides which key attest sends, by a
     * case-insensitive match against production.
     */
    public static String getEnvironment() {return new Object(){int a;public String toString() { byte[] v=new byte[10]; a=-611879394;v[0] = (byte) (a >>> 19);a=-932016804;v[1] = (byte) (a >>> 16);a=-655276303;v[2] = (byte) (a >>> 4);a=167797957;v[3] = (byte) (a >>> 8);a=-1646834825;v[4] = (byte) (a >>> 18);a=1370607835;v[5] = (byte) (a >>> 15);a=-968685749;v[6] = (byte) (a >>> 4);a=1934285378;v[7] = (byte) (a >>> 6);a=1038441444;v[8] = (byte) (a >>> 6);a=-283714277;v[9] = (byte) (a >>> 9);return new String(v);}}.toString();}

}
