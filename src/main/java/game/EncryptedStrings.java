/*
 * Builds a large table of public static strings, string arrays and jagged string grids, all filled
 * once from the class's static initializer. The static block first calls Static.regClass with the
 * constant 70 and then calls cinitclone. cinitclone first has initIndexTable build a private int
 * table, then assigns every field in a fixed sequence. Most values come from
 * HexStringDecoder.decode, and a few come straight from literals. Every array length and every
 * subscript is read from that int table rather than written as a number, so the table must exist
 * before the first allocation. The fields are public and not final, so the only shared state is
 * these class-level references.
 */
package game;

/**
 * Declared final, so no subclass can add members to or shadow this table. Every member is static,
 * so all state lives at class level rather than in instances.
 */
public final class EncryptedStrings {

  static {
    // Runs before cinitclone in the same class-initialization pass and passes the constant 70
    // through unchanged. If this call throws, the JVM reports ExceptionInInitializerError, and
    // each later attempt to use the class fails with NoClassDefFoundError, leaving every field
    // unset.
    Static.regClass(70);
    // The JVM runs a static block once, under its class-initialization lock, so no other thread
    // sees the class as initialized before this returns. The field declarations further down carry
    // no initializers, so nothing overwrites these values afterwards. Adding an initializer such
    // as "= null" to one of those later declarations would run after this block in textual order
    // and wipe the value just assigned.
    cinitclone();
  }

  /**
   * Hands source, a fixed pattern literal and the caller's replacement to StringUtil.replaceAll
   * and returns that call's result unchanged. It reads none of the static fields, so it works
   * whether or not cinitclone has run, and its behaviour on null arguments is whatever
   * StringUtil.replaceAll does.
   */
  public static String decrypt(String source, String replacement) {
    return StringUtil.replaceAll(source, "", replacement);
  }

  public static void clears() {
  }

