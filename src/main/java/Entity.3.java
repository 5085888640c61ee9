/**
 * Builds a shared SyncVector and three jagged byte tables in one static method, reading every
 * outer length, slot index, row length, element position and element value from the static int
 * table constants71. cinitclone calls initConstantTable before it reads that table, replaces
 * defaultInstance, and then builds byteTableA, byteTableA2 and byteTableB in that order. Each
 * table is assigned to its field only after all of its rows are filled. All three tables have the
 * outer length constants71[80] and fill the same list of slot constants in the same order, so a
 * slot in one table lines up with the same slot in the others. Within each filled row, positions
 * are written in one fixed order of constants, [1], [0], [2], [13], [45], [18], [44], [46], [9],
 * [17], and the writes stop just before the constant that gives the row's own length, with [43]
 * following [17]. Slots that are never assigned stay null, and rows with no element writes hold
 * only Java's default zero bytes.
 */
public final class Entity extends EffectGroup
{
    /**
     * Every number cinitclone uses comes from this table by index: outer and row lengths, slot
     * indices, element positions and element values. Editing one entry can therefore reshape all
     * three tables at once, and reordering entries moves rows between slots. Nothing in this class
     * assigns it directly; cinitclone reads it only after calling initConstantTable.
     */
    private static int[] constants71;
    /**
     * Filled by the first block of cinitclone and assigned only once that block is done. Its outer
     * length is constants71[80]. It holds rows of several shapes: runs of equal values, paired
     * values, shifted value sequences and identity rows. It is the only one of the three tables
     * whose slots constants71[172] and constants71[173] get rows with element writes.
     */
    private static byte[][] byteTableA;
    /**
     * Built and assigned last. Its early slots mix five-entry rows with rows of length
     * constants71[1] that have no writes. The block of slots starting at constants71[163], which
     * also includes constants71[51], holds the eight-write paired row. The remaining slots hold
     * zero-filled rows of length constants71[0].
     */
    private static byte[][] byteTableB;
    /**
     * Built second, between the other two tables, although it is declared after byteTableB. Every
     * slot it fills before constants71[172] gets its own copy of the same eight-write paired row.
     * Every later slot in its list gets a zero-filled row of length constants71[0].
     */
    private static byte[][] byteTableA2;
    /**
     * Public and not final, so any code can replace it. Each call to cinitclone overwrites it with
     * a new SyncVector, and code that kept the earlier reference still holds the old object.
     */
    public static SyncVector defaultInstance;
    
