/*
 * GameState is a DisplayList that keeps a position, an item array items2, a collider and movement
 * timing. compactTiles reorganises items2 in three passes, merging and then shifting entries.
 * scrollTo and findDrawableByType work on the state returned by getCurrent(), not on the instance
 * they are called on. scrollTo sends each 50-unit step through the Dispatcher singleton before it
 * stores the final position. update advances currentMove before calling attach. paintFront and
 * paintBack load an animation page with loadPage and advance their own frame counter only on ticks
 * selected from GameScreen.tick.
 */
package game;

public class GameState
   extends DisplayList
{

   public static CommandParser sharedState;
   private byte mode;
   public int lastPosX;
   private int dirOffset;
   public int lastSavedX;
   private int spriteIndex;
   public ItemGroup collider;
   public int posX;
   public int posY;
   private long lastActionTime;
   public boolean moving;
   private static int[] constants68;
   public byte team;
   public SyncVector owner2;
   public Tile3 currentMove;
   public FeedItem[] items2;
   private int altFrameIndex;
   public long elapsedTime;
   public short altLayerShape;
   public short animSpeed2;
   private long lastMoveTime2;
   public GameState parent;
   public boolean active2;
   public int baseOffset;
   public boolean active3;


   /**
    * Merges matching items into one stack and moves the remaining items
    * to the lowest free slots.
    */
   public final void compactTiles()
   {
      try
      {
         // kept holds only the items that pass the owner-label and hidden checks, so only those
         // can merge; items2 itself still holds every item.
         SyncVector kept = new SyncVector();


         int index = constants68[0];
         while (isBelow(index, items2.length))
         {
            FeedItem i;
            if (isNotNull51(i = items2[index]))
               if (isNonZero55(i.owner.label?1:0))
                  if (isEnabled(i.hidden?1:0))
                     kept.addElement(i);
            ++index;
         }


         index = constants68[0];
         while (isBelow(index, kept.size()))
         {
            FeedItem i;
            if (isNotNull51(i = (FeedItem) kept.elementAt(index)))
            {

               // Each later entry is compared with i. When the owners are equal and the selected
               // flags match, m's height is added to i and m is cleared from both items2 and kept,
               // so the outer loop skips it afterwards. Clearing items2[m.level] depends on level
               // equalling the slot index.
               int next = index + constants68[4];
               while (isBelow(next, kept.size()))
               {
                  FeedItem m;
                  if (isNotNull51(m = (FeedItem) kept.elementAt(next)))
                     if (isNonZero55(i.owner.equals(m.owner)?1:0))
                        if (isEqual11(i.selected?1:0, m.selected?1:0))
                        {
                           i.height += m.height;
                           items2[m.level] = null;
                           kept.setElementAt(null, next);
                        }
                  ++next;
               }
            }
            ++index;
         }


         // Each non-null entry moves to the first null slot at or before its own index. level is
         // rewritten there, which keeps the level-equals-slot rule used by the merge pass.
         index = constants68[0];
         while (isBelow(index, items2.length))
         {
            if (isNotNull51(items2[index]))
               for (int i = constants68[0]; isLessOrEqual(i, index); ++i)
               {

                  // If no earlier slot is null, the scan reaches i == index, where the slot is
                  // occupied, so the item stays where it is.
                  if (isNull(items2[i]))
                  {
                     items2[i] = items2[index];
                     items2[i].level = i;
                     items2[index] = null;
                     break;
                  }
               }
            ++index;
         }
      } catch (Exception e)
      {
         // An exception stops the remaining passes, which can leave items2 partly merged or partly
         // shifted.
         e.printStackTrace();
         System.out.println(StringDecoder.decodeHexXor(""));
      }
   }


   private static boolean hasRequiredFlags()
   {
      // The negated chain is true when World.stateCode equals any of the listed constants68
      // entries; that case returns constants68[4] != 0, and every other code returns
      // constants68[0] != 0.
      if (!(isNotEqual(World.stateCode, constants68[4]) && isNotEqual(World.stateCode, constants68[76])
            && isNotEqual(World.stateCode, constants68[54]) && isNotEqual(World.stateCode, constants68[10])
            && isNotEqual(World.stateCode, constants68[51]) && isNotEqual(
            World.stateCode, constants68[14]) && isNotEqual(World.stateCode,
            constants68[15]) && isNotEqual(World.stateCode, constants68[70])
            && isNotEqual(World.stateCode, constants68[327]) && !isEqual11(World.stateCode,
            constants68[147])))
         return constants68[4] != 0;
      return constants68[0] != 0;
   }


   public final boolean isActive2()
   {
      return active2;
   }


   public final void paintFront(ScaledGraphics gc, int x, int y, int direction)
   {
      SpriteAnimation anim;
      if (isNotNull51(anim = loadPage(animSpeed2, constants68[0] != 0)))
      {
         if (isEnabled(GameScreen.tick % constants68[23]))
         {
            int count;
            // count is the layer count divided by constants68[43], replaced by constants68[4] when
            // isEnabled holds for that quotient. The cast then cuts the new index to a byte before
            // it is stored.
            if (isEnabled(count = anim.layers.size() / constants68[43])) count = constants68[4];
            dirOffset = (byte) ((dirOffset + constants68[4]) % count);
         }


         anim.paintLayer(gc, x, y, scaleDirection(direction), constants68[0]);


         anim.paintLayerMirrored(gc, x, y, scaleDirection(direction), constants68[0]);
      }
   }


   public static FeedItem findDrawableByType(int type)
   {
      // Returns the first non-null item whose owner.kind equals type and whose selected flag
      // passes isEnabled, or null if none does.
      FeedItem[] list = getCurrent().items2;
      int index = constants68[0];
      while (isBelow(index, list.length))
      {
         FeedItem d;
         if (isNotNull51(d = list[index]))
            if (isEqual11(d.owner.kind, type))
               if (isEnabled(d.selected?1:0))
                  return d;
         ++index;
      }
      return null;
   }


   /**
    * Moves the current position to the given point in steps of 50,
    * dispatching every intermediate step.
    */
   public static boolean scrollTo(int x, int y)
   {
      GameState s = getCurrent();


      // A coordinate equal to constants68[3] keeps the current value on that axis.
      if (isEqual11(x, constants68[3])) x = s.posX;
      if (isEqual11(y, constants68[3])) y = s.posY;

      // A target equal to the current position returns at once, with no dispatch and no timestamp
      // or position update.
      if (isEqual11(x, s.posX) && isEqual11(y, s.posY)) return constants68[0] != 0;

      int cx = s.posX;
      int steps = constants68[0];

      // targetY is used only for the tile lookups at intermediate steps. The final dispatch uses
      // the raw y.
      int targetY = isNonZero55(World.isWalkable(x, y - constants68[5], constants68[6])?1:0)
         ? World.heightAt(y) - constants68[7] : y;


      if (isGreaterThan(x, cx))
      {
         // For example, going from posX 100 to x 260 dispatches cx 150, 200 and 250. The loop
         // stops at 300, and the exact 260 is sent by the final dispatch.
         while (isBelow(cx += 50, x))
         {
            int tid = World.tileAt(cx, targetY);
            Dispatcher.getInstance().dispatch(cx, tid);
            ++steps;
            // Once more than constants68[8] steps have been sent, each further step blocks the
            // calling thread for 200 ms. An interrupt is only printed.
            if (isGreaterThan(steps, constants68[8]))
            {
               try
               {
                  Thread.sleep(200);
               } catch (InterruptedException ie)
               {
                  ie.printStackTrace();
               }
            }
         }
      }
      else
      {
         // This branch also runs when only y changes. Then cx - 50 is not greater than x, so no
         // step is sent before the final dispatch.
         while (isGreaterThan(cx -= 50, x))
         {
            int tid = World.tileAt(cx, targetY);
            Dispatcher.getInstance().dispatch(cx, tid);
            ++steps;
            if (isGreaterThan(steps, constants68[8]))
            {
               try
               {
                  Thread.sleep(200);
               } catch (InterruptedException ie)
               {
                  ie.printStackTrace();
               }
            }
         }
      }

      Dispatcher.getInstance().dispatch(x, y);
      s.lastMoveTime2 = System.currentTimeMillis();
      s.lastSavedX = x;
      s.posX = x;
      // lastPosX receives y, mirroring how lastSavedX receives x.
      s.lastPosX = y;
      s.posY = y;
      return constants68[4] != 0;
   }


   public final void update(MapLayer dl, int n)
   {
      long now = System.currentTimeMillis();
      if (isNonZero55(moving?1:0))
      {
         // While the elapsed time is below currentMove.duration, the move is only marked visible
         // and attach is skipped.
         int frames = compareLong2(now - currentMove.startTime, currentMove.duration);
         if (isNegative(frames))
         {
            currentMove.visible = constants68[4] != 0;
            return;
         }
         // The timer restarts from now, and baseOffset drops by offsetY, floored at
         // constants68[0].
         currentMove.startTime = now;
         baseOffset -= currentMove.offsetY;
         if (isNegative(baseOffset)) baseOffset = constants68[0];
      }
      attach(dl, n);
   }


   public final boolean canMove()
   {
      // The result is constants68[4] != 0 when collider.kind equals any of the three listed
      // entries.
      if (!(isNotEqual(collider.kind, constants68[9]) && isNotEqual(collider.kind, constants68[2])
            && !isEqual11(collider.kind, constants68[23])))
         return constants68[4] != 0;
      return constants68[0] != 0;
   }

   /** Maps the collider kind to one of four state codes. */
   public final int getStateCode()
   {
      // constants68[121] is the fallback. Kinds matching [4] or [9] give [124]; [11] or [2] give
      // [123]; [13] or [23] give [122].
      int val = constants68[121];
      if (isNotEqual(collider.kind, constants68[4]) && isNotEqual(collider.kind, constants68[9]))
      {
         if (isNotEqual(collider.kind, constants68[11]) && isNotEqual(collider.kind,
               constants68[2]))
         {
            if (!isNotEqual(collider.kind, constants68[13])
                  || isEqual11(collider.kind, constants68[23]))
               val = constants68[122];
         }
         else
         {
            val = constants68[123];
         }
      }
      else
      {
         val = constants68[124];
      }
      return val;


   }


   public final void paintBack(ScaledGraphics gc, int x, int y, int direction)
   {
      SpriteAnimation anim;
      if (isNotNull51(anim = loadPage(altLayerShape, constants68[0] != 0)))
      {
         // Unlike paintFront, this uses the tick divisor constants68[10] and the altFrameIndex
         // counter, and draws only the mirrored layer, through scaleFrame.
         if (isEnabled(GameScreen.tick % constants68[10]))
         {
            int count;
            if (isEnabled(count = anim.layers.size() / constants68[43])) count = constants68[4];
            altFrameIndex = (byte) ((altFrameIndex + constants68[4]) % count);
         }


         anim.paintLayerMirrored(gc, x, y, scaleFrame(direction), constants68[0]);
      }
   }
}
