/*
 * A status screen repainted once a second with the task, account, map and coin, plus the login
 * form that feeds the typed account into LoginHandler.
 */
package game.trade.main;

import game.trade.*;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.*;

public final class MainCanvas extends Canvas
{
	private static MainCanvas instance;
	private Task task;
	static {Static.regClass(39);cinitclone();}
	public MainCanvas(Task task)
	{
		instance=this;
		this.task=task;
		new Timer().schedule(new TimerTask()
		{
			public void run()
			{
				repaint();
			}
		},0,1000);
	}
	protected void paint(Graphics g)
	{
		g.setColor(0xFFFFFF);
		g.fillRect(0,0,getWidth(),getHeight());
		g.setColor(0);
		Char me=Char.getMyChar();
		// Until a Char exists only "..." is shown; after that, TileMap.mapNames must cover mapID,
		// so the maps message has to arrive before the first state.
		String[] lines={task.toString(),"Account: "+GameUtil.account,me==null?"...":TileMap.mapNames[TileMap.mapID]+" khu "+TileMap.zoneID,me==null?"":me.coin+" xu"};
		for(int i=0;i<lines.length;i++)
			g.drawString(lines[i],2,2+i*g.getFont().getHeight(),Graphics.TOP|Graphics.LEFT);
	}
	public static void showLogin()
	{
		Form form=new Form("Login");
		// Prefilled with the current values, which are null when no properties were given.
		final TextField account=new TextField("Account",GameUtil.account,32,TextField.ANY);
		final TextField password=new TextField("Password",GameUtil.password,32,TextField.PASSWORD);
		form.append(account);
		form.append(password);
		form.addCommand(new Command("Login",Command.OK,1));
		form.setCommandListener(new CommandListener()
		{
			// Ignores which command fired, so any command submits; the canvas is shown again
			// before login starts.
			public void commandAction(Command command,Displayable displayable)
			{
				GameUtil.account=account.getString();
				GameUtil.password=password.getString();
				Display.getDisplay(GameMidlet.instance).setCurrent(instance);
				LoginHandler.getInstance().login();
			}
		});
		Display.getDisplay(GameMidlet.instance).setCurrent(form);
	}
	public static void cinitclone(){}public static void clears(){}
}
