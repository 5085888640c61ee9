/**
 * Links an owner Player, an Entity handler and a ModelGroup. getValue returns the z of the group's
 * point at index, so index must lie within group.points.
 */
public final class PlayerSlot
{

	public int getValue()
	{
	        return group.points[index].z;
	}

	public int index;
	public boolean active;
	public Entity handler;
	public ModelGroup group;
	public Player owner;

	static {
		Static.regClass(139);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public PlayerSlot()
        {
        }
}
