/*
 * Shared helpers and the login settings: text splitting, resource reading, and blocking waits that
 * poll state which Controller updates on the session thread.
 */
package game.trade;

import java.io.InputStreamReader;
import java.util.Vector;

public final class GameUtil
{
	public static String server, account, password, igxu;
	static int pinged, answered;
	static {Static.regClass(13);cinitclone();}
	/**
	 * Cuts at every occurrence of sep and keeps empty fields, so "a  b" split on " " gives a, an
	 * empty field, then b. sep must not be empty, or start never moves.
	 */
	public static String[] split(String text,String sep)
	{
		Vector fields=new Vector();
		int start=0, end;
		while((end=text.indexOf(sep,start))>=0)
		{
			fields.addElement(text.substring(start,end));
			start=end+sep.length();
		}
		fields.addElement(text.substring(start));
		String[] result=new String[fields.size()];
		fields.copyInto(result);
		return result;
	}
	public static void reply(String name,String text)
	{
		Service.getInstance().sendChat(name,text);
	}
	public static void waitForServer()
	{
		// Each call uses a new id, and Controller stores the id from the matching pong in
		// answered. Waits at most 5 s in 20 ms steps and returns the same way on a timeout.
		int id=++pinged;
		Service.getInstance().ping(id);
		long start=System.currentTimeMillis();
		while(answered<id && System.currentTimeMillis()-start<5000)
			vth1.Sleep(20);
	}
	/**
	 * Becomes true once a state message reports an open trade; polls every 100 ms for up to ms.
	 */
	public static boolean waitTradeAccepted(long ms)
	{
		long start=System.currentTimeMillis();
		while(!GameScreen.isTrading && System.currentTimeMillis()-start<ms)
			vth1.Sleep(100);
		return GameScreen.isTrading;
	}
	public static void resetState()
	{
		new Static().reset();
	}
	static Vector readLines(String resource)
	{
		Vector lines=new Vector();
		try
		{
			InputStreamReader in=new InputStreamReader(GameUtil.class.getResourceAsStream(resource),"UTF-8");
			StringBuffer text=new StringBuffer();
			for(int c;(c=in.read())!=-1;)
				text.append((char)c);
			// Trimming each line also drops the carriage return of CRLF files; any failure is
			// printed and gives an empty Vector.
			String[] line=split(text.toString().trim(),"\n");
			for(int i=0;i<line.length;i++)
				lines.addElement(line[i].trim());
		}
		catch(Exception e)
		{
			System.out.println("Cannot read "+resource+": "+e);
		}
		return lines;
	}
	public static void cinitclone(){}public static void clears(){}
}