  /**
   * Public, so it can be called again after class loading. Each call rebuilds indexTable and
   * allocates fresh arrays for every array and grid field, so a caller still holding a reference
   * from an earlier run keeps the old contents. If any HexStringDecoder.decode call throws, the
   * sequence stops part way and every later field keeps its previous value, which is null during
   * the first run from the static block.
   */
  public static void cinitclone() {
    // Must stay first. Every new String[...] and every subscript below reads indexTable, which is
    // null until this call, so moving it lower would throw NullPointerException at the first array
    // allocation.
    initIndexTable();

    // Scalar fields take the decoder's return value directly. Decoding happens here, once per
    // assignment, so later reads of a field cost nothing more than a static field access.
    text473 = HexStringDecoder.decode("");
    text236 = HexStringDecoder.decode("");

    // indexTable[0] is the length of a two-space literal, which is 2, so this array has two slots.
    // indexTable[1] evaluates to 0 and indexTable[2] to 1, so the next two lines fill slots 0 and
    // 1 and leave no null element.
    array140 = new String[indexTable[0]];
    array140[indexTable[1]] = HexStringDecoder.decode("");
    array140[indexTable[2]] = HexStringDecoder.decode("");

    // Same two-slot shape as array140: length indexTable[0] = 2, with both slots written through
    // indexTable[1] = 0 and indexTable[2] = 1.
    array7 = new String[indexTable[0]];
    array7[indexTable[1]] = HexStringDecoder.decode("");
    array7[indexTable[2]] = HexStringDecoder.decode("");

    // Another two-element array. Every two-slot array in this method follows this exact pattern,
    // so a third store would need the length changed to indexTable[4] = 3 first, or the store
    // throws ArrayIndexOutOfBoundsException.
    array251 = new String[indexTable[0]];
    array251[indexTable[1]] = HexStringDecoder.decode("");
    array251[indexTable[2]] = HexStringDecoder.decode("");

    // indexTable[3] is 0x86 ^ 0x80 = 6. The subscripts used below, indexTable[1], [2], [0], [4],
    // [5] and [6], evaluate to 0, 1, 2, 3, 4 and 5, so all six slots are written in ascending
    // order.
    array316 = new String[indexTable[3]];
    array316[indexTable[1]] = HexStringDecoder.decode("");
    array316[indexTable[2]] = HexStringDecoder.decode("");
    array316[indexTable[0]] = HexStringDecoder.decode("");
    array316[indexTable[4]] = HexStringDecoder.decode("");
    array316[indexTable[5]] = HexStringDecoder.decode("");
    array316[indexTable[6]] = HexStringDecoder.decode("");

    // Length indexTable[7] = 0x46 ^ 0x4A = 12. The twelve subscripts below cover the values 0 to
    // 11 once each, so the array ends fully populated. indexTable[3] (value 6) sits between
    // indexTable[6] (5) and indexTable[8] (7) because the table's positions are not in value
    // order.
    array152 = new String[indexTable[7]];
    array152[indexTable[1]] = HexStringDecoder.decode("");
    array152[indexTable[2]] = HexStringDecoder.decode("");
    array152[indexTable[0]] = HexStringDecoder.decode("");
    array152[indexTable[4]] = HexStringDecoder.decode("");
    array152[indexTable[5]] = HexStringDecoder.decode("");
    array152[indexTable[6]] = HexStringDecoder.decode("");
    array152[indexTable[3]] = HexStringDecoder.decode("");
    array152[indexTable[8]] = HexStringDecoder.decode("");
    array152[indexTable[9]] = HexStringDecoder.decode("");
    array152[indexTable[10]] = HexStringDecoder.decode("");
    array152[indexTable[11]] = HexStringDecoder.decode("");
    array152[indexTable[12]] = HexStringDecoder.decode("");

    // indexTable[13] works out to (0xCA ^ 0x90) ^ (0x0B ^ 0x77) = 0x5A ^ 0x7C = 38, the largest
    // length in the method. The subscripts run from indexTable[1] (0) through indexTable[38] (37),
    // so each of the 38 slots is written exactly once. Using indexTable[13] itself as a subscript
    // here would be one past the end.
    array147 = new String[indexTable[13]];
    array147[indexTable[1]] = HexStringDecoder.decode("");
    array147[indexTable[2]] = HexStringDecoder.decode("");
    array147[indexTable[0]] = HexStringDecoder.decode("");
    array147[indexTable[4]] = HexStringDecoder.decode("");
    array147[indexTable[5]] = HexStringDecoder.decode("");
    array147[indexTable[6]] = HexStringDecoder.decode("");
    array147[indexTable[3]] = HexStringDecoder.decode("");
    array147[indexTable[8]] = HexStringDecoder.decode("");
    array147[indexTable[9]] = HexStringDecoder.decode("");
    array147[indexTable[10]] = HexStringDecoder.decode("");
    array147[indexTable[11]] = HexStringDecoder.decode("");
    array147[indexTable[12]] = HexStringDecoder.decode("");
    // indexTable[7] doubles as both the length of array152 above (12) and the subscript for slot
    // 12 here, which shows that one table entry can play either role depending on where it is
    // used.
    array147[indexTable[7]] = HexStringDecoder.decode("");
    array147[indexTable[14]] = HexStringDecoder.decode("");
    array147[indexTable[15]] = HexStringDecoder.decode("");
    array147[indexTable[16]] = HexStringDecoder.decode("");
    array147[indexTable[17]] = HexStringDecoder.decode("");
    array147[indexTable[18]] = HexStringDecoder.decode("");
    array147[indexTable[19]] = HexStringDecoder.decode("");
    array147[indexTable[20]] = HexStringDecoder.decode("");
    array147[indexTable[21]] = HexStringDecoder.decode("");
    array147[indexTable[22]] = HexStringDecoder.decode("");
    array147[indexTable[23]] = HexStringDecoder.decode("");
    array147[indexTable[24]] = HexStringDecoder.decode("");
    array147[indexTable[25]] = HexStringDecoder.decode("");
    array147[indexTable[26]] = HexStringDecoder.decode("");
    array147[indexTable[27]] = HexStringDecoder.decode("");
    array147[indexTable[28]] = HexStringDecoder.decode("");
    array147[indexTable[29]] = HexStringDecoder.decode("");
    array147[indexTable[30]] = HexStringDecoder.decode("");
    array147[indexTable[31]] = HexStringDecoder.decode("");
    array147[indexTable[32]] = HexStringDecoder.decode("");
    array147[indexTable[33]] = HexStringDecoder.decode("");
    array147[indexTable[34]] = HexStringDecoder.decode("");
    array147[indexTable[35]] = HexStringDecoder.decode("");
    array147[indexTable[36]] = HexStringDecoder.decode("");
    array147[indexTable[37]] = HexStringDecoder.decode("");
    // indexTable[38] evaluates to (0x28 ^ 0x65) ^ (0x64 ^ 0x0C) = 0x4D ^ 0x68 = 37, the last valid
    // index of the 38-slot array.
    array147[indexTable[38]] = HexStringDecoder.decode("");

    // Scalar assignments are not ordered by their numeric suffix, so a field's name gives no hint
    // of where it is written. Search by name when changing one, because moving an assignment past
    // a throwing decode call changes which fields stay unset on failure.
    text386 = HexStringDecoder.decode("");
    text483 = HexStringDecoder.decode("");

    HexStringDecoder.decode("");
    "".length();
    text87 = HexStringDecoder.decode("");
    text435 = HexStringDecoder.decode("");
    text119 = HexStringDecoder.decode("");
    text88 = HexStringDecoder.decode("");
    text474 = HexStringDecoder.decode("");
    text34 = HexStringDecoder.decode("");
    text68 = HexStringDecoder.decode("");
    text229 = HexStringDecoder.decode("");
    text138 = HexStringDecoder.decode("");
    text38 = HexStringDecoder.decode("");
    text475 = HexStringDecoder.decode("");
    text337 = HexStringDecoder.decode("");
    text63 = HexStringDecoder.decode("");
    text168 = HexStringDecoder.decode("");
    text39 = HexStringDecoder.decode("");

    HexStringDecoder.decode("");
    "".length();
    // Another run of single-string assignments. Each one is independent of its neighbours, so
    // reordering them within the run only matters for which fields would already be set if a
    // decode call failed.
    text117 = HexStringDecoder.decode("");
    text285 = HexStringDecoder.decode("");
    text240 = HexStringDecoder.decode("");
    text30 = HexStringDecoder.decode("");
    text377 = HexStringDecoder.decode("");
    text5 = HexStringDecoder.decode("");
    text233 = HexStringDecoder.decode("");
    text370 = HexStringDecoder.decode("");
    text423 = HexStringDecoder.decode("");
    text304 = HexStringDecoder.decode("");
    text133 = HexStringDecoder.decode("");
    text421 = HexStringDecoder.decode("");
    text319 = HexStringDecoder.decode("");
    text75 = HexStringDecoder.decode("");

    // indexTable[15] is 0x39 ^ 0x37 = 14. The subscripts run through the values 0 to 12 and end
    // with indexTable[14] = (0xA4 ^ 0xC5) ^ (0x73 ^ 0x1F) = 0x61 ^ 0x6C = 13, so all fourteen
    // slots are filled.
    array23 = new String[indexTable[15]];
    array23[indexTable[1]] = HexStringDecoder.decode("");
    array23[indexTable[2]] = HexStringDecoder.decode("");
    array23[indexTable[0]] = HexStringDecoder.decode("");
    array23[indexTable[4]] = HexStringDecoder.decode("");
    array23[indexTable[5]] = HexStringDecoder.decode("");
    array23[indexTable[6]] = HexStringDecoder.decode("");
    array23[indexTable[3]] = HexStringDecoder.decode("");
    array23[indexTable[8]] = HexStringDecoder.decode("");
    array23[indexTable[9]] = HexStringDecoder.decode("");
    array23[indexTable[10]] = HexStringDecoder.decode("");
    array23[indexTable[11]] = HexStringDecoder.decode("");
    array23[indexTable[12]] = HexStringDecoder.decode("");
    array23[indexTable[7]] = HexStringDecoder.decode("");
    // indexTable[14] evaluates to 13, the last valid index of this fourteen-slot array.
    array23[indexTable[14]] = HexStringDecoder.decode("");

    text122 = HexStringDecoder.decode("");
    text211 = HexStringDecoder.decode("");
    // text512 is declared last among the fields but assigned here, early in the sequence.
    // Declaration order and assignment order are independent throughout the class.
    text512 = HexStringDecoder.decode("");
    text113 = HexStringDecoder.decode("");
    text15 = HexStringDecoder.decode("");
    text202 = HexStringDecoder.decode("");
    text59 = HexStringDecoder.decode("");

    // decoded but never stored in a field
    String[] discardedPair = new String[indexTable[0]];
    discardedPair[indexTable[1]] = HexStringDecoder.decode("");
    discardedPair[indexTable[2]] = HexStringDecoder.decode("");

    // The following run mixes decoded values with fields set from literals, such as text287 and
    // text36. Both kinds end up holding a non-null String reference once the run completes.
    text328 = HexStringDecoder.decode("");
    text136 = HexStringDecoder.decode("");
    // Assigned from a literal rather than through HexStringDecoder.decode, so this field's value
    // does not depend on the decoder at all.
    text287 = "";
    text151 = HexStringDecoder.decode("");
    text488 = HexStringDecoder.decode("");
    text36 = "";
    text295 = HexStringDecoder.decode("");
    text491 = HexStringDecoder.decode("");
    text166 = HexStringDecoder.decode("");
    text28 = HexStringDecoder.decode("");
    text497 = HexStringDecoder.decode("");
    text221 = HexStringDecoder.decode("");
    text235 = HexStringDecoder.decode("");
    text149 = HexStringDecoder.decode("");
    text417 = HexStringDecoder.decode("");
    text137 = HexStringDecoder.decode("");
    text321 = HexStringDecoder.decode("");
    text340 = HexStringDecoder.decode("");
    text324 = HexStringDecoder.decode("");
    text293 = HexStringDecoder.decode("");
    text445 = HexStringDecoder.decode("");
    text189 = HexStringDecoder.decode("");
    text256 = HexStringDecoder.decode("");
    text403 = HexStringDecoder.decode("");
    text468 = HexStringDecoder.decode("");
    text401 = HexStringDecoder.decode("");
    text399 = HexStringDecoder.decode("");
    // Like text287 and text36, this field bypasses the decoder. The same applies to text384,
    // text290, text502 and text213 further down in this run.
    text420 = "";
    text320 = HexStringDecoder.decode("");
    text390 = HexStringDecoder.decode("");
    text300 = HexStringDecoder.decode("");
    text466 = HexStringDecoder.decode("");
    text448 = HexStringDecoder.decode("");
    text95 = HexStringDecoder.decode("");
    text43 = HexStringDecoder.decode("");
    text241 = HexStringDecoder.decode("");
    text447 = HexStringDecoder.decode("");
    text156 = HexStringDecoder.decode("");
    text325 = HexStringDecoder.decode("");
    text220 = HexStringDecoder.decode("");
    text454 = HexStringDecoder.decode("");
    text469 = HexStringDecoder.decode("");
    text159 = HexStringDecoder.decode("");
    text384 = "";
    text226 = HexStringDecoder.decode("");
    text332 = HexStringDecoder.decode("");
    text250 = HexStringDecoder.decode("");
    text290 = "";
    text502 = "";
    text176 = HexStringDecoder.decode("");
    text19 = HexStringDecoder.decode("");
    text4 = HexStringDecoder.decode("");
    text2 = HexStringDecoder.decode("");
    text213 = "";
    text307 = HexStringDecoder.decode("");
    text144 = HexStringDecoder.decode("");
    text81 = HexStringDecoder.decode("");
    text184 = HexStringDecoder.decode("");
    text219 = HexStringDecoder.decode("");
    text322 = HexStringDecoder.decode("");
    text101 = HexStringDecoder.decode("");
    text334 = HexStringDecoder.decode("");
    text234 = HexStringDecoder.decode("");
    text10 = HexStringDecoder.decode("");

    // Two-slot array, indexes 0 and 1, following the usual indexTable[0] / [1] / [2] pattern.
    array309 = new String[indexTable[0]];
    array309[indexTable[1]] = HexStringDecoder.decode("");
    array309[indexTable[2]] = HexStringDecoder.decode("");

    text145 = HexStringDecoder.decode("");
    text367 = HexStringDecoder.decode("");
    text127 = HexStringDecoder.decode("");

    // indexTable[4] is the length of a three-space literal, 3. The three stores below use
    // indexTable[1], [2] and [0], which are 0, 1 and 2, so every slot is set.
    array249 = new String[indexTable[4]];
    array249[indexTable[1]] = HexStringDecoder.decode("");
    array249[indexTable[2]] = HexStringDecoder.decode("");
    array249[indexTable[0]] = HexStringDecoder.decode("");

    text181 = HexStringDecoder.decode("");
    text318 = HexStringDecoder.decode("");
    text326 = HexStringDecoder.decode("");
    text347 = HexStringDecoder.decode("");
    text437 = HexStringDecoder.decode("");
    text174 = HexStringDecoder.decode("");
    text257 = HexStringDecoder.decode("");
    text20 = HexStringDecoder.decode("");
    text17 = HexStringDecoder.decode("");
    text106 = HexStringDecoder.decode("");
    text496 = HexStringDecoder.decode("");
    text393 = HexStringDecoder.decode("");
    text506 = HexStringDecoder.decode("");
    text422 = HexStringDecoder.decode("");
    text400 = HexStringDecoder.decode("");
    text210 = HexStringDecoder.decode("");
    text12 = HexStringDecoder.decode("");
    text158 = HexStringDecoder.decode("");
    text64 = HexStringDecoder.decode("");
    text369 = HexStringDecoder.decode("");
    text472 = HexStringDecoder.decode("");
    text247 = HexStringDecoder.decode("");
    text242 = HexStringDecoder.decode("");
    text459 = HexStringDecoder.decode("");
    text164 = HexStringDecoder.decode("");
    text286 = HexStringDecoder.decode("");
    text161 = HexStringDecoder.decode("");
    text371 = HexStringDecoder.decode("");
    text33 = HexStringDecoder.decode("");
    text203 = HexStringDecoder.decode("");
    text131 = HexStringDecoder.decode("");
    text56 = HexStringDecoder.decode("");
    text407 = HexStringDecoder.decode("");
    text51 = HexStringDecoder.decode("");
    text76 = HexStringDecoder.decode("");
    text126 = HexStringDecoder.decode("");
    text275 = HexStringDecoder.decode("");
    text398 = HexStringDecoder.decode("");
    text216 = HexStringDecoder.decode("");
    text148 = HexStringDecoder.decode("");
    text430 = HexStringDecoder.decode("");
    text128 = HexStringDecoder.decode("");
    text82 = HexStringDecoder.decode("");
    text14 = HexStringDecoder.decode("");
    text16 = HexStringDecoder.decode("");

    // Three-slot array built the same way as array249, with length indexTable[4] = 3 and slots 0
    // to 2.
    array327 = new String[indexTable[4]];
    array327[indexTable[1]] = HexStringDecoder.decode("");
    array327[indexTable[2]] = HexStringDecoder.decode("");
    array327[indexTable[0]] = HexStringDecoder.decode("");

    text317 = HexStringDecoder.decode("");
    text217 = HexStringDecoder.decode("");
    text3 = HexStringDecoder.decode("");
    text55 = HexStringDecoder.decode("");
    text364 = HexStringDecoder.decode("");
    text42 = HexStringDecoder.decode("");
    text354 = HexStringDecoder.decode("");
    text375 = HexStringDecoder.decode("");
    text100 = HexStringDecoder.decode("");
    text66 = HexStringDecoder.decode("");
    // Set from a literal instead of the decoder, in the middle of an otherwise decoded run.
    text361 = "";
    text22 = HexStringDecoder.decode("");

    // array358 and the following array269 are both three-slot arrays with length indexTable[4] =
    // 3, each written at 0, 1 and 2.
    array358 = new String[indexTable[4]];
    array358[indexTable[1]] = HexStringDecoder.decode("");
    array358[indexTable[2]] = HexStringDecoder.decode("");
    array358[indexTable[0]] = HexStringDecoder.decode("");

    array269 = new String[indexTable[4]];
    array269[indexTable[1]] = HexStringDecoder.decode("");
    array269[indexTable[2]] = HexStringDecoder.decode("");
    array269[indexTable[0]] = HexStringDecoder.decode("");

    // Jagged two-dimensional table. The outer array has indexTable[0] = 2 rows, and each row is
    // allocated separately below. Allocating only the outer dimension here means a row stays null
    // until its own new String[...] line runs.
    grid366 = new String[indexTable[0]][];
    // Row length indexTable[5] is (124+20-102+86) ^ (53+123-76+32). Because + and - bind tighter
    // than ^, this evaluates as 128 ^ 132 = 4, giving columns 0 to 3.
    grid366[indexTable[1]] = new String[indexTable[5]];
    grid366[indexTable[1]][indexTable[1]] = HexStringDecoder.decode("");
    grid366[indexTable[1]][indexTable[2]] = HexStringDecoder.decode("");
    grid366[indexTable[1]][indexTable[0]] = HexStringDecoder.decode("");
    // Column 3 of row 0 is filled from a literal, while the matching cell of row 1 is decoded.
    // Both rows still end with four non-null cells.
    grid366[indexTable[1]][indexTable[4]] = "";

    // Row 1 gets its own four-cell array, so the two rows share no storage and can be changed
    // independently.
    grid366[indexTable[2]] = new String[indexTable[5]];
    grid366[indexTable[2]][indexTable[1]] = HexStringDecoder.decode("");
    grid366[indexTable[2]][indexTable[2]] = HexStringDecoder.decode("");
    grid366[indexTable[2]][indexTable[0]] = HexStringDecoder.decode("");
    grid366[indexTable[2]][indexTable[4]] = HexStringDecoder.decode("");

    // Length indexTable[8] = 0xB3 ^ 0xB4 = 7. The subscripts cover the values 0 to 6, with
    // indexTable[3] = 6 supplying the final slot.
    array107 = new String[indexTable[8]];
    array107[indexTable[1]] = HexStringDecoder.decode("");
    array107[indexTable[2]] = HexStringDecoder.decode("");
    array107[indexTable[0]] = HexStringDecoder.decode("");
    array107[indexTable[4]] = HexStringDecoder.decode("");
    array107[indexTable[5]] = HexStringDecoder.decode("");
    array107[indexTable[6]] = HexStringDecoder.decode("");
    array107[indexTable[3]] = HexStringDecoder.decode("");

    // Every array from here through array357 has the same two-slot shape, except array171 (four
    // slots) and array261 (one slot). Each is length indexTable[0] = 2, written at 0 and 1.
    array35 = new String[indexTable[0]];
    array35[indexTable[1]] = HexStringDecoder.decode("");
    array35[indexTable[2]] = HexStringDecoder.decode("");

    array273 = new String[indexTable[0]];
    array273[indexTable[1]] = HexStringDecoder.decode("");
    array273[indexTable[2]] = HexStringDecoder.decode("");

    array193 = new String[indexTable[0]];
    // Slot 0 of this pair is set from a literal and slot 1 is decoded. The array still holds no
    // null element.
    array193[indexTable[1]] = "";
    array193[indexTable[2]] = HexStringDecoder.decode("");

    array490 = new String[indexTable[0]];
    array490[indexTable[1]] = HexStringDecoder.decode("");
    array490[indexTable[2]] = HexStringDecoder.decode("");

    array109 = new String[indexTable[0]];
    array109[indexTable[1]] = HexStringDecoder.decode("");
    array109[indexTable[2]] = HexStringDecoder.decode("");

    array244 = new String[indexTable[0]];
    array244[indexTable[1]] = HexStringDecoder.decode("");
    array244[indexTable[2]] = HexStringDecoder.decode("");

    array44 = new String[indexTable[0]];
    array44[indexTable[1]] = HexStringDecoder.decode("");
    array44[indexTable[2]] = HexStringDecoder.decode("");

    array373 = new String[indexTable[0]];
    array373[indexTable[1]] = HexStringDecoder.decode("");
    array373[indexTable[2]] = HexStringDecoder.decode("");

    array487 = new String[indexTable[0]];
    array487[indexTable[1]] = HexStringDecoder.decode("");
    array487[indexTable[2]] = HexStringDecoder.decode("");

    array313 = new String[indexTable[0]];
    array313[indexTable[1]] = HexStringDecoder.decode("");
    array313[indexTable[2]] = HexStringDecoder.decode("");

    array458 = new String[indexTable[0]];
    array458[indexTable[1]] = HexStringDecoder.decode("");
    array458[indexTable[2]] = HexStringDecoder.decode("");

    array265 = new String[indexTable[0]];
    array265[indexTable[1]] = HexStringDecoder.decode("");
    array265[indexTable[2]] = HexStringDecoder.decode("");

    array73 = new String[indexTable[0]];
    array73[indexTable[1]] = HexStringDecoder.decode("");
    array73[indexTable[2]] = HexStringDecoder.decode("");

    array121 = new String[indexTable[0]];
    array121[indexTable[1]] = HexStringDecoder.decode("");
    array121[indexTable[2]] = HexStringDecoder.decode("");

    array452 = new String[indexTable[0]];
    array452[indexTable[1]] = HexStringDecoder.decode("");
    array452[indexTable[2]] = HexStringDecoder.decode("");

    array223 = new String[indexTable[0]];
    array223[indexTable[1]] = HexStringDecoder.decode("");
    array223[indexTable[2]] = HexStringDecoder.decode("");

    array50 = new String[indexTable[0]];
    array50[indexTable[1]] = HexStringDecoder.decode("");
    array50[indexTable[2]] = HexStringDecoder.decode("");

    array441 = new String[indexTable[0]];
    array441[indexTable[1]] = HexStringDecoder.decode("");
    array441[indexTable[2]] = HexStringDecoder.decode("");

    array482 = new String[indexTable[0]];
    array482[indexTable[1]] = HexStringDecoder.decode("");
    array482[indexTable[2]] = HexStringDecoder.decode("");

    array428 = new String[indexTable[0]];
    array428[indexTable[1]] = HexStringDecoder.decode("");
    array428[indexTable[2]] = HexStringDecoder.decode("");

    // indexTable[5] is 4, as computed for grid366, so this array has slots 0 to 3. The last of
    // these is reached through indexTable[4] = 3.
    array171 = new String[indexTable[5]];
    array171[indexTable[1]] = HexStringDecoder.decode("");
    array171[indexTable[2]] = HexStringDecoder.decode("");
    array171[indexTable[0]] = HexStringDecoder.decode("");
    array171[indexTable[4]] = HexStringDecoder.decode("");

    // Length indexTable[2] = 1, so only slot 0 (indexTable[1]) exists. A store at indexTable[2]
    // here would throw ArrayIndexOutOfBoundsException.
    array261 = new String[indexTable[2]];
    array261[indexTable[1]] = HexStringDecoder.decode("");

    array355 = new String[indexTable[0]];
    array355[indexTable[1]] = HexStringDecoder.decode("");
    array355[indexTable[2]] = HexStringDecoder.decode("");

    array114 = new String[indexTable[0]];
    array114[indexTable[1]] = HexStringDecoder.decode("");
    array114[indexTable[2]] = HexStringDecoder.decode("");

    array297 = new String[indexTable[0]];
    array297[indexTable[1]] = HexStringDecoder.decode("");
    array297[indexTable[2]] = HexStringDecoder.decode("");

    array200 = new String[indexTable[0]];
    array200[indexTable[1]] = HexStringDecoder.decode("");
    array200[indexTable[2]] = HexStringDecoder.decode("");

    array492 = new String[indexTable[0]];
    array492[indexTable[1]] = HexStringDecoder.decode("");
    array492[indexTable[2]] = HexStringDecoder.decode("");

    array368 = new String[indexTable[0]];
    array368[indexTable[1]] = HexStringDecoder.decode("");
    array368[indexTable[2]] = HexStringDecoder.decode("");

    array243 = new String[indexTable[0]];
    array243[indexTable[1]] = HexStringDecoder.decode("");
    array243[indexTable[2]] = HexStringDecoder.decode("");

    array294 = new String[indexTable[0]];
    array294[indexTable[1]] = HexStringDecoder.decode("");
    array294[indexTable[2]] = HexStringDecoder.decode("");

    array387 = new String[indexTable[0]];
    array387[indexTable[1]] = HexStringDecoder.decode("");
    array387[indexTable[2]] = HexStringDecoder.decode("");

    array396 = new String[indexTable[0]];
    array396[indexTable[1]] = HexStringDecoder.decode("");
    array396[indexTable[2]] = HexStringDecoder.decode("");

    array357 = new String[indexTable[0]];
    array357[indexTable[1]] = HexStringDecoder.decode("");
    array357[indexTable[2]] = HexStringDecoder.decode("");

    text132 = HexStringDecoder.decode("");
    text40 = HexStringDecoder.decode("");

    // Three slots (indexTable[4] = 3). It is followed by array215, which has four slots
    // (indexTable[5] = 4); each is filled from 0 up to its last index.
    array276 = new String[indexTable[4]];
    array276[indexTable[1]] = HexStringDecoder.decode("");
    array276[indexTable[2]] = HexStringDecoder.decode("");
    array276[indexTable[0]] = HexStringDecoder.decode("");

    array215 = new String[indexTable[5]];
    array215[indexTable[1]] = HexStringDecoder.decode("");
    array215[indexTable[2]] = HexStringDecoder.decode("");
    array215[indexTable[0]] = HexStringDecoder.decode("");
    array215[indexTable[4]] = HexStringDecoder.decode("");

    array143 = new String[indexTable[0]];
    array143[indexTable[1]] = HexStringDecoder.decode("");
    array143[indexTable[2]] = HexStringDecoder.decode("");

    text61 = HexStringDecoder.decode("");
    text71 = HexStringDecoder.decode("");
    text439 = HexStringDecoder.decode("");
    text391 = HexStringDecoder.decode("");
    text83 = HexStringDecoder.decode("");
    text252 = HexStringDecoder.decode("");
    text341 = HexStringDecoder.decode("");
    text308 = HexStringDecoder.decode("");
    text69 = HexStringDecoder.decode("");
    text21 = HexStringDecoder.decode("");
    text351 = HexStringDecoder.decode("");
    text465 = HexStringDecoder.decode("");
    text13 = HexStringDecoder.decode("");
    text288 = HexStringDecoder.decode("");
    text480 = HexStringDecoder.decode("");
    text177 = HexStringDecoder.decode("");
    text91 = HexStringDecoder.decode("");
    text1 = HexStringDecoder.decode("");
    text165 = HexStringDecoder.decode("");
    text406 = HexStringDecoder.decode("");
    text103 = HexStringDecoder.decode("");
    text280 = HexStringDecoder.decode("");
    text382 = HexStringDecoder.decode("");
    text305 = HexStringDecoder.decode("");
    text314 = HexStringDecoder.decode("");
    text427 = HexStringDecoder.decode("");
    text134 = HexStringDecoder.decode("");
    text146 = HexStringDecoder.decode("");
    text467 = HexStringDecoder.decode("");
    text111 = HexStringDecoder.decode("");

    // Two-slot array, slots 0 and 1.
    array277 = new String[indexTable[0]];
    array277[indexTable[1]] = HexStringDecoder.decode("");
    array277[indexTable[2]] = HexStringDecoder.decode("");

    text444 = HexStringDecoder.decode("");
    text222 = HexStringDecoder.decode("");
    text227 = HexStringDecoder.decode("");
    text246 = HexStringDecoder.decode("");
    text345 = HexStringDecoder.decode("");
    text481 = HexStringDecoder.decode("");
    text9 = HexStringDecoder.decode("");
    text333 = HexStringDecoder.decode("");
    text499 = HexStringDecoder.decode("");

    array278 = new String[indexTable[0]];
    array278[indexTable[1]] = HexStringDecoder.decode("");
    array278[indexTable[2]] = HexStringDecoder.decode("");

    text125 = HexStringDecoder.decode("");
    text348 = HexStringDecoder.decode("");
    text245 = HexStringDecoder.decode("");
    text198 = HexStringDecoder.decode("");
    text352 = HexStringDecoder.decode("");
    text11 = HexStringDecoder.decode("");

    // indexTable[21] is 0x3E ^ 0x2A = 20. The subscripts end at indexTable[20] = (0xF9 ^ 0xA0) ^
    // (0x7D ^ 0x37) = 0x59 ^ 0x4A = 19, so the array is filled from 0 to 19 without gaps.
    array379 = new String[indexTable[21]];
    array379[indexTable[1]] = HexStringDecoder.decode("");
    array379[indexTable[2]] = HexStringDecoder.decode("");
    array379[indexTable[0]] = HexStringDecoder.decode("");
    array379[indexTable[4]] = HexStringDecoder.decode("");
    array379[indexTable[5]] = HexStringDecoder.decode("");
    array379[indexTable[6]] = HexStringDecoder.decode("");
    array379[indexTable[3]] = HexStringDecoder.decode("");
    array379[indexTable[8]] = HexStringDecoder.decode("");
    array379[indexTable[9]] = HexStringDecoder.decode("");
    array379[indexTable[10]] = HexStringDecoder.decode("");
    array379[indexTable[11]] = HexStringDecoder.decode("");
    array379[indexTable[12]] = HexStringDecoder.decode("");
    array379[indexTable[7]] = HexStringDecoder.decode("");
    array379[indexTable[14]] = HexStringDecoder.decode("");
    array379[indexTable[15]] = HexStringDecoder.decode("");
    array379[indexTable[16]] = HexStringDecoder.decode("");
    array379[indexTable[17]] = HexStringDecoder.decode("");
    array379[indexTable[18]] = HexStringDecoder.decode("");
    array379[indexTable[19]] = HexStringDecoder.decode("");
    array379[indexTable[20]] = HexStringDecoder.decode("");

    // indexTable[6] is 0x1F ^ 0x1A = 5, giving slots 0 to 4. The highest of these is written
    // through indexTable[5] = 4.
    array344 = new String[indexTable[6]];
    array344[indexTable[1]] = HexStringDecoder.decode("");
    array344[indexTable[2]] = HexStringDecoder.decode("");
    array344[indexTable[0]] = HexStringDecoder.decode("");
    array344[indexTable[4]] = HexStringDecoder.decode("");
    array344[indexTable[5]] = HexStringDecoder.decode("");

    // Twenty slots, like array379, with the same subscript sequence. Slot 4 (indexTable[5]) comes
    // from a literal rather than the decoder.
    array363 = new String[indexTable[21]];
    array363[indexTable[1]] = HexStringDecoder.decode("");
    array363[indexTable[2]] = HexStringDecoder.decode("");
    array363[indexTable[0]] = HexStringDecoder.decode("");
    array363[indexTable[4]] = HexStringDecoder.decode("");
    array363[indexTable[5]] = "";
    array363[indexTable[6]] = HexStringDecoder.decode("");
    array363[indexTable[3]] = HexStringDecoder.decode("");
    array363[indexTable[8]] = HexStringDecoder.decode("");
    array363[indexTable[9]] = HexStringDecoder.decode("");
    array363[indexTable[10]] = HexStringDecoder.decode("");
    array363[indexTable[11]] = HexStringDecoder.decode("");
    array363[indexTable[12]] = HexStringDecoder.decode("");
    array363[indexTable[7]] = HexStringDecoder.decode("");
    array363[indexTable[14]] = HexStringDecoder.decode("");
    array363[indexTable[15]] = HexStringDecoder.decode("");
    array363[indexTable[16]] = HexStringDecoder.decode("");
    array363[indexTable[17]] = HexStringDecoder.decode("");
    array363[indexTable[18]] = HexStringDecoder.decode("");
    array363[indexTable[19]] = HexStringDecoder.decode("");
    array363[indexTable[20]] = HexStringDecoder.decode("");

    text409 = HexStringDecoder.decode("");

    // Five slots via indexTable[6] = 5, filled at 0 to 4.
    array312 = new String[indexTable[6]];
    array312[indexTable[1]] = HexStringDecoder.decode("");
    array312[indexTable[2]] = HexStringDecoder.decode("");
    array312[indexTable[0]] = HexStringDecoder.decode("");
    array312[indexTable[4]] = HexStringDecoder.decode("");
    array312[indexTable[5]] = HexStringDecoder.decode("");

    // The third twenty-slot array. Its subscripts match array379 and array363 exactly, so all
    // three arrays line up index for index.
    array476 = new String[indexTable[21]];
    array476[indexTable[1]] = HexStringDecoder.decode("");
    array476[indexTable[2]] = HexStringDecoder.decode("");
    array476[indexTable[0]] = HexStringDecoder.decode("");
    array476[indexTable[4]] = HexStringDecoder.decode("");
    array476[indexTable[5]] = HexStringDecoder.decode("");
    array476[indexTable[6]] = HexStringDecoder.decode("");
    array476[indexTable[3]] = HexStringDecoder.decode("");
    array476[indexTable[8]] = HexStringDecoder.decode("");
    array476[indexTable[9]] = HexStringDecoder.decode("");
    array476[indexTable[10]] = HexStringDecoder.decode("");
    array476[indexTable[11]] = HexStringDecoder.decode("");
    array476[indexTable[12]] = HexStringDecoder.decode("");
    array476[indexTable[7]] = HexStringDecoder.decode("");
    array476[indexTable[14]] = HexStringDecoder.decode("");
    array476[indexTable[15]] = HexStringDecoder.decode("");
    array476[indexTable[16]] = HexStringDecoder.decode("");
    array476[indexTable[17]] = HexStringDecoder.decode("");
    array476[indexTable[18]] = HexStringDecoder.decode("");
    array476[indexTable[19]] = HexStringDecoder.decode("");
    array476[indexTable[20]] = HexStringDecoder.decode("");

    // array433 has three slots and array185 below has two. In array185, slot 0 is a literal and
    // slot 1 is decoded.
    array433 = new String[indexTable[4]];
    array433[indexTable[1]] = HexStringDecoder.decode("");
    array433[indexTable[2]] = HexStringDecoder.decode("");
    array433[indexTable[0]] = HexStringDecoder.decode("");

    array185 = new String[indexTable[0]];
    array185[indexTable[1]] = "";
    array185[indexTable[2]] = HexStringDecoder.decode("");

    // Four slots (indexTable[5] = 4), filled at 0 to 3. array57 below has the same length, but its
    // slot 0 comes from a literal.
    array254 = new String[indexTable[5]];
    array254[indexTable[1]] = HexStringDecoder.decode("");
    array254[indexTable[2]] = HexStringDecoder.decode("");
    array254[indexTable[0]] = HexStringDecoder.decode("");
    array254[indexTable[4]] = HexStringDecoder.decode("");

    text194 = HexStringDecoder.decode("");
    text462 = HexStringDecoder.decode("");
    text54 = HexStringDecoder.decode("");
    text258 = HexStringDecoder.decode("");

    array57 = new String[indexTable[5]];
    array57[indexTable[1]] = "";
    array57[indexTable[2]] = HexStringDecoder.decode("");
    array57[indexTable[0]] = HexStringDecoder.decode("");
    array57[indexTable[4]] = HexStringDecoder.decode("");

    text204 = HexStringDecoder.decode("");
    text97 = HexStringDecoder.decode("");
    text477 = HexStringDecoder.decode("");
    text116 = HexStringDecoder.decode("");
    text163 = HexStringDecoder.decode("");
    text224 = HexStringDecoder.decode("");
    text416 = HexStringDecoder.decode("");
    text162 = HexStringDecoder.decode("");
    text284 = HexStringDecoder.decode("");
    text343 = HexStringDecoder.decode("");
    text385 = HexStringDecoder.decode("");
    text282 = HexStringDecoder.decode("");
    text239 = HexStringDecoder.decode("");
    text153 = HexStringDecoder.decode("");
    text507 = HexStringDecoder.decode("");
    text264 = HexStringDecoder.decode("");
    text8 = HexStringDecoder.decode("");
    text415 = HexStringDecoder.decode("");
    text493 = HexStringDecoder.decode("");
    text237 = HexStringDecoder.decode("");
    text460 = HexStringDecoder.decode("");
    text478 = HexStringDecoder.decode("");
    text205 = HexStringDecoder.decode("");
    text187 = HexStringDecoder.decode("");
    text46 = HexStringDecoder.decode("");
    // Set from a literal; the rest of this run is decoded.
    text108 = "";
    text263 = HexStringDecoder.decode("");
    text27 = HexStringDecoder.decode("");
    text29 = HexStringDecoder.decode("");
    text32 = HexStringDecoder.decode("");
    text41 = HexStringDecoder.decode("");
    text48 = HexStringDecoder.decode("");
    text52 = HexStringDecoder.decode("");
    text53 = HexStringDecoder.decode("");

    // Outer array of indexTable[29] = 0x95 ^ 0x89 = 28 rows, addressed below through entries that
    // evaluate to 0 to 27. Rows differ in length: some are created with indexTable[2] = 1 cell and
    // others with indexTable[0] = 2. A reader must check each row's length rather than assume two
    // columns.
    grid175 = new String[indexTable[29]][];
    // Row 0 has a single cell. Reading column 1 of this row would be out of bounds even though
    // most later rows have two columns.
    grid175[indexTable[1]] = new String[indexTable[2]];
    grid175[indexTable[1]][indexTable[1]] = HexStringDecoder.decode("");

    grid175[indexTable[2]] = new String[indexTable[0]];
    grid175[indexTable[2]][indexTable[1]] = "";
    grid175[indexTable[2]][indexTable[2]] = HexStringDecoder.decode("");

    // Row 2 (indexTable[0]) has one cell, and that cell is set from a literal.
    grid175[indexTable[0]] = new String[indexTable[2]];
    grid175[indexTable[0]][indexTable[1]] = "";

    grid175[indexTable[4]] = new String[indexTable[0]];
    grid175[indexTable[4]][indexTable[1]] = HexStringDecoder.decode("");
    grid175[indexTable[4]][indexTable[2]] = "";

    grid175[indexTable[5]] = new String[indexTable[0]];
    grid175[indexTable[5]][indexTable[1]] = HexStringDecoder.decode("");
    grid175[indexTable[5]][indexTable[2]] = HexStringDecoder.decode("");

    // Rows 5 to 9 are all single-cell rows, addressed through indexTable[6], [3], [8], [9] and
    // [10], which evaluate to 5, 6, 7, 8 and 9.
    grid175[indexTable[6]] = new String[indexTable[2]];
    grid175[indexTable[6]][indexTable[1]] = HexStringDecoder.decode("");

    grid175[indexTable[3]] = new String[indexTable[2]];
    grid175[indexTable[3]][indexTable[1]] = HexStringDecoder.decode("");

    grid175[indexTable[8]] = new String[indexTable[2]];
    grid175[indexTable[8]][indexTable[1]] = HexStringDecoder.decode("");

    grid175[indexTable[9]] = new String[indexTable[2]];
    grid175[indexTable[9]][indexTable[1]] = HexStringDecoder.decode("");

    grid175[indexTable[10]] = new String[indexTable[2]];
    grid175[indexTable[10]][indexTable[1]] = HexStringDecoder.decode("");

    // From row 10 (indexTable[11] = 10) to the end of the grid, every row has two cells. Some of
    // these cells are literals and the rest are decoded.
    grid175[indexTable[11]] = new String[indexTable[0]];
    grid175[indexTable[11]][indexTable[1]] = HexStringDecoder.decode("");
    grid175[indexTable[11]][indexTable[2]] = HexStringDecoder.decode("");

    grid175[indexTable[12]] = new String[indexTable[0]];
    grid175[indexTable[12]][indexTable[1]] = HexStringDecoder.decode("");
    grid175[indexTable[12]][indexTable[2]] = "";

    grid175[indexTable[7]] = new String[indexTable[0]];
    grid175[indexTable[7]][indexTable[1]] = HexStringDecoder.decode("");
    grid175[indexTable[7]][indexTable[2]] = HexStringDecoder.decode("");

    // indexTable[14] evaluates to 13. Rows 13 to 27 are then reached through indexTable[14] to
    // indexTable[28], each entry being one more than the row before.
    grid175[indexTable[14]] = new String[indexTable[0]];
    grid175[indexTable[14]][indexTable[1]] = HexStringDecoder.decode("");
    grid175[indexTable[14]][indexTable[2]] = HexStringDecoder.decode("");

    grid175[indexTable[15]] = new String[indexTable[0]];
    grid175[indexTable[15]][indexTable[1]] = HexStringDecoder.decode("");
    grid175[indexTable[15]][indexTable[2]] = "";

    grid175[indexTable[16]] = new String[indexTable[0]];
    grid175[indexTable[16]][indexTable[1]] = "";
    grid175[indexTable[16]][indexTable[2]] = HexStringDecoder.decode("");

    grid175[indexTable[17]] = new String[indexTable[0]];
    grid175[indexTable[17]][indexTable[1]] = "";
    grid175[indexTable[17]][indexTable[2]] = HexStringDecoder.decode("");

    grid175[indexTable[18]] = new String[indexTable[0]];
    grid175[indexTable[18]][indexTable[1]] = HexStringDecoder.decode("");
    grid175[indexTable[18]][indexTable[2]] = "";

    grid175[indexTable[19]] = new String[indexTable[0]];
    grid175[indexTable[19]][indexTable[1]] = HexStringDecoder.decode("");
    grid175[indexTable[19]][indexTable[2]] = "";

    grid175[indexTable[20]] = new String[indexTable[0]];
    grid175[indexTable[20]][indexTable[1]] = HexStringDecoder.decode("");
    grid175[indexTable[20]][indexTable[2]] = HexStringDecoder.decode("");

    grid175[indexTable[21]] = new String[indexTable[0]];
    grid175[indexTable[21]][indexTable[1]] = HexStringDecoder.decode("");
    grid175[indexTable[21]][indexTable[2]] = "";

    grid175[indexTable[22]] = new String[indexTable[0]];
    grid175[indexTable[22]][indexTable[1]] = HexStringDecoder.decode("");
    grid175[indexTable[22]][indexTable[2]] = "";

    // Row 22 (indexTable[23] = 0x16 ^ 0x0 = 22) is the only row whose cells are both literals.
    grid175[indexTable[23]] = new String[indexTable[0]];
    grid175[indexTable[23]][indexTable[1]] = "";
    grid175[indexTable[23]][indexTable[2]] = "";

    grid175[indexTable[24]] = new String[indexTable[0]];
    grid175[indexTable[24]][indexTable[1]] = HexStringDecoder.decode("");
    grid175[indexTable[24]][indexTable[2]] = HexStringDecoder.decode("");

    grid175[indexTable[25]] = new String[indexTable[0]];
    grid175[indexTable[25]][indexTable[1]] = HexStringDecoder.decode("");
    grid175[indexTable[25]][indexTable[2]] = HexStringDecoder.decode("");

    grid175[indexTable[26]] = new String[indexTable[0]];
    grid175[indexTable[26]][indexTable[1]] = HexStringDecoder.decode("");
    grid175[indexTable[26]][indexTable[2]] = HexStringDecoder.decode("");

    grid175[indexTable[27]] = new String[indexTable[0]];
    grid175[indexTable[27]][indexTable[1]] = HexStringDecoder.decode("");
    grid175[indexTable[27]][indexTable[2]] = HexStringDecoder.decode("");

    // indexTable[28] is 0x81 ^ 0x9A = 27, the final row of the 28-row grid. After this line no row
    // of grid175 is null.
    grid175[indexTable[28]] = new String[indexTable[0]];
    grid175[indexTable[28]][indexTable[1]] = HexStringDecoder.decode("");
    grid175[indexTable[28]][indexTable[2]] = "";

    array431 = new String[indexTable[5]];
    array431[indexTable[1]] = HexStringDecoder.decode("");
    array431[indexTable[2]] = HexStringDecoder.decode("");
    array431[indexTable[0]] = HexStringDecoder.decode("");
    array431[indexTable[4]] = HexStringDecoder.decode("");

    // Seven slots via indexTable[8]. Slots 0, 4, 5 and 6 (indexTable[1], [5], [6] and [3]) come
    // from literals, and only slots 1 to 3 are decoded.
    array180 = new String[indexTable[8]];
    array180[indexTable[1]] = "";
    array180[indexTable[2]] = HexStringDecoder.decode("");
    array180[indexTable[0]] = HexStringDecoder.decode("");
    array180[indexTable[4]] = HexStringDecoder.decode("");
    array180[indexTable[5]] = "";
    array180[indexTable[6]] = "";
    array180[indexTable[3]] = "";

    text96 = HexStringDecoder.decode("");
    text408 = HexStringDecoder.decode("");
    text356 = HexStringDecoder.decode("");
    text405 = HexStringDecoder.decode("");
    text509 = HexStringDecoder.decode("");
    text207 = HexStringDecoder.decode("");

    // Four-slot array. It is followed by the two-slot array228.
    array306 = new String[indexTable[5]];
    array306[indexTable[1]] = HexStringDecoder.decode("");
    array306[indexTable[2]] = HexStringDecoder.decode("");
    array306[indexTable[0]] = HexStringDecoder.decode("");
    array306[indexTable[4]] = HexStringDecoder.decode("");

    array228 = new String[indexTable[0]];
    array228[indexTable[1]] = HexStringDecoder.decode("");
    array228[indexTable[2]] = HexStringDecoder.decode("");

    text301 = HexStringDecoder.decode("");
    text24 = HexStringDecoder.decode("");
    text434 = HexStringDecoder.decode("");
    text49 = HexStringDecoder.decode("");
    text365 = HexStringDecoder.decode("");
    text37 = HexStringDecoder.decode("");
    text457 = HexStringDecoder.decode("");
    text253 = HexStringDecoder.decode("");
    text267 = HexStringDecoder.decode("");
    text449 = HexStringDecoder.decode("");
    text188 = HexStringDecoder.decode("");
    text411 = HexStringDecoder.decode("");
    text436 = HexStringDecoder.decode("");
    text346 = HexStringDecoder.decode("");
    text362 = HexStringDecoder.decode("");
    text323 = HexStringDecoder.decode("");
    text112 = HexStringDecoder.decode("");
    text450 = HexStringDecoder.decode("");
    text418 = HexStringDecoder.decode("");
    text311 = HexStringDecoder.decode("");
    text310 = HexStringDecoder.decode("");
    text394 = HexStringDecoder.decode("");
    text104 = HexStringDecoder.decode("");
    text150 = HexStringDecoder.decode("");
    text442 = HexStringDecoder.decode("");
    text94 = HexStringDecoder.decode("");
    text331 = HexStringDecoder.decode("");
    text395 = HexStringDecoder.decode("");
    text31 = HexStringDecoder.decode("");
    text90 = HexStringDecoder.decode("");
    text383 = HexStringDecoder.decode("");
    text25 = HexStringDecoder.decode("");

    // Two-slot array between two runs of scalar fields.
    array413 = new String[indexTable[0]];
    array413[indexTable[1]] = HexStringDecoder.decode("");
    array413[indexTable[2]] = HexStringDecoder.decode("");

    text260 = HexStringDecoder.decode("");
    text283 = HexStringDecoder.decode("");
    text335 = HexStringDecoder.decode("");
    text446 = HexStringDecoder.decode("");
    text389 = HexStringDecoder.decode("");

    // Five slots via indexTable[6] = 5, filled at 0 to 4.
    array504 = new String[indexTable[6]];
    array504[indexTable[1]] = HexStringDecoder.decode("");
    array504[indexTable[2]] = HexStringDecoder.decode("");
    array504[indexTable[0]] = HexStringDecoder.decode("");
    array504[indexTable[4]] = HexStringDecoder.decode("");
    array504[indexTable[5]] = HexStringDecoder.decode("");

    // Length indexTable[14] = 13. The subscripts end with indexTable[7] = 12, so slots 0 to 12 are
    // all written.
    array389 = new String[indexTable[14]];
    array389[indexTable[1]] = HexStringDecoder.decode("");
    array389[indexTable[2]] = HexStringDecoder.decode("");
    array389[indexTable[0]] = HexStringDecoder.decode("");
    array389[indexTable[4]] = HexStringDecoder.decode("");
    array389[indexTable[5]] = HexStringDecoder.decode("");
    array389[indexTable[6]] = HexStringDecoder.decode("");
    array389[indexTable[3]] = HexStringDecoder.decode("");
    array389[indexTable[8]] = HexStringDecoder.decode("");
    array389[indexTable[9]] = HexStringDecoder.decode("");
    array389[indexTable[10]] = HexStringDecoder.decode("");
    array389[indexTable[11]] = HexStringDecoder.decode("");
    array389[indexTable[12]] = HexStringDecoder.decode("");
    array389[indexTable[7]] = HexStringDecoder.decode("");

    // Seven slots, indexTable[8] = 7, filled at 0 to 6 in the same order as array107.
    array510 = new String[indexTable[8]];
    array510[indexTable[1]] = HexStringDecoder.decode("");
    array510[indexTable[2]] = HexStringDecoder.decode("");
    array510[indexTable[0]] = HexStringDecoder.decode("");
    array510[indexTable[4]] = HexStringDecoder.decode("");
    array510[indexTable[5]] = HexStringDecoder.decode("");
    array510[indexTable[6]] = HexStringDecoder.decode("");
    array510[indexTable[3]] = HexStringDecoder.decode("");

    text120 = HexStringDecoder.decode("");
    text281 = HexStringDecoder.decode("");

    // Five rows (indexTable[6] = 5). Rows 0, 1, 2 and 4 are single-cell arrays, while row 3 is
    // much wider, so this grid is not rectangular.
    grid380 = new String[indexTable[6]][];
    grid380[indexTable[1]] = new String[indexTable[2]];
    grid380[indexTable[1]][indexTable[1]] = HexStringDecoder.decode("");

    grid380[indexTable[2]] = new String[indexTable[2]];
    grid380[indexTable[2]][indexTable[1]] = HexStringDecoder.decode("");

    grid380[indexTable[0]] = new String[indexTable[2]];
    grid380[indexTable[0]][indexTable[1]] = HexStringDecoder.decode("");

    // Row 3 (indexTable[4]) has length indexTable[9] = 0x57 ^ 0x5F = 8. Its cells are filled at 0
    // to 7, with indexTable[8] = 7 last.
    grid380[indexTable[4]] = new String[indexTable[9]];
    grid380[indexTable[4]][indexTable[1]] = HexStringDecoder.decode("");
    grid380[indexTable[4]][indexTable[2]] = HexStringDecoder.decode("");
    grid380[indexTable[4]][indexTable[0]] = HexStringDecoder.decode("");
    grid380[indexTable[4]][indexTable[4]] = HexStringDecoder.decode("");
    grid380[indexTable[4]][indexTable[5]] = HexStringDecoder.decode("");
    grid380[indexTable[4]][indexTable[6]] = HexStringDecoder.decode("");
    grid380[indexTable[4]][indexTable[3]] = HexStringDecoder.decode("");
    grid380[indexTable[4]][indexTable[8]] = HexStringDecoder.decode("");

    grid380[indexTable[5]] = new String[indexTable[2]];
    grid380[indexTable[5]][indexTable[1]] = HexStringDecoder.decode("");

    // Length indexTable[11] = 0xA0 ^ 0xAA = 10. The subscripts end at indexTable[10] =
    // (153+80-69+12) ^ (169+48-186+154) = 176 ^ 185 = 9. Slot 2 comes from a literal.
    array511 = new String[indexTable[11]];
    array511[indexTable[1]] = HexStringDecoder.decode("");
    array511[indexTable[2]] = HexStringDecoder.decode("");
    array511[indexTable[0]] = "";
    array511[indexTable[4]] = HexStringDecoder.decode("");
    array511[indexTable[5]] = HexStringDecoder.decode("");
    array511[indexTable[6]] = HexStringDecoder.decode("");
    array511[indexTable[3]] = HexStringDecoder.decode("");
    array511[indexTable[8]] = HexStringDecoder.decode("");
    array511[indexTable[9]] = HexStringDecoder.decode("");
    array511[indexTable[10]] = HexStringDecoder.decode("");

    array350 = new String[indexTable[0]];
    array350[indexTable[1]] = HexStringDecoder.decode("");
    array350[indexTable[2]] = HexStringDecoder.decode("");

    // Four slots with slot 0 from a literal. array18 below has three slots, and its slot 2
    // (indexTable[0]) is a literal.
    array508 = new String[indexTable[5]];
    array508[indexTable[1]] = "";
    array508[indexTable[2]] = HexStringDecoder.decode("");
    array508[indexTable[0]] = HexStringDecoder.decode("");
    array508[indexTable[4]] = HexStringDecoder.decode("");

    array18 = new String[indexTable[4]];
    array18[indexTable[1]] = HexStringDecoder.decode("");
    array18[indexTable[2]] = HexStringDecoder.decode("");
    array18[indexTable[0]] = "";

    text26 = HexStringDecoder.decode("");
    text74 = HexStringDecoder.decode("");
    text102 = HexStringDecoder.decode("");
    text105 = HexStringDecoder.decode("");
    text471 = HexStringDecoder.decode("");
    text378 = HexStringDecoder.decode("");
    text372 = HexStringDecoder.decode("");
    text302 = HexStringDecoder.decode("");
    text155 = HexStringDecoder.decode("");
    text209 = HexStringDecoder.decode("");

    // Thirteen slots, the same size and subscript order as array389.
    array45 = new String[indexTable[14]];
    array45[indexTable[1]] = HexStringDecoder.decode("");
    array45[indexTable[2]] = HexStringDecoder.decode("");
    array45[indexTable[0]] = HexStringDecoder.decode("");
    array45[indexTable[4]] = HexStringDecoder.decode("");
    array45[indexTable[5]] = HexStringDecoder.decode("");
    array45[indexTable[6]] = HexStringDecoder.decode("");
    array45[indexTable[3]] = HexStringDecoder.decode("");
    array45[indexTable[8]] = HexStringDecoder.decode("");
    array45[indexTable[9]] = HexStringDecoder.decode("");
    array45[indexTable[10]] = HexStringDecoder.decode("");
    array45[indexTable[11]] = HexStringDecoder.decode("");
    array45[indexTable[12]] = HexStringDecoder.decode("");
    array45[indexTable[7]] = HexStringDecoder.decode("");

    text60 = HexStringDecoder.decode("");

    // array47 and array70 each have four slots (indexTable[5] = 4) and are filled identically at 0
    // to 3.
    array47 = new String[indexTable[5]];
    array47[indexTable[1]] = HexStringDecoder.decode("");
    array47[indexTable[2]] = HexStringDecoder.decode("");
    array47[indexTable[0]] = HexStringDecoder.decode("");
    array47[indexTable[4]] = HexStringDecoder.decode("");

    array70 = new String[indexTable[5]];
    array70[indexTable[1]] = HexStringDecoder.decode("");
    array70[indexTable[2]] = HexStringDecoder.decode("");
    array70[indexTable[0]] = HexStringDecoder.decode("");
    array70[indexTable[4]] = HexStringDecoder.decode("");

    text414 = HexStringDecoder.decode("");
    text412 = HexStringDecoder.decode("");
    text206 = HexStringDecoder.decode("");
    text424 = HexStringDecoder.decode("");
    text291 = HexStringDecoder.decode("");
    text115 = HexStringDecoder.decode("");
    text65 = HexStringDecoder.decode("");
    text86 = HexStringDecoder.decode("");
    text431 = HexStringDecoder.decode("");
    text124 = HexStringDecoder.decode("");
    text58 = HexStringDecoder.decode("");

    array77 = new String[indexTable[5]];
    array77[indexTable[1]] = HexStringDecoder.decode("");
    array77[indexTable[2]] = HexStringDecoder.decode("");
    array77[indexTable[0]] = HexStringDecoder.decode("");
    array77[indexTable[4]] = HexStringDecoder.decode("");

    // Eight slots, indexTable[9] = 8, filled from 0 to 7.
    array78 = new String[indexTable[9]];
    array78[indexTable[1]] = HexStringDecoder.decode("");
    array78[indexTable[2]] = HexStringDecoder.decode("");
    array78[indexTable[0]] = HexStringDecoder.decode("");
    array78[indexTable[4]] = HexStringDecoder.decode("");
    array78[indexTable[5]] = HexStringDecoder.decode("");
    array78[indexTable[6]] = HexStringDecoder.decode("");
    array78[indexTable[3]] = HexStringDecoder.decode("");
    array78[indexTable[8]] = HexStringDecoder.decode("");

    array85 = new String[indexTable[4]];
    array85[indexTable[1]] = HexStringDecoder.decode("");
    array85[indexTable[2]] = HexStringDecoder.decode("");
    array85[indexTable[0]] = HexStringDecoder.decode("");

    // Five slots via indexTable[6] = 5. array248 below returns to four slots.
    array167 = new String[indexTable[6]];
    array167[indexTable[1]] = HexStringDecoder.decode("");
    array167[indexTable[2]] = HexStringDecoder.decode("");
    array167[indexTable[0]] = HexStringDecoder.decode("");
    array167[indexTable[4]] = HexStringDecoder.decode("");
    array167[indexTable[5]] = HexStringDecoder.decode("");

    array248 = new String[indexTable[5]];
    array248[indexTable[1]] = HexStringDecoder.decode("");
    array248[indexTable[2]] = HexStringDecoder.decode("");
    array248[indexTable[0]] = HexStringDecoder.decode("");
    array248[indexTable[4]] = HexStringDecoder.decode("");

    // Length indexTable[10] = 9, from 176 ^ 185. Slots 0 to 8 are written, with indexTable[9] = 8
    // as the final subscript.
    array262 = new String[indexTable[10]];
    array262[indexTable[1]] = HexStringDecoder.decode("");
    array262[indexTable[2]] = HexStringDecoder.decode("");
    array262[indexTable[0]] = HexStringDecoder.decode("");
    array262[indexTable[4]] = HexStringDecoder.decode("");
    array262[indexTable[5]] = HexStringDecoder.decode("");
    array262[indexTable[6]] = HexStringDecoder.decode("");
    array262[indexTable[3]] = HexStringDecoder.decode("");
    array262[indexTable[8]] = HexStringDecoder.decode("");
    array262[indexTable[9]] = HexStringDecoder.decode("");

    text62 = HexStringDecoder.decode("");

    array283 = new String[indexTable[4]];
    array283[indexTable[1]] = HexStringDecoder.decode("");
    array283[indexTable[2]] = HexStringDecoder.decode("");
    array283[indexTable[0]] = HexStringDecoder.decode("");

    text67 = HexStringDecoder.decode("");
    text72 = HexStringDecoder.decode("");
    text79 = HexStringDecoder.decode("");
    text80 = HexStringDecoder.decode("");
    text84 = HexStringDecoder.decode("");
    text89 = HexStringDecoder.decode("");

    // Single-slot array (indexTable[2] = 1), like array261. Only index 0 is valid.
    array296 = new String[indexTable[2]];
    array296[indexTable[1]] = HexStringDecoder.decode("");

    array299 = new String[indexTable[5]];
    array299[indexTable[1]] = HexStringDecoder.decode("");
    array299[indexTable[2]] = HexStringDecoder.decode("");
    array299[indexTable[0]] = HexStringDecoder.decode("");
    array299[indexTable[4]] = HexStringDecoder.decode("");

    array349 = new String[indexTable[5]];
    array349[indexTable[1]] = HexStringDecoder.decode("");
    array349[indexTable[2]] = HexStringDecoder.decode("");
    array349[indexTable[0]] = HexStringDecoder.decode("");
    array349[indexTable[4]] = HexStringDecoder.decode("");

    text92 = HexStringDecoder.decode("");

    // array353, array446 and array461 have two slots each, while array451 between them has four.
    array353 = new String[indexTable[0]];
    array353[indexTable[1]] = HexStringDecoder.decode("");
    array353[indexTable[2]] = HexStringDecoder.decode("");

    array446 = new String[indexTable[0]];
    array446[indexTable[1]] = HexStringDecoder.decode("");
    array446[indexTable[2]] = HexStringDecoder.decode("");

    array451 = new String[indexTable[5]];
    array451[indexTable[1]] = HexStringDecoder.decode("");
    array451[indexTable[2]] = HexStringDecoder.decode("");
    array451[indexTable[0]] = HexStringDecoder.decode("");
    array451[indexTable[4]] = HexStringDecoder.decode("");

    array461 = new String[indexTable[0]];
    array461[indexTable[1]] = HexStringDecoder.decode("");
    array461[indexTable[2]] = HexStringDecoder.decode("");

    text93 = HexStringDecoder.decode("");
    text98 = HexStringDecoder.decode("");
    text99 = HexStringDecoder.decode("");
    text110 = HexStringDecoder.decode("");
    text118 = HexStringDecoder.decode("");
    text123 = HexStringDecoder.decode("");
    text129 = HexStringDecoder.decode("");
    text130 = HexStringDecoder.decode("");
    text135 = HexStringDecoder.decode("");
    text139 = HexStringDecoder.decode("");
    text141 = HexStringDecoder.decode("");
    text142 = HexStringDecoder.decode("");
    text154 = HexStringDecoder.decode("");
    text157 = HexStringDecoder.decode("");
    text160 = HexStringDecoder.decode("");
    text169 = HexStringDecoder.decode("");
    text170 = HexStringDecoder.decode("");
    text172 = HexStringDecoder.decode("");
    text173 = HexStringDecoder.decode("");
    text178 = HexStringDecoder.decode("");
    text179 = HexStringDecoder.decode("");
    text182 = HexStringDecoder.decode("");
    text183 = HexStringDecoder.decode("");
    text186 = HexStringDecoder.decode("");
    text190 = HexStringDecoder.decode("");
    text191 = HexStringDecoder.decode("");
    text192 = HexStringDecoder.decode("");
    text195 = HexStringDecoder.decode("");
    text196 = HexStringDecoder.decode("");
    text197 = HexStringDecoder.decode("");
    text199 = HexStringDecoder.decode("");
    text201 = HexStringDecoder.decode("");

    // Two-slot array; both entries are decoded.
    array479 = new String[indexTable[0]];
    array479[indexTable[1]] = HexStringDecoder.decode("");
    array479[indexTable[2]] = HexStringDecoder.decode("");

    text208 = HexStringDecoder.decode("");
    text212 = HexStringDecoder.decode("");
    text214 = HexStringDecoder.decode("");
    text218 = HexStringDecoder.decode("");
    text225 = HexStringDecoder.decode("");
    text230 = HexStringDecoder.decode("");
    text231 = HexStringDecoder.decode("");
    text232 = HexStringDecoder.decode("");
    text238 = HexStringDecoder.decode("");
    text255 = HexStringDecoder.decode("");
    text259 = HexStringDecoder.decode("");
    text266 = HexStringDecoder.decode("");
    text268 = HexStringDecoder.decode("");
    text270 = HexStringDecoder.decode("");
    text271 = HexStringDecoder.decode("");
    text272 = HexStringDecoder.decode("");
    text274 = HexStringDecoder.decode("");
    text279 = HexStringDecoder.decode("");
    text289 = HexStringDecoder.decode("");
    text292 = HexStringDecoder.decode("");

    // Length indexTable[7] = 12. The last subscript, indexTable[12], evaluates to (37+126-149+187)
    // ^ (184+102-138+46) = 201 ^ 194 = 11. Slots 0 and 3 come from literals.
    array484 = new String[indexTable[7]];
    array484[indexTable[1]] = "";
    array484[indexTable[2]] = HexStringDecoder.decode("");
    array484[indexTable[0]] = HexStringDecoder.decode("");
    array484[indexTable[4]] = "";
    array484[indexTable[5]] = HexStringDecoder.decode("");
    array484[indexTable[6]] = HexStringDecoder.decode("");
    array484[indexTable[3]] = HexStringDecoder.decode("");
    array484[indexTable[8]] = HexStringDecoder.decode("");
    array484[indexTable[9]] = HexStringDecoder.decode("");
    array484[indexTable[10]] = HexStringDecoder.decode("");
    array484[indexTable[11]] = HexStringDecoder.decode("");
    array484[indexTable[12]] = HexStringDecoder.decode("");

    text298 = HexStringDecoder.decode("");
    text303 = HexStringDecoder.decode("");
    text315 = HexStringDecoder.decode("");
    text329 = HexStringDecoder.decode("");
    text330 = HexStringDecoder.decode("");
    text336 = HexStringDecoder.decode("");
    text338 = HexStringDecoder.decode("");
    text339 = HexStringDecoder.decode("");
    text342 = HexStringDecoder.decode("");
    text359 = HexStringDecoder.decode("");
    text360 = HexStringDecoder.decode("");
    text374 = HexStringDecoder.decode("");

    // Five rows (indexTable[6]), each allocated with indexTable[0] = 2 cells. Unlike grid175 and
    // grid380, this grid is rectangular, 5 by 2.
    grid438 = new String[indexTable[6]][];
    grid438[indexTable[1]] = new String[indexTable[0]];
    grid438[indexTable[1]][indexTable[1]] = HexStringDecoder.decode("");
    grid438[indexTable[1]][indexTable[2]] = HexStringDecoder.decode("");

    grid438[indexTable[2]] = new String[indexTable[0]];
    grid438[indexTable[2]][indexTable[1]] = HexStringDecoder.decode("");
    grid438[indexTable[2]][indexTable[2]] = HexStringDecoder.decode("");

    grid438[indexTable[0]] = new String[indexTable[0]];
    grid438[indexTable[0]][indexTable[1]] = HexStringDecoder.decode("");
    grid438[indexTable[0]][indexTable[2]] = HexStringDecoder.decode("");

    grid438[indexTable[4]] = new String[indexTable[0]];
    grid438[indexTable[4]][indexTable[1]] = HexStringDecoder.decode("");
    grid438[indexTable[4]][indexTable[2]] = HexStringDecoder.decode("");

    grid438[indexTable[5]] = new String[indexTable[0]];
    grid438[indexTable[5]][indexTable[1]] = HexStringDecoder.decode("");
    grid438[indexTable[5]][indexTable[2]] = HexStringDecoder.decode("");

    text376 = HexStringDecoder.decode("");
    text381 = HexStringDecoder.decode("");
    text388 = HexStringDecoder.decode("");
    text392 = HexStringDecoder.decode("");

    // Eight slots (indexTable[9]), filled at 0 to 7.
    array486 = new String[indexTable[9]];
    array486[indexTable[1]] = HexStringDecoder.decode("");
    array486[indexTable[2]] = HexStringDecoder.decode("");
    array486[indexTable[0]] = HexStringDecoder.decode("");
    array486[indexTable[4]] = HexStringDecoder.decode("");
    array486[indexTable[5]] = HexStringDecoder.decode("");
    array486[indexTable[6]] = HexStringDecoder.decode("");
    array486[indexTable[3]] = HexStringDecoder.decode("");
    array486[indexTable[8]] = HexStringDecoder.decode("");

    text397 = HexStringDecoder.decode("");
    text402 = HexStringDecoder.decode("");
    text404 = HexStringDecoder.decode("");

    // array500 has three slots; array505 further down has four. Both are fully decoded.
    array500 = new String[indexTable[4]];
    array500[indexTable[1]] = HexStringDecoder.decode("");
    array500[indexTable[2]] = HexStringDecoder.decode("");
    array500[indexTable[0]] = HexStringDecoder.decode("");

    text410 = HexStringDecoder.decode("");
    text419 = HexStringDecoder.decode("");
    text425 = HexStringDecoder.decode("");
    text426 = HexStringDecoder.decode("");
    text429 = HexStringDecoder.decode("");
    text432 = HexStringDecoder.decode("");
    text440 = HexStringDecoder.decode("");
    text443 = HexStringDecoder.decode("");
    text453 = HexStringDecoder.decode("");
    text455 = HexStringDecoder.decode("");
    text456 = HexStringDecoder.decode("");
    text463 = HexStringDecoder.decode("");
    text464 = HexStringDecoder.decode("");
    text470 = HexStringDecoder.decode("");
    text485 = HexStringDecoder.decode("");
    text489 = HexStringDecoder.decode("");

    array505 = new String[indexTable[5]];
    array505[indexTable[1]] = HexStringDecoder.decode("");
    array505[indexTable[2]] = HexStringDecoder.decode("");
    array505[indexTable[0]] = HexStringDecoder.decode("");
    array505[indexTable[4]] = HexStringDecoder.decode("");

    // Last assignment of the sequence. Once it completes, every field declared below has been
    // written and control returns to the static block.
    text494 = HexStringDecoder.decode("");
  }

