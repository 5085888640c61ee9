/*
 * An immutable record of a timestamp, a kind byte, a name and an enabled flag; only flags can be
 * written, and it starts at -1.
 */
package game3;

public final class Token
{
private final String name;
private final byte kind;
public byte flags = (byte)-1;
/**
 * timestamp has package access and no getter, so code in game3 reads it directly.
 */
final long timestamp;
private final boolean enabled;

static {
	Static.regClass(29);
	cinitclone();
}

public final boolean isEnabled() { return enabled; }

public Token(long stamp,byte kk,String s,boolean act) {
	name=s;timestamp=stamp;kind=kk;enabled=act;
}

public final String getName()
{
	return name;
}

public final byte getKind()
{
	return kind;
}

public static void clears() {}

public static void cinitclone() {
	initConstants();
}

private static void initConstants() {
	constants = new int[1];
	constants[0]= //0
	-1;
}

private static int[] constants;
} // of class
