/*
 * Holds several hundred public static String, String[] and String[][] fields and fills them during
 * class initialization, mostly from StringDecoder.decode results. The static block calls
 * Static.regClass and then cinitclone. cinitclone first builds lookupTable, a private table of
 * small integers, and reads every array length and slot index that follows from that table instead
 * of from literals. Each array or grid that ends up in a field is assembled in a local variable
 * and stored in its field only after its slots are written. A few fields and slots take a string
 * literal directly, and decode(String, String) is a separate helper that forwards to
 * Utils.replace.
 */
package game2;

/**
 * Every field is public, static and non-final, so any class can read or overwrite it. A field
 * reads null until the static initializer has finished, and a later call to cinitclone replaces
 * every value with freshly built strings and arrays.
 */
public final class StringConstants {

    /**
     * Like most scalar fields here, gets exactly one StringDecoder.decode result in cinitclone and
     * keeps it unless some other code reassigns it.
     */
    public static String    text1;

    /**
     * Given a string literal in cinitclone instead of a decode result, so its value does not
     * depend on StringDecoder.
     */
    public static String    text2;

    public static String    text3;

    public static String    text4;

    public static String    text5;

    public static String    text6;

    /**
     * Two-slot array after initialization: lookupTable[0] gives length 2, and slots 0 and 1 both
     * hold decode results.
     */
    public static String[]    texts7;

    public static String    text8;

    public static String    text9;

    public static String    text10;

    public static String    text11;

    public static String    text12;

    public static String    text13;

    public static String    text14;

    public static String    text15;

    public static String    text16;

    public static String    text17;

    /**
     * Four slots (lookupTable[5] is 4), indices 0 through 3 all decoded; index 4 or above throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String[]    texts18;

    public static String    text19;

    public static String    text20;

    public static String    text21;

    public static String    text22;

    /**
     * Fourteen slots (lookupTable[15] is 14), filled from 0 to 13 with no gaps, so a reader may
     * index anywhere in 0..13.
     */
    public static String[]    texts23;

    public static String    text24;

    public static String    text25;

    public static String    text26;

    public static String    text27;

    public static String    text28;

    public static String    text29;

    public static String    text30;

    public static String    text31;

    public static String    text32;

    public static String    text33;

    public static String    text34;

    /**
     * Two decoded slots, indices 0 and 1.
     */
    public static String[]    texts35;

    /**
     * Set to a literal rather than a decode result, one of the few scalars that skip
     * StringDecoder.
     */
    public static String    text36;

    public static String    text37;

    public static String    text38;

    public static String    text39;

    public static String    text40;

    public static String    text41;

    public static String    text42;

    public static String    text43;

    /**
     * Two decoded slots, built with the same two-step pattern as texts7.
     */
    public static String[]    texts44;

    /**
     * Two decoded slots; it is among the last arrays cinitclone builds, so it stays null for most
     * of that method's run.
     */
    public static String[]    texts45;

    public static String    text46;

    /**
     * Four slots from lookupTable[5], all four decoded.
     */
    public static String[]    texts47;

    public static String    text48;

    public static String    text49;

    /**
     * Two decoded slots, indices 0 and 1.
     */
    public static String[]    texts50;

    public static String    text51;

    public static String    text52;

    public static String    text53;

    public static String    text54;

    public static String    text55;

    public static String    text56;

    /**
     * Four slots: slot 0 is a string literal and slots 1 through 3 are decode results, so code
     * treating slot 0 like the others sees a value the decoder never produced.
     */
    public static String[]    texts57;

    public static String    text58;

    public static String    text59;

    public static String    text60;

    public static String    text61;

    public static String    text62;

    public static String    text63;

    public static String    text64;

    public static String    text65;

    public static String    text66;

    public static String    text67;

    public static String    text68;

    public static String    text69;

    /**
     * Four decoded slots, indices 0 to 3.
     */
    public static String[]    texts70;

    public static String    text71;

    public static String    text72;

    /**
     * Two decoded slots.
     */
    public static String[]    texts73;

    public static String    text74;

    public static String    text75;

    public static String    text76;

    /**
     * Eight slots (lookupTable[9] is 8), filled in order 0 through 7.
     */
    public static String[]    texts77;

    /**
     * Two decoded slots.
     */
    public static String[]    texts78;

    public static String    text79;

    public static String    text80;

    public static String    text81;

    /**
     * Receives a literal in cinitclone, not a decode result.
     */
    public static String    text82;

    public static String    text83;

    public static String    text84;

    /**
     * Four decoded slots.
     */
    public static String[]    texts85;

    public static String    text86;

    public static String    text87;

    public static String    text88;

    public static String    text89;

    public static String    text90;

    public static String    text91;

    public static String    text92;

    public static String    text93;

    public static String    text94;

    public static String    text95;

    public static String    text96;

    public static String    text97;

    public static String    text98;

    public static String    text99;

    public static String    text100;

    public static String    text101;

    public static String    text102;

    public static String    text103;

    public static String    text104;

    public static String    text105;

    public static String    text106;

    /**
     * Seven slots (lookupTable[8] is 7), indices 0 through 6, all decoded.
     */
    public static String[]    texts107;

    public static String    text108;

    /**
     * Two decoded slots.
     */
    public static String[]    texts109;

    public static String    text110;

    public static String    text111;

    public static String    text112;

    public static String    text113;

    /**
     * Two decoded slots.
     */
    public static String[]    texts114;

    public static String    text115;

    public static String    text116;

    public static String    text117;

    public static String    text118;

    public static String    text119;

    public static String    text120;

    /**
     * Two decoded slots.
     */
    public static String[]    texts121;

    public static String    text122;

    public static String    text123;

    public static String    text124;

    public static String    text125;

    public static String    text126;

    public static String    text127;

    public static String    text128;

    public static String    text129;

    public static String    text130;

    public static String    text131;

    public static String    text132;

    public static String    text133;

    public static String    text134;

    public static String    text135;

    public static String    text136;

    public static String    text137;

    public static String    text138;

    public static String    text139;

    /**
     * The first array cinitclone builds: two slots, both decoded, stored right after lookupTable
     * is ready.
     */
    public static String[]    texts140;

    public static String    text141;

    public static String    text142;

    /**
     * Two decoded slots.
     */
    public static String[]    texts143;

    public static String    text144;

    public static String    text145;

    public static String    text146;

    /**
     * The largest flat array: lookupTable[13] gives length 38, and slots 0 through 37 are all
     * filled with decode results.
     */
    public static String[]    texts147;

    public static String    text148;

    public static String    text149;

    public static String    text150;

    public static String    text151;

    /**
     * Twelve slots (lookupTable[7] is 12), each of 0..11 decoded.
     */
    public static String[]    texts152;

    public static String    text153;

    public static String    text154;

    public static String    text155;

    public static String    text156;

    public static String    text157;

    public static String    text158;

    public static String    text159;

    public static String    text160;

    public static String    text161;

    public static String    text162;

    public static String    text163;

    public static String    text164;

    public static String    text165;

    public static String    text166;

    /**
     * Five slots (lookupTable[6] is 5), indices 0 to 4, all decoded.
     */
    public static String[]    texts167;

    public static String    text168;

    public static String    text169;

    public static String    text170;

    /**
     * Four decoded slots.
     */
    public static String[]    texts171;

    public static String    text172;

    public static String    text173;

    public static String    text174;

    /**
     * Jagged grid of 28 rows (lookupTable[29]); rows 0, 2, 5, 6, 7, 8 and 9 have one cell, every
     * other row has two. Several cells are literals, and row 22 has no decoded cell at all, so
     * callers must check row length before reading column 1.
     */
    public static String[][] textGrids175;

    public static String    text176;

    public static String    text177;

    public static String    text178;

    public static String    text179;

    /**
     * Seven slots: 1, 2 and 3 are decode results, while 0, 4, 5 and 6 are literals.
     */
    public static String[]    texts180;

    public static String    text181;

    public static String    text182;

    public static String    text183;

    public static String    text184;

    /**
     * Two slots, a literal at 0 and a decode result at 1.
     */
    public static String[]    texts185;

    public static String    text186;

    public static String    text187;

    public static String    text188;

    public static String    text189;

    public static String    text190;

    public static String    text191;

    public static String    text192;

    /**
     * Two slots: slot 0 is a literal, slot 1 is decoded.
     */
    public static String[]    texts193;

    public static String    text194;

    /**
     * Given a literal directly in cinitclone.
     */
    public static String    text195;

    public static String    text196;

    public static String    text197;

    public static String    text198;

    public static String    text199;

    /**
     * Two decoded slots.
     */
    public static String[]    texts200;

    public static String    text201;

    public static String    text202;

    public static String    text203;

    public static String    text204;

    public static String    text205;

    public static String    text206;

    public static String    text207;

    public static String    text208;

    public static String    text209;

    public static String    text210;

    public static String    text211;

    public static String    text212;

    public static String    text213;

    public static String    text214;

    /**
     * Four decoded slots, indices 0 to 3.
     */
    public static String[]    texts215;

    public static String    text216;

    public static String    text217;

    public static String    text218;

    public static String    text219;

    public static String    text220;

    public static String    text221;

    public static String    text222;

    /**
     * Two decoded slots.
     */
    public static String[]    texts223;

    public static String    text224;

    public static String    text225;

    public static String    text226;

    public static String    text227;

    /**
     * Two decoded slots.
     */
    public static String[]    texts228;

    public static String    text229;

    public static String    text230;

    public static String    text231;

    public static String    text232;

    public static String    text233;

    public static String    text234;

    public static String    text235;

    public static String    text236;

    public static String    text237;

    public static String    text238;

    public static String    text239;

    public static String    text240;

    public static String    text241;

    public static String    text242;

    /**
     * Two decoded slots.
     */
    public static String[]    texts243;

    /**
     * Two decoded slots.
     */
    public static String[]    texts244;

    public static String    text245;

    public static String    text246;

    public static String    text247;

    /**
     * Two decoded slots.
     */
    public static String[]    texts248;

    /**
     * Three slots (lookupTable[4] is 3), indices 0 to 2, all decoded.
     */
    public static String[]    texts249;

    public static String    text250;

    /**
     * Two decoded slots.
     */
    public static String[]    texts251;

