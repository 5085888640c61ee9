/**
 * Holds several hundred public static strings, string arrays and jagged string tables that are set
 * once when the class initializes and are then read directly by other classes. The static block
 * calls Static.regClass and then cinitclone. cinitclone first runs initIntConstants to build the
 * private intConstants table, then produces each value through StringDecoder.decodeHexXor and
 * stores it, assigning single strings straight to their fields. Arrays and tables are assembled in
 * reused locals, with every length and every slot position read from intConstants, and each one is
 * stored into its field only after its slots are set. The fields are neither final nor copied on
 * read, so a write by any caller, to a field or into an array, is seen by every other reader.
 */
public final class StringConstants
{
   /**
    * Like every textN field here, this one is null until cinitclone assigns it. Being public and
    * non-final, it can be reassigned from anywhere, and the new value replaces the old one for all
    * readers.
    */
   public static String text1;

   public static String text2;

   public static String text3;

   public static String text4;

   public static String text5;

   public static String text6;

   /**
    * Built in cinitclone as an array of length intConstants[0], with slots keyed by
    * intConstants[1] and intConstants[2]. Callers get the shared instance, so storing into it
    * changes what every other reader sees.
    */
   public static String[] array7;

   public static String text8;

   public static String text9;

   public static String text10;

   public static String text11;

   public static String text12;

   public static String text13;

   public static String text14;

   public static String text15;

   public static String text16;

   public static String text17;

   /**
    * Has length intConstants[5] and four slots keyed by intConstants[1], [2], [0] and [4], so any
    * reader indexing past those four positions gets null or an exception, depending on the length.
    */
   public static String[] array18;

   public static String text19;

   public static String text20;

   public static String text21;

   public static String text22;

   /**
    * Has length intConstants[15] and fourteen slots, keyed by intConstants[1] through
    * intConstants[14] in the fill order cinitclone uses for every array.
    */
   public static String[] array23;

   public static String text24;

   public static String text25;

   public static String text26;

   public static String text27;

   public static String text28;

   public static String text29;

   public static String text30;

   public static String text31;

   public static String text32;

   public static String text33;

   public static String text34;

   public static String[] array35;

   public static String text36;

   public static String text37;

   public static String text38;

   public static String text39;

   public static String text40;

   public static String text41;

   public static String text42;

   public static String text43;

   public static String[] array44;

   public static String[] array45;

   public static String text46;

   public static String[] array47;

   public static String text48;

   public static String text49;

   public static String[] array50;

   public static String text51;

   public static String text52;

   public static String text53;

   public static String text54;

   public static String text55;

   public static String text56;

   public static String[] array57;

   public static String text58;

   public static String text59;

   public static String text60;

   public static String text61;

   public static String text62;

   public static String text63;

   public static String text64;

   public static String text65;

   public static String text66;

   public static String text67;

   public static String text68;

   public static String text69;

   public static String[] array70;

   public static String text71;

   public static String text72;

   public static String[] array73;

   public static String text74;

   public static String text75;

   public static String text76;

   public static String[] array77;

   public static String[] array78;

   public static String text79;

   public static String text80;

   public static String text81;

   public static String text82;

   public static String text83;

   public static String text84;

   public static String[] array85;

   public static String text86;

   public static String text87;

   public static String text88;

   public static String text89;

   public static String text90;

   public static String text91;

   public static String text92;

   public static String text93;

   public static String text94;

   public static String text95;

   public static String text96;

   public static String text97;

   public static String text98;

   public static String text99;

   public static String text100;

   public static String text101;

   public static String text102;

   public static String text103;

   public static String text104;

   public static String text105;

   public static String text106;

   public static String[] array107;

   public static String text108;

   public static String[] array109;

   public static String text110;

   public static String text111;

   public static String text112;

   public static String text113;

   public static String[] array114;

   public static String text115;

   public static String text116;

   public static String text117;

   public static String text118;

   public static String text119;

   public static String text120;

   public static String[] array121;

   public static String text122;

   public static String text123;

   public static String text124;

   public static String text125;

   public static String text126;

   public static String text127;

   public static String text128;

   public static String text129;

   public static String text130;

   public static String text131;

   public static String text132;

   public static String text133;

   public static String text134;

   public static String text135;

   public static String text136;

   public static String text137;

   public static String text138;

   public static String text139;

   public static String[] array140;

   public static String text141;

   public static String text142;

   public static String[] array143;

   public static String text144;

   public static String text145;

   public static String text146;

   /**
    * The largest array here. It has length intConstants[13] and receives thirty-eight slots, keyed
    * by every intConstants entry from [0] to [38] except [13] itself, which serves only as its
    * length.
    */
   public static String[] array147;

   public static String text148;

   public static String text149;

   public static String text150;

   public static String text151;

   /**
    * Has length intConstants[7] and twelve slots, keyed by intConstants[0] through
    * intConstants[12] except [7], which serves as its length.
    */
   public static String[] array152;

   public static String text153;

   public static String text154;

   public static String text155;

   public static String text156;

   public static String text157;

   public static String text158;

   public static String text159;

   public static String text160;

   public static String text161;

   public static String text162;

   public static String text163;

   public static String text164;

   public static String text165;

   public static String text166;

   public static String[] array167;

   public static String text168;

   public static String text169;

   public static String text170;

   public static String[] array171;

   public static String text172;

   public static String text173;

   public static String text174;

   /**
    * Jagged table whose outer array has length intConstants[29]. Its rows are keyed by
    * intConstants[0] through intConstants[28], leaving out [13]. Each row is either a one-slot
    * array (length intConstants[2]) or a two-slot array (length intConstants[0]), so a reader must
    * check a row's length before touching its second slot.
    */
   public static String[][] table175;

   public static String text176;

   public static String text177;

   public static String text178;

   public static String text179;

   public static String[] array180;

   public static String text181;

   public static String text182;

   public static String text183;

   public static String text184;

   public static String[] array185;

   public static String text186;

   public static String text187;

   public static String text188;

   public static String text189;

   public static String text190;

   public static String text191;

   public static String text192;

   public static String[] array193;

   public static String text194;

   public static String text195;

   public static String text196;

   public static String text197;

   public static String text198;

   public static String text199;

   public static String[] array200;

   public static String text201;

   public static String text202;

   public static String text203;

   public static String text204;

   public static String text205;

   public static String text206;

   public static String text207;

   public static String text208;

   public static String text209;

   public static String text210;

   public static String text211;

   public static String text212;

   public static String text213;

   public static String text214;

   public static String[] array215;

   public static String text216;

   public static String text217;

   public static String text218;

   public static String text219;

   public static String text220;

   public static String text221;

   public static String text222;

   public static String[] array223;

   public static String text224;

   public static String text225;

   public static String text226;

   public static String text227;

   public static String[] array228;

   public static String text229;

   public static String text230;

   public static String text231;

   public static String text232;

   public static String text233;

   public static String text234;

   public static String text235;

   public static String text236;

   public static String text237;

   public static String text238;

   public static String text239;

   public static String text240;

   public static String text241;

   public static String text242;

   public static String[] array243;

   public static String[] array244;

   public static String text245;

   public static String text246;

   public static String text247;

   public static String[] array248;

   public static String[] array249;

   public static String text250;

   public static String[] array251;

   public static String text252;

   public static String text253;

   public static String[] array254;

   public static String text255;

   public static String text256;

   public static String text257;

   public static String text258;

   public static String text259;

   public static String text260;

   public static String[] array261;

   public static String[] array262;

   public static String text263;

   public static String text264;

   public static String[] array265;

   /**
    * Written only by initIntConstants and read throughout cinitclone, both as array lengths and as
    * slot indices. It is null until initIntConstants runs, so any read before then throws
    * NullPointerException. Because one entry can act as a length in one block and as an index in
    * another, changing an entry changes every block that uses it.
    */
   private static int[] intConstants;

   public static String text266;

   public static String text267;

   public static String[] array268;

   public static String text269;

   public static String text270;

   public static String text271;

   public static String[] array272;

   public static String text273;

   public static String text274;

   public static String[] array275;

   public static String[] array276;

