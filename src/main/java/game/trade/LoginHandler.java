/*
 * Opens a new Session and sends the stored account and password; relogin waits one second before
 * doing the same.
 */
package game.trade;

import java.io.IOException;

public final class LoginHandler
{
	private static LoginHandler instance;
	static {Static.regClass(11);cinitclone();}
	public static LoginHandler getInstance()
	{
		if(instance==null)
			instance=new LoginHandler();
		return instance;
	}
	public void login()
	{
		if(Session.current!=null)
		{
			// Marked as replaced first, so when the old session's reader thread ends it does not
			// report a disconnect.
			Session.current.replaced=true;
			Session.current.close();
		}
		try
		{
			Session.current=new Session(GameUtil.server);
			Service.getInstance().login(GameUtil.account,GameUtil.password);
		}
		catch(IOException e)
		{
			// A connect failure is only printed; nothing here retries it.
			System.out.println("Login failed: "+e);
		}
	}
	public void relogin()
	{
		vth1.Sleep(1000);
		login();
	}
	public void logout()
	{
		if(Session.current!=null)
			Session.current.close();
	}
	public static void cinitclone(){}public static void clears(){}
}
