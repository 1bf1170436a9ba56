/*
 * Holds the current map and zone ids (-1 after a reset) and the map names indexed by map id.
 */
package game.trade;

public final class TileMap
{
	public static int mapID, zoneID;
	public static String[] mapNames;
	static {Static.regClass(35);cinitclone();}
	public static void cinitclone(){}public static void clears(){mapID=-1;zoneID=-1;}
}
