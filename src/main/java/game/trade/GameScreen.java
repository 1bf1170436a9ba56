/*
 * Static trade and surroundings state that Controller writes from state messages and the task
 * reads. The instance only turns tab 4 into a box request.
 */
package game.trade;

import java.util.Vector;

public final class GameScreen
{
	private static GameScreen instance;
	public static boolean isTrading;
	public static Vector chars;
	public static InventoryItem[] myTradeItems, partnerTradeItems;
	public static int myTradeCoin, myTradeState, partnerTradeState, partnerTradeCoin;
	static {Static.regClass(22);cinitclone();}
	public static GameScreen getInstance()
	{
		if(instance==null)
			instance=new GameScreen();
		return instance;
	}
	public void openTab(int tab)
	{
		if(tab==4)
			Service.getInstance().openBox();
	}
	public void selectTab(int tab,int x,int y)
	{
	}
	public static void cinitclone()
	{
		chars=new Vector();
		myTradeItems=new InventoryItem[12];
		partnerTradeItems=new InventoryItem[12];
	}
	/**
	 * The arrays are left alone here because Stack.reset calls cinitclones right after clears, and
	 * that replaces them.
	 */
	public static void clears()
	{
		isTrading=false;
		myTradeCoin=myTradeState=partnerTradeState=partnerTradeCoin=0;
	}
}