    public static String    text252;

    public static String    text253;

    /**
     * Four decoded slots.
     */
    public static String[]    texts254;

    public static String    text255;

    public static String    text256;

    public static String    text257;

    public static String    text258;

    public static String    text259;

    public static String    text260;

    /**
     * Single-slot array: lookupTable[2] gives length 1, and only index 0 exists.
     */
    public static String[]    texts261;

    /**
     * Single slot at index 0, decoded, built like texts261.
     */
    public static String[]    texts262;

    public static String    text263;

    public static String    text264;

    /**
     * Two decoded slots.
     */
    public static String[]    texts265;

    /**
     * Private table of 39 ints filled by initLookupTable. Entry 0 is 2, entry 1 is 0, entry 2 is
     * 1, entry 3 is 6, entry 4 is 3, entry 13 is 38, and from entry 14 onward each entry holds its
     * own index minus one. Changing any entry resizes or reorders many arrays in cinitclone at
     * once.
     */
    private static int[]    lookupTable;

    public static String    text267;

    public static String    text268;

    /**
     * Three decoded slots, indices 0 to 2.
     */
    public static String[]    texts269;

    public static String    text270;

    public static String    text271;

    public static String    text272;

    /**
     * Two decoded slots.
     */
    public static String[]    texts273;

    public static String    text274;

    public static String    text275;

    /**
     * Three decoded slots.
     */
    public static String[]    texts276;

    /**
     * Two decoded slots.
     */
    public static String[]    texts277;

    /**
     * Two decoded slots.
     */
    public static String[]    texts278;

    public static String    text279;

    public static String    text280;

    public static String    text281;

    public static String    text282;

    /**
     * Four decoded slots.
     */
    public static String[]    texts283;

    public static String    text284;

    public static String    text285;

    public static String    text286;

    /**
     * Set to a literal in cinitclone, bypassing StringDecoder.
     */
    public static String    text287;

    public static String    text288;

    public static String    text289;

    /**
     * Given a literal rather than a decode result.
     */
    public static String    text290;

    public static String    text291;

    public static String    text292;

    public static String    text293;

    /**
     * Two decoded slots.
     */
    public static String[]    texts294;

    public static String    text295;

    /**
     * Four slots: slot 0 is a literal, slots 1 to 3 are decode results.
     */
    public static String[]    texts296;

    /**
     * Two decoded slots.
     */
    public static String[]    texts297;

    public static String    text298;

    /**
     * Three slots: 0 and 1 decoded, the last slot (index 2) a literal.
     */
    public static String[]    texts299;

    public static String    text300;

    public static String    text301;

    public static String    text302;

    public static String    text303;

    public static String    text304;

    public static String    text305;

    /**
     * Four decoded slots.
     */
    public static String[]    texts306;

    public static String    text307;

    public static String    text308;

    /**
     * Two decoded slots.
     */
    public static String[]    texts309;

    public static String    text310;

    public static String    text311;

    /**
     * Five slots from lookupTable[6], indices 0 through 4 decoded.
     */
    public static String[]    texts312;

    /**
     * Two decoded slots.
     */
    public static String[]    texts313;

    public static String    text314;

    public static String    text315;

    /**
     * Six slots (lookupTable[3] is 6), indices 0 through 5, all decoded.
     */
    public static String[]    texts316;

    public static String    text317;

    public static String    text318;

    public static String    text319;

    public static String    text320;

    public static String    text321;

    public static String    text322;

    public static String    text323;

    public static String    text324;

    public static String    text325;

    public static String    text326;

    /**
     * Three decoded slots.
     */
    public static String[]    texts327;

    public static String    text328;

    public static String    text329;

    public static String    text330;

    public static String    text331;

    public static String    text332;

    public static String    text333;

    public static String    text334;

    public static String    text335;

    public static String    text336;

    public static String    text337;

    public static String    text338;

    public static String    text339;

    public static String    text340;

    public static String    text341;

    public static String    text342;

    public static String    text343;

    /**
     * Five decoded slots, indices 0 to 4.
     */
    public static String[]    texts344;

    public static String    text345;

    public static String    text346;

    public static String    text347;

    public static String    text348;

    /**
     * Ten slots (lookupTable[11] is 10): slot 2 is a literal and the other nine are decode
     * results.
     */
    public static String[]    texts349;

    /**
     * Three decoded slots.
     */
    public static String[]    texts350;

    public static String    text351;

    public static String    text352;

    /**
     * Nine slots (lookupTable[10] is 9), 0 through 8, all decoded.
     */
    public static String[]    texts353;

    public static String    text354;

    /**
     * Two decoded slots.
     */
    public static String[]    texts355;

    public static String    text356;

    /**
     * Two decoded slots.
     */
    public static String[]    texts357;

    /**
     * Three decoded slots.
     */
    public static String[]    texts358;

    public static String    text359;

    public static String    text360;

    public static String    text361;

    public static String    text362;

    /**
     * Twenty slots (lookupTable[21] is 20), 0 to 19; slot 4 is a literal, the rest are decoded.
     */
    public static String[]    texts363;

    public static String    text364;

    public static String    text365;

    /**
     * Grid of 2 rows, each of 4 cells; row 0 cell 3 is a literal and the other seven cells are
     * decoded.
     */
    public static String[][] textGrids366;

    public static String    text367;

    /**
     * Two decoded slots.
     */
    public static String[]    texts368;

    public static String    text369;

    public static String    text370;

    public static String    text371;

    public static String    text372;

    /**
     * Two decoded slots.
     */
    public static String[]    texts373;

    public static String    text374;

    public static String    text375;

    public static String    text376;

    public static String    text377;

    public static String    text378;

    /**
     * Twenty slots, 0 to 19, all decoded; same length and fill order as texts476.
     */
    public static String[]    texts379;

    /**
     * Five rows (lookupTable[6]), each a two-cell array with both cells decoded, so every row can
     * be read at indices 0 and 1.
     */
    public static String[][] textGrids380;

    public static String    text381;

    public static String    text382;

    public static String    text383;

    /**
     * Takes a literal directly in cinitclone.
     */
    public static String    text384;

    public static String    text385;

    public static String    text386;

    /**
     * Two decoded slots.
     */
    public static String[]    texts387;

    public static String    text388;

    /**
     * Thirteen slots (lookupTable[14] is 13), 0 through 12, all decoded.
     */
    public static String[]    texts389;

    public static String    text390;

    public static String    text391;

    public static String    text392;

    public static String    text393;

    public static String    text394;

    public static String    text395;

    /**
     * Two decoded slots.
     */
    public static String[]    texts396;

    public static String    text397;

    public static String    text398;

    public static String    text399;

    public static String    text400;

    public static String    text401;

    public static String    text402;

    public static String    text403;

    public static String    text404;

    public static String    text405;

    public static String    text406;

    public static String    text407;

    public static String    text408;

    public static String    text409;

    public static String    text410;

    public static String    text411;

    public static String    text412;

    /**
     * Two decoded slots.
     */
    public static String[]    texts413;

    public static String    text414;

    public static String    text415;

    public static String    text416;

    public static String    text417;

    public static String    text418;

    public static String    text419;

    /**
     * Given a literal rather than a decode result.
     */
    public static String    text420;

    public static String    text421;

    public static String    text422;

    public static String    text423;

    public static String    text424;

    public static String    text425;

    public static String    text426;

    public static String    text427;

    /**
     * Two decoded slots.
     */
    public static String[]    texts428;

    public static String    text429;

    public static String    text430;

    /**
     * Four decoded slots.
     */
    public static String[]    texts431;

    public static String    text432;

    /**
     * Three decoded slots.
     */
    public static String[]    texts433;

    public static String    text434;

    public static String    text435;

    public static String    text436;

    public static String    text437;

    /**
     * Jagged grid of 5 rows: rows 0, 1, 2 and 4 hold a single decoded cell, while row 3 holds
     * eight decoded cells (lookupTable[9]).
     */
    public static String[][] textGrids438;

    public static String    text439;

    public static String    text440;

    /**
     * Two decoded slots.
     */
    public static String[]    texts441;

    public static String    text442;

    public static String    text443;

    public static String    text444;

    public static String    text445;

    /**
     * Four decoded slots.
     */
    public static String[]    texts446;

    public static String    text447;

    public static String    text448;

    public static String    text449;

    public static String    text450;

    /**
     * Three decoded slots.
     */
    public static String[]    texts451;

    /**
     * Two decoded slots.
     */
    public static String[]    texts452;

    public static String    text453;

    public static String    text454;

    public static String    text455;

    public static String    text456;

    public static String    text457;

    /**
     * Two decoded slots.
     */
    public static String[]    texts458;

    public static String    text459;

    public static String    text460;

    /**
     * Two decoded slots.
     */
    public static String[]    texts461;

    public static String    text462;

    public static String    text463;

    public static String    text464;

    public static String    text465;

    public static String    text466;

    public static String    text467;

    public static String    text468;

    public static String    text469;

    public static String    text470;

    public static String    text471;

    public static String    text472;

    public static String    text473;

    public static String    text474;

    public static String    text475;

    /**
     * Twenty slots, indices 0 through 19, all decoded.
     */
    public static String[]    texts476;

    public static String    text477;

    public static String    text478;

    /**
     * Three decoded slots.
     */
    public static String[]    texts479;

    public static String    text480;

    public static String    text481;

    /**
     * Two decoded slots.
     */
    public static String[]    texts482;

    public static String    text483;

    /**
     * Two decoded slots.
     */
    public static String[]    texts484;

    public static String    text485;

    /**
     * Twelve slots (lookupTable[7]): slots 0 and 3 are literals, the other ten are decoded.
     */
    public static String[]    texts486;

    /**
     * Two decoded slots.
     */
    public static String[]    texts487;

    public static String    text488;

    public static String    text489;

    /**
     * Two decoded slots.
     */
    public static String[]    texts490;

    public static String    text491;

    /**
     * Two decoded slots.
     */
    public static String[]    texts492;

    public static String    text493;

    public static String    text494;

    public static String    text495;

    public static String    text496;

    public static String    text497;

    public static String    text498;

    public static String    text499;

    /**
     * Four decoded slots.
     */
    public static String[]    texts500;

    public static String    text501;