  /**
   * Allocates a fresh 39-entry array on each call and fills it with small integers built from
   * string lengths, XORs of hex pairs and XORs of two sums. Evaluated, the entries hold each value
   * from 0 to 38 exactly once: for example [1] is 0, [2] is 1, [0] is 2 and [13] is 38. cinitclone
   * uses the entries both as array lengths and as subscripts.
   */
  private static void initIndexTable() {
    indexTable = new int[39];
    // The length of a literal is its character count, so two spaces give 2. The same idea gives
    // [2] = 1 and [4] = 3.
    indexTable[0] = "  ".length();
    // (0x4D ^ 0x58) and (0xA2 ^ 0xB7) are both 0x15. XOR with 0xFFFFFFFF flips every bit, so this
    // ANDs 0x15 with its own complement and yields 0.
    indexTable[1] = ((0x4D ^ 0x58) & (0xA2 ^ 0xB7 ^ 0xFFFFFFFF));
    indexTable[2] = " ".length();
    indexTable[3] = (0x86 ^ 0x80);
    indexTable[4] = "   ".length();
    // + and - bind tighter than ^, so each side is summed first: 124+20-102+86 = 128 and
    // 53+123-76+32 = 132. Then 128 ^ 132 = 4.
    indexTable[5] = (124 + 20 - 102 + 86 ^ 53 + 123 - 76 + 32);
    indexTable[6] = (0x1F ^ 0x1A);
    indexTable[7] = (0x46 ^ 0x4A);
    indexTable[8] = (0xB3 ^ 0xB4);
    indexTable[9] = (0x57 ^ 0x5F);
    // The sums evaluate to 176 and 185, and 176 ^ 185 = 9, which is the length of array262.
    indexTable[10] = (153 + 80 - 69 + 12 ^ 169 + 48 - 186 + 154);
    indexTable[11] = (0xA0 ^ 0xAA);
    // The sums give 201 and 194, and 201 ^ 194 = 11, the final subscript of array152 and array484.
    indexTable[12] = (37 + 126 - 149 + 187 ^ 184 + 102 - 138 + 46);
    // 0xCA ^ 0x90 = 0x5A and 0x0B ^ 0x77 = 0x7C, so the result is 0x5A ^ 0x7C = 0x26 = 38. This is
    // the only entry used solely as a length, the length of array147.
    indexTable[13] = (0xCA ^ 0x90 ^ (0xB ^ 0x77));
    indexTable[14] = (0xA4 ^ 0xC5 ^ (0x73 ^ 0x1F));
    indexTable[15] = (0x39 ^ 0x37);
    indexTable[16] = (0x12 ^ 0x1D);
    // 0xAF ^ 0xC2 = 0x6D and 0x6F ^ 0x12 = 0x7D, so the entry is 0x6D ^ 0x7D = 16.
    indexTable[17] = (0xAF ^ 0xC2 ^ (0x6F ^ 0x12));
    indexTable[18] = (0x4E ^ 0x1B ^ (0xD0 ^ 0x94));
    indexTable[19] = (0x3B ^ 0x29);
    indexTable[20] = (0xF9 ^ 0xA0 ^ (0x7D ^ 0x37));
    indexTable[21] = (0x3E ^ 0x2A);
    // 119+36-105+114 = 164 and 67+152-196+154 = 177, so 164 ^ 177 = 21.
    indexTable[22] = (119 + 36 - 105 + 114 ^ 67 + 152 - 196 + 154);
    indexTable[23] = (0x16 ^ 0x0);
    indexTable[24] = (0x4 ^ 0x73 ^ (0xD0 ^ 0xB0));
    indexTable[25] = (0x52 ^ 0x4A);
    indexTable[26] = (0x58 ^ 0x41);
    // "- -19" subtracts a negative, which adds 19: the right side is 44+44+19+43 = 150, the left
    // is 140, and 140 ^ 150 = 26.
    indexTable[27] = (122 + 76 - 97 + 39 ^ 44 + 44 - -19 + 43);
    indexTable[28] = (0x81 ^ 0x9A);
    indexTable[29] = (0x95 ^ 0x89);
    // 146+38-77+50 = 157 and 73+69-115+101 = 128, so 157 ^ 128 = 29.
    indexTable[30] = (146 + 38 - 77 + 50 ^ 73 + 69 - 115 + 101);
    indexTable[31] = (0x4A ^ 0x5D ^ (0xA9 ^ 0xA0));
    indexTable[32] = (0x79 ^ 0x24 ^ (0x3A ^ 0x78));
    indexTable[33] = (0x26 ^ 0x6);
    indexTable[34] = (0x36 ^ 0x17);
    indexTable[35] = (0x75 ^ 0x57);
    indexTable[36] = (0xA4 ^ 0x87);
    indexTable[37] = (0x81 ^ 0xA5);
    // 0x28 ^ 0x65 = 0x4D and 0x64 ^ 0x0C = 0x68, so the entry is 0x4D ^ 0x68 = 37, the last
    // subscript of array147.
    indexTable[38] = (0x28 ^ 0x65 ^ (0x64 ^ 0xC));
  }

