/*
 * A catalogue loaded from /shop.txt, with lookups by name or id, a list of buyers, and the global
 * advert text built from the stock in the bag.
 */
package game.trade;

import java.util.Vector;

public final class Shop
{
	public static Vector items;
	public static int selectedIndex;
	private static Vector buyers;
	static {Static.regClass(16);cinitclone();}
	/**
	 * Case-insensitive exact match on the template name; the first match wins, otherwise null.
	 */
	public static ShopItem findByName(String name)
	{
		for(int i=0;i<items.size();i++)
		{
			ShopItem item=(ShopItem)items.elementAt(i);
			if(item.template.name.toLowerCase().equals(name.toLowerCase()))
				return item;
		}
		return null;
	}
	public static ShopItem findById(int templateId)
	{
		for(int i=0;i<items.size();i++)
		{
			ShopItem item=(ShopItem)items.elementAt(i);
			if(item.template.id==templateId)
				return item;
		}
		return null;
	}
	/**
	 * Keeps each buyer name once, comparing with equals.
	 */
	public static void addBuyer(String name)
	{
		if(!buyers.contains(name))
			buyers.addElement(name);
	}
	/**
	 * Lists only items with stock in the bag. With HP at price 1, unit 10 and Kiem at 5, 1, both
	 * in stock, it gives "Bán HP 1k/10, Kiem 5k/1"; with nothing in stock it gives an empty text.
	 * Needs myChar and its bag.
	 */
	public static String getAdvert()
	{
		StringBuffer advert=new StringBuffer();
		for(int i=0;i<items.size();i++)
		{
			ShopItem item=(ShopItem)items.elementAt(i);
			if(item.isAvailable())
				advert.append(advert.length()==0?"Bán ":", ").append(item.template.name).append(' ').append(item.price).append("k/").append(item.unit);
		}
		return advert.toString();
	}
	/**
	 * Each line needs five space-separated fields: id, a one-word name, 1 for stackable, price and
	 * unit. This runs again on every reset, so the file is reread and the buyers are emptied.
	 */
	public static void cinitclone()
	{
		items=new Vector();
		Vector lines=GameUtil.readLines("/shop.txt");
		for(int i=0;i<lines.size();i++)
		{
			String[] field=GameUtil.split((String)lines.elementAt(i)," ");
			items.addElement(new ShopItem(new ItemTemplate(Integer.parseInt(field[0]),field[1],field[2].equals("1")),Integer.parseInt(field[3]),Integer.parseInt(field[4])));
		}
		buyers=new Vector();
	}
	public static void clears(){selectedIndex=-1;}
}