   public static String[] array277;

   public static String text278;

   public static String text279;

   public static String text280;

   public static String text281;

   public static String[] array282;

   public static String text283;

   public static String text284;

   public static String text285;

   public static String text286;

   public static String text287;

   public static String text288;

   public static String text289;

   public static String text290;

   public static String text291;

   public static String text292;

   public static String[] array293;

   public static String text294;

   public static String[] array295;

   public static String[] array296;

   public static String text297;

   public static String[] array298;

   public static String text299;

   public static String text300;

   public static String text301;

   public static String text302;

   public static String text303;

   public static String text304;

   public static String[] array305;

   public static String text306;

   public static String text307;

   public static String[] array308;

   public static String text309;

   public static String text310;

   public static String[] array311;

   public static String[] array312;

   public static String text313;

   public static String text314;

   /**
    * Has length intConstants[3] and six slots, keyed by intConstants[1], [2], [0], [4], [5] and
    * [6].
    */
   public static String[] array315;

   public static String text316;

   public static String text317;

   public static String text318;

   public static String text319;

   public static String text320;

   public static String text321;

   public static String text322;

   public static String text323;

   public static String text324;

   public static String text325;

   public static String[] array326;

   public static String text327;

   public static String text328;

   public static String text329;

   public static String text330;

   public static String text331;

   public static String text332;

   public static String text333;

   public static String text334;

   public static String text335;

   public static String text336;

   public static String text337;

   public static String text338;

   public static String text339;

   public static String text340;

   public static String text341;

   public static String text342;

   public static String[] array343;

   public static String text344;

   public static String text345;

   public static String text346;

   public static String text347;

   public static String[] array348;

   public static String[] array349;

   public static String text350;

   public static String text351;

   public static String[] array352;

   public static String text353;

   public static String[] array354;

   public static String text355;

   public static String[] array356;

   public static String[] array357;

   public static String text358;

   public static String text359;

   public static String text360;

   public static String text361;

   public static String[] array362;

   public static String text363;

   public static String text364;

   /**
    * Two-row table. The outer array has length intConstants[0], and the rows at intConstants[1]
    * and intConstants[2] each have length intConstants[5] with four slots set.
    */
   public static String[][] table365;

   public static String text366;

   public static String[] array367;

   public static String text368;

   public static String text369;

   public static String text370;

   public static String text371;

   public static String[] array372;

   public static String text373;

   public static String text374;

   public static String text375;

   public static String text376;

   public static String text377;

   public static String[] array378;

   /**
    * Outer array of length intConstants[6] holding five rows, at intConstants[1], [2], [0], [4]
    * and [5]. Every row has length intConstants[0] with two slots set, so unlike table175 this
    * table is rectangular.
    */
   public static String[][] table379;

   public static String text380;

   public static String text381;

   public static String text382;

   public static String text383;

   public static String text384;

   public static String text385;

   public static String[] array386;

   public static String text387;

   public static String[] array388;

   public static String text389;

   public static String text390;

   public static String text391;

   public static String text392;

   public static String text393;

   public static String text394;

   public static String[] array395;

   public static String text396;

   public static String text397;

   public static String text398;

   public static String text399;

   public static String text400;

   public static String text401;

   public static String text402;

   public static String text403;

   public static String text404;

   public static String text405;

   public static String text406;

   public static String text407;

   public static String text408;

   public static String text409;

   public static String text410;

   public static String text411;

   public static String[] array412;

   public static String text413;

   public static String text414;

   public static String text415;

   public static String text416;

   public static String text417;

   public static String text418;

   public static String text419;

   public static String text420;

   public static String text421;

   public static String text422;

   public static String text423;

   public static String text424;

   public static String text425;

   public static String text426;

   public static String[] array427;

   public static String text428;

   public static String text429;

   public static String[] array430;

   public static String text431;

   public static String[] array432;

   public static String text433;

   public static String text434;

   public static String text435;

   public static String text436;

   /**
    * Outer array of length intConstants[6] holding five rows. Four of them are one-slot rows of
    * length intConstants[2]. The row at intConstants[4] has length intConstants[9] and eight slots
    * set, so readers must not assume all rows are the same length.
    */
   public static String[][] table437;

   public static String text438;

   public static String text439;

   public static String[] array440;

   public static String text441;

   public static String text442;

   public static String text443;

   public static String text444;

   public static String[] array445;

   public static String text446;

   public static String text447;

   public static String text448;

   public static String text449;

   public static String[] array450;

   public static String[] array451;

   public static String text452;

   public static String text453;

   public static String text454;

   public static String text455;

   public static String text456;

   public static String[] array457;

   public static String text458;

   public static String text459;

   public static String[] array460;

   public static String text461;

   public static String text462;

   public static String text463;

   public static String text464;

   public static String text465;

   public static String text466;

   public static String text467;

   public static String text468;

   public static String text469;

   public static String text470;

   public static String text471;

   public static String text472;

   public static String text473;

   public static String text474;

   public static String[] array475;

   public static String text476;

   public static String text477;

   public static String[] array478;

   public static String text479;

   public static String text480;

   public static String[] array481;

   public static String text482;

   public static String[] array483;

   public static String text484;

   public static String[] array485;

   public static String[] array486;

   public static String text487;

   public static String text488;

   public static String[] array489;

   public static String text490;

   public static String[] array491;

   public static String text492;

   public static String text493;

   public static String text494;

   public static String text495;

   public static String text496;

   public static String text497;

   public static String text498;

   public static String[] array499;

   public static String text500;

   public static String text501;

   public static String text502;

   public static String[] array503;

   public static String[] array504;

   public static String text505;

   public static String text506;

   public static String[] array507;

   public static String text508;

   public static String[] array509;

   public static String[] array510;

   public static String text511;


   /**
    * Runs once, when the JVM first initializes this class, and is the only place in the class that
    * calls cinitclone automatically.
    */
   static
   {
      // Runs before any field here is assigned. Any code it reaches that reads a StringConstants
      // field sees that field as null, because the class is still mid-initialization in this
      // thread.
      Static.regClass(70);
      
      // If any decode call or array store inside throws, class initialization fails with
      // ExceptionInInitializerError. Any later use of the class in the same JVM then fails with
      // NoClassDefFoundError.
      cinitclone();
   }

