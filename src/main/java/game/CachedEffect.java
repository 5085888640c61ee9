/*
 * Plays a frame-based animated effect whose layout and image are fetched lazily per slot and
 * shared between instances. update() copies the slot's DataBundle from bundleCache into the static
 * bundles array and asks the Network for the bundle or the image while either is missing. It then
 * steps frameIndex and decides whether the effect loops or leaves Effect.pool, and render() draws
 * the parts of the current frame group. Replies arrive through storeBundle and storeEffect, which
 * fill the same caches keyed by the slot number as a string. pruneBundles and pruneEntries evict
 * entries whose timestamps are too old.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class CachedEffect extends Effect {
   /**
    * Remaining passes for an effect with no deadline and active false; update subtracts 1 after
    * each full pass and removes the effect at 0.
    */
   private byte life;
   /**
    * Key into bundleCache, entryCache and the 20-element bundles array, so it must be between 0
    * and 19.
    */
   private short slot;
   /**
    * Position in the bundle's indices array; render draws only while it is below indices.length.
    */
   private int frameIndex;
   private int originX;
   private int y;
   /**
    * addEffect sets this to true for negative life; such effects restart at frame 0 forever when
    * no deadline is set.
    */
   private boolean active;
   /**
    * Wall-clock deadline in milliseconds, or -1 when there is no time limit and life or active
    * decides the end.
    */
   private long expiresAt;
   /**
    * Positive values add part offsets to originX; zero or negative values subtract them, flipping
    * the layout around originX.
    */
   private int mode;
   private TimedImage entry;

   /**
    * Decodes a received image into the cached entry for effectId, creating the entry if absent, so
    * waiting effects pick it up on their next update. Unless Settings.defaultKind is 1, the raw
    * bytes are also saved under a decoded prefix plus the id, the same key update() loads before
    * asking the network.
    */
   public static void storeEffect(short effectId, byte[] data){
		TimedImage entry = (TimedImage)entryCache.get(String.valueOf(effectId));
		if(entry == null){
			entry = new TimedImage();
			entryCache.put(String.valueOf(effectId), entry);
		}
		entry.image = Cleanup.decodeImage(data);
			
		if(Settings.defaultKind != 1)
			SaveRecord.storeBytes(new StringBuffer().append(HexStringDecoder.decode("")).append(effectId).toString(), data);
	}

   /**
    * Starts with life 0 and no deadline; addEffect overwrites both.
    */
   public CachedEffect() {
      this.life = (byte) constants[0];
      this.expiresAt = 0L;
   }

    public void update() {
        try {
        	// Re-reading the cache on every call lets a bundle replaced by storeBundle, or dropped
        	// by pruneBundles, show up in the shared bundles array.
        	DataBundle obj = (DataBundle)bundleCache.get(String.valueOf(this.slot));
        	bundles[slot] = obj;
        	if(bundles[slot] == null) {
        		// Empty placeholder that storeBundle later fills; its null indices mark it as
        		// still pending.
        		bundles[slot] = new DataBundle();
           		bundleCache.put(String.valueOf(this.slot), bundles[slot]);
           		currentBundle().lastUsed = System.currentTimeMillis();
           		// Request code 1 asks for the bundle; code 0 below asks for the image.
           		Network.getInstance().request((byte) constants[1], this.slot);
        	}
        	else {
        		if(currentBundle().indices == null) {
        			// While the bundle is pending, the request is repeated at most once every 3000
        			// ms.
        			if(System.currentTimeMillis() - currentBundle().lastUsed > 3000L) {
        				currentBundle().lastUsed = System.currentTimeMillis();
         				Network.getInstance().request((byte) constants[1], this.slot);
        			}
        		}
        	}
         
	        // The image is looked up only after the bundle has arrived.
	        if(currentBundle().indices != null) {
	        	entry = (TimedImage)entryCache.get(String.valueOf(slot));
	            if(entry == null) {
	               entry = new TimedImage();
	               entryCache.put(String.valueOf(slot), entry);
	               
	               // A copy saved by storeEffect is tried first; the network request follows only
	               // when nothing could be decoded.
	               entry.image = Cleanup.decodeImage(SaveRecord.load(new StringBuffer().append(HexStringDecoder.decode("")).append(this.slot).toString()));
	               
	               if(entry.image == null) {
	            	   entry.lastUsed = System.currentTimeMillis();
					   Network.getInstance().request((byte) constants[0], slot);
	               } 
	            } else {
	            	if(entry.image == null) {
	            		// Image requests are retried at most once every 6000 ms.
	            		if(System.currentTimeMillis() - entry.lastUsed > 6000L) {
	            			entry.lastUsed = System.currentTimeMillis();
							Network.getInstance().request((byte) constants[0], slot);
	            		}
	            	}
	            }
	         }
	         
	        if(entry != null && entry.image != null && currentBundle().indices != null) {
	            this.frameIndex += constants[1];
	            // End of one pass: an expired or used-up effect leaves Effect.pool, otherwise it
	            // restarts at frame 0. Example with no deadline and life 3: passes end with life
	            // 2, 1, then 0, so it plays three times.
	            if(frameIndex >= currentBundle().indices.length)
	            {
	            	 if(this.expiresAt != -1) {
	                    if(this.expiresAt - System.currentTimeMillis() <= 0L)
	                       pool.removeElement(this);
	                    else
	                       this.frameIndex = (int) constants[0];
	                 } else if(!this.active) {
	                    this.life -= (byte) constants[1];
	                    if(this.life <= 0)
	                       pool.removeElement(this);
	                    else
	                       this.frameIndex = (int) constants[0];
	                 } else
	                    this.frameIndex = (int) constants[0];
	        	  
	            }
	            
	            // Refreshing createdAt on each step keeps pruneEntries from evicting an image that
	            // is still animating.
	            entry.createdAt = System.currentTimeMillis();
	         }
		} catch (Exception e) {
			// Exceptions are printed after a decoded prefix and not rethrown.
			System.out.println(new StringBuffer().append(HexStringDecoder.decode("")).append(e.toString()).toString());
		}
   }

    public void render(ScaledGraphics g)
    {
    	BufferHolder grp = null;
    	// Nothing is drawn until both resources are loaded, nor after the last pass, when
    	// frameIndex has run past the end.
    	if(entry != null && entry.image != null && currentBundle().indices != null && this.frameIndex < currentBundle().indices.length)
		{
			DataBundle bdl = currentBundle();
			grp = bdl.groups[bdl.indices[this.frameIndex]];
			
			// Each part i draws frame dataBytes[i] at offset (dataShorts[i], shortTable[i]) from
			// originX and y, with 1 taken off the y position.
			for(int i = (int) constants[0]; i < grp.dataShorts.length; ++i)
			{
				bdl = currentBundle();
				
				int id = grp.dataBytes[i];
				Bounds pos = bdl.frames[id];
				
				// mode > 0 draws with transform 0 and anchor 20 at originX plus the x offset;
				// otherwise with transform 2 and anchor 24 at originX minus it.
				if(this.mode > 0) {
	        		g.drawRegion(entry.image, pos.left, pos.top, pos.right, pos.bottom, constants[0], this.originX + grp.dataShorts[i], this.y + grp.shortTable[i] - constants[1], constants[3]);
	        	}else {
	        		g.drawRegion(entry.image, pos.left, pos.top, pos.right, pos.bottom, constants[4], this.originX - grp.dataShorts[i], this.y + grp.shortTable[i] - constants[1], constants[5]);
	        	}
			}
		}
    }

   	/**
   	 * Removes bundles created more than 600000 ms (10 minutes) ago; an effect still on that slot
   	 * finds no cache entry and requests it again on its next update. Exceptions end the sweep
   	 * silently.
   	 */
   	public static void pruneBundles() {
		try	{
			Enumeration keys = bundleCache.keys();
			while(keys.hasMoreElements()) {
				String key = (String)keys.nextElement();
				DataBundle sample = (DataBundle)bundleCache.get(key);
				if(System.currentTimeMillis() - sample.createdAt > 600000L) {
					bundleCache.remove(key);
				}
			}
		} catch (Exception e) {}
	}
	
	/**
	 * Reads the static array, so all effects on one slot share one bundle.
	 */
	private DataBundle currentBundle() {
		return bundles[slot];
	}
	
	/**
	 * Removes images untouched for more than 60000 ms; update refreshes createdAt while an effect
	 * animates, so only idle images go.
	 */
	public static void pruneEntries()
	{
		try
		{
			Enumeration keys = entryCache.keys();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				TimedImage sample = (TimedImage)entryCache.get(key);
				if(System.currentTimeMillis() - sample.createdAt > 60000L) {
					entryCache.remove(key);
				}
			}
		}
		catch (Exception e) {}
	}

    /**
     * Replaces the cached bundle only while it still has null indices and only when the data
     * parses; on a parse failure the placeholder stays and update keeps retrying every 3000 ms.
     * The slot must already have an entry in bundleCache.
     */
    public static void storeBundle(short slotId, byte[] src)
	{
		if(((DataBundle)bundleCache.get(String.valueOf(slotId))).indices == null) {
			DataBundle parsed = parseBundle(src);
			if(parsed != null) {
				bundleCache.put(String.valueOf(slotId), parsed);
			}
		}
	}
	
	/**
	 * Reads in order: a byte frame count, then per frame one skipped byte and four unsigned bytes
	 * for left, top, right and bottom; a short group count, then per group a byte part count and
	 * per part a short x, short y and byte frame id; finally a short count of group indices.
	 * Returns null when a frame id or group index is out of range, or when reading fails, as on
	 * truncated data or a negative count.
	 */
	private static DataBundle parseBundle(byte[] data) {
		try {
			DataBundle dest = new DataBundle();
			ByteArrayInputStream stream = new ByteArrayInputStream(data);
			DataInputStream io = new DataInputStream(stream);
			
			int c;
			
			int count = io.readByte();
			dest.frames = new Bounds[count];
			for(c = (int) constants[0]; !(c >= dest.frames.length); ++c) 
			{
				dest.frames[c] = new Bounds();
				io.readByte();
				dest.frames[c].left = io.readUnsignedByte();
				dest.frames[c].top = io.readUnsignedByte();
				dest.frames[c].right = io.readUnsignedByte();
				dest.frames[c].bottom = io.readUnsignedByte();
			}
			
			count = io.readShort();
			dest.groups = new BufferHolder[count];
			for(c = (int) constants[0]; c < dest.groups.length; ++c) 
			{
				dest.groups[c] = new BufferHolder();
				
				// count is reused here, but the outer loop is bounded by groups.length, so the
				// group count is not lost.
				count = io.readByte();
				dest.groups[c].dataShorts = new short[count];
				dest.groups[c].shortTable = new short[count];
				dest.groups[c].dataBytes = new byte[count];
				
				for(int i = (int) constants[0]; i < count; ++i) 
				{
					dest.groups[c].dataShorts[i] = io.readShort();
					dest.groups[c].shortTable[i] = io.readShort();
					dest.groups[c].dataBytes[i] = io.readByte();
					// Checking ids here lets render index frames without range checks.
					if(dest.groups[c].dataBytes[i] < 0 || dest.groups[c].dataBytes[i] >= dest.frames.length) {
						return null;
					}
				}
			}
			
			count = io.readShort();
			dest.indices = new short[count];
			for(c = (int) constants[0]; c < count; ++c) {
				dest.indices[c] = io.readShort();
				if(dest.indices[c] < 0 || dest.indices[c] >= dest.groups.length) {
					return null;
				}
			}
			
			return dest;
		} catch (Exception e) {
			return null;
		}
	}

    /**
     * Negative life makes the effect loop; otherwise it ends after life passes. A positive
     * duration sets a deadline of duration seconds, for example 5 gives now plus 5000 ms, and it
     * takes priority over life.
     */
    public static void addEffect(short slot, int originX, int y, byte life, short duration, int mode) {
        CachedEffect fx = new CachedEffect();
        fx.slot = slot;
        fx.originX = originX;
        fx.y = y;
        fx.life = life;
        if(fx.life < 0) {
            fx.active = constants[1] != 0;
        	} else
           		fx.active = (constants[0] != 0);

        	if(duration > 0)
           		fx.expiresAt = System.currentTimeMillis() + (long)(duration * constants[2]);
        	else
           		fx.expiresAt = -1L;

        fx.mode = mode;
        Effect.pool.addElement(fx);
    }

	private static Hashtable bundleCache;
	private static Hashtable entryCache;

	private static DataBundle[] bundles;
	
	
	private static int[] constants;
	
	static {
   		Static.regClass(161);
   		CachedEffect.cinitclone();
	}
	
	/**
	 * initConstants must run first because the bundles array is sized from constants[3], which is
	 * 20.
	 */
	public static void cinitclone(){
		initConstants();
		CachedEffect.bundles = new DataBundle[constants[3]];
		CachedEffect.entryCache = new Hashtable();
		CachedEffect.bundleCache = new Hashtable();
	}
	
	private static void initConstants(){
		constants = new int[6];
		constants[0] = 0;
		constants[1] = " ".length();
		constants[2] = 1000;
		constants[3] = 20;
		constants[4] = "  ".length();
		constants[5] = 24;
	}

	
	public static void clears() {
	}
}
