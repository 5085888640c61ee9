/*
 * Builds entries that pair a name with a flags code and an owning player, and keeps the owners of
 * the entries in World.nodes current. Both constructors turn a kind byte into a flags code taken
 * from constantsA. The id-based constructor sets the owner straight away: the local Player
 * singleton when the id is the local playerId, otherwise whatever World.findOwner returns.
 * relinkAll refreshes every non-local owner, and unlinkId detaches the first entry with a given
 * id. The static initializer fills constantsA during class loading, so the table is ready before
 * any constructor reads it.
 */
package app.game;

public final class Node
{
  /**
   * Slots 0 to 6 hold the flags code for kinds 0 to 6. Slot 7 is 0 and serves as the start index
   * of both list walks.
   */
  private static int[] constantsA;
  public boolean enabled;
  public Player owner;
  public short flags;
  public String name;
  public int count;
  public int id;
  public int level;
  
  private static void initConstantsA()
  {
    constantsA = new int[8];
    constantsA[0] = 647;
    constantsA[1] = 1182;
    constantsA[2] = 1181;
    constantsA[3] = 643;
    constantsA[4] = 645;
    constantsA[5] = 676;
    constantsA[6] = 1119;
    constantsA[7] = 0;
  }
  
  /**
   * This constructor never sets id or owner, so they keep the defaults 0 and null until a caller
   * assigns them.
   */
  public Node(byte paramByte, int paramInt1, String paramString, int paramInt2)
  {
    // A kind outside 0 to 6 matches no case, so flags stays 0.
    switch (paramByte)
    {
    case 0: 
      flags = ((short)constantsA[0]);
      break;
    case 1: 
      flags = ((short)constantsA[1]);
      break;
    case 2: 
      flags = ((short)constantsA[2]);
      break;
    case 3: 
      flags = ((short)constantsA[3]);
      break;
    case 4: 
      flags = ((short)constantsA[4]);
      break;
    case 5: 
      flags = ((short)constantsA[5]);
      break;
    case 6: 
      flags = ((short)constantsA[6]);
    }
    name = paramString;
    level = paramInt1;
    count = paramInt2;
  }
  
  // Looks up the owner again for every node that does not belong to the local player.
  public static void relinkAll()
  {
    int i = constantsA[7];
    while (i < World.nodes.size())
    {
      Node localNode;
      // Every element of World.nodes must be a Node, or the cast throws ClassCastException. The
      // local player's entries are skipped, so their owner keeps whatever was set at construction.
      if ((localNode = (Node)World.nodes.elementAt(i)).id != Player.getInstance().playerId) {
        localNode.owner = World.findOwner(localNode.id);
      }
      i++;
    }
  }
  
  // Clears the owner of the first node with the given id.
  public static void unlinkId(int paramInt)
  {
    int i = constantsA[7];
    while (i < World.nodes.size())
    {
      Node localNode;
      // Only the first match is cleared, because the method returns at once. Later entries with
      // the same id keep their owner.
      if ((localNode = (Node)World.nodes.elementAt(i)).id == paramInt)
      {
        localNode.owner = null;
        return;
      }
      i++;
    }
  }
  
  /**
   * Unlike the other constructor, this one records the id and resolves the owner from it. It does
   * not set level or count.
   */
  public Node(int paramInt1, byte paramByte, String paramString, boolean paramBoolean)
  {
    id = paramInt1;
    enabled = paramBoolean;
    switch (paramByte)
    {
    case 0: 
      flags = ((short)constantsA[0]);
      break;
    case 1: 
      flags = ((short)constantsA[1]);
      break;
    case 2: 
      flags = ((short)constantsA[2]);
      break;
    case 3: 
      flags = ((short)constantsA[3]);
      break;
    case 4: 
      flags = ((short)constantsA[4]);
      break;
    case 5: 
      flags = ((short)constantsA[5]);
      break;
    case 6: 
      flags = ((short)constantsA[6]);
    }
    name = paramString;
    if (paramInt1 == Player.getInstance().playerId) {
      owner = Player.getInstance();
    } else {
      owner = World.findOwner(paramInt1);
    }
  }
  
  public static void clears() {}
  
  public static void cinitclone()
  {
    initConstantsA();
  }
  
  /**
   * Registration with Static.regClass(44) runs before cinitclone fills the table.
   */
  static
  {
    Static.regClass(44);
    cinitclone();
  }
}