   // Index and size constants used while filling the string tables.
   private static void initIntConstants() 
   {
      // The array has thirty-nine entries, and every index from 0 to 38 is written below, so no
      // entry keeps the default of zero.
      int[] ints = new int[39];
      // Some entries come from the length of a literal and the rest from integer expressions built
      // only from constants. Nothing depends on input or state, so intConstants comes out
      // identical on every run and on every call of this method.
      ints[0] = "  ".length();
      // The parentheses fix the grouping here. Without them, & would bind tighter than ^, and the
      // left XOR would apply only to the masked right side.
      ints[1] = (0x4d ^ 0x58) & ~(0xa2 ^ 0xb7);
      ints[2] = " ".length();
      ints[3] = 0x86 ^ 0x80;
      ints[4] = "   ".length();
      // In Java, + and - bind tighter than ^. This entry, and every entry written as sums around a
      // single ^, is therefore one whole sum XORed with the other whole sum, not a chain of mixed
      // operations.
      ints[5] = 124 + 20 - 102 + 86 ^ 53 + 123 - 76 + 32;
      ints[6] = 0x1f ^ 0x1a;
      ints[7] = 0x46 ^ 0x4a;
      ints[8] = 0xb3 ^ 0xb4;
      ints[9] = 0x57 ^ 0x5f;
      ints[10] = 153 + 80 - 69 + 12 ^ 169 + 48 - 186 + 154;
      ints[11] = 0xa0 ^ 0xaa;
      ints[12] = 37 + 126 - 149 + 187 ^ 184 + 102 - 138 + 46;
      // XOR is associative and commutative, so in these three-operand forms the parentheses do not
      // change the result. They only mirror how the operands are paired.
      ints[13] = 0xca ^ 0x90 ^ (0xb ^ 0x77);
      ints[14] = 0xa4 ^ 0xc5 ^ (0x73 ^ 0x1f);
      ints[15] = 0x39 ^ 0x37;
      ints[16] = 0x12 ^ 0x1d;
      ints[17] = 0xaf ^ 0xc2 ^ (0x6f ^ 0x12);
      ints[18] = 0x4e ^ 0x1b ^ (0xd0 ^ 0x94);
      ints[19] = 0x3b ^ 0x29;
      ints[20] = 0xf9 ^ 0xa0 ^ (0x7d ^ 0x37);
      ints[21] = 0x3e ^ 0x2a;
      ints[22] = 119 + 36 - 105 + 114 ^ 67 + 152 - 196 + 154;
      // XOR with zero returns its other operand unchanged, so this entry equals its left literal.
      ints[23] = 0x16 ^ 0;
      ints[24] = 4 ^ 0x73 ^ (0xd0 ^ 0xb0);
      ints[25] = 0x52 ^ 0x4a;
      ints[26] = 0x58 ^ 0x41;
      // The term - -19 subtracts a negative number, which adds 19 to the right-hand sum before the
      // XOR is applied.
      ints[27] = 122 + 76 - 97 + 39 ^ 44 + 44 - -19 + 43;
      ints[28] = 0x81 ^ 0x9a;
      ints[29] = 0x95 ^ 0x89;
      ints[30] = 146 + 38 - 77 + 50 ^ 73 + 69 - 115 + 101;
      ints[31] = 0x4a ^ 0x5d ^ (0xa9 ^ 0xa0);
      ints[32] = 0x79 ^ 0x24 ^ (0x3a ^ 0x78);
      ints[33] = 0x26 ^ 6;
      ints[34] = 0x36 ^ 0x17;
      ints[35] = 0x75 ^ 0x57;
      ints[36] = 0xa4 ^ 0x87;
      ints[37] = 0x81 ^ 0xa5;
      ints[38] = 0x28 ^ 0x65 ^ (0x64 ^ 0xc);
      // The field is assigned only after all thirty-nine entries are written. cinitclone therefore
      // reads a complete table, and a repeated call swaps in a fresh array rather than editing the
      // old one.
      intConstants = ints;
   }