    // Builds the shared instance and the three static byte lookup tables from the constant table.
    public static void cinitclone() {
        // This call must stay first, because every later statement except the next one indexes
        // constants71. If the table were still null after this call, the allocation two lines down
        // would throw NullPointerException. By then defaultInstance would already be replaced, but
        // none of the three table fields would have changed.
        initConstantTable();
        // This does not depend on constants71, and it runs before any table is built. If a later
        // step throws, this is the only field already changed by the method.
        Entity.defaultInstance = new SyncVector();
        // Outer array of the first table, with length constants71[80]. Every slot starts as null,
        // and only the slots named below get rows. A slot constant that is negative, or not below
        // this length, throws ArrayIndexOutOfBoundsException. A negative length throws
        // NegativeArraySizeException. So constants71[80] must exceed every slot constant used by
        // all three tables, because they share this length.
        final byte[][] tableA = new byte[Entity.constants71[80]][];
        // First row, of length constants71[45], written at the first four positions of the fixed
        // order: [1], [0], [2], [13]. Its values are constants71[13], [45], [18] and [44], which
        // are the fourth through seventh entries of that same order. Each value therefore sits
        // three steps further along the order than the position it is stored at.
        final byte[] array1 = new byte[Entity.constants71[45]];
        // The (byte) cast keeps only the low eight bits of the int. For example, an int of 200 is
        // stored as -56 and 256 is stored as 0, so any constant used as a value outside -128 to
        // 127 wraps this way in every row of this method.
        array1[Entity.constants71[1]] = (byte)Entity.constants71[13];
        array1[Entity.constants71[0]] = (byte)Entity.constants71[45];
        array1[Entity.constants71[2]] = (byte)Entity.constants71[18];
        // The position constants71[13] must be below the row length constants71[45], or this write
        // throws ArrayIndexOutOfBoundsException. The same rule holds for every row below: a row's
        // length constant must exceed each position constant written into it.
        array1[Entity.constants71[13]] = (byte)Entity.constants71[44];
        // Stored at slot constants71[1]. The slot list begins with the same constants as the
        // position order, so editing those entries shifts both where rows land and which elements
        // inside them are set. If two slot constants share a value, the later assignment replaces
        // the earlier row in that slot.
        tableA[Entity.constants71[1]] = array1;
        // Slot constants71[0] gets a row of length constants71[0] with no element writes. Java
        // fills new byte arrays with zeros, so this row holds only zero bytes, whatever its length
        // turns out to be.
        tableA[Entity.constants71[0]] = new byte[Entity.constants71[0]];
        // Eight writes follow, at the first eight positions of the order, in a row of length
        // constants71[9]. The first four positions all take constants71[2] and the last four all
        // take constants71[13], so the row is two runs of four equal values.
        final byte[] array2 = new byte[Entity.constants71[9]];
        array2[Entity.constants71[1]] = (byte)Entity.constants71[2];
        array2[Entity.constants71[0]] = (byte)Entity.constants71[2];
        array2[Entity.constants71[2]] = (byte)Entity.constants71[2];
        array2[Entity.constants71[13]] = (byte)Entity.constants71[2];
        // The value changes here from constants71[2] to constants71[13]; the position
        // constants71[45] starts the second run of four.
        array2[Entity.constants71[45]] = (byte)Entity.constants71[13];
        array2[Entity.constants71[18]] = (byte)Entity.constants71[13];
        array2[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array2[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // This two-run row is built once and stored only in this slot. No other slot and no other
        // table shares this array object.
        tableA[Entity.constants71[2]] = array2;
        // Identity pair: position constants71[1] receives constants71[1] and position
        // constants71[0] receives constants71[0]. Each element therefore equals, after the byte
        // cast, the constant that indexes it. The length constants71[2] must exceed both
        // positions.
        final byte[] array3 = new byte[Entity.constants71[2]];
        array3[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array3[Entity.constants71[0]] = (byte)Entity.constants71[0];
        tableA[Entity.constants71[13]] = array3;
        // Same contents as the previous row, but a separate array. A later write through one slot
        // never shows up in the other, and code that compares rows by reference sees them as
        // different objects.
        final byte[] array4 = new byte[Entity.constants71[2]];
        array4[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array4[Entity.constants71[0]] = (byte)Entity.constants71[0];
        tableA[Entity.constants71[45]] = array4;
        // Three writes whose values, constants71[13], [45] and [18], are the first three values of
        // the row at slot constants71[1]. The length constants71[13] is the constant that follows
        // the last written position, [2], in the order.
        final byte[] array5 = new byte[Entity.constants71[13]];
        array5[Entity.constants71[1]] = (byte)Entity.constants71[13];
        array5[Entity.constants71[0]] = (byte)Entity.constants71[45];
        array5[Entity.constants71[2]] = (byte)Entity.constants71[18];
        tableA[Entity.constants71[18]] = array5;
        // Slot constants71[44] gets a zero-filled row. The early zero-filled slots of this table,
        // [0], [44], [9] and [111], alternate with filled rows rather than forming one group.
        tableA[Entity.constants71[44]] = new byte[Entity.constants71[0]];
        // Six writes in pairs: positions [1] and [0] take constants71[13], positions [2] and [13]
        // take constants71[45], and positions [45] and [18] take constants71[18]. The values step
        // along the order from [13] to [18], each used twice. The length constants71[44] follows
        // position [18] in the order.
        final byte[] array6 = new byte[Entity.constants71[44]];
        array6[Entity.constants71[1]] = (byte)Entity.constants71[13];
        array6[Entity.constants71[0]] = (byte)Entity.constants71[13];
        array6[Entity.constants71[2]] = (byte)Entity.constants71[45];
        array6[Entity.constants71[13]] = (byte)Entity.constants71[45];
        array6[Entity.constants71[45]] = (byte)Entity.constants71[18];
        array6[Entity.constants71[18]] = (byte)Entity.constants71[18];
        // Stored at slot constants71[46]. The same six-write shape is built again, as a separate
        // array, for slot constants71[49].
        tableA[Entity.constants71[46]] = array6;
        // A read at any index of this zero-filled row must stay below constants71[0], or it throws
        // ArrayIndexOutOfBoundsException like any other row.
        tableA[Entity.constants71[9]] = new byte[Entity.constants71[0]];
        // Repeats the three-value row of slot constants71[18] as a new array for slot
        // constants71[17]. A third copy of it goes to slot constants71[139].
        final byte[] array7 = new byte[Entity.constants71[13]];
        array7[Entity.constants71[1]] = (byte)Entity.constants71[13];
        array7[Entity.constants71[0]] = (byte)Entity.constants71[45];
        array7[Entity.constants71[2]] = (byte)Entity.constants71[18];
        tableA[Entity.constants71[17]] = array7;
        // Identity row over five positions, [1] through [45] in the order, each taking its own
        // index constant. Its length, constants71[18], is the next constant in the order after the
        // last written position.
        final byte[] array8 = new byte[Entity.constants71[18]];
        array8[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array8[Entity.constants71[0]] = (byte)Entity.constants71[0];
        array8[Entity.constants71[2]] = (byte)Entity.constants71[2];
        array8[Entity.constants71[13]] = (byte)Entity.constants71[13];
        array8[Entity.constants71[45]] = (byte)Entity.constants71[45];
        tableA[Entity.constants71[43]] = array8;
        // Third copy of the three-value row that starts at constants71[13], here for slot
        // constants71[139], which follows constants71[43] in the slot list.
        final byte[] array9 = new byte[Entity.constants71[13]];
        array9[Entity.constants71[1]] = (byte)Entity.constants71[13];
        array9[Entity.constants71[0]] = (byte)Entity.constants71[45];
        array9[Entity.constants71[2]] = (byte)Entity.constants71[18];
        tableA[Entity.constants71[139]] = array9;
        // Same length and positions as the three-value rows, but the values start one step later
        // in the order. They are constants71[45], [18] and [44], instead of [13], [45] and [18].
        final byte[] array10 = new byte[Entity.constants71[13]];
        array10[Entity.constants71[1]] = (byte)Entity.constants71[45];
        array10[Entity.constants71[0]] = (byte)Entity.constants71[18];
        array10[Entity.constants71[2]] = (byte)Entity.constants71[44];
        tableA[Entity.constants71[54]] = array10;
        // Slot constants71[111] receives a zero-filled row; this method never writes into it after
        // creating it.
        tableA[Entity.constants71[111]] = new byte[Entity.constants71[0]];
        // Identity pair again, this time for slot constants71[140]. The next slot,
        // constants71[53], gets one more such pair as its own array.
        final byte[] array11 = new byte[Entity.constants71[2]];
        array11[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array11[Entity.constants71[0]] = (byte)Entity.constants71[0];
        tableA[Entity.constants71[140]] = array11;
        final byte[] array12 = new byte[Entity.constants71[2]];
        array12[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array12[Entity.constants71[0]] = (byte)Entity.constants71[0];
        tableA[Entity.constants71[53]] = array12;
        // Second copy of the paired six-write row first built for slot constants71[46], stored
        // here at slot constants71[49].
        final byte[] array13 = new byte[Entity.constants71[44]];
        array13[Entity.constants71[1]] = (byte)Entity.constants71[13];
        array13[Entity.constants71[0]] = (byte)Entity.constants71[13];
        array13[Entity.constants71[2]] = (byte)Entity.constants71[45];
        array13[Entity.constants71[13]] = (byte)Entity.constants71[45];
        array13[Entity.constants71[45]] = (byte)Entity.constants71[18];
        array13[Entity.constants71[18]] = (byte)Entity.constants71[18];
        tableA[Entity.constants71[49]] = array13;
        // Starts a series of identity triples of length constants71[13], in which positions [1],
        // [0] and [2] each receive their own constant. Slots [147], [148], [52], [150], [128],
        // [47], [125], [153], [127], [154] and [157] each get a separate copy.
        final byte[] array14 = new byte[Entity.constants71[13]];
        array14[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array14[Entity.constants71[0]] = (byte)Entity.constants71[0];
        array14[Entity.constants71[2]] = (byte)Entity.constants71[2];
        tableA[Entity.constants71[147]] = array14;
        // Contents equal the previous row, but it is a distinct array, so changing the bytes in
        // this slot leaves slot constants71[147] untouched.
        final byte[] array15 = new byte[Entity.constants71[13]];
        array15[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array15[Entity.constants71[0]] = (byte)Entity.constants71[0];
        array15[Entity.constants71[2]] = (byte)Entity.constants71[2];
        tableA[Entity.constants71[148]] = array15;
        // Four writes at the first four positions, whose values continue the order beyond those of
        // the first row. The values are constants71[18], [44], [46] and [9], so each value sits
        // five steps along the order from its position.
        final byte[] array16 = new byte[Entity.constants71[45]];
        array16[Entity.constants71[1]] = (byte)Entity.constants71[18];
        array16[Entity.constants71[0]] = (byte)Entity.constants71[44];
        array16[Entity.constants71[2]] = (byte)Entity.constants71[46];
        array16[Entity.constants71[13]] = (byte)Entity.constants71[9];
        tableA[Entity.constants71[149]] = array16;
        // Identity triple for slot constants71[52]. It sits between the four-value row at
        // constants71[149] and another triple at constants71[150].
        final byte[] array17 = new byte[Entity.constants71[13]];
        array17[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array17[Entity.constants71[0]] = (byte)Entity.constants71[0];
        array17[Entity.constants71[2]] = (byte)Entity.constants71[2];
        tableA[Entity.constants71[52]] = array17;
        final byte[] array18 = new byte[Entity.constants71[13]];
        array18[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array18[Entity.constants71[0]] = (byte)Entity.constants71[0];
        array18[Entity.constants71[2]] = (byte)Entity.constants71[2];
        tableA[Entity.constants71[150]] = array18;
        final byte[] array19 = new byte[Entity.constants71[13]];
        array19[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array19[Entity.constants71[0]] = (byte)Entity.constants71[0];
        array19[Entity.constants71[2]] = (byte)Entity.constants71[2];
        tableA[Entity.constants71[128]] = array19;
        // Same positions and values as the very first row of this table, built again as its own
        // array for slot constants71[151].
        final byte[] array20 = new byte[Entity.constants71[45]];
        array20[Entity.constants71[1]] = (byte)Entity.constants71[13];
        array20[Entity.constants71[0]] = (byte)Entity.constants71[45];
        array20[Entity.constants71[2]] = (byte)Entity.constants71[18];
        array20[Entity.constants71[13]] = (byte)Entity.constants71[44];
        tableA[Entity.constants71[151]] = array20;
        final byte[] array21 = new byte[Entity.constants71[13]];
        array21[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array21[Entity.constants71[0]] = (byte)Entity.constants71[0];
        array21[Entity.constants71[2]] = (byte)Entity.constants71[2];
        tableA[Entity.constants71[47]] = array21;
        // Identity row over the first four positions, with length constants71[45]. It sits among
        // the identity triples and has one more written position than they do, the one indexed by
        // constants71[13].
        final byte[] array22 = new byte[Entity.constants71[45]];
        array22[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array22[Entity.constants71[0]] = (byte)Entity.constants71[0];
        array22[Entity.constants71[2]] = (byte)Entity.constants71[2];
        array22[Entity.constants71[13]] = (byte)Entity.constants71[13];
        tableA[Entity.constants71[152]] = array22;
        final byte[] array23 = new byte[Entity.constants71[13]];
        array23[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array23[Entity.constants71[0]] = (byte)Entity.constants71[0];
        array23[Entity.constants71[2]] = (byte)Entity.constants71[2];
        tableA[Entity.constants71[125]] = array23;
        // The last three identity triples before the first group of zero-filled rows go to slots
        // constants71[153], [127] and [154].
        final byte[] array24 = new byte[Entity.constants71[13]];
        array24[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array24[Entity.constants71[0]] = (byte)Entity.constants71[0];
        array24[Entity.constants71[2]] = (byte)Entity.constants71[2];
        tableA[Entity.constants71[153]] = array24;
        final byte[] array25 = new byte[Entity.constants71[13]];
        array25[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array25[Entity.constants71[0]] = (byte)Entity.constants71[0];
        array25[Entity.constants71[2]] = (byte)Entity.constants71[2];
        tableA[Entity.constants71[127]] = array25;
        final byte[] array26 = new byte[Entity.constants71[13]];
        array26[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array26[Entity.constants71[0]] = (byte)Entity.constants71[0];
        array26[Entity.constants71[2]] = (byte)Entity.constants71[2];
        tableA[Entity.constants71[154]] = array26;
        // Four consecutive statements give slots constants71[98], [155], [156] and [124]
        // zero-filled rows of length constants71[0].
        tableA[Entity.constants71[98]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[155]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[156]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[124]] = new byte[Entity.constants71[0]];
        // Identity triple for slot constants71[157]. It sits between two groups of zero-filled
        // rows.
        final byte[] array27 = new byte[Entity.constants71[13]];
        array27[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array27[Entity.constants71[0]] = (byte)Entity.constants71[0];
        array27[Entity.constants71[2]] = (byte)Entity.constants71[2];
        tableA[Entity.constants71[157]] = array27;
        // Slots constants71[158] and [159] also get zero-filled rows. After them the table
        // switches to paired rows.
        tableA[Entity.constants71[158]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[159]] = new byte[Entity.constants71[0]];
        // Paired row of length constants71[44]: positions [1] and [0] take constants71[1],
        // positions [2] and [13] take constants71[0], and positions [45] and [18] take
        // constants71[2]. The values are the order's own first three constants, each written at
        // two neighbouring positions of the order.
        final byte[] array28 = new byte[Entity.constants71[44]];
        array28[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array28[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array28[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array28[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array28[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array28[Entity.constants71[18]] = (byte)Entity.constants71[2];
        tableA[Entity.constants71[160]] = array28;
        // Extends the paired pattern to ten positions in a row of length constants71[43]. After
        // the same six writes as the previous row, positions [44] and [46] take constants71[13],
        // and positions [9] and [17] take constants71[45]. Five values from the start of the order
        // are each written twice.
        final byte[] array29 = new byte[Entity.constants71[43]];
        array29[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array29[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array29[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array29[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array29[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array29[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array29[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array29[Entity.constants71[46]] = (byte)Entity.constants71[13];
        array29[Entity.constants71[9]] = (byte)Entity.constants71[45];
        array29[Entity.constants71[17]] = (byte)Entity.constants71[45];
        tableA[Entity.constants71[161]] = array29;
        // The eight-write paired row: the first eight positions take constants71[1], [1], [0],
        // [0], [2], [2], [13], [13], in a row of length constants71[9]. By number of writes it
        // sits between the two previous rows. It is the most repeated row in this method: twelve
        // copies in this table, one for each filled slot of byteTableA2, and ten in byteTableB.
        final byte[] array30 = new byte[Entity.constants71[9]];
        array30[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array30[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array30[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array30[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array30[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array30[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array30[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array30[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA[Entity.constants71[162]] = array30;
        // Copy for slot constants71[63]. Each copy is a fresh array, so the twelve paired rows in
        // this table can diverge if any one of them is later changed.
        final byte[] array31 = new byte[Entity.constants71[9]];
        array31[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array31[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array31[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array31[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array31[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array31[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array31[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array31[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA[Entity.constants71[63]] = array31;
        // From slot constants71[163] on, all three tables give the block [163], [164], [165],
        // [166], [167], [168], [169], [51], [170], [171] this same paired row, and each table
        // holds its own arrays.
        final byte[] array32 = new byte[Entity.constants71[9]];
        array32[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array32[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array32[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array32[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array32[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array32[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array32[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array32[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA[Entity.constants71[163]] = array32;
        final byte[] array33 = new byte[Entity.constants71[9]];
        array33[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array33[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array33[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array33[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array33[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array33[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array33[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array33[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA[Entity.constants71[164]] = array33;
        final byte[] array34 = new byte[Entity.constants71[9]];
        array34[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array34[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array34[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array34[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array34[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array34[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array34[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array34[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA[Entity.constants71[165]] = array34;
        final byte[] array35 = new byte[Entity.constants71[9]];
        array35[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array35[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array35[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array35[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array35[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array35[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array35[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array35[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA[Entity.constants71[166]] = array35;
        final byte[] array36 = new byte[Entity.constants71[9]];
        array36[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array36[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array36[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array36[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array36[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array36[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array36[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array36[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA[Entity.constants71[167]] = array36;
        final byte[] array37 = new byte[Entity.constants71[9]];
        array37[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array37[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array37[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array37[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array37[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array37[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array37[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array37[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA[Entity.constants71[168]] = array37;
        final byte[] array38 = new byte[Entity.constants71[9]];
        array38[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array38[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array38[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array38[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array38[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array38[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array38[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array38[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA[Entity.constants71[169]] = array38;
        // Slot constants71[51] falls inside the run that starts at constants71[163]. The slot list
        // is not sorted by position in constants71, and its order matters only where two slot
        // constants share a value.
        final byte[] array39 = new byte[Entity.constants71[9]];
        array39[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array39[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array39[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array39[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array39[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array39[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array39[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array39[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA[Entity.constants71[51]] = array39;
        final byte[] array40 = new byte[Entity.constants71[9]];
        array40[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array40[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array40[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array40[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array40[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array40[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array40[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array40[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA[Entity.constants71[170]] = array40;
        final byte[] array41 = new byte[Entity.constants71[9]];
        array41[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array41[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array41[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array41[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array41[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array41[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array41[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array41[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA[Entity.constants71[171]] = array41;
        // Identity pair for slot constants71[172]. This table is the only one that writes elements
        // into this slot and the next one, constants71[173]. The other two tables give both slots
        // zero-filled rows of length constants71[0].
        final byte[] array42 = new byte[Entity.constants71[2]];
        array42[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array42[Entity.constants71[0]] = (byte)Entity.constants71[0];
        tableA[Entity.constants71[172]] = array42;
        final byte[] array43 = new byte[Entity.constants71[2]];
        array43[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array43[Entity.constants71[0]] = (byte)Entity.constants71[0];
        tableA[Entity.constants71[173]] = array43;
        // From slot constants71[174] to the end of this block, every slot receives a zero-filled
        // row of length constants71[0]. byteTableA2 and byteTableB end with the same slot list in
        // the same order.
        tableA[Entity.constants71[174]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[175]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[176]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[177]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[178]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[179]] = new byte[Entity.constants71[0]];
        // The slot constants here do not follow their positions in constants71: [144] here and
        // [16] further down sit between higher positions. This ordering is the same in all three
        // tables.
        tableA[Entity.constants71[144]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[180]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[181]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[182]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[183]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[184]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[185]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[186]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[187]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[188]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[189]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[190]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[191]] = new byte[Entity.constants71[0]];
        // A duplicate slot value inside this run would just replace one zero-filled row with
        // another, leaving the bytes the same. A slot here that equalled an earlier filled slot
        // would instead replace the filled row with a zero-filled one.
        tableA[Entity.constants71[16]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[192]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[193]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[194]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[195]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[196]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[197]] = new byte[Entity.constants71[0]];
        // Lower positions of constants71, such as [60], [62], [97] and [96], are mixed into this
        // run. Any outer slot missing from the whole list stays null rather than zero-filled, so
        // readers of these tables can meet either case.
        tableA[Entity.constants71[60]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[198]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[62]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[199]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[97]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[96]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[200]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[65]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[67]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[66]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[69]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[70]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[72]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[100]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[201]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[202]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[203]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[204]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[205]] = new byte[Entity.constants71[0]];
        // Each statement in this run allocates its own new array, so this block creates one array
        // per listed slot rather than sharing one zero-filled instance.
        tableA[Entity.constants71[14]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[15]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[10]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[50]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[206]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[145]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[106]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[146]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[207]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[208]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[58]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[94]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[105]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[209]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[93]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[210]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[59]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[61]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[64]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[211]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[212]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[213]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[214]] = new byte[Entity.constants71[0]];
        // The last two slots, constants71[104] and [95], close the list; byteTableA2 and
        // byteTableB end with the same two.
        tableA[Entity.constants71[104]] = new byte[Entity.constants71[0]];
        tableA[Entity.constants71[95]] = new byte[Entity.constants71[0]];
        // Assigns the table only after all its rows exist, so code reading byteTableA after this
        // method returns sees the complete table. A throw earlier in the block leaves the field
        // holding its previous value.
        Entity.byteTableA = tableA;
        // Outer array for the second table, with the same length constants71[80] as the first.
        // Building starts only after byteTableA is assigned, so a failure from here on leaves
        // byteTableA already replaced.
        final byte[][] tableA2 = new byte[Entity.constants71[80]][];
        // First of the paired eight-write rows of this table. In byteTableA the early slots hold
        // rows of many shapes; here each slot in the list up to constants71[171] gets a row with
        // exactly these writes. This table therefore varies only between this row and the
        // zero-filled tail.
        final byte[] array45 = new byte[Entity.constants71[9]];
        array45[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array45[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array45[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array45[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array45[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array45[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array45[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array45[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[1] holds the four-value row in byteTableA and a five-entry row in
        // byteTableB; here it gets the common paired row.
        tableA2[Entity.constants71[1]] = array45;
        final byte[] array46 = new byte[Entity.constants71[9]];
        array46[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array46[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array46[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array46[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array46[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array46[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array46[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array46[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[0] is zero-filled in byteTableA and holds a row of length
        // constants71[1] in byteTableB; here it gets the paired row.
        tableA2[Entity.constants71[0]] = array46;
        final byte[] array47 = new byte[Entity.constants71[9]];
        array47[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array47[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array47[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array47[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array47[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array47[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array47[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array47[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[2] holds the two-run row in byteTableA. Here the same eight positions
        // are written, but in pairs instead of runs of four.
        tableA2[Entity.constants71[2]] = array47;
        final byte[] array48 = new byte[Entity.constants71[9]];
        array48[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array48[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array48[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array48[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array48[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array48[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array48[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array48[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[13] holds an identity pair in byteTableA. Here the same slot carries
        // eight writes, whose first two positions take the same constant instead of each taking
        // its own.
        tableA2[Entity.constants71[13]] = array48;
        final byte[] array49 = new byte[Entity.constants71[9]];
        array49[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array49[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array49[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array49[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array49[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array49[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array49[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array49[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[45]] = array49;
        final byte[] array50 = new byte[Entity.constants71[9]];
        array50[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array50[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array50[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array50[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array50[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array50[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array50[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array50[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[18] holds the three-value row in byteTableA.
        tableA2[Entity.constants71[18]] = array50;
        final byte[] array51 = new byte[Entity.constants71[9]];
        array51[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array51[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array51[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array51[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array51[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array51[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array51[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array51[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[44] is zero-filled in byteTableA and holds a row of length
        // constants71[1] in byteTableB, so this table is the only one of the three with element
        // writes here.
        tableA2[Entity.constants71[44]] = array51;
        final byte[] array52 = new byte[Entity.constants71[9]];
        array52[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array52[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array52[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array52[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array52[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array52[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array52[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array52[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[46] holds the six-write paired row in byteTableA and a five-entry row
        // in byteTableB.
        tableA2[Entity.constants71[46]] = array52;
        final byte[] array53 = new byte[Entity.constants71[9]];
        array53[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array53[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array53[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array53[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array53[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array53[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array53[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array53[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[9] is zero-filled in byteTableA but holds a five-entry row in
        // byteTableB, so each of the three tables stores a different shape here.
        tableA2[Entity.constants71[9]] = array53;
        final byte[] array54 = new byte[Entity.constants71[9]];
        array54[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array54[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array54[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array54[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array54[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array54[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array54[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array54[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[17] holds a three-value row in byteTableA and a five-entry row in
        // byteTableB.
        tableA2[Entity.constants71[17]] = array54;
        final byte[] array55 = new byte[Entity.constants71[9]];
        array55[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array55[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array55[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array55[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array55[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array55[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array55[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array55[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[43] holds the five-position identity row in byteTableA.
        tableA2[Entity.constants71[43]] = array55;
        final byte[] array56 = new byte[Entity.constants71[9]];
        array56[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array56[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array56[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array56[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array56[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array56[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array56[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array56[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[139] is the last slot in the list that gets a five-entry row in
        // byteTableB and a three-value row in byteTableA.
        tableA2[Entity.constants71[139]] = array56;
        final byte[] array57 = new byte[Entity.constants71[9]];
        array57[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array57[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array57[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array57[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array57[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array57[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array57[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array57[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[54] holds the shifted three-value row in byteTableA.
        tableA2[Entity.constants71[54]] = array57;
        final byte[] array58 = new byte[Entity.constants71[9]];
        array58[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array58[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array58[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array58[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array58[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array58[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array58[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array58[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[111]] = array58;
        final byte[] array59 = new byte[Entity.constants71[9]];
        array59[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array59[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array59[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array59[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array59[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array59[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array59[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array59[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[140]] = array59;
        final byte[] array60 = new byte[Entity.constants71[9]];
        array60[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array60[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array60[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array60[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array60[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array60[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array60[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array60[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[53]] = array60;
        final byte[] array61 = new byte[Entity.constants71[9]];
        array61[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array61[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array61[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array61[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array61[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array61[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array61[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array61[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[49]] = array61;
        final byte[] array62 = new byte[Entity.constants71[9]];
        array62[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array62[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array62[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array62[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array62[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array62[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array62[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array62[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[147]] = array62;
        final byte[] array63 = new byte[Entity.constants71[9]];
        array63[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array63[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array63[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array63[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array63[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array63[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array63[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array63[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[148]] = array63;
        final byte[] array64 = new byte[Entity.constants71[9]];
        array64[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array64[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array64[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array64[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array64[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array64[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array64[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array64[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[149] holds the four-value row in byteTableA, whose values start five
        // steps along the order.
        tableA2[Entity.constants71[149]] = array64;
        final byte[] array65 = new byte[Entity.constants71[9]];
        array65[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array65[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array65[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array65[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array65[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array65[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array65[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array65[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[52]] = array65;
        final byte[] array66 = new byte[Entity.constants71[9]];
        array66[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array66[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array66[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array66[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array66[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array66[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array66[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array66[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[150]] = array66;
        final byte[] array67 = new byte[Entity.constants71[9]];
        array67[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array67[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array67[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array67[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array67[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array67[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array67[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array67[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[128]] = array67;
        final byte[] array68 = new byte[Entity.constants71[9]];
        array68[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array68[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array68[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array68[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array68[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array68[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array68[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array68[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[151] holds the second copy of byteTableA's first row.
        tableA2[Entity.constants71[151]] = array68;
        final byte[] array69 = new byte[Entity.constants71[9]];
        array69[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array69[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array69[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array69[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array69[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array69[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array69[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array69[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[47]] = array69;
        final byte[] array70 = new byte[Entity.constants71[9]];
        array70[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array70[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array70[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array70[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array70[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array70[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array70[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array70[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[152]] = array70;
        final byte[] array71 = new byte[Entity.constants71[9]];
        array71[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array71[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array71[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array71[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array71[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array71[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array71[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array71[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[125]] = array71;
        final byte[] array72 = new byte[Entity.constants71[9]];
        array72[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array72[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array72[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array72[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array72[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array72[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array72[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array72[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[153]] = array72;
        final byte[] array73 = new byte[Entity.constants71[9]];
        array73[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array73[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array73[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array73[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array73[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array73[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array73[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array73[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[127]] = array73;
        final byte[] array74 = new byte[Entity.constants71[9]];
        array74[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array74[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array74[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array74[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array74[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array74[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array74[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array74[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[154]] = array74;
        final byte[] array75 = new byte[Entity.constants71[9]];
        array75[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array75[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array75[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array75[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array75[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array75[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array75[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array75[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[98] starts the group of four slots that are zero-filled in byteTableA.
        tableA2[Entity.constants71[98]] = array75;
        final byte[] array76 = new byte[Entity.constants71[9]];
        array76[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array76[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array76[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array76[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array76[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array76[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array76[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array76[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[155]] = array76;
        final byte[] array77 = new byte[Entity.constants71[9]];
        array77[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array77[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array77[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array77[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array77[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array77[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array77[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array77[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[156]] = array77;
        final byte[] array78 = new byte[Entity.constants71[9]];
        array78[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array78[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array78[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array78[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array78[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array78[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array78[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array78[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[124]] = array78;
        final byte[] array79 = new byte[Entity.constants71[9]];
        array79[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array79[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array79[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array79[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array79[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array79[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array79[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array79[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[157]] = array79;
        final byte[] array80 = new byte[Entity.constants71[9]];
        array80[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array80[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array80[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array80[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array80[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array80[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array80[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array80[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[158]] = array80;
        final byte[] array81 = new byte[Entity.constants71[9]];
        array81[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array81[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array81[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array81[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array81[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array81[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array81[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array81[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[159]] = array81;
        final byte[] array82 = new byte[Entity.constants71[9]];
        array82[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array82[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array82[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array82[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array82[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array82[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array82[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array82[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[160] holds, in byteTableA, the six-write paired row. Its writes are the
        // first six of the eight made here, but its length constant is constants71[44] rather than
        // constants71[9].
        tableA2[Entity.constants71[160]] = array82;
        final byte[] array83 = new byte[Entity.constants71[9]];
        array83[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array83[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array83[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array83[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array83[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array83[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array83[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array83[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[161] holds the ten-write paired row in byteTableA. The first eight
        // writes there are the same statements as the eight here, and that row goes on to write
        // two more pairs.
        tableA2[Entity.constants71[161]] = array83;
        final byte[] array84 = new byte[Entity.constants71[9]];
        array84[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array84[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array84[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array84[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array84[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array84[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array84[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array84[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[162] is the first slot where byteTableA and this table build their rows
        // with the same statements.
        tableA2[Entity.constants71[162]] = array84;
        final byte[] array85 = new byte[Entity.constants71[9]];
        array85[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array85[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array85[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array85[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array85[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array85[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array85[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array85[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[63]] = array85;
        final byte[] array86 = new byte[Entity.constants71[9]];
        array86[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array86[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array86[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array86[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array86[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array86[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array86[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array86[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[163]] = array86;
        final byte[] array87 = new byte[Entity.constants71[9]];
        array87[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array87[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array87[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array87[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array87[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array87[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array87[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array87[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[164]] = array87;
        final byte[] array88 = new byte[Entity.constants71[9]];
        array88[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array88[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array88[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array88[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array88[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array88[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array88[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array88[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[165]] = array88;
        final byte[] array89 = new byte[Entity.constants71[9]];
        array89[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array89[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array89[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array89[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array89[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array89[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array89[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array89[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[166]] = array89;
        final byte[] array90 = new byte[Entity.constants71[9]];
        array90[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array90[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array90[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array90[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array90[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array90[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array90[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array90[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[167]] = array90;
        final byte[] array91 = new byte[Entity.constants71[9]];
        array91[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array91[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array91[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array91[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array91[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array91[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array91[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array91[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[168]] = array91;
        final byte[] array92 = new byte[Entity.constants71[9]];
        array92[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array92[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array92[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array92[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array92[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array92[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array92[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array92[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[169]] = array92;
        final byte[] array93 = new byte[Entity.constants71[9]];
        array93[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array93[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array93[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array93[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array93[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array93[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array93[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array93[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[51]] = array93;
        final byte[] array94 = new byte[Entity.constants71[9]];
        array94[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array94[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array94[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array94[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array94[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array94[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array94[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array94[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableA2[Entity.constants71[170]] = array94;
        final byte[] array95 = new byte[Entity.constants71[9]];
        array95[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array95[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array95[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array95[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array95[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array95[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array95[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array95[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[171] is the last filled slot of this table; every listed slot after it
        // is zero-filled.
        tableA2[Entity.constants71[171]] = array95;
        // The zero-filled tail here begins at slot constants71[172]. In byteTableA it begins two
        // slots later, because that table fills [172] and [173] with identity pairs.
        tableA2[Entity.constants71[172]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[173]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[174]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[175]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[176]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[177]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[178]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[179]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[144]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[180]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[181]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[182]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[183]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[184]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[185]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[186]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[187]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[188]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[189]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[190]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[191]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[16]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[192]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[193]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[194]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[195]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[196]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[197]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[60]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[198]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[62]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[199]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[97]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[96]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[200]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[65]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[67]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[66]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[69]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[70]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[72]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[100]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[201]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[202]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[203]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[204]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[205]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[14]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[15]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[10]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[50]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[206]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[145]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[106]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[146]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[207]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[208]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[58]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[94]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[105]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[209]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[93]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[210]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[59]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[61]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[64]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[211]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[212]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[213]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[214]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[104]] = new byte[Entity.constants71[0]];
        tableA2[Entity.constants71[95]] = new byte[Entity.constants71[0]];
        // Assigns the second table only once it is complete. A throw before this point leaves
        // byteTableA2 unchanged but byteTableA and defaultInstance already replaced.
        Entity.byteTableA2 = tableA2;
        // Outer array for the third table, again of length constants71[80] and filled in the same
        // slot order.
        final byte[][] tableB = new byte[Entity.constants71[80]][];
        // Five-entry row of length constants71[18]. Positions [1], [0], [2], [13], [45] take
        // constants71[18], [45], [13], [2], [0]. The first position gets the row's own length
        // constant, and the other four get the position constants [0], [2], [13], [45] in reverse
        // order.
        final byte[] array97 = new byte[Entity.constants71[18]];
        array97[Entity.constants71[1]] = (byte)Entity.constants71[18];
        array97[Entity.constants71[0]] = (byte)Entity.constants71[45];
        array97[Entity.constants71[2]] = (byte)Entity.constants71[13];
        array97[Entity.constants71[13]] = (byte)Entity.constants71[2];
        array97[Entity.constants71[45]] = (byte)Entity.constants71[0];
        // Slot constants71[1] gets the first of five copies of this row; the others go to slots
        // constants71[46], [9], [17] and [139].
        tableB[Entity.constants71[1]] = array97;
        // Rows in this early part of the table use the length constants71[1], not the
        // constants71[0] used by the zero-filled rows at the end. The two groups can therefore
        // differ in length, although both are all zeros because no element is written.
        tableB[Entity.constants71[0]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[2]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[13]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[45]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[18]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[44]] = new byte[Entity.constants71[1]];
        final byte[] array98 = new byte[Entity.constants71[18]];
        array98[Entity.constants71[1]] = (byte)Entity.constants71[18];
        array98[Entity.constants71[0]] = (byte)Entity.constants71[45];
        array98[Entity.constants71[2]] = (byte)Entity.constants71[13];
        array98[Entity.constants71[13]] = (byte)Entity.constants71[2];
        array98[Entity.constants71[45]] = (byte)Entity.constants71[0];
        // Second five-entry row, built as a separate array for slot constants71[46].
        tableB[Entity.constants71[46]] = array98;
        final byte[] array99 = new byte[Entity.constants71[18]];
        array99[Entity.constants71[1]] = (byte)Entity.constants71[18];
        array99[Entity.constants71[0]] = (byte)Entity.constants71[45];
        array99[Entity.constants71[2]] = (byte)Entity.constants71[13];
        array99[Entity.constants71[13]] = (byte)Entity.constants71[2];
        array99[Entity.constants71[45]] = (byte)Entity.constants71[0];
        // Third five-entry row, for slot constants71[9].
        tableB[Entity.constants71[9]] = array99;
        final byte[] array100 = new byte[Entity.constants71[18]];
        array100[Entity.constants71[1]] = (byte)Entity.constants71[18];
        array100[Entity.constants71[0]] = (byte)Entity.constants71[45];
        array100[Entity.constants71[2]] = (byte)Entity.constants71[13];
        array100[Entity.constants71[13]] = (byte)Entity.constants71[2];
        array100[Entity.constants71[45]] = (byte)Entity.constants71[0];
        // Fourth five-entry row, for slot constants71[17].
        tableB[Entity.constants71[17]] = array100;
        // Slot constants71[43] returns to a row of length constants71[1] with no writes.
        tableB[Entity.constants71[43]] = new byte[Entity.constants71[1]];
        final byte[] array101 = new byte[Entity.constants71[18]];
        array101[Entity.constants71[1]] = (byte)Entity.constants71[18];
        array101[Entity.constants71[0]] = (byte)Entity.constants71[45];
        array101[Entity.constants71[2]] = (byte)Entity.constants71[13];
        array101[Entity.constants71[13]] = (byte)Entity.constants71[2];
        array101[Entity.constants71[45]] = (byte)Entity.constants71[0];
        // Last five-entry row, for slot constants71[139]. From the next slot on, the early part of
        // the table holds only rows of length constants71[1].
        tableB[Entity.constants71[139]] = array101;
        // Starts a run from slot constants71[54] to slot constants71[63], in which each slot gets
        // a zero-filled row of length constants71[1].
        tableB[Entity.constants71[54]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[111]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[140]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[53]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[49]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[147]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[148]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[149]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[52]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[150]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[128]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[151]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[47]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[152]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[125]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[153]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[127]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[154]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[98]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[155]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[156]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[124]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[157]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[158]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[159]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[160]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[161]] = new byte[Entity.constants71[1]];
        tableB[Entity.constants71[162]] = new byte[Entity.constants71[1]];
        // Slot constants71[63] is the last of the length-constants71[1] rows. It gets a paired row
        // in both byteTableA and byteTableA2.
        tableB[Entity.constants71[63]] = new byte[Entity.constants71[1]];
        // From here the table matches the other two: the same paired eight-write row goes to the
        // block starting at slot constants71[163].
        final byte[] array102 = new byte[Entity.constants71[9]];
        array102[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array102[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array102[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array102[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array102[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array102[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array102[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array102[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableB[Entity.constants71[163]] = array102;
        final byte[] array103 = new byte[Entity.constants71[9]];
        array103[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array103[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array103[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array103[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array103[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array103[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array103[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array103[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableB[Entity.constants71[164]] = array103;
        final byte[] array104 = new byte[Entity.constants71[9]];
        array104[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array104[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array104[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array104[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array104[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array104[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array104[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array104[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableB[Entity.constants71[165]] = array104;
        final byte[] array105 = new byte[Entity.constants71[9]];
        array105[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array105[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array105[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array105[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array105[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array105[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array105[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array105[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableB[Entity.constants71[166]] = array105;
        final byte[] array106 = new byte[Entity.constants71[9]];
        array106[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array106[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array106[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array106[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array106[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array106[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array106[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array106[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableB[Entity.constants71[167]] = array106;
        final byte[] array107 = new byte[Entity.constants71[9]];
        array107[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array107[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array107[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array107[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array107[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array107[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array107[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array107[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableB[Entity.constants71[168]] = array107;
        final byte[] array108 = new byte[Entity.constants71[9]];
        array108[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array108[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array108[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array108[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array108[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array108[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array108[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array108[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableB[Entity.constants71[169]] = array108;
        final byte[] array109 = new byte[Entity.constants71[9]];
        array109[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array109[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array109[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array109[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array109[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array109[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array109[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array109[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[51] again sits inside the paired block, in the same place in the order
        // as in the other two tables.
        tableB[Entity.constants71[51]] = array109;
        final byte[] array110 = new byte[Entity.constants71[9]];
        array110[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array110[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array110[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array110[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array110[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array110[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array110[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array110[Entity.constants71[46]] = (byte)Entity.constants71[13];
        tableB[Entity.constants71[170]] = array110;
        final byte[] array111 = new byte[Entity.constants71[9]];
        array111[Entity.constants71[1]] = (byte)Entity.constants71[1];
        array111[Entity.constants71[0]] = (byte)Entity.constants71[1];
        array111[Entity.constants71[2]] = (byte)Entity.constants71[0];
        array111[Entity.constants71[13]] = (byte)Entity.constants71[0];
        array111[Entity.constants71[45]] = (byte)Entity.constants71[2];
        array111[Entity.constants71[18]] = (byte)Entity.constants71[2];
        array111[Entity.constants71[44]] = (byte)Entity.constants71[13];
        array111[Entity.constants71[46]] = (byte)Entity.constants71[13];
        // Slot constants71[171] gets the last paired row of the method.
        tableB[Entity.constants71[171]] = array111;
        // Zero-filled tail of length constants71[0], starting at slot constants71[172] exactly as
        // in byteTableA2.
        tableB[Entity.constants71[172]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[173]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[174]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[175]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[176]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[177]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[178]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[179]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[144]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[180]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[181]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[182]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[183]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[184]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[185]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[186]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[187]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[188]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[189]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[190]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[191]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[16]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[192]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[193]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[194]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[195]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[196]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[197]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[60]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[198]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[62]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[199]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[97]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[96]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[200]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[65]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[67]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[66]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[69]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[70]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[72]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[100]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[201]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[202]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[203]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[204]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[205]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[14]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[15]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[10]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[50]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[206]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[145]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[106]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[146]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[207]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[208]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[58]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[94]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[105]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[209]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[93]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[210]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[59]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[61]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[64]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[211]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[212]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[213]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[214]] = new byte[Entity.constants71[0]];
        tableB[Entity.constants71[104]] = new byte[Entity.constants71[0]];
        // Slot constants71[95] is the final slot, the same as in the other two tables.
        tableB[Entity.constants71[95]] = new byte[Entity.constants71[0]];
        // Final step of the method. A throw anywhere earlier leaves byteTableB with its previous
        // value, while defaultInstance and any table already assigned keep their new objects.
        Entity.byteTableB = tableB;
    }
}
