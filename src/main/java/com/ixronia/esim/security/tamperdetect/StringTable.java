/*
 * Builds each of its strings at run time from a table of int constants rather than from a string
 * literal. Each getter creates a throwaway anonymous object whose toString fills a fixed-size byte
 * array one index at a time and decodes it with the platform default charset. TamperChecker reads
 * the two signature hashes and the three installer names once, in its static initializers, so a
 * change here takes effect on its next class load. The hash strings are compared for exact
 * equality against uppercase hex digests, and the installer names against exact package names, so
 * any edited table must produce exactly those characters.
 */
package com.ixronia.esim.security.tamperdetect;

public class StringTable
{
    /**
     * Plain literal, unlike the getters below, used by AppTamperedActivity as the analytics event
     * name; it is public and not final, so whatever value it holds when that activity is created
     * is what gets logged.
     */
    public static String tamperedEventName = "APP_TAMPERED";

    /**
     * Expected hex SHA-1 hash of the app signing certificate, compared by
     * TamperChecker.hasValidSignature. Its 40-byte buffer matches the 40 characters toHex produces
     * for a 20-byte SHA-1 digest.
     */
    public static String getPrimarySignatureHash()
    {
        // A new anonymous object is made on every call and discarded after its toString returns,
        // so nothing is cached between calls and each call rebuilds the string from scratch.
        return new Object()
        {
            // Scratch field reused by every step of toString; it holds only the constant for the
            // current byte and has no meaning once toString returns.
            int t;
            // Each byte is filled in by the same two-step pattern: load a constant into t, then
            // shift it and narrow it to a byte.
            public String toString() {
                // The array length fixes the length of the result in bytes; each index from 0 to
                // 39 is written exactly once below, so no slot is left at zero.
                byte[] buf = new byte[40];
                // An unsigned right shift followed by a cast to byte keeps bits shift through
                // shift+7 of t and drops the rest; for example 0x12345678 >>> 8 gives 0x00123456,
                // whose low byte is 0x56. No shift count in this class is above 24, so the eight
                // kept bits always lie inside the int and a signed shift would give the same byte.
                t = -1643124199; buf[0] = (byte) (t >>> 3);
                t = 931279494; buf[1] = (byte) (t >>> 24);
                t = 60230953; buf[2] = (byte) (t >>> 20);
                t = 327358371; buf[3] = (byte) (t >>> 20);
                t = -830998399; buf[4] = (byte) (t >>> 22);
                t = -2006177622; buf[5] = (byte) (t >>> 21);
                t = 296189688; buf[6] = (byte) (t >>> 19);
                t = -1261943941; buf[7] = (byte) (t >>> 4);
                t = 15236894; buf[8] = (byte) (t >>> 13);
                t = 1312984049; buf[9] = (byte) (t >>> 9);
                t = -1150274803; buf[10] = (byte) (t >>> 4);
                t = 2086518370; buf[11] = (byte) (t >>> 1);
                t = 551859854; buf[12] = (byte) (t >>> 23);
                t = -944225896; buf[13] = (byte) (t >>> 3);
                t = -1554855058; buf[14] = (byte) (t >>> 23);
                t = 341362144; buf[15] = (byte) (t >>> 20);
                t = -875820079; buf[16] = (byte) (t >>> 14);
                t = -1204500558; buf[17] = (byte) (t >>> 10);
                t = -2036546890; buf[18] = (byte) (t >>> 15);
                t = 239899121; buf[19] = (byte) (t >>> 14);
                t = 572493660; buf[20] = (byte) (t >>> 23);
                t = -653503036; buf[21] = (byte) (t >>> 18);
                t = 675488244; buf[22] = (byte) (t >>> 16);
                t = 258963721; buf[23] = (byte) (t >>> 2);
                t = -1727688809; buf[24] = (byte) (t >>> 23);
                t = -446942936; buf[25] = (byte) (t >>> 8);
                t = -734858870; buf[26] = (byte) (t >>> 3);
                t = 565747182; buf[27] = (byte) (t >>> 23);
                t = -67351009; buf[28] = (byte) (t >>> 6);
                t = 477554278; buf[29] = (byte) (t >>> 1);
                t = -1772047026; buf[30] = (byte) (t >>> 17);
                t = -990696716; buf[31] = (byte) (t >>> 12);
                t = 2023384196; buf[32] = (byte) (t >>> 15);
                t = -1601366802; buf[33] = (byte) (t >>> 23);
                t = -1171050580; buf[34] = (byte) (t >>> 19);
                t = -455977996; buf[35] = (byte) (t >>> 18);
                t = 205757004; buf[36] = (byte) (t >>> 22);
                t = -1815509112; buf[37] = (byte) (t >>> 11);
                t = -1741098111; buf[38] = (byte) (t >>> 16);
                t = -1494839539; buf[39] = (byte) (t >>> 13);
                // The bytes are decoded with the platform default charset, so any byte value above
                // 0x7F would decode according to that charset rather than map to a single
                // character.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Second accepted signing-certificate hash; hasValidSignature passes if the digest equals
     * either this string or the primary one. It has the same 40-byte length as the primary hash.
     */
    public static String getSecondarySignatureHash()
    {
        return new Object()
        {
            int t;
            public String toString() {
                // Like the primary hash, each index 0 to 39 is written exactly once by the steps
                // that follow.
                byte[] buf = new byte[40];
                // Same shift-and-narrow step as in getPrimarySignatureHash, with its own constants
                // and shift counts.
                t = -199081455; buf[0] = (byte) (t >>> 20);
                t = 1254950651; buf[1] = (byte) (t >>> 10);
                t = 338069182; buf[2] = (byte) (t >>> 5);
                t = 240713738; buf[3] = (byte) (t >>> 22);
                t = -1790555580; buf[4] = (byte) (t >>> 13);
                t = -496749100; buf[5] = (byte) (t >>> 8);
                t = -1347654660; buf[6] = (byte) (t >>> 9);
                t = 885570152; buf[7] = (byte) (t >>> 13);
                t = -1575561897; buf[8] = (byte) (t >>> 19);
                t = 1216056204; buf[9] = (byte) (t >>> 21);
                t = -1692660723; buf[10] = (byte) (t >>> 6);
                t = 931601649; buf[11] = (byte) (t >>> 13);
                t = -752751660; buf[12] = (byte) (t >>> 15);
                t = 997467816; buf[13] = (byte) (t >>> 12);
                t = 272447990; buf[14] = (byte) (t >>> 8);
                t = -612382508; buf[15] = (byte) (t >>> 5);
                t = -839909347; buf[16] = (byte) (t >>> 22);
                t = -1580399199; buf[17] = (byte) (t >>> 19);
                t = -1189489039; buf[18] = (byte) (t >>> 18);
                t = -506258828; buf[19] = (byte) (t >>> 12);
                t = 371401956; buf[20] = (byte) (t >>> 12);
                t = 1367331652; buf[21] = (byte) (t >>> 4);
                t = -116645940; buf[22] = (byte) (t >>> 18);
                t = 89252039; buf[23] = (byte) (t >>> 2);
                t = 922595949; buf[24] = (byte) (t >>> 1);
                t = -1737350192; buf[25] = (byte) (t >>> 23);
                t = -357948568; buf[26] = (byte) (t >>> 11);
                t = -376916104; buf[27] = (byte) (t >>> 19);
                t = 1131940896; buf[28] = (byte) (t >>> 6);
                t = -761632197; buf[29] = (byte) (t >>> 9);
                t = -796402117; buf[30] = (byte) (t >>> 22);
                t = -1772478938; buf[31] = (byte) (t >>> 11);
                t = 868365472; buf[32] = (byte) (t >>> 8);
                t = 900837358; buf[33] = (byte) (t >>> 24);
                t = -1568871858; buf[34] = (byte) (t >>> 23);
                t = -1731537373; buf[35] = (byte) (t >>> 18);
                t = 1624908869; buf[36] = (byte) (t >>> 4);
                t = 589509028; buf[37] = (byte) (t >>> 12);
                t = 202136896; buf[38] = (byte) (t >>> 22);
                t = 852215125; buf[39] = (byte) (t >>> 24);
                // The bytes are turned into the result with the platform default charset, as in
                // the other getters.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Builds a 36-byte string by the same shift-and-narrow steps as the other getters; it is not
     * read by TamperChecker or AppTamperedActivity.
     */
    public static String getAuxiliaryString()
    {
        return new Object()
        {
            int t;
            public String toString() {
                // Indexes 0 to 35 are each written once by the lines that follow.
                byte[] buf = new byte[36];
                t = -1149971540; buf[0] = (byte) (t >>> 10);
                t = 2106789976; buf[1] = (byte) (t >>> 11);
                t = 295287269; buf[2] = (byte) (t >>> 15);
                t = -1500148234; buf[3] = (byte) (t >>> 6);
                t = -1934024153; buf[4] = (byte) (t >>> 22);
                t = -1722736494; buf[5] = (byte) (t >>> 22);
                t = -179745532; buf[6] = (byte) (t >>> 6);
                t = -356042174; buf[7] = (byte) (t >>> 17);
                t = -1764801323; buf[8] = (byte) (t >>> 23);
                t = 1584389741; buf[9] = (byte) (t >>> 1);
                t = 558867849; buf[10] = (byte) (t >>> 2);
                t = -999285841; buf[11] = (byte) (t >>> 17);
                t = 821819629; buf[12] = (byte) (t >>> 23);
                t = 2052733795; buf[13] = (byte) (t >>> 17);
                t = 1685599306; buf[14] = (byte) (t >>> 8);
                t = 2039398661; buf[15] = (byte) (t >>> 18);
                t = 226084022; buf[16] = (byte) (t >>> 11);
                t = -1442412116; buf[17] = (byte) (t >>> 13);
                t = 828777894; buf[18] = (byte) (t >>> 5);
                t = -448327871; buf[19] = (byte) (t >>> 13);
                t = 2093404688; buf[20] = (byte) (t >>> 17);
                t = 656768557; buf[21] = (byte) (t >>> 21);
                t = -2045222847; buf[22] = (byte) (t >>> 15);
                t = -1885154733; buf[23] = (byte) (t >>> 12);
                t = -1797665556; buf[24] = (byte) (t >>> 18);
                t = -958910655; buf[25] = (byte) (t >>> 21);
                t = 558685445; buf[26] = (byte) (t >>> 10);
                t = -2075537503; buf[27] = (byte) (t >>> 11);
                t = 1716195791; buf[28] = (byte) (t >>> 24);
                t = 804611285; buf[29] = (byte) (t >>> 2);
                t = 869272756; buf[30] = (byte) (t >>> 24);
                t = -504072093; buf[31] = (byte) (t >>> 1);
                t = -1187419052; buf[32] = (byte) (t >>> 16);
                t = -30234171; buf[33] = (byte) (t >>> 3);
                t = 2066815711; buf[34] = (byte) (t >>> 15);
                t = -1306074331; buf[35] = (byte) (t >>> 4);
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Third entry of TamperChecker's installer whitelist, although it sits before the first and
     * second here; the whitelist order is set in TamperChecker, and only membership matters there.
     */
    public static String getInstallerPackageThree()
    {
        return new Object()
        {
            int t;
            public String toString() {
                // Indexes 0 to 34 are each written once by the lines that follow.
                byte[] buf = new byte[35];
                t = 1818846767; buf[0] = (byte) (t >>> 21);
                t = 465774423; buf[1] = (byte) (t >>> 22);
                t = -922297510; buf[2] = (byte) (t >>> 12);
                t = -295864248; buf[3] = (byte) (t >>> 17);
                t = 869345926; buf[4] = (byte) (t >>> 23);
                t = -1743916152; buf[5] = (byte) (t >>> 13);
                t = 1227062140; buf[6] = (byte) (t >>> 3);
                t = 1289846028; buf[7] = (byte) (t >>> 21);
                t = -1665552185; buf[8] = (byte) (t >>> 10);
                t = 2006658953; buf[9] = (byte) (t >>> 11);
                t = -176065250; buf[10] = (byte) (t >>> 11);
                t = -676030379; buf[11] = (byte) (t >>> 6);
                t = -1170622655; buf[12] = (byte) (t >>> 7);
                t = 610558990; buf[13] = (byte) (t >>> 8);
                t = -104229999; buf[14] = (byte) (t >>> 3);
                t = 1545716158; buf[15] = (byte) (t >>> 2);
                t = 888858374; buf[16] = (byte) (t >>> 23);
                t = -216461265; buf[17] = (byte) (t >>> 14);
                t = -1973665812; buf[18] = (byte) (t >>> 17);
                t = 1960932597; buf[19] = (byte) (t >>> 17);
                t = 1423651054; buf[20] = (byte) (t >>> 7);
                t = 1956846057; buf[21] = (byte) (t >>> 11);
                t = -110393354; buf[22] = (byte) (t >>> 16);
                t = 1780717075; buf[23] = (byte) (t >>> 4);
                t = 1291216788; buf[24] = (byte) (t >>> 21);
                t = -323342693; buf[25] = (byte) (t >>> 21);
                t = 215200766; buf[26] = (byte) (t >>> 17);
                t = 1859746376; buf[27] = (byte) (t >>> 24);
                t = -756585001; buf[28] = (byte) (t >>> 17);
                t = -1903715447; buf[29] = (byte) (t >>> 21);
                t = -1293580748; buf[30] = (byte) (t >>> 10);
                t = -77588855; buf[31] = (byte) (t >>> 19);
                t = 1161377371; buf[32] = (byte) (t >>> 7);
                t = -1187862947; buf[33] = (byte) (t >>> 15);
                t = -1027135027; buf[34] = (byte) (t >>> 12);
                return new String(buf);
            }
        }.toString();
    }

    /**
     * First entry of the installer whitelist; hasValidInstaller compares it with the installer
     * package name by exact, case-sensitive string equality.
     */
    public static String getInstallerPackageOne()
    {
        return new Object()
        {
            int t;
            public String toString() {
                // At 19 bytes this is the shortest buffer in the class; indexes 0 to 18 are each
                // written once.
                byte[] buf = new byte[19];
                t = 13079291; buf[0] = (byte) (t >>> 17);
                t = -1485905969; buf[1] = (byte) (t >>> 9);
                t = -615620109; buf[2] = (byte) (t >>> 22);
                t = 1848424467; buf[3] = (byte) (t >>> 10);
                t = -426462998; buf[4] = (byte) (t >>> 7);
                t = -305580091; buf[5] = (byte) (t >>> 21);
                t = -487744824; buf[6] = (byte) (t >>> 1);
                t = -885456035; buf[7] = (byte) (t >>> 15);
                t = 936639974; buf[8] = (byte) (t >>> 23);
                t = -960636289; buf[9] = (byte) (t >>> 6);
                t = -1251587381; buf[10] = (byte) (t >>> 12);
                t = 317452371; buf[11] = (byte) (t >>> 20);
                t = -573038570; buf[12] = (byte) (t >>> 18);
                t = 187334868; buf[13] = (byte) (t >>> 19);
                t = -292762916; buf[14] = (byte) (t >>> 1);
                t = 1933061522; buf[15] = (byte) (t >>> 2);
                t = 1144736212; buf[16] = (byte) (t >>> 11);
                t = -1008259634; buf[17] = (byte) (t >>> 5);
                t = 6714721; buf[18] = (byte) (t >>> 12);
                return new String(buf);
            }
        }.toString();
    }
    /**
     * Second entry of the installer whitelist, built with the same shift-and-narrow steps.
     */
    public static String getInstallerPackageTwo()
    {
        return new Object()
        {
            int t;
            public String toString() {
                // Indexes 0 to 26 are each written once by the lines that follow.
                byte[] buf = new byte[27];
                t = 1282623038; buf[0] = (byte) (t >>> 21);
                t = 705101104; buf[1] = (byte) (t >>> 12);
                t = -1998861281; buf[2] = (byte) (t >>> 17);
                t = -469713923; buf[3] = (byte) (t >>> 10);
                t = 449726879; buf[4] = (byte) (t >>> 17);
                t = -1066962055; buf[5] = (byte) (t >>> 3);
                t = -1385200903; buf[6] = (byte) (t >>> 16);
                t = 1172118013; buf[7] = (byte) (t >>> 6);
                t = 1518036398; buf[8] = (byte) (t >>> 11);
                t = -1135504069; buf[9] = (byte) (t >>> 10);
                t = -463615072; buf[10] = (byte) (t >>> 6);
                t = 1484138631; buf[11] = (byte) (t >>> 22);
                t = -691360289; buf[12] = (byte) (t >>> 5);
                t = -1307375010; buf[13] = (byte) (t >>> 23);
                t = -1439089916; buf[14] = (byte) (t >>> 15);
                t = 282996901; buf[15] = (byte) (t >>> 17);
                t = 1623062174; buf[16] = (byte) (t >>> 4);
                t = -1489457464; buf[17] = (byte) (t >>> 1);
                t = 393518825; buf[18] = (byte) (t >>> 23);
                t = 894114195; buf[19] = (byte) (t >>> 6);
                t = -1757243034; buf[20] = (byte) (t >>> 6);
                t = -1771732004; buf[21] = (byte) (t >>> 16);
                t = -1982253337; buf[22] = (byte) (t >>> 14);
                t = 298501185; buf[23] = (byte) (t >>> 9);
                t = -343533302; buf[24] = (byte) (t >>> 12);
                t = 1657155896; buf[25] = (byte) (t >>> 17);
                t = 449231273; buf[26] = (byte) (t >>> 22);
                return new String(buf);
            }
        }.toString();
    }
}
