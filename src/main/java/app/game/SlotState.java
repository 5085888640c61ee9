/*
 * Describes one board slot by row and level, and isActive reports whether it lies within the board
 * bounds and is not blocked by a static tracked unit. Each construction scans Board.units and may
 * replace that unit, which every SlotState then consults.
 */
package app.game;

public final class SlotState
{

	public int counter;
	public int row;
	public int level;
	  public static Unit current;
	public int offset;
	public byte flag;
	  
	// Inside the board area, and the tracked unit (if any) does not have health 8
	public final boolean isActive()
	  {
	   // Both bounds are inclusive: with rowLimit 10 and rowMargin 5, rows 10 to 15 pass, and
	   // levels may reach 30 past colLimit+colMargin.
	   return SlotState.isLess(row,Board.rowLimit)? false:(SlotState.isGreater(row,Board.rowLimit+Board.rowMargin)? false:(SlotState.isLess(level,Board.colLimit)? false:(SlotState.isGreater(level,Board.colLimit+Board.colMargin+30)? false:(SlotState.isNotNull(current) && !SlotState.isNotEqual(current.health,8)? false:true))));


	  }
	  

	public SlotState(int inRow,int inLevel)
	  {

	    row=inRow;
	    // Always evaluates to 0, since the first bracket is 0&0&1.
	    flag=((byte)(((1==2? 1:0) & (2==3? 1:0) & (2>1? 1:0)) & ((1==3? 1:0) | (3<2? 1:0) | (2==3? 1:0))));
	   level=inLevel;
	    // remember the last unit whose timer is 202
	    for(int i=0; SlotState.isLess(i,Board.units.size()); i++ )

	    {

	    // If no unit has timer 202, current keeps whatever an earlier construction set.
	    Unit u=((Unit)(Board.units.elementAt(i)));
	      if (SlotState.isEqual(u.timer,202))
	      {
	       current=u;
	      }

	    
	    }

	  
	  }

	  
	  private static boolean isNotEqual(int a,int b)
	  {
	    return a!=b;
	  }
	  

	  private static boolean isEqual(int a,int b)
	  {
	    return a==b;
	  }
	  
	  private static boolean isNotNull(Object o)
	  {
	    return o!=null;
	  }
	  
	  
	  private static boolean isLess(int a,int b)
	  {
	    return a<b;
	  }

	  
	  private static boolean isGreater(int a,int b)
	  {
	    return a>b;
	  }
	  

	  
	  public static void clears()
	  {
	  
	  }
	  

	  public static void cinitclone()
	  {
	  
	  }
	  

	  
static
{
	Static.regClass(182);
	SlotState.cinitclone();
}
	}