    /**
     * Set to a literal in cinitclone.
     */
    public static String    text502;

    public static String    text503;

    /**
     * Five decoded slots.
     */
    public static String[]    texts504;

    /**
     * Thirteen slots, 0 through 12, all decoded; built the same way as texts389.
     */
    public static String[]    texts505;

    public static String    text506;

    public static String    text507;

    /**
     * Four decoded slots; it is the last array cinitclone stores.
     */
    public static String[]    texts508;

    public static String    text509;

    /**
     * Seven decoded slots, indices 0 to 6.
     */
    public static String[]    texts510;

    /**
     * Eight decoded slots, indices 0 to 7.
     */
    public static String[]    texts511;

    public static String    text512;

    static {
        // Runs before cinitclone, so whatever Static.regClass records for this class is in place
        // before any field below gets a value.
        Static.regClass( 70 );
        // Fills every field while the class is being initialized. If StringDecoder.decode throws
        // here, the JVM wraps it in ExceptionInInitializerError and later uses of the class fail
        // with NoClassDefFoundError.
        StringConstants.cinitclone();
    }

    /**
     * Allocates a new 39-entry table and stores each value as a constant expression (string
     * lengths, XORs, sums), so every entry is fixed and recomputed identically on each call. The
     * values are not in ascending index order: entries 1, 2, 0, 4, 5, 6, 3 hold 0 to 6, and
     * cinitclone reads them in that order to get sequential slot indices.
     */
    private static void initLookupTable() {
        StringConstants.lookupTable = new int[39];
        // A two-space literal has length 2, so entry 0 is 2: the length of every two-slot array
        // and the index of a third slot.
        StringConstants.lookupTable[0] = "  ".length();
        // 0x4D ^ 0x58 and 0xA2 ^ 0xB7 are both 0x15, and x & ~x clears every bit, so entry 1 is 0,
        // the first slot index everywhere.
        StringConstants.lookupTable[1] = (0x4D ^ 0x58) & ~(0xA2 ^ 0xB7);
        // Length of a one-space literal, 1: the second slot index and the length of texts261 and
        // texts262.
        StringConstants.lookupTable[2] = " ".length();
        // 0x86 ^ 0x80 is 6: the seventh slot index and the length of texts316.
        StringConstants.lookupTable[3] = 0x86 ^ 0x80;
        // Entry 4 is 3, the fourth slot index and the length of each three-slot array.
        StringConstants.lookupTable[4] = "   ".length();
        // Addition and subtraction bind tighter than ^, so this is 128 ^ 132, which is 4: the
        // fifth slot index and the length of the four-slot arrays and of each textGrids366 row.
        StringConstants.lookupTable[5] = 124 + 20 - 102 + 86 ^ 53 + 123 - 76 + 32;
        // 0x1F ^ 0x1A is 5: the sixth slot index, the length of the five-slot arrays and the row
        // count of textGrids380 and textGrids438.
        StringConstants.lookupTable[6] = 0x1F ^ 0x1A;
        // 0x46 ^ 0x4A is 12: the length of texts152 and texts486 and the thirteenth slot index in
        // larger arrays.
        StringConstants.lookupTable[7] = 0x46 ^ 0x4A;
        // 0xB3 ^ 0xB4 is 7: the eighth slot index and the length of texts107, texts180 and
        // texts510.
        StringConstants.lookupTable[8] = 0xB3 ^ 0xB4;
        // 0x57 ^ 0x5F is 8: the length of texts77, texts511 and row 3 of textGrids438.
        StringConstants.lookupTable[9] = 0x57 ^ 0x5F;
        // 176 ^ 185 evaluates to 9, the length of texts353.
        StringConstants.lookupTable[10] = 153 + 80 - 69 + 12 ^ 169 + 48 - 186 + 154;
        // 0xA0 ^ 0xAA is 10, the length of texts349.
        StringConstants.lookupTable[11] = 0xA0 ^ 0xAA;
        // 201 ^ 194 evaluates to 11, the twelfth slot index.
        StringConstants.lookupTable[12] = 37 + 126 - 149 + 187 ^ 184 + 102 - 138 + 46;
        // 0x5A ^ 0x7C is 38, used only as the length of texts147 and never as a slot index.
        StringConstants.lookupTable[13] = 0xCA ^ 0x90 ^ (0xB ^ 0x77);
        // 0x61 ^ 0x6C is 13: the length of texts389 and texts505. From here through entry 38, each
        // entry equals its index minus one.
        StringConstants.lookupTable[14] = 0xA4 ^ 0xC5 ^ (0x73 ^ 0x1F);
        // 0x39 ^ 0x37 is 14, the length of texts23.
        StringConstants.lookupTable[15] = 0x39 ^ 0x37;
        StringConstants.lookupTable[16] = 0x12 ^ 0x1D;
        StringConstants.lookupTable[17] = 0xAF ^ 0xC2 ^ (0x6F ^ 0x12);
        StringConstants.lookupTable[18] = 0x4E ^ 0x1B ^ (0xD0 ^ 0x94);
        StringConstants.lookupTable[19] = 0x3B ^ 0x29;
        StringConstants.lookupTable[20] = 0xF9 ^ 0xA0 ^ (0x7D ^ 0x37);
        // 0x3E ^ 0x2A is 20: the length of texts363, texts379 and texts476, and the row index of
        // one textGrids175 row.
        StringConstants.lookupTable[21] = 0x3E ^ 0x2A;
        StringConstants.lookupTable[22] = 119 + 36 - 105 + 114 ^ 67 + 152 - 196 + 154;
        StringConstants.lookupTable[23] = 0x16 ^ 0x0;
        StringConstants.lookupTable[24] = 0x4 ^ 0x73 ^ (0xD0 ^ 0xB0);
        StringConstants.lookupTable[25] = 0x52 ^ 0x4A;
        StringConstants.lookupTable[26] = 0x58 ^ 0x41;
        StringConstants.lookupTable[27] = 122 + 76 - 97 + 39 ^ 44 + 44 - -19 + 43;
        StringConstants.lookupTable[28] = 0x81 ^ 0x9A;
        // 0x95 ^ 0x89 is 28, the row count of textGrids175.
        StringConstants.lookupTable[29] = 0x95 ^ 0x89;
        StringConstants.lookupTable[30] = 146 + 38 - 77 + 50 ^ 73 + 69 - 115 + 101;
        StringConstants.lookupTable[31] = 0x4A ^ 0x5D ^ (0xA9 ^ 0xA0);
        StringConstants.lookupTable[32] = 0x79 ^ 0x24 ^ (0x3A ^ 0x78);
        StringConstants.lookupTable[33] = 0x26 ^ 0x6;
        StringConstants.lookupTable[34] = 0x36 ^ 0x17;
        StringConstants.lookupTable[35] = 0x75 ^ 0x57;
        StringConstants.lookupTable[36] = 0xA4 ^ 0x87;
        StringConstants.lookupTable[37] = 0x81 ^ 0xA5;
        // 0x4D ^ 0x68 is 37, the last slot of texts147, so that 38-slot array is filled to its
        // end.
        StringConstants.lookupTable[38] = 0x28 ^ 0x65 ^ (0x64 ^ 0xC);
    }

