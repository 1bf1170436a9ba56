/*
 * One connection to the server, with length-prefixed UTF strings in both directions. A reader
 * thread started by the constructor hands each incoming string to Controller.onMessage, so all
 * parsing runs on that thread.
 */
package game.trade;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

public final class Session implements Runnable
{
	static Session current;
	private StreamConnection connection;
	private DataInputStream in;
	private DataOutputStream out;
	boolean replaced;
	static {Static.regClass(33);cinitclone();}
	public Session(String url) throws IOException
	{
		connection=(StreamConnection)Connector.open(url);
		in=connection.openDataInputStream();
		out=connection.openDataOutputStream();
		// Started before the constructor returns, so messages can reach Controller before
		// LoginHandler stores this session as current.
		new Thread(this).start();
	}
	/**
	 * Synchronized because the task thread, the UI and the reader thread's handlers can all send;
	 * a write failure closes the connection.
	 */
	public synchronized void send(String message)
	{
		try
		{
			out.writeUTF(message);
			out.flush();
		}
		catch(IOException e)
		{
			close();
		}
	}
	public void run()
	{
		try
		{
			while(true)
				Controller.getInstance().onMessage(in.readUTF());
		}
		catch(IOException e)
		{
		}
		close();
		// A session closed by a new login is marked replaced and does not trigger the reconnect.
		if(!replaced)
			Controller.getInstance().onDisconnect();
	}
	public void close()
	{
		try
		{
			connection.close();
		}
		catch(IOException e)
		{
		}
	}
	public static void cinitclone(){}public static void clears(){}
}
