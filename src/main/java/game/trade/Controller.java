/*
 * Parses the server's text lines into shared static state and drives the Trade task on its own
 * polling thread. Session's reader thread calls onMessage, which updates TileMap, GameScreen,
 * Trade.cancelled and Char.myChar. The task thread in run reads that state every 100 ms, so both
 * threads touch these fields.
 */
package game.trade;

import java.util.Vector;

public final class Controller implements Runnable
{
	private static Controller instance;
	private static Trade task;
	private String[] words;
	private int position;
	static {Static.regClass(41);cinitclone();}
	public static Controller getInstance()
	{
		if(instance==null)
			instance=new Controller();
		return instance;
	}
	public void start(Trade task)
	{
		Controller.task=task;
		new Thread(this).start();
	}
	/**
	 * Calls onEnter once each time a different Char object appears, which after a reset means the
	 * first state message, then update on every tick; exceptions are printed so the loop keeps
	 * going.
	 */
	public void run()
	{
		Char entered=null;
		while(true)
		{
			try
			{
				Char me=Char.getMyChar();
				if(me!=null && me!=entered)
				{
					entered=me;
					task.onEnter();
				}
				if(me!=null)
					task.update();
			}
			catch(Exception e)
			{
				System.out.println("Task: "+e);
			}
			vth1.Sleep(100);
		}
	}
	public void onDisconnect()
	{
		// Reached from the session thread when a connection ends without having been replaced.
		task.reconnect();
	}
	public void onMessage(String message)
	{
		// position starts at 1 because words[0] is the kind, so next reads the fields that follow
		// it in order.
		words=GameUtil.split(message," ");
		position=1;
		String kind=words[0];
		// For "chat buyer mv40vhp", words[1] is "buyer" and the text starts after 5 + 5 + 1
		// characters, giving "mv40vhp"; for "invite 2 buyer" the name comes from words[2] while
		// next reads the id 2.
		if(kind.equals("maps"))
			TileMap.mapNames=GameUtil.split(message.substring(5)," ");
		else
		if(kind.equals("state"))
			applyState();
		else
		if(kind.equals("chat"))
			task.handleTradeCommand(words[1],message.substring(words[1].length()+6));
		else
		if(kind.equals("invite"))
			task.handleTradeInvite(words[2],next());
		else
		if(kind.equals("cancel"))
			Trade.cancelled=true;
		else
		if(kind.equals("pong"))
			GameUtil.answered=next();
	}
	/**
	 * A missing or non-numeric field throws, and onMessage lets it propagate.
	 */
	private int next()
	{
		return Integer.parseInt(words[position++]);
	}
	/**
	 * Reads a size and then that many pairs of template id and quantity. A size below 0 gives null
	 * and an id below 0 leaves the slot null, so each slot keeps the server's index.
	 */
	private InventoryItem[] items()
	{
		int size=next();
		if(size<0)
			return null;
		InventoryItem[] items=new InventoryItem[size];
		for(int i=0;i<size;i++)
		{
			int id=next(), quantity=next();
			if(id>=0)
				items[i]=new InventoryItem(i,new ItemTemplate(id,null,false),quantity);
		}
		return items;
	}
	/**
	 * The fields must come in exactly this order: map, zone, charID, name, x, y, hp, coin, bag,
	 * box, the other characters, then a trade flag followed by the partner's offer.
	 */
	private void applyState()
	{
		TileMap.mapID=next();
		TileMap.zoneID=next();
		// Reuses the current Char so the task thread keeps seeing the same object; a new one is
		// made only when myChar is null.
		Char me=Char.myChar!=null?Char.myChar:new Char();
		me.charID=next();
		me.name=words[position++];
		me.x=next();
		me.y=next();
		me.hp=next();
		me.coin=next();
		me.bag=items();
		InventoryItem[] box=items();
		// When the box is not open the server sends a negative size, which keeps the last box that
		// was seen.
		if(box!=null)
			me.box=box;
		Vector chars=new Vector();
		for(int n=next();n>0;n--)
		{
			Char other=new Char();
			other.charID=next();
			other.name=words[position++];
			other.x=next();
			other.y=next();
			chars.addElement(other);
		}
		GameScreen.chars=chars;
		if(next()==1)
		{
			GameScreen.partnerTradeState=next();
			GameScreen.partnerTradeCoin=next();
			GameScreen.partnerTradeItems=items();
			GameScreen.isTrading=true;
		}
		else
			GameScreen.isTrading=false;
		// Assigned last, so a newly built Char is completely filled before the task thread can see
		// it.
		Char.myChar=me;
	}
	public static void cinitclone(){}public static void clears(){}
}
