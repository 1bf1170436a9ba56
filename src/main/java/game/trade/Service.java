/*
 * Turns each game action into one space-separated text command for the current Session; when there
 * is no session, the command is dropped.
 */
package game.trade;

public final class Service
{
	private static Service instance;
	static {Static.regClass(10);cinitclone();}
	public static Service getInstance()
	{
		if(instance==null)
			instance=new Service();
		return instance;
	}
	private void send(String message)
	{
		if(Session.current!=null)
			Session.current.send(message);
	}
	public void login(String account,String password){send("login "+account+" "+password);}
	public void sendChat(String name,String text){send("chat "+name+" "+text);}
	public void chatGlobal(String text){send("global "+text);}
	public void move(int x,int y){send("move "+x+" "+y);}
	public void changeMap(int mapID,int zoneID,int x,int y){send("map "+mapID+" "+zoneID+" "+x+" "+y);}
	public void revive(){send("revive");}
	public void openBox(){send("box");}
	public void takeFromBox(int index){send("take "+index);}
	public void splitItem(int index,int count){send("split "+index+" "+count);}
	public void inviteTrade(int charID){send("invite "+charID);}
	public void acceptTradeInvite(int charID){send("accept "+charID);}
	public void refuseTradeInvite(){send("refuse");}
	/**
	 * Sends the coin amount followed by the slot index of each non-null item, so coin 0 with one
	 * item in slot 4 gives "lock 0 4"; items must not be null.
	 */
	public void lockTrade(int coin,InventoryItem[] items)
	{
		StringBuffer message=new StringBuffer("lock ").append(coin);
		for(int i=0;i<items.length;i++)
			if(items[i]!=null)
				message.append(' ').append(items[i].index);
		send(message.toString());
	}
	public void acceptTrade(){send("ok");}
	public void cancelTrade(){send("cancel");}
	public void closeTrade(){send("close");}
	/**
	 * The server's pong carries this id back to Controller, and GameUtil.waitForServer waits for
	 * it.
	 */
	public void ping(int id){send("ping "+id);}
	public static void cinitclone(){}public static void clears(){}
}
