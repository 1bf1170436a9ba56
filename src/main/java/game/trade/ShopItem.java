/*
 * A catalogue entry with its price per unit, whose stock is counted from the bag.
 */
package game.trade;

public final class ShopItem
{
	public ItemTemplate template;
	public int price, unit;
	public ShopItem(ItemTemplate template,int price,int unit)
	{
		this.template=template;
		this.price=price;
		this.unit=unit;
	}
	/**
	 * Sums every bag slot of this template, since one item type can sit in several stacks; needs
	 * myChar with a bag.
	 */
	public int getStock()
	{
		int stock=0;
		InventoryItem[] bag=Char.getMyChar().bag;
		for(int i=0;i<bag.length;i++)
			if(bag[i]!=null && bag[i].template.id==template.id)
				stock+=bag[i].quantity;
		return stock;
	}
	public boolean isAvailable()
	{
		return getStock()>0;
	}
}
