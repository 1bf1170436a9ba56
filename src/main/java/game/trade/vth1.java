/*
 * A singleton holding the lines of /vth.txt, plus the sleep helper used by every polling loop.
 */
package game.trade;

import java.util.Vector;

public final class vth1
{
	private static vth1 instance;
	public Vector index, data;
	static {Static.regClass(50);cinitclone();}
	public static vth1 vt()
	{
		if(instance==null)
			instance=new vth1();
		return instance;
	}
	/**
	 * The file's first line must have at least two space-separated fields; they become the two
	 * entries of index.
	 */
	public void load()
	{
		data=GameUtil.readLines("/vth.txt");
		String[] range=GameUtil.split((String)data.elementAt(0)," ");
		index=new Vector();
		index.addElement(range[0]);
		index.addElement(range[1]);
	}
	/**
	 * An interrupt only cuts the sleep short; callers get no sign of it.
	 */
	public static void Sleep(long ms)
	{
		try
		{
			Thread.sleep(ms);
		}
		catch(InterruptedException e)
		{
		}
	}
	public static void cinitclone(){}public static void clears(){}
}