   /**
    * Rebuilds every value this class publishes. It calls initIntConstants first, because every
    * array length and slot index below is read from intConstants, and then decodes each string
    * through StringDecoder.decodeHexXor and stores it. It is public and can run again after class
    * initialization. A second call creates new arrays and tables and points the fields at them, so
    * references a caller took earlier still point at the previous objects and their contents.
    */
   public static void cinitclone()
   {
      // Must stay first. The very next array allocation reads intConstants, which is null until
      // this call sets it, so moving this line down would throw NullPointerException at the first
      // such read.
      initIntConstants();
      // Each textN field receives the result of one decodeHexXor call on its own literal. The
      // order of these stores follows no pattern tied to the field numbers, so locating a field's
      // value means searching for its name, not counting positions.
      text472 = StringDecoder.decodeHexXor("");
      text236 = StringDecoder.decodeHexXor("");
      // Every array block follows one pattern: allocate with a length read from intConstants, fill
      // slots whose positions are also read from intConstants, then store the local into its
      // field. intConstants[0] is the length of every two-slot array and also a slot index inside
      // longer arrays, so editing that one entry would resize the former and move a string in the
      // latter.
      String[] values = new String[intConstants[0]];
      // Each slot index used in a block must be smaller than that block's length entry. Otherwise
      // the store throws ArrayIndexOutOfBoundsException, and because this runs during class
      // initialization, the whole class becomes unusable.
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      // The local is stored into the field only after both slots are set, so the field never
      // refers to a half-filled array in this thread.
      array140 = values;
      // Reusing values for the next array leaves the one just built reachable only through the
      // field it was stored in.
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array7 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array251 = values;
      // array315 gets six slots. Its length entry, intConstants[3], is also used as a slot index
      // in the longer arrays below, so the same entry does both jobs.
      values = new String[intConstants[3]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      values[intConstants[6]] = StringDecoder.decodeHexXor("");
      array315 = values;
      // array152 has length intConstants[7] and fills twelve slots. The slot keys run through
      // intConstants in the fixed order 1, 2, 0, 4, 5, 6, 3, 8, 9, 10, 11, 12, and the same order
      // repeats in every longer array below.
      values = new String[intConstants[7]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      values[intConstants[6]] = StringDecoder.decodeHexXor("");
      values[intConstants[3]] = StringDecoder.decodeHexXor("");
      values[intConstants[8]] = StringDecoder.decodeHexXor("");
      values[intConstants[9]] = StringDecoder.decodeHexXor("");
      values[intConstants[10]] = StringDecoder.decodeHexXor("");
      values[intConstants[11]] = StringDecoder.decodeHexXor("");
      values[intConstants[12]] = StringDecoder.decodeHexXor("");
      array152 = values;
      // array147 is sized by intConstants[13] and fills thirty-eight slots, continuing the fixed
      // key order past 12 with 7, then 14 upward to 38. A string's slot is set by the intConstants
      // entry on its line, not by where the line sits in the block, so reordering lines here does
      // not move strings, but editing an entry does.
      values = new String[intConstants[13]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      values[intConstants[6]] = StringDecoder.decodeHexXor("");
      values[intConstants[3]] = StringDecoder.decodeHexXor("");
      values[intConstants[8]] = StringDecoder.decodeHexXor("");
      values[intConstants[9]] = StringDecoder.decodeHexXor("");
      values[intConstants[10]] = StringDecoder.decodeHexXor("");
      values[intConstants[11]] = StringDecoder.decodeHexXor("");
      values[intConstants[12]] = StringDecoder.decodeHexXor("");
      values[intConstants[7]] = StringDecoder.decodeHexXor("");
      values[intConstants[14]] = StringDecoder.decodeHexXor("");
      values[intConstants[15]] = StringDecoder.decodeHexXor("");
      values[intConstants[16]] = StringDecoder.decodeHexXor("");
      values[intConstants[17]] = StringDecoder.decodeHexXor("");
      values[intConstants[18]] = StringDecoder.decodeHexXor("");
      values[intConstants[19]] = StringDecoder.decodeHexXor("");
      values[intConstants[20]] = StringDecoder.decodeHexXor("");
      values[intConstants[21]] = StringDecoder.decodeHexXor("");
      values[intConstants[22]] = StringDecoder.decodeHexXor("");
      values[intConstants[23]] = StringDecoder.decodeHexXor("");
      values[intConstants[24]] = StringDecoder.decodeHexXor("");
      values[intConstants[25]] = StringDecoder.decodeHexXor("");
      values[intConstants[26]] = StringDecoder.decodeHexXor("");
      values[intConstants[27]] = StringDecoder.decodeHexXor("");
      values[intConstants[28]] = StringDecoder.decodeHexXor("");
      values[intConstants[29]] = StringDecoder.decodeHexXor("");
      values[intConstants[30]] = StringDecoder.decodeHexXor("");
      values[intConstants[31]] = StringDecoder.decodeHexXor("");
      values[intConstants[32]] = StringDecoder.decodeHexXor("");
      values[intConstants[33]] = StringDecoder.decodeHexXor("");
      values[intConstants[34]] = StringDecoder.decodeHexXor("");
      values[intConstants[35]] = StringDecoder.decodeHexXor("");
      values[intConstants[36]] = StringDecoder.decodeHexXor("");
      values[intConstants[37]] = StringDecoder.decodeHexXor("");
      // The last key used is intConstants[38], the final entry built by initIntConstants. A longer
      // array would need initIntConstants to grow first.
      values[intConstants[38]] = StringDecoder.decodeHexXor("");
      array147 = values;
      text385 = StringDecoder.decodeHexXor("");
      text482 = StringDecoder.decodeHexXor("");
      StringDecoder.decodeHexXor("");
      "".length();
      text87 = StringDecoder.decodeHexXor("");
      text434 = StringDecoder.decodeHexXor("");
      text119 = StringDecoder.decodeHexXor("");
      text88 = StringDecoder.decodeHexXor("");
      text473 = StringDecoder.decodeHexXor("");
      text34 = StringDecoder.decodeHexXor("");
      text68 = StringDecoder.decodeHexXor("");
      text229 = StringDecoder.decodeHexXor("");
      text138 = StringDecoder.decodeHexXor("");
      text38 = StringDecoder.decodeHexXor("");
      text474 = StringDecoder.decodeHexXor("");
      text336 = StringDecoder.decodeHexXor("");
      text63 = StringDecoder.decodeHexXor("");
      text168 = StringDecoder.decodeHexXor("");
      text39 = StringDecoder.decodeHexXor("");
      StringDecoder.decodeHexXor("");
      "".length();
      text117 = StringDecoder.decodeHexXor("");
      text284 = StringDecoder.decodeHexXor("");
      text240 = StringDecoder.decodeHexXor("");
      text30 = StringDecoder.decodeHexXor("");
      text376 = StringDecoder.decodeHexXor("");
      text5 = StringDecoder.decodeHexXor("");
      text233 = StringDecoder.decodeHexXor("");
      text369 = StringDecoder.decodeHexXor("");
      text422 = StringDecoder.decodeHexXor("");
      text303 = StringDecoder.decodeHexXor("");
      text133 = StringDecoder.decodeHexXor("");
      text420 = StringDecoder.decodeHexXor("");
      text318 = StringDecoder.decodeHexXor("");
      text75 = StringDecoder.decodeHexXor("");
      // array23 takes its length from intConstants[15] and fills fourteen slots, keyed by
      // intConstants[1] through intConstants[14] in the usual order.
      values = new String[intConstants[15]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      values[intConstants[6]] = StringDecoder.decodeHexXor("");
      values[intConstants[3]] = StringDecoder.decodeHexXor("");
      values[intConstants[8]] = StringDecoder.decodeHexXor("");
      values[intConstants[9]] = StringDecoder.decodeHexXor("");
      values[intConstants[10]] = StringDecoder.decodeHexXor("");
      values[intConstants[11]] = StringDecoder.decodeHexXor("");
      values[intConstants[12]] = StringDecoder.decodeHexXor("");
      values[intConstants[7]] = StringDecoder.decodeHexXor("");
      values[intConstants[14]] = StringDecoder.decodeHexXor("");
      array23 = values;
      text122 = StringDecoder.decodeHexXor("");
      text211 = StringDecoder.decodeHexXor("");
      text511 = StringDecoder.decodeHexXor("");
      text113 = StringDecoder.decodeHexXor("");
      text15 = StringDecoder.decodeHexXor("");
      text202 = StringDecoder.decodeHexXor("");
      text59 = StringDecoder.decodeHexXor("");
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      text327 = StringDecoder.decodeHexXor("");
      text136 = StringDecoder.decodeHexXor("");
      text286 = "";
      text151 = StringDecoder.decodeHexXor("");
      text487 = StringDecoder.decodeHexXor("");
      text36 = "";
      text294 = StringDecoder.decodeHexXor("");
      text490 = StringDecoder.decodeHexXor("");
      text166 = StringDecoder.decodeHexXor("");
      text28 = StringDecoder.decodeHexXor("");
      text496 = StringDecoder.decodeHexXor("");
      text221 = StringDecoder.decodeHexXor("");
      text235 = StringDecoder.decodeHexXor("");
      text149 = StringDecoder.decodeHexXor("");
      text416 = StringDecoder.decodeHexXor("");
      text137 = StringDecoder.decodeHexXor("");
      text320 = StringDecoder.decodeHexXor("");
      text339 = StringDecoder.decodeHexXor("");
      text323 = StringDecoder.decodeHexXor("");
      text292 = StringDecoder.decodeHexXor("");
      text444 = StringDecoder.decodeHexXor("");
      text189 = StringDecoder.decodeHexXor("");
      text256 = StringDecoder.decodeHexXor("");
      text402 = StringDecoder.decodeHexXor("");
      text467 = StringDecoder.decodeHexXor("");
      text400 = StringDecoder.decodeHexXor("");
      text398 = StringDecoder.decodeHexXor("");
      text419 = "";
      text319 = StringDecoder.decodeHexXor("");
      text389 = StringDecoder.decodeHexXor("");
      text299 = StringDecoder.decodeHexXor("");
      text465 = StringDecoder.decodeHexXor("");
      text447 = StringDecoder.decodeHexXor("");
      text95 = StringDecoder.decodeHexXor("");
      text43 = StringDecoder.decodeHexXor("");
      text241 = StringDecoder.decodeHexXor("");
      text446 = StringDecoder.decodeHexXor("");
      text156 = StringDecoder.decodeHexXor("");
      text324 = StringDecoder.decodeHexXor("");
      text220 = StringDecoder.decodeHexXor("");
      text453 = StringDecoder.decodeHexXor("");
      text468 = StringDecoder.decodeHexXor("");
      text159 = StringDecoder.decodeHexXor("");
      text383 = "";
      text226 = StringDecoder.decodeHexXor("");
      text331 = StringDecoder.decodeHexXor("");
      text250 = StringDecoder.decodeHexXor("");
      text289 = "";
      text501 = "";
      text176 = StringDecoder.decodeHexXor("");
      text19 = StringDecoder.decodeHexXor("");
      text291 = StringDecoder.decodeHexXor("");
      text329 = StringDecoder.decodeHexXor("");
      text2 = "";
      text213 = StringDecoder.decodeHexXor("");
      text306 = StringDecoder.decodeHexXor("");
      text144 = StringDecoder.decodeHexXor("");
      text81 = StringDecoder.decodeHexXor("");
      text184 = StringDecoder.decodeHexXor("");
      text219 = StringDecoder.decodeHexXor("");
      text321 = StringDecoder.decodeHexXor("");
      text101 = StringDecoder.decodeHexXor("");
      text333 = StringDecoder.decodeHexXor("");
      text234 = StringDecoder.decodeHexXor("");
      // array308 is another two-slot array: length intConstants[0], with slots at intConstants[1]
      // and intConstants[2].
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array308 = values;
      text145 = StringDecoder.decodeHexXor("");
      text366 = StringDecoder.decodeHexXor("");
      text127 = StringDecoder.decodeHexXor("");
      // Three-slot arrays such as array249 use intConstants[4] as their length and fill the slots
      // keyed by intConstants[1], [2] and [0].
      values = new String[intConstants[4]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      array249 = values;
      text181 = StringDecoder.decodeHexXor("");
      text317 = StringDecoder.decodeHexXor("");
      text325 = StringDecoder.decodeHexXor("");
      text346 = StringDecoder.decodeHexXor("");
      text436 = StringDecoder.decodeHexXor("");
      text174 = StringDecoder.decodeHexXor("");
      text257 = StringDecoder.decodeHexXor("");
      text20 = StringDecoder.decodeHexXor("");
      text17 = StringDecoder.decodeHexXor("");
      text106 = StringDecoder.decodeHexXor("");
      text495 = StringDecoder.decodeHexXor("");
      text392 = StringDecoder.decodeHexXor("");
      text505 = StringDecoder.decodeHexXor("");
      text421 = StringDecoder.decodeHexXor("");
      text399 = StringDecoder.decodeHexXor("");
      text210 = StringDecoder.decodeHexXor("");
      text12 = StringDecoder.decodeHexXor("");
      text158 = StringDecoder.decodeHexXor("");
      text64 = StringDecoder.decodeHexXor("");
      text368 = StringDecoder.decodeHexXor("");
      text471 = StringDecoder.decodeHexXor("");
      text442 = StringDecoder.decodeHexXor("");
      text247 = StringDecoder.decodeHexXor("");
      text242 = StringDecoder.decodeHexXor("");
      text458 = StringDecoder.decodeHexXor("");
      text164 = StringDecoder.decodeHexXor("");
      text285 = StringDecoder.decodeHexXor("");
      text161 = StringDecoder.decodeHexXor("");
      text370 = StringDecoder.decodeHexXor("");
      text396 = StringDecoder.decodeHexXor("");
      text33 = StringDecoder.decodeHexXor("");
      text203 = StringDecoder.decodeHexXor("");
      text131 = StringDecoder.decodeHexXor("");
      text56 = StringDecoder.decodeHexXor("");
      text406 = StringDecoder.decodeHexXor("");
      text51 = StringDecoder.decodeHexXor("");
      text76 = StringDecoder.decodeHexXor("");
      text126 = StringDecoder.decodeHexXor("");
      text274 = StringDecoder.decodeHexXor("");
      text397 = StringDecoder.decodeHexXor("");
      text216 = StringDecoder.decodeHexXor("");
      text148 = StringDecoder.decodeHexXor("");
      text429 = StringDecoder.decodeHexXor("");
      text128 = StringDecoder.decodeHexXor("");
      text197 = StringDecoder.decodeHexXor("");
      // array326 has the same three-slot shape as array249, built and stored the same way but as a
      // separate object, so writing into one does not affect the other.
      values = new String[intConstants[4]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      array326 = values;
      text217 = StringDecoder.decodeHexXor("");
      text3 = StringDecoder.decodeHexXor("");
      text55 = StringDecoder.decodeHexXor("");
      text363 = StringDecoder.decodeHexXor("");
      text42 = StringDecoder.decodeHexXor("");
      text353 = StringDecoder.decodeHexXor("");
      text374 = StringDecoder.decodeHexXor("");
      text100 = StringDecoder.decodeHexXor("");
      text66 = StringDecoder.decodeHexXor("");
      text360 = StringDecoder.decodeHexXor("");
      text82 = "";
      text316 = StringDecoder.decodeHexXor("");
      // array357 and the array268 block that follows repeat the three-slot shape, each stored
      // before values is reassigned.
      values = new String[intConstants[4]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      array357 = values;
      values = new String[intConstants[4]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      array268 = values;
      // rows is the outer array for table365, with length intConstants[0]. index names the row
      // position and is set before each inner array is built, so rows[index] = values places the
      // finished row correctly.
      String[][] rows = new String[intConstants[0]][];
      int index = intConstants[1];
      // Each row of table365 is a separate array of length intConstants[5] with four slots set.
      values = new String[intConstants[5]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = "";
      // The row must be placed into rows before values is reused. The next allocation replaces
      // only the local, and the row stays reachable through rows.
      rows[index] = values;
      index = intConstants[2];
      values = new String[intConstants[5]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      // table365 is published only after both rows are in place, so the field never refers to an
      // outer array with missing rows in this thread.
      table365 = rows;
      // array107 has length intConstants[8] and fills seven slots, keyed by intConstants[1], [2],
      // [0], [4], [5], [6] and [3].
      values = new String[intConstants[8]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      values[intConstants[6]] = StringDecoder.decodeHexXor("");
      values[intConstants[3]] = StringDecoder.decodeHexXor("");
      array107 = values;
      // A long run of two-slot arrays starts here. Each one is sized by intConstants[0], filled at
      // intConstants[1] and intConstants[2], and stored into a different arrayN field before the
      // local is reused.
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array35 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array272 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = "";
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array193 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array489 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array109 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array244 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array44 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array372 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array486 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array312 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array457 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array265 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array73 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array121 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array451 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array223 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array50 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array440 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array481 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array427 = values;
      // array171 uses intConstants[5] as its length and fills four slots, keyed by
      // intConstants[1], [2], [0] and [4].
      values = new String[intConstants[5]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      array171 = values;
      // array261 is a one-slot array: length intConstants[2], with its only slot at
      // intConstants[1]. Any index other than intConstants[1] is out of range.
      values = new String[intConstants[2]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      array261 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array354 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array114 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array296 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array200 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array491 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array367 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array243 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array293 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array386 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array395 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array356 = values;
      text132 = StringDecoder.decodeHexXor("");
      text40 = StringDecoder.decodeHexXor("");
      // array275 is a three-slot array, and array215 next is a four-slot one. Both follow the
      // usual key order.
      values = new String[intConstants[4]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      array275 = values;
      values = new String[intConstants[5]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      array215 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array143 = values;
      text61 = StringDecoder.decodeHexXor("");
      text71 = StringDecoder.decodeHexXor("");
      text438 = StringDecoder.decodeHexXor("");
      text390 = StringDecoder.decodeHexXor("");
      text83 = StringDecoder.decodeHexXor("");
      text252 = StringDecoder.decodeHexXor("");
      text340 = StringDecoder.decodeHexXor("");
      text307 = StringDecoder.decodeHexXor("");
      text69 = StringDecoder.decodeHexXor("");
      text21 = StringDecoder.decodeHexXor("");
      text350 = StringDecoder.decodeHexXor("");
      text464 = StringDecoder.decodeHexXor("");
      text13 = StringDecoder.decodeHexXor("");
      text287 = StringDecoder.decodeHexXor("");
      text479 = StringDecoder.decodeHexXor("");
      text177 = StringDecoder.decodeHexXor("");
      text91 = StringDecoder.decodeHexXor("");
      text1 = StringDecoder.decodeHexXor("");
      text165 = StringDecoder.decodeHexXor("");
      text405 = StringDecoder.decodeHexXor("");
      text103 = StringDecoder.decodeHexXor("");
      text279 = StringDecoder.decodeHexXor("");
      text381 = StringDecoder.decodeHexXor("");
      text304 = StringDecoder.decodeHexXor("");
      text313 = StringDecoder.decodeHexXor("");
      text426 = StringDecoder.decodeHexXor("");
      text134 = StringDecoder.decodeHexXor("");
      text146 = StringDecoder.decodeHexXor("");
      text466 = StringDecoder.decodeHexXor("");
      text111 = StringDecoder.decodeHexXor("");
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array276 = values;
      text443 = StringDecoder.decodeHexXor("");
      text222 = StringDecoder.decodeHexXor("");
      text227 = StringDecoder.decodeHexXor("");
      text246 = StringDecoder.decodeHexXor("");
      text344 = StringDecoder.decodeHexXor("");
      text480 = StringDecoder.decodeHexXor("");
      text9 = StringDecoder.decodeHexXor("");
      text332 = StringDecoder.decodeHexXor("");
      text498 = StringDecoder.decodeHexXor("");
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array277 = values;
      text125 = StringDecoder.decodeHexXor("");
      text347 = StringDecoder.decodeHexXor("");
      text245 = StringDecoder.decodeHexXor("");
      text198 = StringDecoder.decodeHexXor("");
      text351 = StringDecoder.decodeHexXor("");
      text11 = StringDecoder.decodeHexXor("");
      // array378 takes its length from intConstants[21] and fills twenty slots, keyed by
      // intConstants[0] through intConstants[20] in the usual order.
      values = new String[intConstants[21]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      values[intConstants[6]] = StringDecoder.decodeHexXor("");
      values[intConstants[3]] = StringDecoder.decodeHexXor("");
      values[intConstants[8]] = StringDecoder.decodeHexXor("");
      values[intConstants[9]] = StringDecoder.decodeHexXor("");
      values[intConstants[10]] = StringDecoder.decodeHexXor("");
      values[intConstants[11]] = StringDecoder.decodeHexXor("");
      values[intConstants[12]] = StringDecoder.decodeHexXor("");
      values[intConstants[7]] = StringDecoder.decodeHexXor("");
      values[intConstants[14]] = StringDecoder.decodeHexXor("");
      values[intConstants[15]] = StringDecoder.decodeHexXor("");
      values[intConstants[16]] = StringDecoder.decodeHexXor("");
      values[intConstants[17]] = StringDecoder.decodeHexXor("");
      values[intConstants[18]] = StringDecoder.decodeHexXor("");
      values[intConstants[19]] = StringDecoder.decodeHexXor("");
      values[intConstants[20]] = StringDecoder.decodeHexXor("");
      array378 = values;
      // array343 has length intConstants[6] and fills five slots, keyed by intConstants[1], [2],
      // [0], [4] and [5].
      values = new String[intConstants[6]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      array343 = values;
      // array362 has the same twenty-slot shape as array378. It is built in its own local
      // allocation, so the two arrays share no storage.
      values = new String[intConstants[21]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = "";
      values[intConstants[6]] = StringDecoder.decodeHexXor("");
      values[intConstants[3]] = StringDecoder.decodeHexXor("");
      values[intConstants[8]] = StringDecoder.decodeHexXor("");
      values[intConstants[9]] = StringDecoder.decodeHexXor("");
      values[intConstants[10]] = StringDecoder.decodeHexXor("");
      values[intConstants[11]] = StringDecoder.decodeHexXor("");
      values[intConstants[12]] = StringDecoder.decodeHexXor("");
      values[intConstants[7]] = StringDecoder.decodeHexXor("");
      values[intConstants[14]] = StringDecoder.decodeHexXor("");
      values[intConstants[15]] = StringDecoder.decodeHexXor("");
      values[intConstants[16]] = StringDecoder.decodeHexXor("");
      values[intConstants[17]] = StringDecoder.decodeHexXor("");
      values[intConstants[18]] = StringDecoder.decodeHexXor("");
      values[intConstants[19]] = StringDecoder.decodeHexXor("");
      values[intConstants[20]] = StringDecoder.decodeHexXor("");
      array362 = values;
      text408 = StringDecoder.decodeHexXor("");
      // array311 repeats the five-slot shape of array343, and array475 after it repeats the
      // twenty-slot shape.
      values = new String[intConstants[6]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      array311 = values;
      values = new String[intConstants[21]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      values[intConstants[6]] = StringDecoder.decodeHexXor("");
      values[intConstants[3]] = StringDecoder.decodeHexXor("");
      values[intConstants[8]] = StringDecoder.decodeHexXor("");
      values[intConstants[9]] = StringDecoder.decodeHexXor("");
      values[intConstants[10]] = StringDecoder.decodeHexXor("");
      values[intConstants[11]] = StringDecoder.decodeHexXor("");
      values[intConstants[12]] = StringDecoder.decodeHexXor("");
      values[intConstants[7]] = StringDecoder.decodeHexXor("");
      values[intConstants[14]] = StringDecoder.decodeHexXor("");
      values[intConstants[15]] = StringDecoder.decodeHexXor("");
      values[intConstants[16]] = StringDecoder.decodeHexXor("");
      values[intConstants[17]] = StringDecoder.decodeHexXor("");
      values[intConstants[18]] = StringDecoder.decodeHexXor("");
      values[intConstants[19]] = StringDecoder.decodeHexXor("");
      values[intConstants[20]] = StringDecoder.decodeHexXor("");
      array475 = values;
      values = new String[intConstants[4]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      array432 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = "";
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array185 = values;
      // array254 and array57 further down both use the four-slot shape sized by intConstants[5].
      values = new String[intConstants[5]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      array254 = values;
      text194 = StringDecoder.decodeHexXor("");
      text461 = StringDecoder.decodeHexXor("");
      text54 = StringDecoder.decodeHexXor("");
      text258 = StringDecoder.decodeHexXor("");
      values = new String[intConstants[5]];
      values[intConstants[1]] = "";
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      array57 = values;
      text204 = StringDecoder.decodeHexXor("");
      text97 = StringDecoder.decodeHexXor("");
      text476 = StringDecoder.decodeHexXor("");
      text116 = StringDecoder.decodeHexXor("");
      text163 = StringDecoder.decodeHexXor("");
      text224 = StringDecoder.decodeHexXor("");
      text415 = StringDecoder.decodeHexXor("");
      text162 = StringDecoder.decodeHexXor("");
      text283 = StringDecoder.decodeHexXor("");
      text342 = StringDecoder.decodeHexXor("");
      text384 = StringDecoder.decodeHexXor("");
      text281 = StringDecoder.decodeHexXor("");
      text239 = StringDecoder.decodeHexXor("");
      text153 = StringDecoder.decodeHexXor("");
      text506 = StringDecoder.decodeHexXor("");
      text264 = StringDecoder.decodeHexXor("");
      text8 = StringDecoder.decodeHexXor("");
      text414 = StringDecoder.decodeHexXor("");
      text493 = StringDecoder.decodeHexXor("");
      text237 = StringDecoder.decodeHexXor("");
      text459 = StringDecoder.decodeHexXor("");
      text477 = StringDecoder.decodeHexXor("");
      text439 = StringDecoder.decodeHexXor("");
      text263 = StringDecoder.decodeHexXor("");
      text46 = StringDecoder.decodeHexXor("");
      text195 = "";
      text108 = StringDecoder.decodeHexXor("");
      text205 = StringDecoder.decodeHexXor("");
      text187 = StringDecoder.decodeHexXor("");
      text170 = StringDecoder.decodeHexXor("");
      text89 = StringDecoder.decodeHexXor("");
      text314 = StringDecoder.decodeHexXor("");
      text328 = StringDecoder.decodeHexXor("");
      text358 = StringDecoder.decodeHexXor("");
      // rows for table175 is sized by intConstants[29] and receives twenty-eight rows. It skips
      // the row key intConstants[13] and sets rows up to intConstants[28], so its length entry
      // must exceed all of them.
      rows = new String[intConstants[29]][];
      index = intConstants[1];
      // A row sized by intConstants[2] holds only the slot at intConstants[1]. A reader asking for
      // a second slot in such a row gets ArrayIndexOutOfBoundsException.
      values = new String[intConstants[2]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[2];
      // A row sized by intConstants[0] holds two slots. Short and long rows are mixed throughout
      // table175.
      values = new String[intConstants[0]];
      values[intConstants[1]] = "";
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[0];
      values = new String[intConstants[2]];
      values[intConstants[1]] = "";
      rows[index] = values;
      index = intConstants[4];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = "";
      rows[index] = values;
      index = intConstants[5];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      // Rows from here through intConstants[10] are one-slot rows. Rows from intConstants[11] on
      // are two-slot rows.
      index = intConstants[6];
      values = new String[intConstants[2]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[3];
      values = new String[intConstants[2]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[8];
      values = new String[intConstants[2]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[9];
      values = new String[intConstants[2]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[10];
      values = new String[intConstants[2]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[11];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[12];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = "";
      rows[index] = values;
      index = intConstants[7];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[14];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[15];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = "";
      rows[index] = values;
      index = intConstants[16];
      values = new String[intConstants[0]];
      values[intConstants[1]] = "";
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[17];
      values = new String[intConstants[0]];
      values[intConstants[1]] = "";
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[18];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = "";
      rows[index] = values;
      index = intConstants[19];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = "";
      rows[index] = values;
      index = intConstants[20];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      // index moves through the same key order as the array slots, so the row at each position is
      // set by the intConstants entry assigned to index, not by the order of these blocks.
      index = intConstants[21];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = "";
      rows[index] = values;
      index = intConstants[22];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = "";
      rows[index] = values;
      index = intConstants[23];
      values = new String[intConstants[0]];
      values[intConstants[1]] = "";
      values[intConstants[2]] = "";
      rows[index] = values;
      index = intConstants[24];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[25];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[26];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[27];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[28];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = "";
      rows[index] = values;
      // table175 is published only after its last row, at intConstants[28], is placed.
      table175 = rows;
      // array430 is a four-slot array. array180 next has length intConstants[8] and seven slots
      // set.
      values = new String[intConstants[5]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      array430 = values;
      values = new String[intConstants[8]];
      values[intConstants[1]] = "";
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = "";
      values[intConstants[6]] = "";
      values[intConstants[3]] = "";
      array180 = values;
      text96 = StringDecoder.decodeHexXor("");
      text407 = StringDecoder.decodeHexXor("");
      text355 = StringDecoder.decodeHexXor("");
      text404 = StringDecoder.decodeHexXor("");
      text508 = StringDecoder.decodeHexXor("");
      text207 = StringDecoder.decodeHexXor("");
      // array305 is a four-slot array and array228 a two-slot one. Each is stored before values
      // moves on.
      values = new String[intConstants[5]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      array305 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array228 = values;
      text300 = StringDecoder.decodeHexXor("");
      text24 = StringDecoder.decodeHexXor("");
      text433 = StringDecoder.decodeHexXor("");
      text49 = StringDecoder.decodeHexXor("");
      text364 = StringDecoder.decodeHexXor("");
      text37 = StringDecoder.decodeHexXor("");
      text456 = StringDecoder.decodeHexXor("");
      text253 = StringDecoder.decodeHexXor("");
      text266 = StringDecoder.decodeHexXor("");
      text448 = StringDecoder.decodeHexXor("");
      text188 = StringDecoder.decodeHexXor("");
      text410 = StringDecoder.decodeHexXor("");
      text435 = StringDecoder.decodeHexXor("");
      text345 = StringDecoder.decodeHexXor("");
      text361 = StringDecoder.decodeHexXor("");
      text425 = StringDecoder.decodeHexXor("");
      text322 = StringDecoder.decodeHexXor("");
      text441 = StringDecoder.decodeHexXor("");
      text112 = StringDecoder.decodeHexXor("");
      text452 = StringDecoder.decodeHexXor("");
      text449 = StringDecoder.decodeHexXor("");
      text104 = StringDecoder.decodeHexXor("");
      text309 = StringDecoder.decodeHexXor("");
      text417 = StringDecoder.decodeHexXor("");
      text94 = StringDecoder.decodeHexXor("");
      text196 = StringDecoder.decodeHexXor("");
      text338 = StringDecoder.decodeHexXor("");
      text31 = StringDecoder.decodeHexXor("");
      text330 = StringDecoder.decodeHexXor("");
      text393 = StringDecoder.decodeHexXor("");
      text90 = StringDecoder.decodeHexXor("");
      text270 = StringDecoder.decodeHexXor("");
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array412 = values;
      text260 = StringDecoder.decodeHexXor("");
      text259 = StringDecoder.decodeHexXor("");
      text25 = StringDecoder.decodeHexXor("");
      text150 = StringDecoder.decodeHexXor("");
      text53 = StringDecoder.decodeHexXor("");
      // array503 has length intConstants[6] with five slots. array388 next has length
      // intConstants[14] with thirteen slots. array509 after that has length intConstants[8] with
      // seven slots.
      values = new String[intConstants[6]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      array503 = values;
      values = new String[intConstants[14]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      values[intConstants[6]] = StringDecoder.decodeHexXor("");
      values[intConstants[3]] = StringDecoder.decodeHexXor("");
      values[intConstants[8]] = StringDecoder.decodeHexXor("");
      values[intConstants[9]] = StringDecoder.decodeHexXor("");
      values[intConstants[10]] = StringDecoder.decodeHexXor("");
      values[intConstants[11]] = StringDecoder.decodeHexXor("");
      values[intConstants[12]] = StringDecoder.decodeHexXor("");
      values[intConstants[7]] = StringDecoder.decodeHexXor("");
      array388 = values;
      values = new String[intConstants[8]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      values[intConstants[6]] = StringDecoder.decodeHexXor("");
      values[intConstants[3]] = StringDecoder.decodeHexXor("");
      array509 = values;
      text48 = StringDecoder.decodeHexXor("");
      text280 = StringDecoder.decodeHexXor("");
      // Outer array for table437, sized by intConstants[6]. Its rows are placed at
      // intConstants[1], [2], [0], [4] and [5].
      rows = new String[intConstants[6]][];
      index = intConstants[1];
      values = new String[intConstants[2]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[2];
      values = new String[intConstants[2]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[0];
      values = new String[intConstants[2]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[4];
      // This row is the only long row in table437. It has length intConstants[9] with eight slots,
      // while the other four rows hold one slot each.
      values = new String[intConstants[9]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      values[intConstants[6]] = StringDecoder.decodeHexXor("");
      values[intConstants[3]] = StringDecoder.decodeHexXor("");
      values[intConstants[8]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[5];
      values = new String[intConstants[2]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      // table437 is published once all five rows are placed.
      table437 = rows;
      // array348 has length intConstants[11] and fills ten slots, keyed by intConstants[1], [2],
      // [0], [4], [5], [6], [3], [8], [9] and [10].
      values = new String[intConstants[11]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = "";
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      values[intConstants[6]] = StringDecoder.decodeHexXor("");
      values[intConstants[3]] = StringDecoder.decodeHexXor("");
      values[intConstants[8]] = StringDecoder.decodeHexXor("");
      values[intConstants[9]] = StringDecoder.decodeHexXor("");
      values[intConstants[10]] = StringDecoder.decodeHexXor("");
      array348 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array460 = values;
      // array295 is a four-slot array, and array298 after it is a three-slot one, sized by
      // intConstants[5] and intConstants[4].
      values = new String[intConstants[5]];
      values[intConstants[1]] = "";
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      array295 = values;
      values = new String[intConstants[4]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = "";
      array298 = values;
      text32 = StringDecoder.decodeHexXor("");
      text382 = StringDecoder.decodeHexXor("");
      text120 = StringDecoder.decodeHexXor("");
      text225 = StringDecoder.decodeHexXor("");
      text118 = StringDecoder.decodeHexXor("");
      text52 = StringDecoder.decodeHexXor("");
      text130 = StringDecoder.decodeHexXor("");
      text16 = StringDecoder.decodeHexXor("");
      text401 = StringDecoder.decodeHexXor("");
      text403 = StringDecoder.decodeHexXor("");
      // array504 has the same thirteen-slot shape as array388: length intConstants[14], with keys
      // up to intConstants[12] plus intConstants[7].
      values = new String[intConstants[14]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      values[intConstants[6]] = StringDecoder.decodeHexXor("");
      values[intConstants[3]] = StringDecoder.decodeHexXor("");
      values[intConstants[8]] = StringDecoder.decodeHexXor("");
      values[intConstants[9]] = StringDecoder.decodeHexXor("");
      values[intConstants[10]] = StringDecoder.decodeHexXor("");
      values[intConstants[11]] = StringDecoder.decodeHexXor("");
      values[intConstants[12]] = StringDecoder.decodeHexXor("");
      values[intConstants[7]] = StringDecoder.decodeHexXor("");
      array504 = values;
      text375 = StringDecoder.decodeHexXor("");
      values = new String[intConstants[5]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      array499 = values;
      values = new String[intConstants[5]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      array18 = values;
      text183 = StringDecoder.decodeHexXor("");
      text409 = StringDecoder.decodeHexXor("");
      text72 = StringDecoder.decodeHexXor("");
      text387 = StringDecoder.decodeHexXor("");
      text98 = StringDecoder.decodeHexXor("");
      text208 = StringDecoder.decodeHexXor("");
      text502 = StringDecoder.decodeHexXor("");
      text58 = StringDecoder.decodeHexXor("");
      text394 = StringDecoder.decodeHexXor("");
      text273 = StringDecoder.decodeHexXor("");
      text160 = StringDecoder.decodeHexXor("");
      values = new String[intConstants[5]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      array47 = values;
      // array77 has length intConstants[9] and fills eight slots, keyed by intConstants[1], [2],
      // [0], [4], [5], [6], [3] and [8].
      values = new String[intConstants[9]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      values[intConstants[6]] = StringDecoder.decodeHexXor("");
      values[intConstants[3]] = StringDecoder.decodeHexXor("");
      values[intConstants[8]] = StringDecoder.decodeHexXor("");
      array77 = values;
      values = new String[intConstants[4]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      array478 = values;
      values = new String[intConstants[6]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      array167 = values;
      values = new String[intConstants[5]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      array445 = values;
      // array352 has length intConstants[10] and fills nine slots, ending with the key
      // intConstants[9].
      values = new String[intConstants[10]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      values[intConstants[6]] = StringDecoder.decodeHexXor("");
      values[intConstants[3]] = StringDecoder.decodeHexXor("");
      values[intConstants[8]] = StringDecoder.decodeHexXor("");
      values[intConstants[9]] = StringDecoder.decodeHexXor("");
      array352 = values;
      text214 = StringDecoder.decodeHexXor("");
      values = new String[intConstants[4]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      array450 = values;
      text62 = StringDecoder.decodeHexXor("");
      text337 = StringDecoder.decodeHexXor("");
      text173 = StringDecoder.decodeHexXor("");
      text494 = StringDecoder.decodeHexXor("");
      text431 = StringDecoder.decodeHexXor("");
      text335 = StringDecoder.decodeHexXor("");
      // array262 is a second one-slot array, shaped like array261: length intConstants[2], with
      // its only slot at intConstants[1].
      values = new String[intConstants[2]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      array262 = values;
      values = new String[intConstants[5]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      array85 = values;
      values = new String[intConstants[5]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      array70 = values;
      text492 = StringDecoder.decodeHexXor("");
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array78 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array483 = values;
      values = new String[intConstants[5]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      array282 = values;
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array45 = values;
      text4 = StringDecoder.decodeHexXor("");
      text67 = StringDecoder.decodeHexXor("");
      text218 = StringDecoder.decodeHexXor("");
      text488 = StringDecoder.decodeHexXor("");
      text201 = StringDecoder.decodeHexXor("");
      text135 = StringDecoder.decodeHexXor("");
      text463 = StringDecoder.decodeHexXor("");
      text341 = StringDecoder.decodeHexXor("");
      text182 = StringDecoder.decodeHexXor("");
      text418 = StringDecoder.decodeHexXor("");
      text500 = StringDecoder.decodeHexXor("");
      text27 = StringDecoder.decodeHexXor("");
      text10 = StringDecoder.decodeHexXor("");
      text238 = StringDecoder.decodeHexXor("");
      text41 = StringDecoder.decodeHexXor("");
      text93 = StringDecoder.decodeHexXor("");
      text255 = StringDecoder.decodeHexXor("");
      text154 = StringDecoder.decodeHexXor("");
      text462 = StringDecoder.decodeHexXor("");
      text192 = StringDecoder.decodeHexXor("");
      text391 = StringDecoder.decodeHexXor("");
      text230 = StringDecoder.decodeHexXor("");
      text178 = StringDecoder.decodeHexXor("");
      text157 = StringDecoder.decodeHexXor("");
      text199 = StringDecoder.decodeHexXor("");
      text142 = StringDecoder.decodeHexXor("");
      text278 = StringDecoder.decodeHexXor("");
      text231 = StringDecoder.decodeHexXor("");
      text22 = StringDecoder.decodeHexXor("");
      text84 = StringDecoder.decodeHexXor("");
      text497 = StringDecoder.decodeHexXor("");
      text141 = StringDecoder.decodeHexXor("");
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      array248 = values;
      text99 = StringDecoder.decodeHexXor("");
      text302 = StringDecoder.decodeHexXor("");
      text169 = StringDecoder.decodeHexXor("");
      text267 = StringDecoder.decodeHexXor("");
      text129 = StringDecoder.decodeHexXor("");
      text469 = StringDecoder.decodeHexXor("");
      text80 = StringDecoder.decodeHexXor("");
      text455 = StringDecoder.decodeHexXor("");
      text92 = StringDecoder.decodeHexXor("");
      text6 = StringDecoder.decodeHexXor("");
      text297 = StringDecoder.decodeHexXor("");
      text454 = StringDecoder.decodeHexXor("");
      text29 = StringDecoder.decodeHexXor("");
      text79 = StringDecoder.decodeHexXor("");
      text190 = StringDecoder.decodeHexXor("");
      text424 = StringDecoder.decodeHexXor("");
      text373 = StringDecoder.decodeHexXor("");
      text212 = StringDecoder.decodeHexXor("");
      text428 = StringDecoder.decodeHexXor("");
      text179 = StringDecoder.decodeHexXor("");
      // array485 has length intConstants[7] and fills twelve slots, keyed by intConstants[0]
      // through intConstants[12] except [7].
      values = new String[intConstants[7]];
      values[intConstants[1]] = "";
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = "";
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      values[intConstants[6]] = StringDecoder.decodeHexXor("");
      values[intConstants[3]] = StringDecoder.decodeHexXor("");
      values[intConstants[8]] = StringDecoder.decodeHexXor("");
      values[intConstants[9]] = StringDecoder.decodeHexXor("");
      values[intConstants[10]] = StringDecoder.decodeHexXor("");
      values[intConstants[11]] = StringDecoder.decodeHexXor("");
      values[intConstants[12]] = StringDecoder.decodeHexXor("");
      array485 = values;
      text172 = StringDecoder.decodeHexXor("");
      text191 = StringDecoder.decodeHexXor("");
      text334 = StringDecoder.decodeHexXor("");
      text14 = StringDecoder.decodeHexXor("");
      text484 = StringDecoder.decodeHexXor("");
      text186 = StringDecoder.decodeHexXor("");
      text123 = StringDecoder.decodeHexXor("");
      text271 = StringDecoder.decodeHexXor("");
      text380 = StringDecoder.decodeHexXor("");
      text288 = StringDecoder.decodeHexXor("");
      text110 = StringDecoder.decodeHexXor("");
      text359 = StringDecoder.decodeHexXor("");
      // Outer array for table379, sized by intConstants[6]. It receives five two-slot rows at
      // intConstants[1], [2], [0], [4] and [5].
      rows = new String[intConstants[6]][];
      index = intConstants[1];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[2];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[0];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[4];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      index = intConstants[5];
      values = new String[intConstants[0]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      rows[index] = values;
      // table379 is published after its fifth row, at intConstants[5], is placed.
      table379 = rows;
      text26 = StringDecoder.decodeHexXor("");
      text74 = StringDecoder.decodeHexXor("");
      text102 = StringDecoder.decodeHexXor("");
      text105 = StringDecoder.decodeHexXor("");
      // array510 has the same eight-slot shape as array77: length intConstants[9], with keys up to
      // intConstants[8].
      values = new String[intConstants[9]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      values[intConstants[5]] = StringDecoder.decodeHexXor("");
      values[intConstants[6]] = StringDecoder.decodeHexXor("");
      values[intConstants[3]] = StringDecoder.decodeHexXor("");
      values[intConstants[8]] = StringDecoder.decodeHexXor("");
      array510 = values;
      text470 = StringDecoder.decodeHexXor("");
      text377 = StringDecoder.decodeHexXor("");
      text371 = StringDecoder.decodeHexXor("");
      values = new String[intConstants[4]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      array349 = values;
      text301 = StringDecoder.decodeHexXor("");
      text155 = StringDecoder.decodeHexXor("");
      text209 = StringDecoder.decodeHexXor("");
      text310 = StringDecoder.decodeHexXor("");
      text60 = StringDecoder.decodeHexXor("");
      text413 = StringDecoder.decodeHexXor("");
      text411 = StringDecoder.decodeHexXor("");
      text206 = StringDecoder.decodeHexXor("");
      text423 = StringDecoder.decodeHexXor("");
      text290 = StringDecoder.decodeHexXor("");
      text115 = StringDecoder.decodeHexXor("");
      text139 = StringDecoder.decodeHexXor("");
      text86 = StringDecoder.decodeHexXor("");
      text269 = StringDecoder.decodeHexXor("");
      text232 = StringDecoder.decodeHexXor("");
      text65 = StringDecoder.decodeHexXor("");
      // array507 is the last array built, a four-slot array sized by intConstants[5]. After it,
      // only text124 is assigned, and then the method returns.
      values = new String[intConstants[5]];
      values[intConstants[1]] = StringDecoder.decodeHexXor("");
      values[intConstants[2]] = StringDecoder.decodeHexXor("");
      values[intConstants[0]] = StringDecoder.decodeHexXor("");
      values[intConstants[4]] = StringDecoder.decodeHexXor("");
      array507 = values;
      text124 = StringDecoder.decodeHexXor("");
   }

   /**
    * Passes s1, s2 and a literal to Util.replace and returns whatever that call gives back.
    * Reassigning the parameter s1 changes only this method's local copy, so the caller's variable
    * is left as it was. Behaviour on null arguments is decided entirely by Util.replace.
    */
   public static String combine( String s1 , String s2 )
   {

      // s1 is the first argument and s2 the third. Swapping them would change what Util.replace
      // receives as its source and as its replacement.
      s1 = Util.replace( s1 , "" , s2 );

      return s1;
   }

   /**
    * Has an empty body, so calling it leaves every field, array and table exactly as it was.
    */
   public static void clears()
   {
   }

}
