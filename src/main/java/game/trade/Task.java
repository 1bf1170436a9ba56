/*
 * Base for a bot job. onEnter records the map and zone of the first state as home, and the helpers
 * send a command and then block until the server answers a ping.
 */
package game.trade;

public abstract class Task
{
	public int mapID, zoneID;
	static {Static.regClass(12);cinitclone();}
	public void onEnter()
	{
		mapID=TileMap.mapID;
		zoneID=TileMap.zoneID;
	}
	public abstract void update();
	public void goToMap(int mapID,int zoneID,int x,int y)
	{
		Service.getInstance().changeMap(mapID,zoneID,x,y);
		GameUtil.waitForServer();
	}
	public void handleDeath()
	{
		Service.getInstance().revive();
		GameUtil.waitForServer();
	}
	public static void cinitclone(){}public static void clears(){}
}
