/*
 * One occupied slot, where index is the slot number that lockTrade sends to the server.
 */
package game.trade;

public final class InventoryItem
{
	public int index, quantity;
	public ItemTemplate template;
	public InventoryItem(int index,ItemTemplate template,int quantity)
	{
		this.index=index;
		this.template=template;
		this.quantity=quantity;
	}
}
