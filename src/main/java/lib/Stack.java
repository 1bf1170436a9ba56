/*
 * Resets per-class static state by class id: for each registered id, in order, it calls clears and
 * then cinitclones, both dispatched by the subclass.
 */
package lib;

import java.util.Vector;

public abstract class Stack
{
	private Vector registeredIds;
	public Stack(Vector registeredIds)
	{
		// Keeps the caller's Vector itself, so ids added to it later are included in reset.
		this.registeredIds=registeredIds;
	}
	public abstract void cinitclones(int classid);
	public abstract void clears(int classid);
	public final void reset()
	{
		for(int i=0;i<registeredIds.size();i++)
		{
			int classid=((Integer)registeredIds.elementAt(i)).intValue();
			clears(classid);
			cinitclones(classid);
		}
	}
}