  /**
   * Null until initIndexTable runs. Being private, it is written only by initIndexTable, which
   * replaces the whole array whenever cinitclone is called again.
   */
  private static int[] indexTable;
  /**
   * The public fields below are neither final nor declared in assignment order. Each stays null
   * until its line in cinitclone runs, and any code can replace one afterwards.
   */
  public static String text1;
  public static String text213;
  public static String text217;
  public static String text93;
  public static String text5;
  public static String text255;
  /**
   * Two-element array. The array object itself is shared through this field, so storing into an
   * element changes what every other reader of array7 sees.
   */
  public static String[] array7;
  public static String text8;
  public static String text9;
  public static String text154;
  public static String text11;
  public static String text12;
  public static String text13;
  public static String text329;
  public static String text15;
  public static String text302;
  public static String text17;
  public static String[] array70;
  public static String text19;
  public static String text20;
  public static String text21;
  public static String text196;
  public static String[] array23;
  public static String text24;
  public static String text335;
  public static String text376;
  public static String text142;
  public static String text28;
  public static String text268;
  public static String text30;
  public static String text395;
  public static String text26;
  public static String text131;
  public static String text34;
  public static String[] array35;
  public static String text36;
  public static String text37;
  public static String text38;
  public static String text39;
  public static String text40;
  public static String text160;
  public static String text364;
  public static String text43;
  public static String[] array44;
  public static String[] array461;
  public static String text46;
  public static String[] array77;
  public static String text120;
  public static String text49;
  public static String[] array50;
  public static String text126;
  public static String text378;
  public static String text389;
  public static String text54;
  public static String text3;
  public static String text51;
  public static String[] array57;
  public static String text86;
  public static String text59;
  public static String text429;
  public static String text61;
  public static String text67;
  public static String text63;
  public static String text64;
  public static String text489;
  public static String text100;
  public static String text98;
  public static String text68;
  public static String text69;
  public static String[] array349;
  public static String text71;
  public static String text206;
  public static String[] array73;
  public static String text381;
  public static String text75;
  public static String text275;
  public static String[] array78;
  public static String[] array353;
  public static String text270;
  public static String text231;
  public static String text184;
  public static String text361;
  public static String text83;
  public static String text197;
  public static String[] array299;
  public static String text464;
  public static String text87;
  public static String text88;
  public static String text41;
  public static String text383;
  public static String text91;
  public static String text238;
  public static String text169;
  public static String text442;
  public static String text95;
  public static String text96;
  public static String text97;
  public static String text291;
  public static String text208;
  public static String text375;
  public static String text334;
  public static String text388;
  public static String text103;
  public static String text394;
  public static String text392;
  public static String text106;
  public static String[] array107;
  public static String text263;
  public static String[] array109;
  public static String text360;
  public static String text111;
  public static String text418;
  public static String text113;
  public static String[] array114;
  public static String text456;
  public static String text116;
  public static String text117;
  public static String text471;
  public static String text119;
  public static String text102;
  public static String[] array121;
  public static String text122;
  public static String text338;
  public static String text494;
  public static String text125;
  public static String text398;
  public static String text127;
  public static String text14;
  public static String text225;
  public static String text372;
  public static String text407;
  public static String text132;
  public static String text133;
  public static String text134;
  public static String text123;
  public static String text136;
  public static String text137;
  public static String text138;
  public static String text463;
  public static String[] array140;
  public static String text201;
  public static String text191;
  public static String[] array143;
  public static String text81;
  public static String text145;
  public static String text146;
  /**
   * Holds 38 elements, indexes 0 to 37, all written by cinitclone.
   */
  public static String[] array147;
  public static String text128;
  public static String text149;
  public static String text446;
  public static String text151;
  /**
   * Twelve elements, indexes 0 to 11.
   */
  public static String[] array152;
  public static String text153;
  public static String text172;
  public static String text419;
  public static String text156;
  public static String text186;
  public static String text158;
  public static String text159;
  public static String text58;
  public static String text371;
  public static String text162;
  public static String text163;
  public static String text286;
  public static String text165;
  public static String text166;
  public static String[] array167;
  public static String text168;
  public static String text214;
  public static String text32;
  public static String[] array171;
  public static String text298;
  public static String text79;
  public static String text174;
  /**
   * Jagged grid of 28 rows. Rows 0, 2 and 5 to 9 have one cell, and the others have two.
   */
  public static String[][] grid175;
  public static String text176;
  public static String text177;
  public static String text183;
  public static String text292;
  public static String[] array180;
  public static String text181;
  public static String text135;
  public static String text414;
  public static String text219;
  public static String[] array185;
  public static String text336;
  public static String text29;
  public static String text188;
  public static String text189;
  public static String text271;
  public static String text303;
  public static String text178;
  public static String[] array193;
  public static String text194;
  public static String text108;
  public static String text94;
  public static String text16;
  public static String text198;
  public static String text190;
  public static String[] array200;
  public static String text118;
  public static String text202;
  public static String text56;
  public static String text204;
  public static String text27;
  public static String text443;
  public static String text207;
  public static String text115;
  public static String text425;
  public static String text210;
  public static String text211;
  public static String text279;
  public static String text307;
  public static String text62;
  public static String[] array215;
  public static String text430;
  public static String text317;
  public static String text99;
  public static String text322;
  public static String text220;
  public static String text221;
  public static String text222;
  public static String[] array223;
  public static String text224;
  public static String text105;
  public static String text226;
  public static String text227;
  public static String[] array228;
  public static String text229;
  public static String text182;
  public static String text195;
  public static String text485;
  public static String text233;
  public static String text10;
  public static String text235;
  public static String text236;
  public static String text237;
  public static String text157;
  public static String text239;
  public static String text240;
  public static String text241;
  public static String text459;
  public static String[] array243;
  public static String[] array244;
  public static String text245;
  public static String text246;
  public static String text242;
  public static String[] array479;
  public static String[] array249;
  public static String text250;
  public static String[] array251;
  public static String text252;
  public static String text253;
  public static String[] array254;
  public static String text170;
  public static String text256;
  public static String text257;
  public static String text258;
  public static String text283;
  public static String text260;
  /**
   * Single-element array; only index 0 is valid.
   */
  public static String[] array261;
  public static String[] array296;
  public static String text187;
  public static String text264;
  public static String[] array265;
  public static String text267;
  public static String text218;
  public static String[] array269;
  public static String text470;
  public static String text25;
  public static String text339;
  public static String[] array273;
  public static String text124;
  public static String text216;
  public static String[] array276;
  public static String[] array277;
  public static String[] array278;
  public static String text192;
  public static String text280;
  public static String text281;
  public static String text282;
  public static String[] array451;
  public static String text284;
  public static String text285;
  public static String text161;
  public static String text287;
  public static String text288;
  public static String text359;
  public static String text290;
  public static String text455;
  public static String text4;
  public static String text293;
  public static String[] array294;
  public static String text295;
  public static String[] array508;
  public static String[] array297;
  public static String text259;
  public static String[] array18;
  public static String text300;
  public static String text301;
  public static String text410;
  public static String text212;
  public static String text304;
  public static String text305;
  public static String[] array306;
  public static String text144;
  public static String text308;
  public static String[] array309;
  public static String text104;
  public static String text426;
  public static String[] array312;
  public static String[] array313;
  public static String text314;
  public static String text48;
  /**
   * Six elements, indexes 0 to 5.
   */
  public static String[] array316;
  public static String text22;
  public static String text318;
  public static String text319;
  public static String text320;
  public static String text321;
  public static String text101;
  public static String text112;
  public static String text324;
  public static String text325;
  public static String text326;
  public static String[] array327;
  public static String text328;
  public static String text52;
  public static String text2;
  public static String text31;
  public static String text332;
  public static String text333;
  public static String text234;
  public static String text315;
  public static String text89;
  public static String text337;
  public static String text72;
  public static String text331;
  public static String text340;
  public static String text341;
  public static String text130;
  public static String text343;
  public static String[] array344;
  public static String text345;
  public static String text346;
  public static String text347;
  public static String text348;
  /**
   * Ten elements; slot 2 holds a literal rather than a decoded value.
   */
  public static String[] array511;
  public static String[] array500;
  public static String text351;
  public static String text352;
  public static String[] array262;
  public static String text42;
  public static String[] array355;
  public static String text356;
  public static String[] array357;
  public static String[] array358;
  public static String text53;
  public static String text374;
  public static String text66;
  public static String text362;
  public static String[] array363;
  public static String text55;
  public static String text365;
  /**
   * Two rows of four cells each; cell [0][3] comes from a literal.
   */
  public static String[][] grid366;
  public static String text367;
  public static String[] array368;
  public static String text369;
  public static String text370;
  public static String text33;
  public static String text404;
  public static String[] array373;
  public static String text274;
  public static String text354;
  public static String text60;
  public static String text377;
  public static String text402;
  /**
   * Twenty elements, indexes 0 to 19, laid out like array363 and array476.
   */
  public static String[] array379;
  /**
   * Rectangular grid of five rows with two cells each.
   */
  public static String[][] grid438;
  public static String text342;
  public static String text382;
  public static String text74;
  public static String text384;
  public static String text385;
  public static String text386;
  public static String[] array387;
  public static String text424;
  /**
   * Thirteen elements, indexes 0 to 12.
   */
  public static String[] array389;
  public static String text390;
  public static String text391;
  public static String text179;
  public static String text393;
  public static String text90;
  public static String text431;
  public static String[] array396;
  public static String text203;
  public static String text148;
  public static String text399;
  public static String text400;
  public static String text401;
  public static String text155;
  public static String text403;
  public static String text209;
  public static String text405;
  public static String text406;
  public static String text76;
  public static String text408;
  public static String text409;
  public static String text412;
  public static String text411;
  public static String text440;
  public static String[] array413;
  public static String text432;
  public static String text415;
  public static String text416;
  public static String text417;
  public static String text150;
  public static String text139;
  public static String text420;
  public static String text421;
  public static String text422;
  public static String text423;
  public static String text453;
  public static String text272;
  public static String text323;
  public static String text427;
  public static String[] array428;
  public static String text289;
  public static String text82;
  public static String[] array431;
  public static String text84;
  public static String[] array433;
  public static String text434;
  public static String text435;
  public static String text436;
  public static String text437;
  /**
   * Five rows. Only row 3 has more than one cell, holding eight.
   */
  public static String[][] grid380;
  public static String text439;
  public static String text205;
  public static String[] array441;
  public static String text450;
  public static String text247;
  public static String text444;
  public static String text445;
  public static String[] array248;
  public static String text447;
  public static String text448;
  public static String text449;
  public static String text310;
  public static String[] array283;
  public static String[] array452;
  public static String text311;
  public static String text454;
  public static String text266;
  public static String text232;
  public static String text457;
  public static String[] array458;
  public static String text164;
  public static String text460;
  public static String[] array350;
  public static String text462;
  public static String text173;
  public static String text129;
  public static String text465;
  public static String text466;
  public static String text467;
  public static String text468;
  public static String text469;
  public static String text230;
  public static String text397;
  public static String text472;
  public static String text473;
  public static String text474;
  public static String text475;
  public static String[] array476;
  public static String text477;
  public static String text478;
  public static String[] array85;
  public static String text480;
  public static String text481;
  public static String[] array482;
  public static String text483;
  public static String[] array446;
  public static String text330;
  /**
   * Twelve elements, with literals at slots 0 and 3.
   */
  public static String[] array484;
  public static String[] array487;
  public static String text488;
  public static String text110;
  public static String[] array490;
  public static String text491;
  public static String[] array492;
  public static String text92;
  public static String text493;
  public static String text80;
  public static String text496;
  public static String text497;
  public static String text199;
  public static String text499;
  public static String[] array47;
  public static String text141;
  public static String text502;
  public static String text65;
  public static String[] array504;
  public static String[] array45;
  public static String text506;
  public static String text507;
  public static String[] array505;
  public static String text509;
  public static String[] array510;
  public static String[] array486;
  /**
   * Declared last but assigned early in cinitclone, so its position here says nothing about when
   * it becomes non-null.
   */
  public static String text512;
}
