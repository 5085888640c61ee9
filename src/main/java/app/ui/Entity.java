/*
 * Builds a shared SyncVector and three static jagged byte tables, taking every array length, slot
 * key, element position and stored byte from the int array constants. The steps run strictly in
 * order: prepare the pool, replace syncVector, then fill primaryTable, secondaryTable and
 * tertiaryTable. Each table is built in a local array and stored in its field only once complete.
 * All three tables fill the same sequence of slot keys, each key being a pool entry, so one key
 * selects a row in every table while row lengths and contents differ between tables. Outer slots
 * whose index is not a key stay null, and row elements never written stay zero.
 */
package app.ui;

/**
 * Every member shown is static, so one pool, one set of three tables and one syncVector exist per
 * loaded class and are shared by all callers rather than held per Entity object.
 */
public final class Entity extends EffectGroup {

    /**
     * Int pool read by position throughout initializeStatics; the same entry can serve as a row
     * length in one place, an element position in another and a stored byte value in a third. If
     * it is still null when initializeStatics reads the outer length, that read throws
     * NullPointerException. By then syncVector has already been swapped, but no table has been
     * replaced yet.
     */
    private static int[] constants;
    /**
     * Jagged table indexed by pool entries, with rows of differing lengths and write counts. They
     * range from rows with no writes at all to the row at key constants[161], which receives ten
     * writes, the most of any row in the three tables. Each row is its own array, so editing one
     * row never changes another, even where two rows hold identical bytes.
     */
    private static byte[][] primaryTable;
    /**
     * Second jagged table over the same keys as primaryTable. For its first run of keys, up to
     * constants[171], every row holds one shared eight-entry byte pattern. Every later key gets a
     * row with no writes.
     */
    private static byte[][] secondaryTable;
    /**
     * Third jagged table over the same keys. It mixes five-entry rows, eight-entry rows and
     * unwritten rows. The unwritten rows are sized by constants[1] before key constants[163] and
     * by constants[0] from key constants[172] onward.
     */
    private static byte[][] tertiaryTable;
    /**
     * Public and mutable, so any code can read or reassign it. initializeStatics stores a new
     * SyncVector here on every call, and references taken before a call keep pointing at the old
     * object.
     */
    public static SyncVector syncVector;

