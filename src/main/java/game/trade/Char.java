/*
 * Holds the player's own character, which Controller fills from each state message, and finds
 * items by template id in its bag and box.
 */
package game.trade;

public final class Char
{
	public static boolean canReconnect;
	static Char myChar;
	public int charID, x, y, hp, coin;
	public String name;
	public InventoryItem[] bag, box;
	static {Static.regClass(18);cinitclone();}
	public static Char getMyChar()
	{
		return myChar;
	}
	public InventoryItem findBagItem(int templateId)
	{
		return find(bag,templateId);
	}
	public InventoryItem findBoxItem(int templateId)
	{
		return find(box,templateId);
	}
	/**
	 * Returns the first non-null slot with that template id, or null; the array itself must not be
	 * null.
	 */
	private static InventoryItem find(InventoryItem[] items,int templateId)
	{
		for(int i=0;i<items.length;i++)
			if(items[i]!=null && items[i].template.id==templateId)
				return items[i];
		return null;
	}
	public int getFreeBagSlots()
	{
		int free=0;
		for(int i=0;i<bag.length;i++)
			if(bag[i]==null)
				free++;
		return free;
	}
	public void moveTo(int x,int y)
	{
		this.x=x;
		this.y=y;
		Service.getInstance().move(x,y);
	}
	/**
	 * Clearing myChar makes the next state message build a new Char, which Controller's loop
	 * treats as a fresh entry.
	 */
	public static void cinitclone(){}public static void clears(){myChar=null;}
}
