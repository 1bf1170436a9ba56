/*
 * An item type (id, display name and stackable flag), built by Shop and Controller.
 */
package game.trade;

public final class ItemTemplate
{
	public int id;
	public String name;
	public boolean stackable;
	public ItemTemplate(int id,String name,boolean stackable)
	{
		this.id=id;
		this.name=name;
		this.stackable=stackable;
	}
}
