/*
 * Loads a sprite's binary description, steps through its frame sequence and draws its tiles from a
 * cached image. The data comes from ImageCache.spareCache under the sprite id. When no entry
 * exists, a placeholder is stored and HttpLoader is asked for the resource, and isReady keeps
 * retrying through loadData until parseData has set loaded. parseData fills the frame source
 * regions, the layers (each split into two tile lists by tile kind), the frame codes and three
 * lookup tables. advanceFrame moves frameIndex through frameCodes according to playMode and picks
 * currentLayer, which drawActive and drawCurrent render; drawGroup and drawMirrored render a layer
 * chosen by the caller and can flip it horizontally.
 */
package game2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class AnimatedSprite
{
	/**
	 * Lookup table filled by initConstants and used both as array indices and as literal values:
	 * slot 0 holds 4, slot 1 holds 0, slot 2 holds 2, slot 3 holds -1, slot 4 holds 3, slots 5 to
	 * 8 hold their own index and slot 9 holds 1.
	 */
	private static int[] constants;
	/**
	 * Layer indices in play order; advanceFrame copies the entry at frameIndex into currentLayer.
	 */
	public byte[] frameCodes;
	/**
	 * Source rectangles within the sprite image, indexed by a tile's depth value.
	 */
	private FrameCache[] frameInfos;
	/**
	 * One Range per layer, with kind-0 tiles in start and all other tiles in end.
	 */
	public SynchronizedVector layers;
	private byte currentLayer;
	/**
	 * Set to true when playback wraps in modes 0 and 1, or once endTime has passed in mode 2;
	 * nothing in this class sets it back to false.
	 */
	public boolean loopedFlag;
	/**
	 * While true the sprite is in a timed pause: advanceFrame only waits for nextAdvanceTime, and
	 * drawActive and drawCurrent draw nothing.
	 */
	private boolean looping;
	/**
	 * Set by parseData once the frame, layer, code and table sections have been read.
	 */
	public boolean loaded;
	/**
	 * Length of the pause started by setLooping; zero or less disables the pause.
	 */
	public int durationMs;
	/**
	 * Byte-sized position in frameCodes, reset to 0 when it reaches the end.
	 */
	private byte frameIndex;
	public boolean paused;
	/**
	 * Modes 0 and 1 cycle endlessly, mode 2 flags loopedFlag after endTime, and mode 3 pauses for
	 * durationMs after each full pass; the field stays 0 for instances not built by the timed
	 * constructor.
	 */
	private byte playMode;
	/**
	 * Absolute time in milliseconds at which a timed pause ends.
	 */
	private long nextAdvanceTime;
	
	/**
	 * Four slots; parseData fills slots 0, 1 and 3 from the stream and leaves slot 2 unset.
	 */
	private byte[][] sequenceTables;
	/**
	 * Filled only when debugMode is set, from the codes in section 2 of frameCodes; the public
	 * arrays below take sections 3 to 8 in declaration order.
	 */
	public byte[] sequenceA;
	public byte[] sequenceBytes;
	public byte[] sequenceC;
	public byte[] frameSizes;
	public byte[] sequenceE;
	public byte[] sequenceB;
	public byte[] sequenceH;
	/**
	 * Four per-table counts, taken from three trailing stream bytes or, when the stream ends
	 * early, derived from the table lengths.
	 */
	private byte[] indexCounts;
	/**
	 * Scratch lists of decimal strings collected while parsing debug sections, emptied again after
	 * conversion.
	 */
	private SynchronizedVector sequenceBList;
	private SynchronizedVector frameListC;
	private SynchronizedVector sequenceDList;
	private SynchronizedVector sequenceEList;
	private SynchronizedVector sequenceFList;
	private SynchronizedVector sequenceGList;
	private SynchronizedVector layerHList;
	private boolean debugMode;
	/**
	 * Key for both the spare-cache lookup and the image cache, and the id requested from
	 * HttpLoader.
	 */
	public short spriteId;
	/**
	 * Deadline in absolute milliseconds for play mode 2; the timed constructor and setPlayMode add
	 * the current time to a relative value.
	 */
	public long endTime;
	public long startTime;
	/**
	 * In debug mode, this takes code 0, lastValue takes code 3 and lastCode takes code 2.
	 */
	public byte firstValue;
	public byte lastValue;
	public byte lastCode;
	
	public static void clears()
	{
	}

	/**
	 * Builds an empty sprite with id 0 and play mode 0 that loads nothing until isReady is first
	 * called.
	 */
	public AnimatedSprite()
	{
		this.layers = new SynchronizedVector();
		this.sequenceTables = new byte[constants[0]][];
		this.indexCounts = new byte[constants[0]];
		this.sequenceBList = new SynchronizedVector();
		this.frameListC = new SynchronizedVector();
		this.sequenceDList = new SynchronizedVector();
		this.sequenceEList = new SynchronizedVector();
		this.sequenceFList = new SynchronizedVector();
		this.sequenceGList = new SynchronizedVector();
		this.layerHList = new SynchronizedVector();
	}
	
	/**
	 * Called once per tick; does nothing while layers is empty, so no frame moves before data is
	 * parsed. Exceptions thrown while stepping are swallowed.
	 */
	public final void advanceFrame()
	{
		if (isPositive(this.layers.size()))
		{
			try
			{
				// Normal stepping happens only outside a timed pause; during a pause, the else
				// branch just watches the clock.
				if (isZero(this.looping ? 1 : 0))
				{
					switch (this.playMode)
					{
					// Modes 0 and 1 both advance by one, wrap to index 0 at the end and record the
					// wrap in loopedFlag. Example: with three codes, index 2 becomes 3, fails the
					// bound check and resets to 0.
					case 0:
						this.frameIndex += constants[9];
						if (!isLessThan(this.frameIndex, this.frameCodes.length))
						{
							this.loopedFlag = constants[9] != 0;
							this.frameIndex = (byte) constants[1];
						}
						this.currentLayer = this.frameCodes[this.frameIndex];
						break;
					case 1:
						this.frameIndex += constants[9];
						if (!isLessThan(this.frameIndex, this.frameCodes.length))
						{
							this.frameIndex = (byte) constants[1];
							this.loopedFlag = constants[9] != 0;
						}
						this.currentLayer = this.frameCodes[this.frameIndex];
						break;
					// Mode 2 keeps cycling but sets loopedFlag as soon as the current time is past
					// endTime, whether or not the index wrapped.
					case 2:
						this.frameIndex += constants[9];
						if (isNegative(compareLong(this.endTime - System.currentTimeMillis(), 0L)))
						{
							this.loopedFlag = constants[9] != 0;
						}
						if (!isLessThan(this.frameIndex, this.frameCodes.length))
						{
							this.frameIndex = (byte) constants[1];
						}
						this.currentLayer = this.frameCodes[this.frameIndex];
						break;
					// Mode 3 wraps like mode 0 but instead starts a pause of durationMs through
					// setLooping, hiding the sprite until the pause ends.
					case 3:
						this.frameIndex += constants[9];
						if (!isLessThan(this.frameIndex, this.frameCodes.length))
						{
							this.frameIndex = (byte) constants[1];
							setLooping(constants[9] != 0);
						}
						this.currentLayer = this.frameCodes[this.frameIndex];
					}
				}
				else
				{
					// The pause ends once the current time is past nextAdvanceTime; the next call
					// then resumes stepping.
					if (isNegative(compareLong(this.nextAdvanceTime - System.currentTimeMillis(), 0L)))
					{
						setLooping(constants[1] != 0);
					}
				}
			}
			catch (Exception e) {}
		}
	}
	
	/**
	 * Every caller passes null, so data is only ever taken from a cached blob with non-null data.
	 * The first call for an id with no cache entry stores a fresh ByteBlob and requests the
	 * resource; parsing happens on a later call once that blob has data.
	 */
	private void loadData(byte[] data)
	{
		try
		{
			ByteBlob blob = (ByteBlob) ImageCache.spareCache.get(spriteId + "");
			if ((!isNull(blob)) && (!isNull(blob.data))) {
				data = blob.data;
			}
			if (isNull(blob))
			{
				// placeholder entry so the resource is requested only once
				ByteBlob placeholder = new ByteBlob();
				ImageCache.spareCache.put(spriteId + "", placeholder);
				HttpLoader.getInstance().requestResource(spriteId);
				System.currentTimeMillis();
			}
			// Returns without parsing while there is no data, leaving loaded false so that isReady
			// retries on the next draw.
			if ((isNull(data)) || (!isPositive(data.length))) {
				return;
			}
			parseData(data);
		}
		catch (Exception e) {}
	}
	
	/**
	 * Draws the non-zero-kind tiles of the current layer at (x, y). It draws nothing before
	 * loading, during a timed pause, or when currentLayer is past the end of the layer list.
	 */
	public final void drawActive(ScaledGraphics g, int x, int y)
	{
		try
		{
			if (isZero(isReady() ? 1 : 0)) {
				return;
			}
			if (isNonZero(this.looping ? 1 : 0)) {
				return;
			}
			if (!isLessThan(this.currentLayer, this.layers.size())) {
				return;
			}
			Range range = (Range) this.layers.elementAt(this.currentLayer);
			SynchronizedVector tiles = range.end;
			
			for (int i = constants[1]; isLessThan(i, tiles.size()); i++)
			{
				Tile tile = (Tile) tiles.elementAt(i);
				// The tile's depth selects its source rectangle in frameInfos.
				FrameCache frame = this.frameInfos[tile.depth];
				CachedImage cached = ImageCache.loadEntry(this.spriteId);
				if ((!isNull(cached)) && (!isNull(cached.image)))
				{
					short offsetX = tile.xPos;
					int width = frame.regionWidth;
					int height = frame.regionHeight;
					int srcX = frame.originX;
					int srcY = frame.originY;
					// Clamps the source rectangle to the image: an origin past the edge restarts
					// at 0, and the size is cut to fit. Example: an image width of 100 with origin
					// 90 and width 20 gives width 10.
					if (isGreaterThan(srcX, cached.image.getWidth())) {
						srcX = constants[1];
					}
					if (isGreaterThan(srcY, cached.image.getHeight())) {
						srcY = constants[1];
					}
					if (isGreaterThan((srcX) + width, cached.image.getWidth())) {
						width = cached.image.getWidth() - srcX;
					}
					if (isGreaterThan((srcY) + height, cached.image.getHeight())) {
						height = cached.image.getHeight() - srcY;
					}
					Image image = cached.image;
					int regionX = srcX;
					int regionY = srcY;
					int regionW = width;
					int regionH = height;
					// The transform is 2 for tiles whose flags equal 1, otherwise 0; the tile's
					// own offsets are added to the given position, and the anchor argument is 0.
					int transform = isSame(tile.flags, constants[9]) ? constants[2] : constants[1];
					g.drawImageRegion(image, regionX, regionY, regionW, regionH, transform,
							(x) + (offsetX), (y) + (tile.yPos), constants[1]);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.err.println(StringDecoder.decode("")+this.spriteId);
		}
	}
	
	/**
	 * Same steps as drawActive, but draws the kind-0 tiles held in the layer's start list.
	 */
	public final void drawCurrent(ScaledGraphics g, int x, int y)
	{
		try
		{
			if (isZero(isReady() ? 1 : 0)) {
				return;
			}
			if (isNonZero(this.looping ? 1 : 0)) {
				return;
			}
			if (!isLessThan(this.currentLayer, this.layers.size())) {
				return;
			}
			Range range = (Range) this.layers.elementAt(this.currentLayer);
			SynchronizedVector tiles = range.start;
			
			for (int i = constants[1]; isLessThan(i, tiles.size()); i++)
			{
				Tile tile = (Tile) tiles.elementAt(i);
				FrameCache frame = this.frameInfos[tile.depth];
				CachedImage cached = ImageCache.loadEntry(this.spriteId);
				if ((!isNull(cached)) && (!isNull(cached.image)))
				{
					short offsetX = tile.xPos;
					int width = frame.regionWidth;
					int height = frame.regionHeight;
					int srcX = frame.originX;
					int srcY = frame.originY;
					if (isGreaterThan(srcX, cached.image.getWidth())) {
						srcX = constants[1];
					}
					if (isGreaterThan(srcY, cached.image.getHeight())) {
						srcY = constants[1];
					}
					if (isGreaterThan(srcX + width, cached.image.getWidth())) {
						width = cached.image.getWidth() - srcX;
					}
					if (isGreaterThan(srcY + height, cached.image.getHeight())) {
						height = cached.image.getHeight() - srcY;
					}
					Image image = cached.image;
					int regionX = srcX;
					int regionY = srcY;
					int regionW = width;
					int regionH = height;
					int transform = isSame(tile.flags, constants[9]) ? constants[2] : constants[1];
					g.drawImageRegion(image, regionX, regionY, regionW, regionH, transform,(x) + (offsetX), (y) + (tile.yPos), constants[1]);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.err.println(StringDecoder.decode("")+this.spriteId);
		}
	}
	
	/**
	 * Draws the non-zero-kind tiles of the layer given by group rather than currentLayer, and does
	 * not check the timed pause.
	 */
	public final void drawGroup(ScaledGraphics g, int x, int y, int group, int direction)
	{
		if ((isNonZero(isReady() ? 1 : 0)) && (isLessThan(group, this.layers.size())))
		{
			Range range = (Range) this.layers.elementAt(group);
			
			try
			{
				SynchronizedVector tiles = range.end;
				
				for (int i = constants[1]; isLessThan(i, tiles.size()); i++)
				{
					Tile tile = (Tile) tiles.elementAt(i);
					FrameCache frame = this.frameInfos[tile.depth];
					CachedImage cached = ImageCache.loadEntry(this.spriteId);
					if ((!isNull(cached)) && (!isNull(cached.image)))
					{
						int offsetX = tile.xPos;
						int width = frame.regionWidth;
						int height = frame.regionHeight;
						int srcX = frame.originX;
						int srcY = frame.originY;
						if (isGreaterThan(srcX, cached.image.getWidth())) {
							srcX = constants[1];
						}
						if (isGreaterThan(srcY, cached.image.getHeight())) {
							srcY = constants[1];
						}
						if (isGreaterThan(srcX + width, cached.image.getWidth())) {
							width = cached.image.getWidth() - srcX;
						}
						if (isGreaterThan(srcY + height, cached.image.getHeight())) {
							height = cached.image.getHeight() - srcY;
						}
						Image image = cached.image;
						int regionX = srcX;
						int regionY = srcY;
						int regionW = width;
						int regionH = height;
						int transform = isSame(tile.flags, constants[9]) ? constants[2] : constants[1];
				
						// directions 2 and 6 flip the transform and the tile's offset
						if ((isSame(direction, constants[2])) || (isSame(direction, constants[6]))) {
							if (isSame(transform, constants[2])) {
								transform = constants[1];
							} else {
								transform = constants[2];
							}
							// Mirrors the tile about x. Example: a tile at offset 5 with clipped
							// width 10 normally covers x+5 to x+15; here it is drawn from x-15 to
							// x-5.
							offsetX = -(offsetX + width);
						}
						g.drawImageRegion(image, regionX, regionY, regionW, regionH, transform,(x) + (offsetX), (y) + (tile.yPos), constants[1]);
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Same steps as drawGroup, but draws the kind-0 tiles from the layer's start list.
	 */
	public final void drawMirrored(ScaledGraphics g, int x, int y, int group, int direction)
	{
		if ((isNonZero(isReady() ? 1 : 0)) && (isLessThan(group, this.layers.size())))
		{
			Range range = (Range) this.layers.elementAt(group);
			try
			{
				SynchronizedVector tiles = range.start;
				
				for (int i = constants[1]; isLessThan(i, tiles.size()); i++)
				{
					Tile tile = (Tile) tiles.elementAt(i);
					FrameCache frame = this.frameInfos[tile.depth];
					CachedImage cached = ImageCache.loadEntry(this.spriteId);
					if ((!isNull(cached)) && (!isNull(cached.image)))
					{
						int offsetX = tile.xPos;
						int width = frame.regionWidth;
						int height = frame.regionHeight;
						int srcX = frame.originX;
						int srcY = frame.originY;
						if (isGreaterThan(srcX, cached.image.getWidth())) {
							srcX = constants[1];
						}
						if (isGreaterThan(srcY, cached.image.getHeight())) {
							srcY = constants[1];
						}
						if (isGreaterThan(srcX + width, cached.image.getWidth())) {
							width = cached.image.getWidth() - srcX;
						}
						if (isGreaterThan(srcY + height, cached.image.getHeight())) {
							height = cached.image.getHeight() - srcY;
						}
						Image image = cached.image;
						int regionX = srcX;
						int regionY = srcY;
						int regionW = width;
						int regionH = height;
						int transform = isSame(tile.flags, constants[9]) ? constants[2] : constants[1];
				
						// directions 2 and 6 flip the transform and the tile's offset
						if ((isSame(direction, constants[2])) || (isSame(direction, constants[6]))) {
							if (isSame(transform, constants[2])) {
								transform = constants[1];
							} else {
								transform = constants[2];
							}
							offsetX = -(offsetX + width);
						}
						g.drawImageRegion(image, regionX, regionY, regionW, regionH, transform,(x) + (offsetX), (y) + (tile.yPos), constants[1]);
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * While not loaded, retries loadData and reports false even if that call completed parsing, so
	 * drawing starts on the following call.
	 */
	private boolean isReady()
	{
		if (isZero(this.loaded ? 1 : 0))
		{
			loadData(null);
			return constants[1] != 0;
		}
		return constants[9] != 0;
	}
	
	/**
	 * -1 selects mode 3 and 0 selects mode 1; any other value is a duration in milliseconds that
	 * becomes an absolute endTime for mode 2. Example: 5000 at time T sets endTime to T+5000.
	 */
	public final void setPlayMode(long time)
	{
		if (isZero(compareLong(time, -1L))) {
			this.playMode = (byte) constants[4];
		} else if (isZero(compareLong(time, 0L))) {
			this.playMode = (byte) constants[9];
		} else {
			this.endTime = time + System.currentTimeMillis();
			this.playMode = (byte) constants[2];
		}
	}
	
	/**
	 * Reads sections in a fixed order, so any change to the format must keep that order. Layers
	 * are cleared first so that a retry does not append twice, and an error before the three
	 * tables are complete leaves loaded false for another attempt.
	 */
	private void parseData(byte[] data)
	{
		if (isNull(data)) {
			return;
		}
		DataInputStream stream = null;
		try
		{
			this.layers.removeAllElements();
			this.frameInfos = null;
			stream = new DataInputStream(new ByteArrayInputStream(data));
			// Frame records: a count byte, then for each frame one ignored byte and four unsigned
			// bytes for the FrameCache.
			byte frameCount = stream.readByte();
			this.frameInfos = new FrameCache[frameCount];
			for (int m = constants[1]; isLessThan(m, frameCount); m++)
			{
				stream.readUnsignedByte();
				this.frameInfos[m] =
						new FrameCache(stream.readUnsignedByte(), stream.readUnsignedByte(),
								stream.readUnsignedByte(), stream.readUnsignedByte());
			}
			// Layer records: a short count, then for each layer a byte tile count, and for each
			// tile two shorts and a byte for the Tile constructor followed by a flags byte and a
			// kind byte.
			short layerCount = stream.readShort();
			for (int n = constants[1]; isLessThan(n, layerCount); n++)
			{
				int tileCount = stream.readByte();
				SynchronizedVector startTiles = new SynchronizedVector();
				SynchronizedVector endTiles = new SynchronizedVector();
				for (int i = constants[1]; isLessThan(i, tileCount); i++)
				{
					Tile tile = new Tile(stream.readShort(), stream.readShort(), stream.readByte());
					tile.flags = stream.readByte();
					tile.kind = stream.readByte();
					if (isZero(tile.kind)) {
						startTiles.addElement(tile);
					} else {
						endTiles.addElement(tile);
					}
				}
				this.layers.addElement(new Range(startTiles, endTiles));
			}
			// The code count is an unsigned byte; each code is stored as a short and truncated to
			// a byte.
			short codeCount = (short) stream.readUnsignedByte();
			this.frameCodes = new byte[codeCount];
			
			// in debug mode, codes are split into sections separated by -1
			int section = constants[1];
			// Codes in sections 2 to 8 are copied into the matching scratch list, while sections 0
			// and 1 and the -1 separators are not. Example: codes 4, 9, -1, 7, -1, 3, 5, -1 put 3
			// and 5 into sequenceBList.
			for (int i3 = constants[1]; isLessThan(i3, codeCount); i3++)
			{
				this.frameCodes[i3] = ((byte) stream.readShort());
				if (isNonZero(this.debugMode ? 1 : 0))
				{
					if ((isSame(section, constants[2])) && (!isSame(this.frameCodes[i3], constants[3])))
					{
						String str = "" + this.frameCodes[i3];
						this.sequenceBList.addElement(str);
					}
					if ((isSame(section, constants[4])) && (!isSame(this.frameCodes[i3], constants[3])))
					{
						String str = "" + this.frameCodes[i3];
						this.frameListC.addElement(str);
					}
					if ((isSame(section, constants[0])) && (!isSame(this.frameCodes[i3], constants[3])))
					{
						String str = "" + this.frameCodes[i3];
						this.sequenceDList.addElement(str);
					}
					if ((isSame(section, constants[5])) && (!isSame(this.frameCodes[i3], constants[3])))
					{
						String str = "" + this.frameCodes[i3];
						this.sequenceEList.addElement(str);
					}
					if ((isSame(section, constants[6])) && (!isSame(this.frameCodes[i3], constants[3])))
					{
						String str = "" + this.frameCodes[i3];
						this.sequenceFList.addElement(str);
					}
					if ((isSame(section, constants[7])) && (!isSame(this.frameCodes[i3], constants[3])))
					{
						String str = "" + this.frameCodes[i3];
						this.sequenceGList.addElement(str);
					}
					if ((isSame(section, constants[8])) && (!isSame(this.frameCodes[i3], constants[3])))
					{
						String str = "" + this.frameCodes[i3];
						this.layerHList.addElement(str);
					}
					if (isSame(this.frameCodes[i3], constants[3])) {
						section++;
					}
				}
			}
			if (isNonZero(this.debugMode ? 1 : 0))
			{
				// Fixed positions 0, 2 and 3 of the code list are read regardless of sections, so
				// debug data needs at least four codes.
				this.firstValue = this.frameCodes[constants[1]];
				this.lastCode = this.frameCodes[constants[2]];
				this.lastValue = this.frameCodes[constants[4]];
				
				this.sequenceA = toByteArray(this.sequenceBList);
				this.sequenceBytes = toByteArray(this.frameListC);
				this.sequenceC = toByteArray(this.sequenceDList);
				this.frameSizes = toByteArray(this.sequenceEList);
				this.sequenceE = toByteArray(this.sequenceFList);
				this.sequenceB = toByteArray(this.sequenceGList);
				// Empty sections 7 and 8 become zero-filled arrays whose length equals the first
				// code.
				if ((this.sequenceB == null) || (this.sequenceB.length == 0)) {
					this.sequenceB = new byte[this.firstValue];
				}
				this.sequenceH = toByteArray(this.layerHList);
				if ((this.sequenceH == null) || (this.sequenceH.length == 0)) {
					this.sequenceH = new byte[this.firstValue];
				}
				// Clearing the scratch lists keeps a later parse from appending to old values.
				this.sequenceBList.removeAllElements();
				this.frameListC.removeAllElements();
				this.sequenceDList.removeAllElements();
				this.sequenceEList.removeAllElements();
				this.sequenceFList.removeAllElements();
				this.sequenceGList.removeAllElements();
				this.layerHList.removeAllElements();
			}
			// One byte is skipped before three length-prefixed byte tables, which fill slots 0, 1
			// and 3.
			stream.readByte();
			byte tableLength = stream.readByte();
			this.sequenceTables[constants[1]] = new byte[tableLength];
			for (int j = constants[1]; isLessThan(j, tableLength); j++) {
				this.sequenceTables[constants[1]][j] = stream.readByte();
			}
			tableLength = stream.readByte();
			this.sequenceTables[constants[9]] = new byte[tableLength];
			for (int j = constants[1]; isLessThan(j, tableLength); j++) {
				this.sequenceTables[constants[9]][j] = stream.readByte();
			}
			tableLength = stream.readByte();
			this.sequenceTables[constants[4]] = new byte[tableLength];
			for (int j = constants[1]; isLessThan(j, tableLength); j++) {
				this.sequenceTables[constants[4]][j] = stream.readByte();
			}
			// loaded is set before the trailing count bytes are read, so data that ends here still
			// counts as loaded and keeps the fallback counts computed next.
			this.loaded = (constants[9] != 0);
			try
			{
				// Fallback counts are the table length minus 7, with slots 2 and 3 both taken from
				// table 3; a 10-byte table gives 3.
				this.indexCounts[constants[1]] = (byte) (this.sequenceTables[constants[1]].length - constants[7]);
				this.indexCounts[constants[9]] = (byte) (this.sequenceTables[constants[9]].length - constants[7]);
				this.indexCounts[constants[2]] = (byte) (this.sequenceTables[constants[4]].length - constants[7]);
				this.indexCounts[constants[4]] = (byte) (this.sequenceTables[constants[4]].length - constants[7]);
			}
			catch (Exception e) {}
			// When present, the three trailing bytes replace the fallback counts, and slot 3
			// copies slot 2.
			this.indexCounts[constants[1]] = stream.readByte();
			this.indexCounts[constants[9]] = stream.readByte();
			this.indexCounts[constants[2]] = stream.readByte();
			this.indexCounts[constants[4]] = this.indexCounts[constants[2]];
		}
		catch (Exception e) {}
		finally
		{
			try
			{
				stream.close();
			}
			catch (Exception e) {}
		}
	}
	
	/**
	 * Debug constructor: parseData also fills the section arrays, and a load is attempted at once;
	 * the play mode stays 0.
	 */
	public AnimatedSprite(short spriteId, boolean debugMode)
	{
		this.layers = new SynchronizedVector();
		this.sequenceTables = new byte[constants[0]][];
		this.indexCounts = new byte[constants[0]];
		this.sequenceBList = new SynchronizedVector();
		this.frameListC = new SynchronizedVector();
		this.sequenceDList = new SynchronizedVector();
		this.sequenceEList = new SynchronizedVector();
		this.sequenceFList = new SynchronizedVector();
		this.sequenceGList = new SynchronizedVector();
		this.layerHList = new SynchronizedVector();
		this.spriteId = spriteId;
		this.debugMode = debugMode;
		loadData(null);
	}
	
	/**
	 * A pause starts only when durationMs is positive; otherwise the flag is forced off, so mode 3
	 * simply keeps cycling. Turning it off leaves nextAdvanceTime unchanged.
	 */
	private void setLooping(boolean looping)
	{
		if (isPositive(this.durationMs))
		{
			this.looping = looping;
			if (isNonZero(this.looping ? 1 : 0)) {
				this.nextAdvanceTime = (System.currentTimeMillis() + this.durationMs);
			}
		}
		else
		{
			this.looping = (constants[1] != 0);
		}
	}
	
	/**
	 * Maps endTime to a play mode the same way setPlayMode does; for any value other than -1 and
	 * 0, the current time is added after the value is stored. Example: -5 gives mode 2 with a
	 * deadline that has already passed.
	 */
	public AnimatedSprite(short spriteId, long endTime, int durationMs, boolean paused)
	{
		this.layers = new SynchronizedVector();
		this.sequenceTables = new byte[constants[0]][];
		this.indexCounts = new byte[constants[0]];
		this.sequenceBList = new SynchronizedVector();
		this.frameListC = new SynchronizedVector();
		this.sequenceDList = new SynchronizedVector();
		this.sequenceEList = new SynchronizedVector();
		this.sequenceFList = new SynchronizedVector();
		this.sequenceGList = new SynchronizedVector();
		this.layerHList = new SynchronizedVector();
		this.spriteId = spriteId;
		this.endTime = endTime;
		this.durationMs = durationMs;
		this.paused = paused;
		loadData(null);
		if (isZero(compareLong(endTime, -1L))) {
			this.playMode = (byte) constants[4];
		} else if (isZero(compareLong(endTime, 0L))) {
			this.playMode = (byte) constants[9];
		} else {
			this.endTime += System.currentTimeMillis();
			this.playMode = (byte) constants[2];
		}
	}
	
	/**
	 * Converts the scratch strings back to bytes; since the strings were built from byte values,
	 * parsing restores them exactly. An empty list gives an empty array.
	 */
	private static byte[] toByteArray(SynchronizedVector list)
	{
		byte[] arrayOfByte = new byte[list.size()];
		for (int i = constants[1]; isLessThan(i, arrayOfByte.length); i++) {
			arrayOfByte[i] = Byte.parseByte((String) list.elementAt(i));
		}
		return arrayOfByte;
	}
	
	private static boolean isSame(int a, int b) {
		return a == b;
	}
	
	private static boolean isNull(Object a) {
		return a == null;
	}
	
	private static boolean isNonZero(int a) {
		return a != 0;
	}
	
	private static boolean isZero(int a) {
		return a == 0;
	}
	
	private static boolean isNegative(int a) {
		return a < 0;
	}
	
	private static boolean isPositive(int a) {
		return a > 0;
	}
	
	private static boolean isGreaterThan(int a, int b) {
		return a > b;
	}
	
	private static boolean isLessThan(int a, int b) {
		return a < b;
	}
	
	/**
	 * Returns -1, 0 or 1, so that long time differences can be tested with the int helpers.
	 */
	private static int compareLong(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}
	
	private static void initConstants()
	{
		constants = new int[10];
		constants[0] = 4;
		constants[1] = 0;
		constants[2] = 2;
		constants[3] = -1;
		constants[4] = 3;
		constants[5] = 5;
		constants[6] = 6;
		constants[7] = 7;
		constants[8] = 8;
		constants[9] = 1;
	}
	
	/**
	 * Fills the constant table, then builds an ObjectMap whose reference is not kept.
	 */
	public static void cinitclone()
	{
		initConstants();
		new ObjectMap();
	}
	
	/**
	 * Runs once when the class loads: registers the class with Static, then fills constants, so
	 * the table is ready before any constructor sizes arrays from it.
	 */
	static
	{
		Static.regClass(0x4F);
		cinitclone();
	}

}
