/*
 * Starts the bot. It reads its settings from the application properties, shows MainCanvas and
 * starts Controller's loop, then logs in directly, or through a login form when Account is
 * missing.
 */
package game.trade.main;

import game.trade.*;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class GameMidlet extends MIDlet
{
	static GameMidlet instance;
	static {Static.regClass(40);cinitclone();}
	protected void startApp()
	{
		instance=this;
		GameUtil.server=getAppProperty("Server");
		GameUtil.account=getAppProperty("Account");
		GameUtil.password=getAppProperty("Password");
		GameUtil.igxu=getAppProperty("Owner");
		// Only the exact text true enables reconnecting; a missing property leaves it off.
		Char.canReconnect="true".equals(getAppProperty("Reconnect"));
		Trade task=new Trade();
		Display.getDisplay(this).setCurrent(new MainCanvas(task));
		// Started before login so that the loop picks up the first state message.
		Controller.getInstance().start(task);
		if(GameUtil.account!=null)
			LoginHandler.getInstance().login();
		else
			MainCanvas.showLogin();
	}
	protected void pauseApp()
	{
	}
	protected void destroyApp(boolean unconditional)
	{
	}
	public static void cinitclone(){}public static void clears(){}
}