    // Builds the three lookup tables; every size, index and value is read from the constant pool.
    public static void initializeStatics(){
        // Called first because every later statement indexes constants. If the pool is still null
        // or shorter than the largest position read, constants[214], the first failing read throws
        // and stops the rebuild partway, with no later table replaced.
        initConstants();
    	
        // Replaced before any table is built. If a later step throws, syncVector already holds the
        // new object while some or all of the three tables still hold their previous arrays, or
        // null on a first run.
        syncVector = new SyncVector();

        // Outer array of constants[80] slots, all null until a block stores a row. Every key used
        // below must lie between 0 and constants[80] minus one, or the store throws
        // ArrayIndexOutOfBoundsException; a negative constants[80] throws
        // NegativeArraySizeException here. Because the build goes into the local n and is
        // published only at the end, a reader of primaryTable can never reach this outer array
        // before it is filled.
        byte[][] n = new byte[constants[80]][];

        {
            // Four-entry row of length constants[45], written at the positions named by
            // constants[1], constants[0], constants[2] and constants[13]. Each of those positions
            // must be below constants[45]. Any position in range that is not written keeps the
            // default zero.
            byte[] cm = new byte[constants[45]];
            
            // The cast keeps only the low eight bits of the int, so a pool value of 200 lands as
            // -56 and 256 as 0. Whoever reads these rows receives signed bytes from -128 to 127,
            // never the full int.
            cm[constants[1]] = (byte) constants[13];
            cm[constants[0]] = (byte) constants[45];
            cm[constants[2]] = (byte) constants[18];
            cm[constants[13]] = (byte) constants[44];

            // Stores the row under key constants[1]. If two blocks in the same table used pool
            // entries holding the same number, the later store would replace the earlier row,
            // since nothing checks whether a slot is already filled.
            n[constants[1]] = cm;
        }
        {
            // A row with no writes is still a real array, of length constants[0] and all zeros, so
            // code reading this slot gets an array rather than null. Only outer indices outside
            // the key sequence stay null.
            byte[] cm = new byte[constants[0]];
            
            n[constants[0]] = cm;
        }
        {
            // Eight writes in two halves. The first four listed positions, constants[1],
            // constants[0], constants[2] and constants[13], take constants[2]. The next four,
            // constants[45], constants[18], constants[44] and constants[46], take constants[13].
            // The length constants[9] must exceed all eight write positions, so the entry that
            // sizes this row also bounds the others.
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[2];
            cm[constants[0]] = (byte) constants[2];
            cm[constants[2]] = (byte) constants[2];
            cm[constants[13]] = (byte) constants[2];
            cm[constants[45]] = (byte) constants[13];
            cm[constants[18]] = (byte) constants[13];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            // Eight-entry rows like this one later become the common shape of secondaryTable, but
            // with different bytes. Here the two halves hold constants[2] and constants[13]; there
            // the values step in adjacent pairs.
            n[constants[2]] = cm;
        }
        {
            // Two-entry row in which each position stores the pool entry that names it: position
            // constants[1] gets constants[1], and position constants[0] gets constants[0]. With a
            // length of constants[2], both of those entries must be below constants[2].
            byte[] cm = new byte[constants[2]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];

            // Keys constants[13] and constants[45] receive rows with identical contents. Each
            // block allocates its own array, so the two slots never alias, and a write through one
            // leaves the other unchanged.
            n[constants[13]] = cm;
        }
        {
            byte[] cm = new byte[constants[2]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];

            n[constants[45]] = cm;
        }
        {
            // Three-entry row whose values, constants[13], constants[45] and constants[18], are
            // the first three values of the four-entry row at key constants[1]. The same
            // three-value row recurs at keys constants[17] and constants[139].
            byte[] cm = new byte[constants[13]];
            
            cm[constants[1]] = (byte) constants[13];
            cm[constants[0]] = (byte) constants[45];
            cm[constants[2]] = (byte) constants[18];

            n[constants[18]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[44]] = cm;
        }
        {
            // Six writes in adjacent pairs: the first two positions take constants[13], the next
            // two constants[45] and the last two constants[18], each value written twice. Key
            // constants[49] later receives a row with the same layout and bytes.
            byte[] cm = new byte[constants[44]];
            
            cm[constants[1]] = (byte) constants[13];
            cm[constants[0]] = (byte) constants[13];
            cm[constants[2]] = (byte) constants[45];
            cm[constants[13]] = (byte) constants[45];
            cm[constants[45]] = (byte) constants[18];
            cm[constants[18]] = (byte) constants[18];

            n[constants[46]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[9]] = cm;
        }
        {
            byte[] cm = new byte[constants[13]];
            
            cm[constants[1]] = (byte) constants[13];
            cm[constants[0]] = (byte) constants[45];
            cm[constants[2]] = (byte) constants[18];

            n[constants[17]] = cm;
        }
        {
            // Five-entry identity row of length constants[18]. Each of the positions constants[1],
            // constants[0], constants[2], constants[13] and constants[45] stores its own pool
            // entry, extending the two-entry identity pattern by three positions.
            byte[] cm = new byte[constants[18]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];
            cm[constants[2]] = (byte) constants[2];
            cm[constants[13]] = (byte) constants[13];
            cm[constants[45]] = (byte) constants[45];

            n[constants[43]] = cm;
        }
        {
            byte[] cm = new byte[constants[13]];
            
            cm[constants[1]] = (byte) constants[13];
            cm[constants[0]] = (byte) constants[45];
            cm[constants[2]] = (byte) constants[18];

            n[constants[139]] = cm;
        }
        {
            // Three values taken one step further along than the row at key constants[18]:
            // constants[45], constants[18] and constants[44], instead of constants[13],
            // constants[45] and constants[18].
            byte[] cm = new byte[constants[13]];
            
            cm[constants[1]] = (byte) constants[45];
            cm[constants[0]] = (byte) constants[18];
            cm[constants[2]] = (byte) constants[44];

            n[constants[54]] = cm;
        }
        {
            // Key constants[111] gets an unwritten row. The next two keys, constants[140] and
            // constants[53], get two-entry identity rows, the same layout used at keys
            // constants[13] and constants[45].
            byte[] cm = new byte[constants[0]];
            
            n[constants[111]] = cm;
        }
        {
            byte[] cm = new byte[constants[2]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];

            n[constants[140]] = cm;
        }
        {
            byte[] cm = new byte[constants[2]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];

            n[constants[53]] = cm;
        }
        {
            byte[] cm = new byte[constants[44]];
            
            cm[constants[1]] = (byte) constants[13];
            cm[constants[0]] = (byte) constants[13];
            cm[constants[2]] = (byte) constants[45];
            cm[constants[13]] = (byte) constants[45];
            cm[constants[45]] = (byte) constants[18];
            cm[constants[18]] = (byte) constants[18];

            n[constants[49]] = cm;
        }
        {
            // Three-entry identity row of length constants[13]. This exact layout is reused for
            // keys constants[148], constants[52], constants[150], constants[128], constants[47],
            // constants[125], constants[153], constants[127], constants[154] and constants[157],
            // interleaved with other shapes.
            byte[] cm = new byte[constants[13]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];
            cm[constants[2]] = (byte) constants[2];

            n[constants[147]] = cm;
        }
        {
            byte[] cm = new byte[constants[13]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];
            cm[constants[2]] = (byte) constants[2];

            n[constants[148]] = cm;
        }
        {
            // Stores the values constants[18], constants[44], constants[46] and constants[9] in
            // the first four positions of a constants[45]-length row. No other row in the three
            // tables stores this sequence.
            byte[] cm = new byte[constants[45]];
            
            cm[constants[1]] = (byte) constants[18];
            cm[constants[0]] = (byte) constants[44];
            cm[constants[2]] = (byte) constants[46];
            cm[constants[13]] = (byte) constants[9];

            n[constants[149]] = cm;
        }
        {
            byte[] cm = new byte[constants[13]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];
            cm[constants[2]] = (byte) constants[2];

            n[constants[52]] = cm;
        }
        {
            byte[] cm = new byte[constants[13]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];
            cm[constants[2]] = (byte) constants[2];

            n[constants[150]] = cm;
        }
        {
            byte[] cm = new byte[constants[13]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];
            cm[constants[2]] = (byte) constants[2];

            n[constants[128]] = cm;
        }
        {
            // Same four values as the row at key constants[1], held in a separate array for key
            // constants[151].
            byte[] cm = new byte[constants[45]];
            
            cm[constants[1]] = (byte) constants[13];
            cm[constants[0]] = (byte) constants[45];
            cm[constants[2]] = (byte) constants[18];
            cm[constants[13]] = (byte) constants[44];

            n[constants[151]] = cm;
        }
        {
            byte[] cm = new byte[constants[13]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];
            cm[constants[2]] = (byte) constants[2];

            n[constants[47]] = cm;
        }
        {
            // Four-entry identity row of length constants[45], one write longer than the
            // three-entry identity rows around it. As with every identity row, each written
            // position, here up to constants[13], must fit below the row length.
            byte[] cm = new byte[constants[45]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];
            cm[constants[2]] = (byte) constants[2];
            cm[constants[13]] = (byte) constants[13];

            n[constants[152]] = cm;
        }
        {
            byte[] cm = new byte[constants[13]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];
            cm[constants[2]] = (byte) constants[2];

            n[constants[125]] = cm;
        }
        {
            byte[] cm = new byte[constants[13]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];
            cm[constants[2]] = (byte) constants[2];

            n[constants[153]] = cm;
        }
        {
            byte[] cm = new byte[constants[13]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];
            cm[constants[2]] = (byte) constants[2];

            n[constants[127]] = cm;
        }
        {
            byte[] cm = new byte[constants[13]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];
            cm[constants[2]] = (byte) constants[2];

            n[constants[154]] = cm;
        }
        {
            // Keys constants[98], constants[155], constants[156] and constants[124] take unwritten
            // rows in primaryTable. The secondaryTable blocks for the same keys write the full
            // eight-entry pattern.
            byte[] cm = new byte[constants[0]];
            
            n[constants[98]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[155]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[156]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[124]] = cm;
        }
        {
            byte[] cm = new byte[constants[13]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];
            cm[constants[2]] = (byte) constants[2];

            n[constants[157]] = cm;
        }
        {
            // After the three-entry identity row at key constants[157], two more unwritten rows
            // follow before the paired-value rows begin at key constants[160].
            byte[] cm = new byte[constants[0]];
            
            n[constants[158]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[159]] = cm;
        }
        {
            // Paired-value row of six writes that uses low pool entries as values. The first two
            // positions take constants[1], the next two constants[0] and the last two
            // constants[2], so the stored value changes every second position.
            byte[] cm = new byte[constants[44]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];

            n[constants[160]] = cm;
        }
        {
            // Ten writes that continue the paired pattern with constants[13] and constants[45] for
            // four more positions. Writing at positions constants[9] and constants[17] requires
            // constants[43] to exceed both, and no other row in the three tables receives as many
            // writes.
            byte[] cm = new byte[constants[43]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];
            cm[constants[9]] = (byte) constants[45];
            cm[constants[17]] = (byte) constants[45];

            n[constants[161]] = cm;
        }
        {
            // The first eight writes of the same paired pattern, in a row of length constants[9].
            // From this key through key constants[171], every primaryTable block repeats exactly
            // these eight writes. secondaryTable uses them for every key up to there, and
            // tertiaryTable uses them from key constants[163] to constants[171].
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            n[constants[162]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            // Key constants[63] sits between constants[162] and constants[163] in the key
            // sequence. The order therefore follows a sequence shared by all three tables, not the
            // numeric order of pool positions. Adding a key to one table without the others would
            // leave that slot null in the rest.
            n[constants[63]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            n[constants[163]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            n[constants[164]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            n[constants[165]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            n[constants[166]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            n[constants[167]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            // Each eight-entry row is allocated anew, so the twelve primaryTable rows with these
            // identical bytes are separate arrays. Sharing one array would make a write to any of
            // them show up in all.
            n[constants[168]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            n[constants[169]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            // Key constants[51] falls inside the run of eight-entry rows, as constants[63] did,
            // another place where the key order departs from the order of pool positions.
            n[constants[51]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            n[constants[170]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            // Last eight-entry row of primaryTable. Key constants[171] closes the run that
            // secondaryTable fills with identical bytes.
            n[constants[171]] = cm;
        }
        {
            // The two-entry identity rows for keys constants[172] and constants[173] are the final
            // written rows of primaryTable. secondaryTable and tertiaryTable give the same two
            // keys unwritten rows instead.
            byte[] cm = new byte[constants[2]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];

            n[constants[172]] = cm;
        }
        {
            byte[] cm = new byte[constants[2]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[0];

            n[constants[173]] = cm;
        }
        {
            // From key constants[174] to the last key, constants[95], every primaryTable row has
            // length constants[0] and no writes. Reads from these rows see only zeros, and any
            // position at or beyond constants[0] throws ArrayIndexOutOfBoundsException.
            byte[] cm = new byte[constants[0]];
            
            n[constants[174]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[175]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[176]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[177]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[178]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[179]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            // Key constants[144] appears between constants[179] and constants[180]. It holds the
            // same place in the other two tables, which keeps the key sequence aligned.
            n[constants[144]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[180]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[181]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[182]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[183]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[184]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[185]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[186]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[187]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[188]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[189]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[190]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[191]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            // Key constants[16] sits between constants[191] and constants[192]. Its low pool
            // position has no effect on the row, which is the same unwritten shape as its
            // neighbours.
            n[constants[16]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[192]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[193]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[194]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[195]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[196]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[197]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            // Keys from here through constants[100] are scattered pool positions rather than a
            // consecutive run, yet each still receives its own fresh unwritten row.
            n[constants[60]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[198]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[62]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[199]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[97]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[96]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[200]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[65]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[67]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[66]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[69]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[70]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[72]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[100]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[201]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[202]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[203]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[204]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[205]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            // Keys constants[14], constants[15] and constants[10] are among the earliest pool
            // positions but are placed late in the sequence, each with an unwritten row.
            n[constants[14]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[15]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[10]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[50]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[206]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[145]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[106]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[146]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[207]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[208]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            // The unwritten rows continue through keys that mix low and high pool positions. Every
            // such row in this table and secondaryTable reads its length from constants[0], the
            // same entry used elsewhere as a write position and a stored value. Changing that
            // entry therefore resizes these rows and moves those writes together.
            n[constants[58]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[94]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[105]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[209]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[93]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[210]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[59]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[61]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[64]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            // Keys constants[211] to constants[214] form a consecutive run of pool positions near
            // the end of the key sequence.
            n[constants[211]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[212]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[213]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[214]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            n[constants[104]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            // Key constants[95] is the last slot filled in primaryTable, and it is also the last
            // slot filled in secondaryTable and tertiaryTable.
            n[constants[95]] = cm;
        }

        // Publishes the finished table in one assignment, so a reader sees either the previous
        // array or this complete one. A failure while building the later tables does not undo this
        // store.
        primaryTable = n;
        // Same outer length, constants[80], as primaryTable, so both tables span the same slot
        // range even though their rows differ.
        byte[][] o = new byte[constants[80]][];

        {
            // Same eight paired writes as the primaryTable rows from key constants[162] to
            // constants[171]. Here, though, the pattern starts at the very first key and repeats
            // unchanged for every key up to constants[171].
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[1]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[0]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[2]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            // Key constants[13] held a two-entry identity row in primaryTable but takes the full
            // eight-entry row here. Row length for a given key therefore depends on which table is
            // read.
            o[constants[13]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[45]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[18]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[44]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[46]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[9]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[17]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[43]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            // Key constants[139] gets the eight-entry row here, whereas primaryTable stores three
            // values for it and tertiaryTable stores five.
            o[constants[139]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[54]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            // Key constants[111] has an unwritten row in primaryTable, yet secondaryTable writes
            // all eight entries for it. Code that looks up a row by key cannot assume matching
            // lengths across tables.
            o[constants[111]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[140]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[53]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[49]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[147]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[148]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            // Key constants[149] carries the four-value sequence found nowhere else in
            // primaryTable. In secondaryTable it receives the common eight-entry row.
            o[constants[149]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[52]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[150]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[128]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[151]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[47]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[152]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[125]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[153]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[127]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[154]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            // Keys constants[98], constants[155], constants[156] and constants[124], which are
            // unwritten in primaryTable, are written here with the full eight-entry pattern.
            o[constants[98]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[155]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[156]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[124]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[157]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[158]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[159]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            // For key constants[160], primaryTable holds the first six of these writes in a
            // shorter row. This row adds two more writes, at positions constants[44] and
            // constants[46], each storing constants[13].
            o[constants[160]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            // Key constants[161] has ten writes in primaryTable, but this row stops after eight.
            // Positions constants[9] and constants[17] are therefore written only in
            // primaryTable's row for this key.
            o[constants[161]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[162]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[63]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[163]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[164]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[165]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            // The bytes written in every secondaryTable row up to here are the same, yet each row
            // is a distinct array allocated by its own block.
            o[constants[166]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[167]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[168]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[169]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[51]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            o[constants[170]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            // Key constants[171] ends the eight-entry run of secondaryTable, which covers every
            // key from the start of the sequence up to here.
            o[constants[171]] = cm;
        }
        {
            // From key constants[172] onward, secondaryTable gives every key an unwritten
            // constants[0]-length row. Only keys constants[172] and constants[173] differ from
            // primaryTable here, since they are written rows there.
            byte[] cm = new byte[constants[0]];
            
            o[constants[172]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[173]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[174]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[175]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[176]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[177]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[178]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[179]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[144]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[180]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[181]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[182]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[183]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[184]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[185]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[186]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[187]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[188]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[189]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[190]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[191]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            // Key constants[16] again falls between constants[191] and constants[192], the same
            // place it holds in the other two tables.
            o[constants[16]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[192]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[193]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[194]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[195]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[196]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[197]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[60]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[198]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[62]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[199]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[97]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[96]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[200]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[65]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[67]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[66]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[69]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[70]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[72]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[100]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[201]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[202]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[203]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[204]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[205]] = cm;
        }
        {
            // Keys constants[14], constants[15] and constants[10] keep their late position here,
            // as in primaryTable, each with a new zero-filled row.
            byte[] cm = new byte[constants[0]];
            
            o[constants[14]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[15]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[10]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[50]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[206]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[145]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[106]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[146]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[207]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[208]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[58]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[94]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[105]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[209]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[93]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[210]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[59]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[61]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[64]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[211]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[212]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[213]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[214]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            o[constants[104]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            // Last slot of secondaryTable, key constants[95]. Any of the constants[80] outer
            // indices not named as a key remains null.
            o[constants[95]] = cm;
        }

        // Published only after all its rows exist. primaryTable has already been replaced by this
        // point, so a failure while building tertiaryTable leaves the first two tables new and the
        // third one old.
        secondaryTable = o;
        // Third outer array, again of length constants[80], built over the same key sequence.
        byte[][] p = new byte[constants[80]][];

        {
            // Five writes whose values run through constants[18], constants[45], constants[13],
            // constants[2] and constants[0], the pool entries at positions 0, 2, 13, 45 and 18
            // taken in reverse. They go into a row of length constants[18], so position
            // constants[45] must be below constants[18].
            byte[] cm = new byte[constants[18]];
            
            cm[constants[1]] = (byte) constants[18];
            cm[constants[0]] = (byte) constants[45];
            cm[constants[2]] = (byte) constants[13];
            cm[constants[13]] = (byte) constants[2];
            cm[constants[45]] = (byte) constants[0];

            p[constants[1]] = cm;
        }
        {
            // The unwritten rows for tertiaryTable's early keys are sized by constants[1], not by
            // constants[0] as elsewhere. The two lengths are equal only if those pool entries hold
            // the same number.
            byte[] cm = new byte[constants[1]];
            
            p[constants[0]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[2]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[13]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[45]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[18]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[44]] = cm;
        }
        {
            byte[] cm = new byte[constants[18]];
            
            cm[constants[1]] = (byte) constants[18];
            cm[constants[0]] = (byte) constants[45];
            cm[constants[2]] = (byte) constants[13];
            cm[constants[13]] = (byte) constants[2];
            cm[constants[45]] = (byte) constants[0];

            // Keys constants[46], constants[9], constants[17] and constants[139] repeat the
            // five-value row of key constants[1]. The other early keys, from constants[0] through
            // constants[44] in the sequence, hold unwritten rows.
            p[constants[46]] = cm;
        }
        {
            byte[] cm = new byte[constants[18]];
            
            cm[constants[1]] = (byte) constants[18];
            cm[constants[0]] = (byte) constants[45];
            cm[constants[2]] = (byte) constants[13];
            cm[constants[13]] = (byte) constants[2];
            cm[constants[45]] = (byte) constants[0];

            p[constants[9]] = cm;
        }
        {
            byte[] cm = new byte[constants[18]];
            
            cm[constants[1]] = (byte) constants[18];
            cm[constants[0]] = (byte) constants[45];
            cm[constants[2]] = (byte) constants[13];
            cm[constants[13]] = (byte) constants[2];
            cm[constants[45]] = (byte) constants[0];

            p[constants[17]] = cm;
        }
        {
            // Key constants[43] takes an unwritten constants[1]-length row between two five-value
            // rows.
            byte[] cm = new byte[constants[1]];
            
            p[constants[43]] = cm;
        }
        {
            byte[] cm = new byte[constants[18]];
            
            cm[constants[1]] = (byte) constants[18];
            cm[constants[0]] = (byte) constants[45];
            cm[constants[2]] = (byte) constants[13];
            cm[constants[13]] = (byte) constants[2];
            cm[constants[45]] = (byte) constants[0];

            p[constants[139]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            // From key constants[54] through constants[63], every tertiaryTable row is unwritten
            // and sized by constants[1]. This includes keys that carry written rows in both other
            // tables.
            p[constants[54]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[111]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[140]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[53]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[49]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[147]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[148]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[149]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[52]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[150]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[128]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[151]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[47]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[152]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[125]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[153]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[127]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[154]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            // Keys constants[98] to constants[124] are unwritten here, as they are in
            // primaryTable, though secondaryTable writes all eight entries for them.
            p[constants[98]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[155]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[156]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[124]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[157]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[158]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[159]] = cm;
        }
        {
            // Keys constants[160], constants[161] and constants[162] hold written paired rows in
            // primaryTable but only unwritten rows here.
            byte[] cm = new byte[constants[1]];
            
            p[constants[160]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[161]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[162]] = cm;
        }
        {
            byte[] cm = new byte[constants[1]];
            
            p[constants[63]] = cm;
        }
        {
            // The eight paired writes return for keys constants[163] through constants[171] in the
            // sequence, including constants[51]. For these ten keys, all three tables hold rows
            // with the same eight written bytes and the same length, constants[9].
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            p[constants[163]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            p[constants[164]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            p[constants[165]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            p[constants[166]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            p[constants[167]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            p[constants[168]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            p[constants[169]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            p[constants[51]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            p[constants[170]] = cm;
        }
        {
            byte[] cm = new byte[constants[9]];
            
            cm[constants[1]] = (byte) constants[1];
            cm[constants[0]] = (byte) constants[1];
            cm[constants[2]] = (byte) constants[0];
            cm[constants[13]] = (byte) constants[0];
            cm[constants[45]] = (byte) constants[2];
            cm[constants[18]] = (byte) constants[2];
            cm[constants[44]] = (byte) constants[13];
            cm[constants[46]] = (byte) constants[13];

            // Key constants[171] is the last written row of tertiaryTable.
            p[constants[171]] = cm;
        }
        {
            // From key constants[172] on, tertiaryTable switches to constants[0]-length unwritten
            // rows. These tail keys therefore share length and all-zero content across the three
            // tables, except keys constants[172] and constants[173], which are written rows in
            // primaryTable.
            byte[] cm = new byte[constants[0]];
            
            p[constants[172]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[173]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[174]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[175]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[176]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[177]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[178]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[179]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            // Key constants[144] keeps the position between constants[179] and constants[180] that
            // it has in both other tables.
            p[constants[144]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[180]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[181]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[182]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[183]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[184]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[185]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[186]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[187]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[188]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[189]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[190]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[191]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[16]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[192]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[193]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[194]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[195]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[196]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[197]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[60]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[198]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[62]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[199]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[97]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[96]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[200]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[65]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[67]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[66]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[69]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[70]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[72]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[100]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[201]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[202]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[203]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[204]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[205]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            // Keys constants[14], constants[15] and constants[10] end up with the same unwritten
            // shape here as in the other two tables.
            p[constants[14]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[15]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[10]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[50]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[206]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[145]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[106]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[146]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[207]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[208]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[58]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[94]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[105]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[209]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[93]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[210]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[59]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[61]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[64]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            // Keys constants[211] to constants[214], then constants[104] and constants[95], close
            // the sequence exactly as in primaryTable and secondaryTable.
            p[constants[211]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[212]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[213]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[214]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[104]] = cm;
        }
        {
            byte[] cm = new byte[constants[0]];
            
            p[constants[95]] = cm;
        }

        // Final publication step. After this assignment, all three tables and syncVector come from
        // the current call, and a later call replaces each of them again with freshly allocated
        // arrays.
        tertiaryTable = p;
        
    }

}