    /**
     * Public, so it can be called again after class initialization; a repeat call rebuilds
     * lookupTable and replaces every array with a new object, while references callers already
     * hold keep pointing at the old arrays. Statements run strictly in sequence, so an exception
     * partway leaves earlier fields assigned and later ones unchanged.
     */
    public static void cinitclone() {
        // Must come first: lookupTable is null until this call, and every allocation and slot
        // write below indexes it.
        initLookupTable();
        // Apart from lookupTable and the reused locals row and cells, no statement here reads
        // another field, so scalar assignments can be reordered without changing any value.
        StringConstants.text473 = StringDecoder.decode("");
        StringConstants.text236 = StringDecoder.decode("");
        // The two-slot pattern used throughout: allocate with lookupTable[0] (2), write
        // lookupTable[1] (0) and lookupTable[2] (1), then store the finished array in its field.
        final String[] texts140 = new String[StringConstants.lookupTable[0]];
        texts140[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts140[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        // The field is assigned only after both slots are written, so it never points at a
        // half-filled array built by this method.
        StringConstants.texts140 = texts140;
        final String[] texts7 = new String[StringConstants.lookupTable[0]];
        texts7[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts7[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts7 = texts7;
        final String[] texts251 = new String[StringConstants.lookupTable[0]];
        texts251[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts251[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts251 = texts251;
        // lookupTable[3] gives 6. The writes read entries 1, 2, 0, 4, 5, 6, which are 0 through 5,
        // so the array is filled completely in slot order.
        final String[] texts316 = new String[StringConstants.lookupTable[3]];
        texts316[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts316[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts316[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts316[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts316[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        texts316[StringConstants.lookupTable[6]] = StringDecoder.decode("");
        StringConstants.texts316 = texts316;
        // lookupTable[7] gives 12. The twelve writes below cover slots 0 through 11 exactly once.
        final String[] texts152 = new String[StringConstants.lookupTable[7]];
        texts152[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts152[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts152[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts152[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts152[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        texts152[StringConstants.lookupTable[6]] = StringDecoder.decode("");
        texts152[StringConstants.lookupTable[3]] = StringDecoder.decode("");
        texts152[StringConstants.lookupTable[8]] = StringDecoder.decode("");
        texts152[StringConstants.lookupTable[9]] = StringDecoder.decode("");
        texts152[StringConstants.lookupTable[10]] = StringDecoder.decode("");
        texts152[StringConstants.lookupTable[11]] = StringDecoder.decode("");
        texts152[StringConstants.lookupTable[12]] = StringDecoder.decode("");
        StringConstants.texts152 = texts152;
        // lookupTable[13] gives 38. The 38 writes that follow map to slots 0 through 37 with no
        // gap or repeat.
        final String[] texts147 = new String[StringConstants.lookupTable[13]];
        texts147[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[6]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[3]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[8]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[9]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[10]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[11]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[12]] = StringDecoder.decode("");
        // Entry 7 is 12, so this writes slot 12, between slot 11 (entry 12) and slot 13 (entry
        // 14). Entry 13 holds 38 and is never used as an index, because that would be out of
        // bounds.
        texts147[StringConstants.lookupTable[7]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[14]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[15]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[16]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[17]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[18]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[19]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[20]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[21]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[22]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[23]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[24]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[25]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[26]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[27]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[28]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[29]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[30]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[31]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[32]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[33]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[34]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[35]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[36]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[37]] = StringDecoder.decode("");
        texts147[StringConstants.lookupTable[38]] = StringDecoder.decode("");
        StringConstants.texts147 = texts147;
        StringConstants.text386 = StringDecoder.decode("");
        StringConstants.text483 = StringDecoder.decode("");
        StringDecoder.decode("");
        "".length();
        StringConstants.text87 = StringDecoder.decode("");
        StringConstants.text435 = StringDecoder.decode("");
        StringConstants.text119 = StringDecoder.decode("");
        StringConstants.text88 = StringDecoder.decode("");
        StringConstants.text474 = StringDecoder.decode("");
        StringConstants.text34 = StringDecoder.decode("");
        StringConstants.text68 = StringDecoder.decode("");
        StringConstants.text229 = StringDecoder.decode("");
        StringConstants.text138 = StringDecoder.decode("");
        StringConstants.text38 = StringDecoder.decode("");
        StringConstants.text475 = StringDecoder.decode("");
        StringConstants.text337 = StringDecoder.decode("");
        StringConstants.text63 = StringDecoder.decode("");
        StringConstants.text168 = StringDecoder.decode("");
        StringConstants.text39 = StringDecoder.decode("");
        StringDecoder.decode("");
        "".length();
        StringConstants.text117 = StringDecoder.decode("");
        StringConstants.text285 = StringDecoder.decode("");
        StringConstants.text240 = StringDecoder.decode("");
        StringConstants.text30 = StringDecoder.decode("");
        StringConstants.text377 = StringDecoder.decode("");
        StringConstants.text5 = StringDecoder.decode("");
        StringConstants.text233 = StringDecoder.decode("");
        StringConstants.text370 = StringDecoder.decode("");
        StringConstants.text423 = StringDecoder.decode("");
        StringConstants.text304 = StringDecoder.decode("");
        StringConstants.text133 = StringDecoder.decode("");
        StringConstants.text421 = StringDecoder.decode("");
        StringConstants.text319 = StringDecoder.decode("");
        StringConstants.text75 = StringDecoder.decode("");
        // lookupTable[15] gives 14. The writes run through entry 14 (13), the last valid slot.
        final String[] texts23 = new String[StringConstants.lookupTable[15]];
        texts23[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts23[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts23[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts23[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts23[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        texts23[StringConstants.lookupTable[6]] = StringDecoder.decode("");
        texts23[StringConstants.lookupTable[3]] = StringDecoder.decode("");
        texts23[StringConstants.lookupTable[8]] = StringDecoder.decode("");
        texts23[StringConstants.lookupTable[9]] = StringDecoder.decode("");
        texts23[StringConstants.lookupTable[10]] = StringDecoder.decode("");
        texts23[StringConstants.lookupTable[11]] = StringDecoder.decode("");
        texts23[StringConstants.lookupTable[12]] = StringDecoder.decode("");
        texts23[StringConstants.lookupTable[7]] = StringDecoder.decode("");
        texts23[StringConstants.lookupTable[14]] = StringDecoder.decode("");
        StringConstants.texts23 = texts23;
        StringConstants.text122 = StringDecoder.decode("");
        StringConstants.text211 = StringDecoder.decode("");
        StringConstants.text512 = StringDecoder.decode("");
        StringConstants.text113 = StringDecoder.decode("");
        StringConstants.text15 = StringDecoder.decode("");
        StringConstants.text202 = StringDecoder.decode("");
        StringConstants.text59 = StringDecoder.decode("");
        // built but never stored
        final String[] discardedTexts = new String[StringConstants.lookupTable[0]];
        discardedTexts[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        discardedTexts[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.text328 = StringDecoder.decode("");
        StringConstants.text136 = StringDecoder.decode("");
        StringConstants.text287 = "";
        StringConstants.text151 = StringDecoder.decode("");
        StringConstants.text488 = StringDecoder.decode("");
        StringConstants.text36 = "";
        StringConstants.text295 = StringDecoder.decode("");
        StringConstants.text491 = StringDecoder.decode("");
        StringConstants.text166 = StringDecoder.decode("");
        StringConstants.text28 = StringDecoder.decode("");
        StringConstants.text497 = StringDecoder.decode("");
        StringConstants.text221 = StringDecoder.decode("");
        StringConstants.text235 = StringDecoder.decode("");
        StringConstants.text149 = StringDecoder.decode("");
        StringConstants.text417 = StringDecoder.decode("");
        StringConstants.text137 = StringDecoder.decode("");
        StringConstants.text321 = StringDecoder.decode("");
        StringConstants.text340 = StringDecoder.decode("");
        StringConstants.text324 = StringDecoder.decode("");
        StringConstants.text293 = StringDecoder.decode("");
        StringConstants.text445 = StringDecoder.decode("");
        StringConstants.text189 = StringDecoder.decode("");
        StringConstants.text256 = StringDecoder.decode("");
        StringConstants.text403 = StringDecoder.decode("");
        StringConstants.text468 = StringDecoder.decode("");
        StringConstants.text401 = StringDecoder.decode("");
        StringConstants.text399 = StringDecoder.decode("");
        StringConstants.text420 = "";
        StringConstants.text320 = StringDecoder.decode("");
        StringConstants.text390 = StringDecoder.decode("");
        StringConstants.text300 = StringDecoder.decode("");
        StringConstants.text466 = StringDecoder.decode("");
        StringConstants.text448 = StringDecoder.decode("");
        StringConstants.text95 = StringDecoder.decode("");
        StringConstants.text43 = StringDecoder.decode("");
        StringConstants.text241 = StringDecoder.decode("");
        StringConstants.text447 = StringDecoder.decode("");
        StringConstants.text156 = StringDecoder.decode("");
        StringConstants.text325 = StringDecoder.decode("");
        StringConstants.text220 = StringDecoder.decode("");
        StringConstants.text454 = StringDecoder.decode("");
        StringConstants.text469 = StringDecoder.decode("");
        StringConstants.text159 = StringDecoder.decode("");
        StringConstants.text384 = "";
        StringConstants.text226 = StringDecoder.decode("");
        StringConstants.text332 = StringDecoder.decode("");
        StringConstants.text250 = StringDecoder.decode("");
        StringConstants.text290 = "";
        StringConstants.text502 = "";
        StringConstants.text176 = StringDecoder.decode("");
        StringConstants.text19 = StringDecoder.decode("");
        StringConstants.text292 = StringDecoder.decode("");
        StringConstants.text330 = StringDecoder.decode("");
        StringConstants.text2 = "";
        StringConstants.text213 = StringDecoder.decode("");
        StringConstants.text307 = StringDecoder.decode("");
        StringConstants.text144 = StringDecoder.decode("");
        StringConstants.text81 = StringDecoder.decode("");
        StringConstants.text184 = StringDecoder.decode("");
        StringConstants.text219 = StringDecoder.decode("");
        StringConstants.text322 = StringDecoder.decode("");
        StringConstants.text101 = StringDecoder.decode("");
        StringConstants.text334 = StringDecoder.decode("");
        StringConstants.text234 = StringDecoder.decode("");
        // Same two-slot build as texts140, for texts309.
        final String[] texts309 = new String[StringConstants.lookupTable[0]];
        texts309[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts309[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts309 = texts309;
        StringConstants.text145 = StringDecoder.decode("");
        StringConstants.text367 = StringDecoder.decode("");
        StringConstants.text127 = StringDecoder.decode("");
        // lookupTable[4] gives 3, so only entries 1, 2 and 0 (slots 0, 1, 2) are written.
        final String[] texts249 = new String[StringConstants.lookupTable[4]];
        texts249[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts249[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts249[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        StringConstants.texts249 = texts249;
        StringConstants.text181 = StringDecoder.decode("");
        StringConstants.text318 = StringDecoder.decode("");
        StringConstants.text326 = StringDecoder.decode("");
        StringConstants.text347 = StringDecoder.decode("");
        StringConstants.text437 = StringDecoder.decode("");
        StringConstants.text174 = StringDecoder.decode("");
        StringConstants.text257 = StringDecoder.decode("");
        StringConstants.text20 = StringDecoder.decode("");
        StringConstants.text17 = StringDecoder.decode("");
        StringConstants.text106 = StringDecoder.decode("");
        StringConstants.text496 = StringDecoder.decode("");
        StringConstants.text393 = StringDecoder.decode("");
        StringConstants.text506 = StringDecoder.decode("");
        StringConstants.text422 = StringDecoder.decode("");
        StringConstants.text400 = StringDecoder.decode("");
        StringConstants.text210 = StringDecoder.decode("");
        StringConstants.text12 = StringDecoder.decode("");
        StringConstants.text158 = StringDecoder.decode("");
        StringConstants.text64 = StringDecoder.decode("");
        StringConstants.text369 = StringDecoder.decode("");
        StringConstants.text472 = StringDecoder.decode("");
        StringConstants.text443 = StringDecoder.decode("");
        StringConstants.text247 = StringDecoder.decode("");
        StringConstants.text242 = StringDecoder.decode("");
        StringConstants.text459 = StringDecoder.decode("");
        StringConstants.text164 = StringDecoder.decode("");
        StringConstants.text286 = StringDecoder.decode("");
        StringConstants.text161 = StringDecoder.decode("");
        StringConstants.text371 = StringDecoder.decode("");
        StringConstants.text397 = StringDecoder.decode("");
        StringConstants.text33 = StringDecoder.decode("");
        StringConstants.text203 = StringDecoder.decode("");
        StringConstants.text131 = StringDecoder.decode("");
        StringConstants.text56 = StringDecoder.decode("");
        StringConstants.text407 = StringDecoder.decode("");
        StringConstants.text51 = StringDecoder.decode("");
        StringConstants.text76 = StringDecoder.decode("");
        StringConstants.text126 = StringDecoder.decode("");
        StringConstants.text275 = StringDecoder.decode("");
        StringConstants.text398 = StringDecoder.decode("");
        StringConstants.text216 = StringDecoder.decode("");
        StringConstants.text148 = StringDecoder.decode("");
        StringConstants.text430 = StringDecoder.decode("");
        StringConstants.text128 = StringDecoder.decode("");
        StringConstants.text197 = StringDecoder.decode("");
        // Three-slot build like texts249.
        final String[] texts327 = new String[StringConstants.lookupTable[4]];
        texts327[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts327[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts327[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        StringConstants.texts327 = texts327;
        StringConstants.text217 = StringDecoder.decode("");
        StringConstants.text3 = StringDecoder.decode("");
        StringConstants.text55 = StringDecoder.decode("");
        StringConstants.text364 = StringDecoder.decode("");
        StringConstants.text42 = StringDecoder.decode("");
        StringConstants.text354 = StringDecoder.decode("");
        StringConstants.text375 = StringDecoder.decode("");
        StringConstants.text100 = StringDecoder.decode("");
        StringConstants.text66 = StringDecoder.decode("");
        StringConstants.text361 = StringDecoder.decode("");
        StringConstants.text82 = "";
        StringConstants.text317 = StringDecoder.decode("");
        // Three slots, indices 0 to 2.
        final String[] texts358 = new String[StringConstants.lookupTable[4]];
        texts358[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts358[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts358[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        StringConstants.texts358 = texts358;
        final String[] texts269 = new String[StringConstants.lookupTable[4]];
        texts269[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts269[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts269[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        StringConstants.texts269 = texts269;
        // Outer array of 2 rows. The locals row and cells are shared by every grid built later in
        // this method, and each row gets its own new array before it is filled; reusing one cells
        // array would make rows alias each other.
        final String[][] textGrids366 = new String[StringConstants.lookupTable[0]][];
        // Row index taken from lookupTable[1], which is 0.
        int row = StringConstants.lookupTable[1];
        // Each row is allocated with lookupTable[5], 4 cells.
        String[] cells = new String[StringConstants.lookupTable[5]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        // Cell 3 of row 0 is a literal, while the same cell in row 1 is decoded.
        cells[StringConstants.lookupTable[4]] = "";
        textGrids366[row] = cells;
        // Second row index, lookupTable[2], which is 1.
        row = StringConstants.lookupTable[2];
        cells = new String[StringConstants.lookupTable[5]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        textGrids366[row] = cells;
        // Stored only after both rows are attached, so no row in the published grid is null.
        StringConstants.textGrids366 = textGrids366;
        // lookupTable[8] gives 7. Slots 0 through 6 are written through entries 1, 2, 0, 4, 5, 6,
        // 3.
        final String[] texts107 = new String[StringConstants.lookupTable[8]];
        texts107[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts107[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts107[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts107[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts107[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        texts107[StringConstants.lookupTable[6]] = StringDecoder.decode("");
        texts107[StringConstants.lookupTable[3]] = StringDecoder.decode("");
        StringConstants.texts107 = texts107;
        final String[] texts35 = new String[StringConstants.lookupTable[0]];
        texts35[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts35[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts35 = texts35;
        final String[] texts273 = new String[StringConstants.lookupTable[0]];
        texts273[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts273[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts273 = texts273;
        final String[] texts193 = new String[StringConstants.lookupTable[0]];
        // Slot 0 takes a literal; only slot 1 goes through the decoder.
        texts193[StringConstants.lookupTable[1]] = "";
        texts193[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts193 = texts193;
        final String[] texts490 = new String[StringConstants.lookupTable[0]];
        texts490[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts490[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts490 = texts490;
        final String[] texts109 = new String[StringConstants.lookupTable[0]];
        texts109[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts109[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts109 = texts109;
        final String[] texts244 = new String[StringConstants.lookupTable[0]];
        texts244[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts244[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts244 = texts244;
        final String[] texts44 = new String[StringConstants.lookupTable[0]];
        texts44[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts44[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts44 = texts44;
        final String[] texts373 = new String[StringConstants.lookupTable[0]];
        texts373[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts373[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts373 = texts373;
        final String[] texts487 = new String[StringConstants.lookupTable[0]];
        texts487[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts487[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts487 = texts487;
        final String[] texts313 = new String[StringConstants.lookupTable[0]];
        texts313[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts313[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts313 = texts313;
        final String[] texts458 = new String[StringConstants.lookupTable[0]];
        texts458[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts458[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts458 = texts458;
        final String[] texts265 = new String[StringConstants.lookupTable[0]];
        texts265[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts265[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts265 = texts265;
        final String[] texts73 = new String[StringConstants.lookupTable[0]];
        texts73[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts73[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts73 = texts73;
        final String[] texts121 = new String[StringConstants.lookupTable[0]];
        texts121[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts121[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts121 = texts121;
        final String[] texts452 = new String[StringConstants.lookupTable[0]];
        texts452[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts452[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts452 = texts452;
        final String[] texts223 = new String[StringConstants.lookupTable[0]];
        texts223[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts223[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts223 = texts223;
        final String[] texts50 = new String[StringConstants.lookupTable[0]];
        texts50[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts50[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts50 = texts50;
        final String[] texts441 = new String[StringConstants.lookupTable[0]];
        texts441[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts441[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts441 = texts441;
        final String[] texts482 = new String[StringConstants.lookupTable[0]];
        texts482[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts482[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts482 = texts482;
        final String[] texts428 = new String[StringConstants.lookupTable[0]];
        texts428[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts428[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts428 = texts428;
        // lookupTable[5] gives 4; slots 0 to 3 are written in order.
        final String[] texts171 = new String[StringConstants.lookupTable[5]];
        texts171[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts171[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts171[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts171[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        StringConstants.texts171 = texts171;
        // lookupTable[2] gives a one-slot array, so only index 0 (entry 1) is written.
        final String[] texts261 = new String[StringConstants.lookupTable[2]];
        texts261[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        StringConstants.texts261 = texts261;
        final String[] texts355 = new String[StringConstants.lookupTable[0]];
        texts355[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts355[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts355 = texts355;
        final String[] texts114 = new String[StringConstants.lookupTable[0]];
        texts114[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts114[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts114 = texts114;
        final String[] texts297 = new String[StringConstants.lookupTable[0]];
        texts297[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts297[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts297 = texts297;
        final String[] texts200 = new String[StringConstants.lookupTable[0]];
        texts200[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts200[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts200 = texts200;
        final String[] texts492 = new String[StringConstants.lookupTable[0]];
        texts492[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts492[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts492 = texts492;
        final String[] texts368 = new String[StringConstants.lookupTable[0]];
        texts368[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts368[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts368 = texts368;
        final String[] texts243 = new String[StringConstants.lookupTable[0]];
        texts243[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts243[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts243 = texts243;
        final String[] texts294 = new String[StringConstants.lookupTable[0]];
        texts294[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts294[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts294 = texts294;
        final String[] texts387 = new String[StringConstants.lookupTable[0]];
        texts387[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts387[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts387 = texts387;
        final String[] texts396 = new String[StringConstants.lookupTable[0]];
        texts396[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts396[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts396 = texts396;
        final String[] texts357 = new String[StringConstants.lookupTable[0]];
        texts357[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts357[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts357 = texts357;
        StringConstants.text132 = StringDecoder.decode("");
        StringConstants.text40 = StringDecoder.decode("");
        // Three-slot build, indices 0 to 2.
        final String[] texts276 = new String[StringConstants.lookupTable[4]];
        texts276[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts276[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts276[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        StringConstants.texts276 = texts276;
        // Four-slot build, indices 0 to 3.
        final String[] texts215 = new String[StringConstants.lookupTable[5]];
        texts215[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts215[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts215[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts215[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        StringConstants.texts215 = texts215;
        final String[] texts143 = new String[StringConstants.lookupTable[0]];
        texts143[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts143[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts143 = texts143;
        StringConstants.text61 = StringDecoder.decode("");
        StringConstants.text71 = StringDecoder.decode("");
        StringConstants.text439 = StringDecoder.decode("");
        StringConstants.text391 = StringDecoder.decode("");
        StringConstants.text83 = StringDecoder.decode("");
        StringConstants.text252 = StringDecoder.decode("");
        StringConstants.text341 = StringDecoder.decode("");
        StringConstants.text308 = StringDecoder.decode("");
        StringConstants.text69 = StringDecoder.decode("");
        StringConstants.text21 = StringDecoder.decode("");
        StringConstants.text351 = StringDecoder.decode("");
        StringConstants.text465 = StringDecoder.decode("");
        StringConstants.text13 = StringDecoder.decode("");
        StringConstants.text288 = StringDecoder.decode("");
        StringConstants.text480 = StringDecoder.decode("");
        StringConstants.text177 = StringDecoder.decode("");
        StringConstants.text91 = StringDecoder.decode("");
        StringConstants.text1 = StringDecoder.decode("");
        StringConstants.text165 = StringDecoder.decode("");
        StringConstants.text406 = StringDecoder.decode("");
        StringConstants.text103 = StringDecoder.decode("");
        StringConstants.text280 = StringDecoder.decode("");
        StringConstants.text382 = StringDecoder.decode("");
        StringConstants.text305 = StringDecoder.decode("");
        StringConstants.text314 = StringDecoder.decode("");
        StringConstants.text427 = StringDecoder.decode("");
        StringConstants.text134 = StringDecoder.decode("");
        StringConstants.text146 = StringDecoder.decode("");
        StringConstants.text467 = StringDecoder.decode("");
        StringConstants.text111 = StringDecoder.decode("");
        final String[] texts277 = new String[StringConstants.lookupTable[0]];
        texts277[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts277[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts277 = texts277;
        StringConstants.text444 = StringDecoder.decode("");
        StringConstants.text222 = StringDecoder.decode("");
        StringConstants.text227 = StringDecoder.decode("");
        StringConstants.text246 = StringDecoder.decode("");
        StringConstants.text345 = StringDecoder.decode("");
        StringConstants.text481 = StringDecoder.decode("");
        StringConstants.text9 = StringDecoder.decode("");
        StringConstants.text333 = StringDecoder.decode("");
        StringConstants.text499 = StringDecoder.decode("");
        final String[] texts278 = new String[StringConstants.lookupTable[0]];
        texts278[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts278[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts278 = texts278;
        StringConstants.text125 = StringDecoder.decode("");
        StringConstants.text348 = StringDecoder.decode("");
        StringConstants.text245 = StringDecoder.decode("");
        StringConstants.text198 = StringDecoder.decode("");
        StringConstants.text352 = StringDecoder.decode("");
        StringConstants.text11 = StringDecoder.decode("");
        // lookupTable[21] gives 20. The writes end at entry 20 (19), the last valid slot.
        final String[] texts379 = new String[StringConstants.lookupTable[21]];
        texts379[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[6]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[3]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[8]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[9]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[10]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[11]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[12]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[7]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[14]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[15]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[16]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[17]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[18]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[19]] = StringDecoder.decode("");
        texts379[StringConstants.lookupTable[20]] = StringDecoder.decode("");
        StringConstants.texts379 = texts379;
        // lookupTable[6] gives 5; slots 0 through 4 are written.
        final String[] texts344 = new String[StringConstants.lookupTable[6]];
        texts344[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts344[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts344[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts344[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts344[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        StringConstants.texts344 = texts344;
        // Twenty slots, filled like texts379 except for the literal at slot 4.
        final String[] texts363 = new String[StringConstants.lookupTable[21]];
        texts363[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts363[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts363[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts363[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        // Entry 5 is 4, so slot 4 is the one literal in this array.
        texts363[StringConstants.lookupTable[5]] = "";
        texts363[StringConstants.lookupTable[6]] = StringDecoder.decode("");
        texts363[StringConstants.lookupTable[3]] = StringDecoder.decode("");
        texts363[StringConstants.lookupTable[8]] = StringDecoder.decode("");
        texts363[StringConstants.lookupTable[9]] = StringDecoder.decode("");
        texts363[StringConstants.lookupTable[10]] = StringDecoder.decode("");
        texts363[StringConstants.lookupTable[11]] = StringDecoder.decode("");
        texts363[StringConstants.lookupTable[12]] = StringDecoder.decode("");
        texts363[StringConstants.lookupTable[7]] = StringDecoder.decode("");
        texts363[StringConstants.lookupTable[14]] = StringDecoder.decode("");
        texts363[StringConstants.lookupTable[15]] = StringDecoder.decode("");
        texts363[StringConstants.lookupTable[16]] = StringDecoder.decode("");
        texts363[StringConstants.lookupTable[17]] = StringDecoder.decode("");
        texts363[StringConstants.lookupTable[18]] = StringDecoder.decode("");
        texts363[StringConstants.lookupTable[19]] = StringDecoder.decode("");
        texts363[StringConstants.lookupTable[20]] = StringDecoder.decode("");
        StringConstants.texts363 = texts363;
        StringConstants.text409 = StringDecoder.decode("");
        final String[] texts312 = new String[StringConstants.lookupTable[6]];
        texts312[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts312[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts312[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts312[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts312[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        StringConstants.texts312 = texts312;
        // Twenty slots, 0 through 19, all from the decoder.
        final String[] texts476 = new String[StringConstants.lookupTable[21]];
        texts476[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[6]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[3]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[8]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[9]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[10]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[11]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[12]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[7]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[14]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[15]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[16]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[17]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[18]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[19]] = StringDecoder.decode("");
        texts476[StringConstants.lookupTable[20]] = StringDecoder.decode("");
        StringConstants.texts476 = texts476;
        final String[] texts433 = new String[StringConstants.lookupTable[4]];
        texts433[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts433[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts433[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        StringConstants.texts433 = texts433;
        // Slot 0 is a literal and slot 1 is decoded, the same shape as texts193.
        final String[] texts185 = new String[StringConstants.lookupTable[0]];
        texts185[StringConstants.lookupTable[1]] = "";
        texts185[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts185 = texts185;
        final String[] texts254 = new String[StringConstants.lookupTable[5]];
        texts254[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts254[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts254[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts254[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        StringConstants.texts254 = texts254;
        StringConstants.text194 = StringDecoder.decode("");
        StringConstants.text462 = StringDecoder.decode("");
        StringConstants.text54 = StringDecoder.decode("");
        StringConstants.text258 = StringDecoder.decode("");
        final String[] texts57 = new String[StringConstants.lookupTable[5]];
        // Slot 0 is a literal; slots 1 to 3 come from the decoder.
        texts57[StringConstants.lookupTable[1]] = "";
        texts57[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts57[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts57[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        StringConstants.texts57 = texts57;
        StringConstants.text204 = StringDecoder.decode("");
        StringConstants.text97 = StringDecoder.decode("");
        StringConstants.text477 = StringDecoder.decode("");
        StringConstants.text116 = StringDecoder.decode("");
        StringConstants.text163 = StringDecoder.decode("");
        StringConstants.text224 = StringDecoder.decode("");
        StringConstants.text416 = StringDecoder.decode("");
        StringConstants.text162 = StringDecoder.decode("");
        StringConstants.text284 = StringDecoder.decode("");
        StringConstants.text343 = StringDecoder.decode("");
        StringConstants.text385 = StringDecoder.decode("");
        StringConstants.text282 = StringDecoder.decode("");
        StringConstants.text239 = StringDecoder.decode("");
        StringConstants.text153 = StringDecoder.decode("");
        StringConstants.text507 = StringDecoder.decode("");
        StringConstants.text264 = StringDecoder.decode("");
        StringConstants.text8 = StringDecoder.decode("");
        StringConstants.text415 = StringDecoder.decode("");
        StringConstants.text494 = StringDecoder.decode("");
        StringConstants.text237 = StringDecoder.decode("");
        StringConstants.text460 = StringDecoder.decode("");
        StringConstants.text478 = StringDecoder.decode("");
        StringConstants.text440 = StringDecoder.decode("");
        StringConstants.text263 = StringDecoder.decode("");
        StringConstants.text46 = StringDecoder.decode("");
        StringConstants.text195 = "";
        StringConstants.text108 = StringDecoder.decode("");
        StringConstants.text205 = StringDecoder.decode("");
        StringConstants.text187 = StringDecoder.decode("");
        StringConstants.text170 = StringDecoder.decode("");
        StringConstants.text89 = StringDecoder.decode("");
        StringConstants.text315 = StringDecoder.decode("");
        StringConstants.text329 = StringDecoder.decode("");
        StringConstants.text359 = StringDecoder.decode("");
        // lookupTable[29] gives 28 rows. Row indices come from entries 1, 2, 0, 4, 5, 6, 3, 8
        // through 12, 7, then 14 through 28, covering rows 0 to 27 once each.
        final String[][] textGrids175 = new String[StringConstants.lookupTable[29]][];
        row = StringConstants.lookupTable[1];
        // Row 0 has lookupTable[2], one cell, so column 1 does not exist in this row.
        cells = new String[StringConstants.lookupTable[2]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[2];
        // Row 1 has two cells: a literal at 0 and a decoded cell at 1.
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = "";
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[0];
        // Row 2 has a single cell, and it is a literal.
        cells = new String[StringConstants.lookupTable[2]];
        cells[StringConstants.lookupTable[1]] = "";
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[4];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = "";
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[5];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[6];
        cells = new String[StringConstants.lookupTable[2]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[3];
        cells = new String[StringConstants.lookupTable[2]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[8];
        cells = new String[StringConstants.lookupTable[2]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[9];
        cells = new String[StringConstants.lookupTable[2]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        textGrids175[row] = cells;
        // Row 9 (entry 10) is the last one-cell row; every row after it has two cells.
        row = StringConstants.lookupTable[10];
        cells = new String[StringConstants.lookupTable[2]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        textGrids175[row] = cells;
        // Row 10 (entry 11), the first of the two-cell rows that continue to the end of the grid.
        row = StringConstants.lookupTable[11];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[12];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = "";
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[7];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[14];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[15];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = "";
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[16];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = "";
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[17];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = "";
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[18];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = "";
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[19];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = "";
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[20];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[21];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = "";
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[22];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = "";
        textGrids175[row] = cells;
        // Row 22 (entry 23) has two cells, both literals, so it holds no decode result.
        row = StringConstants.lookupTable[23];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = "";
        cells[StringConstants.lookupTable[2]] = "";
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[24];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[25];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[26];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        textGrids175[row] = cells;
        row = StringConstants.lookupTable[27];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        textGrids175[row] = cells;
        // Row 27 (entry 28) is the last row of the 28-row grid.
        row = StringConstants.lookupTable[28];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = "";
        textGrids175[row] = cells;
        // Published only after all 28 rows exist, so no row reads as null through the field.
        StringConstants.textGrids175 = textGrids175;
        final String[] texts431 = new String[StringConstants.lookupTable[5]];
        texts431[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts431[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts431[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts431[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        StringConstants.texts431 = texts431;
        // lookupTable[8] gives 7 slots. Only slots 1, 2 and 3 are decoded; slots 0, 4, 5 and 6 are
        // literals.
        final String[] texts180 = new String[StringConstants.lookupTable[8]];
        texts180[StringConstants.lookupTable[1]] = "";
        texts180[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts180[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts180[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts180[StringConstants.lookupTable[5]] = "";
        texts180[StringConstants.lookupTable[6]] = "";
        texts180[StringConstants.lookupTable[3]] = "";
        StringConstants.texts180 = texts180;
        StringConstants.text96 = StringDecoder.decode("");
        StringConstants.text408 = StringDecoder.decode("");
        StringConstants.text356 = StringDecoder.decode("");
        StringConstants.text405 = StringDecoder.decode("");
        StringConstants.text509 = StringDecoder.decode("");
        StringConstants.text207 = StringDecoder.decode("");
        final String[] texts306 = new String[StringConstants.lookupTable[5]];
        texts306[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts306[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts306[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts306[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        StringConstants.texts306 = texts306;
        final String[] texts228 = new String[StringConstants.lookupTable[0]];
        texts228[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts228[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts228 = texts228;
        StringConstants.text301 = StringDecoder.decode("");
        StringConstants.text24 = StringDecoder.decode("");
        StringConstants.text434 = StringDecoder.decode("");
        StringConstants.text49 = StringDecoder.decode("");
        StringConstants.text365 = StringDecoder.decode("");
        StringConstants.text37 = StringDecoder.decode("");
        StringConstants.text457 = StringDecoder.decode("");
        StringConstants.text253 = StringDecoder.decode("");
        StringConstants.text267 = StringDecoder.decode("");
        StringConstants.text449 = StringDecoder.decode("");
        StringConstants.text188 = StringDecoder.decode("");
        StringConstants.text411 = StringDecoder.decode("");
        StringConstants.text436 = StringDecoder.decode("");
        StringConstants.text346 = StringDecoder.decode("");
        StringConstants.text362 = StringDecoder.decode("");
        StringConstants.text426 = StringDecoder.decode("");
        StringConstants.text323 = StringDecoder.decode("");
        StringConstants.text442 = StringDecoder.decode("");
        StringConstants.text112 = StringDecoder.decode("");
        StringConstants.text453 = StringDecoder.decode("");
        StringConstants.text450 = StringDecoder.decode("");
        StringConstants.text104 = StringDecoder.decode("");
        StringConstants.text310 = StringDecoder.decode("");
        StringConstants.text418 = StringDecoder.decode("");
        StringConstants.text94 = StringDecoder.decode("");
        StringConstants.text196 = StringDecoder.decode("");
        StringConstants.text339 = StringDecoder.decode("");
        StringConstants.text31 = StringDecoder.decode("");
        StringConstants.text331 = StringDecoder.decode("");
        StringConstants.text394 = StringDecoder.decode("");
        StringConstants.text90 = StringDecoder.decode("");
        StringConstants.text271 = StringDecoder.decode("");
        final String[] texts413 = new String[StringConstants.lookupTable[0]];
        texts413[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts413[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts413 = texts413;
        StringConstants.text260 = StringDecoder.decode("");
        StringConstants.text259 = StringDecoder.decode("");
        StringConstants.text25 = StringDecoder.decode("");
        StringConstants.text150 = StringDecoder.decode("");
        StringConstants.text53 = StringDecoder.decode("");
        final String[] texts504 = new String[StringConstants.lookupTable[6]];
        texts504[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts504[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts504[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts504[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts504[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        StringConstants.texts504 = texts504;
        // lookupTable[14] gives 13. The writes stop at entry 7 (12), the last valid slot.
        final String[] texts389 = new String[StringConstants.lookupTable[14]];
        texts389[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts389[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts389[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts389[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts389[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        texts389[StringConstants.lookupTable[6]] = StringDecoder.decode("");
        texts389[StringConstants.lookupTable[3]] = StringDecoder.decode("");
        texts389[StringConstants.lookupTable[8]] = StringDecoder.decode("");
        texts389[StringConstants.lookupTable[9]] = StringDecoder.decode("");
        texts389[StringConstants.lookupTable[10]] = StringDecoder.decode("");
        texts389[StringConstants.lookupTable[11]] = StringDecoder.decode("");
        texts389[StringConstants.lookupTable[12]] = StringDecoder.decode("");
        texts389[StringConstants.lookupTable[7]] = StringDecoder.decode("");
        StringConstants.texts389 = texts389;
        // Seven-slot build, indices 0 to 6.
        final String[] texts510 = new String[StringConstants.lookupTable[8]];
        texts510[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts510[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts510[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts510[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts510[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        texts510[StringConstants.lookupTable[6]] = StringDecoder.decode("");
        texts510[StringConstants.lookupTable[3]] = StringDecoder.decode("");
        StringConstants.texts510 = texts510;
        StringConstants.text48 = StringDecoder.decode("");
        StringConstants.text281 = StringDecoder.decode("");
        // Five rows (lookupTable[6]). Rows 0, 1, 2 and 4 get one cell each, and row 3 gets eight.
        final String[][] textGrids438 = new String[StringConstants.lookupTable[6]][];
        row = StringConstants.lookupTable[1];
        cells = new String[StringConstants.lookupTable[2]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        textGrids438[row] = cells;
        row = StringConstants.lookupTable[2];
        cells = new String[StringConstants.lookupTable[2]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        textGrids438[row] = cells;
        row = StringConstants.lookupTable[0];
        cells = new String[StringConstants.lookupTable[2]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        textGrids438[row] = cells;
        row = StringConstants.lookupTable[4];
        // Row 3 (entry 4) is allocated with lookupTable[9], 8 cells, filled 0 through 7.
        cells = new String[StringConstants.lookupTable[9]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[6]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[3]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[8]] = StringDecoder.decode("");
        textGrids438[row] = cells;
        row = StringConstants.lookupTable[5];
        // Row 4 (entry 5), back to a single cell.
        cells = new String[StringConstants.lookupTable[2]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        textGrids438[row] = cells;
        StringConstants.textGrids438 = textGrids438;
        // lookupTable[11] gives 10. The writes cover slots 0 through 9, and slot 2 is set from a
        // literal.
        final String[] texts349 = new String[StringConstants.lookupTable[11]];
        texts349[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts349[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts349[StringConstants.lookupTable[0]] = "";
        texts349[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts349[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        texts349[StringConstants.lookupTable[6]] = StringDecoder.decode("");
        texts349[StringConstants.lookupTable[3]] = StringDecoder.decode("");
        texts349[StringConstants.lookupTable[8]] = StringDecoder.decode("");
        texts349[StringConstants.lookupTable[9]] = StringDecoder.decode("");
        texts349[StringConstants.lookupTable[10]] = StringDecoder.decode("");
        StringConstants.texts349 = texts349;
        final String[] texts461 = new String[StringConstants.lookupTable[0]];
        texts461[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts461[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts461 = texts461;
        // Four slots: a literal at 0 and decode results at 1 to 3.
        final String[] texts296 = new String[StringConstants.lookupTable[5]];
        texts296[StringConstants.lookupTable[1]] = "";
        texts296[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts296[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts296[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        StringConstants.texts296 = texts296;
        // Three slots: the last one (entry 0, slot 2) takes a literal.
        final String[] texts299 = new String[StringConstants.lookupTable[4]];
        texts299[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts299[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts299[StringConstants.lookupTable[0]] = "";
        StringConstants.texts299 = texts299;
        StringConstants.text32 = StringDecoder.decode("");
        StringConstants.text383 = StringDecoder.decode("");
        StringConstants.text120 = StringDecoder.decode("");
        StringConstants.text225 = StringDecoder.decode("");
        StringConstants.text118 = StringDecoder.decode("");
        StringConstants.text52 = StringDecoder.decode("");
        StringConstants.text130 = StringDecoder.decode("");
        StringConstants.text16 = StringDecoder.decode("");
        StringConstants.text402 = StringDecoder.decode("");
        StringConstants.text404 = StringDecoder.decode("");
        // Thirteen-slot build identical in shape to texts389.
        final String[] texts505 = new String[StringConstants.lookupTable[14]];
        texts505[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts505[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts505[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts505[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts505[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        texts505[StringConstants.lookupTable[6]] = StringDecoder.decode("");
        texts505[StringConstants.lookupTable[3]] = StringDecoder.decode("");
        texts505[StringConstants.lookupTable[8]] = StringDecoder.decode("");
        texts505[StringConstants.lookupTable[9]] = StringDecoder.decode("");
        texts505[StringConstants.lookupTable[10]] = StringDecoder.decode("");
        texts505[StringConstants.lookupTable[11]] = StringDecoder.decode("");
        texts505[StringConstants.lookupTable[12]] = StringDecoder.decode("");
        texts505[StringConstants.lookupTable[7]] = StringDecoder.decode("");
        StringConstants.texts505 = texts505;
        StringConstants.text376 = StringDecoder.decode("");
        final String[] texts500 = new String[StringConstants.lookupTable[5]];
        texts500[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts500[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts500[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts500[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        StringConstants.texts500 = texts500;
        final String[] texts18 = new String[StringConstants.lookupTable[5]];
        texts18[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts18[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts18[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts18[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        StringConstants.texts18 = texts18;
        StringConstants.text183 = StringDecoder.decode("");
        StringConstants.text410 = StringDecoder.decode("");
        StringConstants.text72 = StringDecoder.decode("");
        StringConstants.text388 = StringDecoder.decode("");
        StringConstants.text98 = StringDecoder.decode("");
        StringConstants.text208 = StringDecoder.decode("");
        StringConstants.text503 = StringDecoder.decode("");
        StringConstants.text58 = StringDecoder.decode("");
        StringConstants.text395 = StringDecoder.decode("");
        StringConstants.text274 = StringDecoder.decode("");
        StringConstants.text160 = StringDecoder.decode("");
        final String[] texts47 = new String[StringConstants.lookupTable[5]];
        texts47[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts47[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts47[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts47[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        StringConstants.texts47 = texts47;
        // lookupTable[9] gives 8; slots 0 to 7 are written.
        final String[] texts77 = new String[StringConstants.lookupTable[9]];
        texts77[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts77[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts77[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts77[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts77[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        texts77[StringConstants.lookupTable[6]] = StringDecoder.decode("");
        texts77[StringConstants.lookupTable[3]] = StringDecoder.decode("");
        texts77[StringConstants.lookupTable[8]] = StringDecoder.decode("");
        StringConstants.texts77 = texts77;
        final String[] texts479 = new String[StringConstants.lookupTable[4]];
        texts479[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts479[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts479[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        StringConstants.texts479 = texts479;
        final String[] texts167 = new String[StringConstants.lookupTable[6]];
        texts167[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts167[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts167[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts167[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts167[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        StringConstants.texts167 = texts167;
        final String[] texts446 = new String[StringConstants.lookupTable[5]];
        texts446[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts446[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts446[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts446[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        StringConstants.texts446 = texts446;
        // lookupTable[10] gives 9; the last write goes through entry 9, slot 8.
        final String[] texts353 = new String[StringConstants.lookupTable[10]];
        texts353[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts353[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts353[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts353[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts353[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        texts353[StringConstants.lookupTable[6]] = StringDecoder.decode("");
        texts353[StringConstants.lookupTable[3]] = StringDecoder.decode("");
        texts353[StringConstants.lookupTable[8]] = StringDecoder.decode("");
        texts353[StringConstants.lookupTable[9]] = StringDecoder.decode("");
        StringConstants.texts353 = texts353;
        StringConstants.text214 = StringDecoder.decode("");
        final String[] texts451 = new String[StringConstants.lookupTable[4]];
        texts451[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts451[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts451[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        StringConstants.texts451 = texts451;
        StringConstants.text62 = StringDecoder.decode("");
        StringConstants.text338 = StringDecoder.decode("");
        StringConstants.text173 = StringDecoder.decode("");
        StringConstants.text495 = StringDecoder.decode("");
        StringConstants.text432 = StringDecoder.decode("");
        StringConstants.text336 = StringDecoder.decode("");
        // One-slot array, the same shape as texts261.
        final String[] texts262 = new String[StringConstants.lookupTable[2]];
        texts262[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        StringConstants.texts262 = texts262;
        final String[] texts85 = new String[StringConstants.lookupTable[5]];
        texts85[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts85[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts85[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts85[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        StringConstants.texts85 = texts85;
        final String[] texts70 = new String[StringConstants.lookupTable[5]];
        texts70[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts70[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts70[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts70[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        StringConstants.texts70 = texts70;
        StringConstants.text493 = StringDecoder.decode("");
        final String[] texts78 = new String[StringConstants.lookupTable[0]];
        texts78[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts78[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts78 = texts78;
        final String[] texts484 = new String[StringConstants.lookupTable[0]];
        texts484[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts484[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts484 = texts484;
        final String[] texts283 = new String[StringConstants.lookupTable[5]];
        texts283[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts283[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts283[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts283[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        StringConstants.texts283 = texts283;
        final String[] texts45 = new String[StringConstants.lookupTable[0]];
        texts45[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts45[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts45 = texts45;
        StringConstants.text4 = StringDecoder.decode("");
        StringConstants.text67 = StringDecoder.decode("");
        StringConstants.text218 = StringDecoder.decode("");
        StringConstants.text489 = StringDecoder.decode("");
        StringConstants.text201 = StringDecoder.decode("");
        StringConstants.text135 = StringDecoder.decode("");
        StringConstants.text464 = StringDecoder.decode("");
        StringConstants.text342 = StringDecoder.decode("");
        StringConstants.text182 = StringDecoder.decode("");
        StringConstants.text419 = StringDecoder.decode("");
        StringConstants.text501 = StringDecoder.decode("");
        StringConstants.text27 = StringDecoder.decode("");
        StringConstants.text10 = StringDecoder.decode("");
        StringConstants.text238 = StringDecoder.decode("");
        StringConstants.text41 = StringDecoder.decode("");
        StringConstants.text93 = StringDecoder.decode("");
        StringConstants.text255 = StringDecoder.decode("");
        StringConstants.text154 = StringDecoder.decode("");
        StringConstants.text463 = StringDecoder.decode("");
        StringConstants.text192 = StringDecoder.decode("");
        StringConstants.text392 = StringDecoder.decode("");
        StringConstants.text230 = StringDecoder.decode("");
        StringConstants.text178 = StringDecoder.decode("");
        StringConstants.text157 = StringDecoder.decode("");
        StringConstants.text199 = StringDecoder.decode("");
        StringConstants.text142 = StringDecoder.decode("");
        StringConstants.text279 = StringDecoder.decode("");
        StringConstants.text231 = StringDecoder.decode("");
        StringConstants.text22 = StringDecoder.decode("");
        StringConstants.text84 = StringDecoder.decode("");
        StringConstants.text498 = StringDecoder.decode("");
        StringConstants.text141 = StringDecoder.decode("");
        final String[] texts248 = new String[StringConstants.lookupTable[0]];
        texts248[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts248[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        StringConstants.texts248 = texts248;
        StringConstants.text99 = StringDecoder.decode("");
        StringConstants.text303 = StringDecoder.decode("");
        StringConstants.text169 = StringDecoder.decode("");
        StringConstants.text268 = StringDecoder.decode("");
        StringConstants.text129 = StringDecoder.decode("");
        StringConstants.text470 = StringDecoder.decode("");
        StringConstants.text80 = StringDecoder.decode("");
        StringConstants.text456 = StringDecoder.decode("");
        StringConstants.text92 = StringDecoder.decode("");
        StringConstants.text6 = StringDecoder.decode("");
        StringConstants.text298 = StringDecoder.decode("");
        StringConstants.text455 = StringDecoder.decode("");
        StringConstants.text29 = StringDecoder.decode("");
        StringConstants.text79 = StringDecoder.decode("");
        StringConstants.text190 = StringDecoder.decode("");
        StringConstants.text425 = StringDecoder.decode("");
        StringConstants.text374 = StringDecoder.decode("");
        StringConstants.text212 = StringDecoder.decode("");
        StringConstants.text429 = StringDecoder.decode("");
        StringConstants.text179 = StringDecoder.decode("");
        // lookupTable[7] gives 12 slots: 0 and 3 are literals, 1, 2 and 4 to 11 are decoded.
        final String[] texts486 = new String[StringConstants.lookupTable[7]];
        texts486[StringConstants.lookupTable[1]] = "";
        texts486[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts486[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts486[StringConstants.lookupTable[4]] = "";
        texts486[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        texts486[StringConstants.lookupTable[6]] = StringDecoder.decode("");
        texts486[StringConstants.lookupTable[3]] = StringDecoder.decode("");
        texts486[StringConstants.lookupTable[8]] = StringDecoder.decode("");
        texts486[StringConstants.lookupTable[9]] = StringDecoder.decode("");
        texts486[StringConstants.lookupTable[10]] = StringDecoder.decode("");
        texts486[StringConstants.lookupTable[11]] = StringDecoder.decode("");
        texts486[StringConstants.lookupTable[12]] = StringDecoder.decode("");
        StringConstants.texts486 = texts486;
        StringConstants.text172 = StringDecoder.decode("");
        StringConstants.text191 = StringDecoder.decode("");
        StringConstants.text335 = StringDecoder.decode("");
        StringConstants.text14 = StringDecoder.decode("");
        StringConstants.text485 = StringDecoder.decode("");
        StringConstants.text186 = StringDecoder.decode("");
        StringConstants.text123 = StringDecoder.decode("");
        StringConstants.text272 = StringDecoder.decode("");
        StringConstants.text381 = StringDecoder.decode("");
        StringConstants.text289 = StringDecoder.decode("");
        StringConstants.text110 = StringDecoder.decode("");
        StringConstants.text360 = StringDecoder.decode("");
        // Five rows, each allocated with lookupTable[0] (two cells), and every cell decoded, so
        // the grid is rectangular 5 by 2.
        final String[][] textGrids380 = new String[StringConstants.lookupTable[6]][];
        row = StringConstants.lookupTable[1];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        textGrids380[row] = cells;
        row = StringConstants.lookupTable[2];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        textGrids380[row] = cells;
        row = StringConstants.lookupTable[0];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        textGrids380[row] = cells;
        row = StringConstants.lookupTable[4];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        textGrids380[row] = cells;
        row = StringConstants.lookupTable[5];
        cells = new String[StringConstants.lookupTable[0]];
        cells[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        cells[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        textGrids380[row] = cells;
        StringConstants.textGrids380 = textGrids380;
        StringConstants.text26 = StringDecoder.decode("");
        StringConstants.text74 = StringDecoder.decode("");
        StringConstants.text102 = StringDecoder.decode("");
        StringConstants.text105 = StringDecoder.decode("");
        // Eight-slot build, indices 0 to 7.
        final String[] texts511 = new String[StringConstants.lookupTable[9]];
        texts511[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts511[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts511[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts511[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        texts511[StringConstants.lookupTable[5]] = StringDecoder.decode("");
        texts511[StringConstants.lookupTable[6]] = StringDecoder.decode("");
        texts511[StringConstants.lookupTable[3]] = StringDecoder.decode("");
        texts511[StringConstants.lookupTable[8]] = StringDecoder.decode("");
        StringConstants.texts511 = texts511;
        StringConstants.text471 = StringDecoder.decode("");
        StringConstants.text378 = StringDecoder.decode("");
        StringConstants.text372 = StringDecoder.decode("");
        final String[] texts350 = new String[StringConstants.lookupTable[4]];
        texts350[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts350[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts350[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        StringConstants.texts350 = texts350;
        StringConstants.text302 = StringDecoder.decode("");
        StringConstants.text155 = StringDecoder.decode("");
        StringConstants.text209 = StringDecoder.decode("");
        StringConstants.text311 = StringDecoder.decode("");
        StringConstants.text60 = StringDecoder.decode("");
        StringConstants.text414 = StringDecoder.decode("");
        StringConstants.text412 = StringDecoder.decode("");
        StringConstants.text206 = StringDecoder.decode("");
        StringConstants.text424 = StringDecoder.decode("");
        StringConstants.text291 = StringDecoder.decode("");
        StringConstants.text115 = StringDecoder.decode("");
        StringConstants.text139 = StringDecoder.decode("");
        StringConstants.text86 = StringDecoder.decode("");
        StringConstants.text270 = StringDecoder.decode("");
        StringConstants.text232 = StringDecoder.decode("");
        StringConstants.text65 = StringDecoder.decode("");
        // The last array built here, four decoded slots; after it, only text124 remains to be
        // assigned.
        final String[] texts508 = new String[StringConstants.lookupTable[5]];
        texts508[StringConstants.lookupTable[1]] = StringDecoder.decode("");
        texts508[StringConstants.lookupTable[2]] = StringDecoder.decode("");
        texts508[StringConstants.lookupTable[0]] = StringDecoder.decode("");
        texts508[StringConstants.lookupTable[4]] = StringDecoder.decode("");
        StringConstants.texts508 = texts508;
        StringConstants.text124 = StringDecoder.decode("");
    }

    /**
     * Does not use lookupTable or any field of this class. It passes s1, a literal, and s2 to
     * Utils.replace in that order and returns that call's result unchanged.
     */
    public static String decode( final String s1, final String s2 ) {
        return Utils.replace( s1, "", s2 );
    }

    public static void clears() {
    }
}
