/*
 * End-to-end tests that share one stub server process and one headless MicroEmulator run. The
 * tests run in name order, and each starts where the previous one left the bot. Their expected
 * numbers carry over from test to test.
 */
package game.trade.main;

import static org.junit.Assert.*;

import game.trade.*;
import java.io.*;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.*;
import java.util.List;
import javax.microedition.lcdui.*;
import org.junit.*;
import org.junit.runners.MethodSorters;

// The jobs in order: the MIDlet under MicroEmulator against stubs/GameServer.java. A step "> LINE" is typed as
// the other player, any other waits for a line of what the bot did.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TradeTest
{
	static Process server;
	static PrintStream player;
	static List<String> output = Collections.synchronizedList(new ArrayList<String>());
	static int seen;
	static Form form;

	@BeforeClass
	public static void start() throws Exception
	{
		int port;
		// Binding port 0 picks a free port, which is closed again so the server process can bind
		// it.
		try (ServerSocket socket = new ServerSocket(0))
		{
			port = socket.getLocalPort();
		}
		// The extra arguments make the stub place the bot in map 22 zone 3.
		server = new ProcessBuilder("java", "stubs/GameServer.java", "" + port, "22", "3").redirectErrorStream(true).start();
		player = new PrintStream(server.getOutputStream(), true, "UTF-8");
		BufferedReader lines = new BufferedReader(new InputStreamReader(server.getInputStream(), "UTF-8"));
		// Collects every line the server prints; steps reads this list by index.
		new Thread(() -> lines.lines().forEach(output::add)).start();
		// The MIDlet starts only once the server is listening.
		steps("listening");
		org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", GameMidlet.class.getName()});
		// without a JAD: the settings go where GameMidlet puts them
		GameUtil.server = "socket://127.0.0.1:" + port;
		GameUtil.igxu = "owner";
		Char.canReconnect = true;
	}

	@AfterClass
	public static void stop()
	{
		server.destroy();
	}

	/**
	 * seen only moves forward, so each expected text must appear after the last matched line, and
	 * lines that do not match are consumed too. The 15 s limit is per step and is checked only
	 * when every line has been read.
	 */
	static void steps(String... steps) throws Exception
	{
		for (String step : steps)
			if (step.startsWith("> "))
				player.println(step.substring(2));
			else
				for (long end = System.currentTimeMillis() + 15000; seen == output.size() || !output.get(seen++).contains(step);)
					if (seen == output.size())
					{
						assertTrue("no '" + step + "' in " + output, System.currentTimeMillis() < end);
						Thread.sleep(50);
					}
	}

	static Displayable screen()
	{
		return Display.getDisplay(GameMidlet.instance).getCurrent();
	}

	static Form loginScreen() throws Exception
	{
		// Waits about 10 s at most for a Form other than the last one used, so a stale login form
		// is not reused.
		for (int i = 0; !(screen() instanceof Form) || screen() == form; i++)
		{
			assertTrue("no login screen", i < 100);
			Thread.sleep(100);
		}
		return (Form) screen();
	}

	static void login(String account) throws Exception
	{
		form = loginScreen();
		((TextField) form.get(0)).setString(account);
		// The listener is reached through Displayable's private getCommandListener; a null command
		// works because the listener ignores it.
		Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
		listener.setAccessible(true);
		((CommandListener) listener.invoke(form)).commandAction(null, form);
		steps("bot logs in as " + account);
	}

	/**
	 * With the bot in map 22 zone 3, expects it to disconnect, the login form to return and the
	 * account to be cleared.
	 */
	@Test
	public void a_logsOutInMap22Zone3() throws Exception
	{
		login("bot");
		steps("bot disconnected");
		loginScreen();
		assertNull(GameUtil.account);
	}

	/**
	 * goto moves the bot's stub position to map 1 zone 3, and back puts the buyer there too; the
	 * second advert must come more than 11 s after the first.
	 */
	@Test
	public void b_logsInAndAdvertises() throws Exception
	{
		steps("> goto 1 3", "> back");
		login("bot");
		steps("bot opens its box", "bot global: Bán HP 1k/10, Kiem 5k/1");
		long first = System.currentTimeMillis();
		steps("bot global: Bán");
		assertTrue(System.currentTimeMillis() - first > 11000);
		assertTrue(screen() instanceof MainCanvas);
	}

	/**
	 * 40 HP at 1k per 10 costs 4k, so the buyer goes from 100000 to 96000 xu and the bot ends with
	 * 4000.
	 */
	@Test
	public void c_sellsAnOrder() throws Exception
	{
		steps("> chat mv40vhp", "bot splits 40 HP off", "bot invites buyer", "> accept", "bot locks 0 xu, HP x40", "> lock 4000",
			"bot accepts the trade", "> ok", "buyer has 96000 xu, Da x1, Da x1, Da x1, Da x1, Da x1, HP x40; bot has 4000 xu");
	}

	/**
	 * After the sale, the bot refills its bag from the box and returns to 100 100.
	 */
	@Test
	public void d_restocksFromTheBoxAndHoldsItsSpot() throws Exception
	{
		steps("bot takes HP x100", "bot takes HP x100", "bot takes Kiem x1", "bot moves to 100 100");
	}

	/**
	 * Unknown items, bad or too large counts and an order of 13 entries each get a reply, as do a
	 * cancelled trade and a plain chat. The VTH trade leaves the bot with 4000 + 100 = 4100 xu.
	 */
	@Test
	public void e_answersOtherChats() throws Exception
	{
		steps("> chat mv1vXYZ", "Mình không bán", "Không có giao dịch!",
			"> chat mvxvHP", "Số lượng lỗi!!", "> chat mv-1vHP", "Số lượng lỗi!!", "> chat mv999vHP", "không đủ",
			"> chat m" + "v1vKiem".repeat(13), "tối đa 12v", "bot invites buyer",
			"> accept", "bot locks 0 xu, Kiem x1", "> cancel", "Hãy giao dịch lại", "bot moves to 100 100",
			"> chat hello", "bot to buyer Shop bán", "bot to buyer Nhắn", "Cảm ơn",
			"> chat VTH", "bot invites buyer", "> accept", "> lock 100", "bot accepts the trade", "> ok", "bot has 4100 xu",
			"bot moves to 100 100");
	}

	/**
	 * 10 HP and 1 Kiem cost 1k + 5k = 6000 xu, so 5999 is short and 6000 plus an item is refused.
	 * The test waits 10 s without accepting the first invite before expecting a reply.
	 */
	@Test
	public void f_endsFailedTradesWithAReply() throws Exception
	{
		steps("> chat mv10vHPv1vKiem", "bot invites buyer");
		Thread.sleep(10000);
		steps("Hãy đồng ý giao dịch", "bot moves to 100 100");
		for (String[] trade : new String[][] {{"> lock 5999", "Bạn cần giao dịch 6k xu"}, {"> lock 6000 9", "Chỉ giao dịch xu"}, {"> cancel", "Hãy giao dịch lại"}})
			steps("> chat mv10vHPv1vKiem", "bot invites buyer", "> accept", "bot locks 0 xu, ", trade[0], trade[1], "bot moves to 100 100");
		steps("> away", "> chat mv10vHP", "Đến Map1 khu 3 để", "> back");
	}

	/**
	 * A player named owner matches GameUtil.igxu and receives all 4100 xu; the same invite from
	 * buyer is refused.
	 */
	@Test
	public void g_handsTheCoinToItsOwnerOnly() throws Exception
	{
		steps("> name owner", "> invite", "bot accepts the invite", "bot locks 4100 xu", "> lock 0", "bot accepts the trade", "> ok",
			"bot has 0 xu", "> name buyer", "> invite", "bot refuses the invite");
	}

	/**
	 * goto 2 0 moves the bot away in the stub, and the test expects it to walk back to map 1 zone
	 * 3.
	 */
	@Test
	public void h_revivesAndWalksBack() throws Exception
	{
		steps("> kill", "bot revives", "> goto 2 0", "bot goes to map 1 zone 3");
	}

	/**
	 * A kick while canReconnect is set must log in again with a new Char object; once it is
	 * cleared, only a manual login brings the bot back.
	 */
	@Test
	public void i_reconnectsWithAFreshState() throws Exception
	{
		Char before = Char.getMyChar();
		steps("> kick", "bot logs in as bot", "bot opens its box");
		assertNotSame(before, Char.getMyChar());
		Char.canReconnect = false;
		steps("> kick");
		login("other");
		steps("bot global: Bán");
	}
}
