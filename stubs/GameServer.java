// Stand-in for the game server, not the real one: the bot logs in over a loopback socket, the other player is
// played on standard input (see README). Run: java stubs/GameServer.java PORT [MAP ZONE]
import java.io.*;
import java.net.*;
import java.util.*;

public class GameServer
{
	static int map = 1, zone = 3, x = 100, y = 100, hp = 100, coin, playerMap, playerZone, playerCoin = 100000;
	static int botState, playerState, botCoin, playerLockCoin;
	static int[][] bag = new int[20][], box = new int[20][], playerBag = new int[20][];
	static String botName, playerName = "buyer";
	static boolean boxOpen, trading;
	static List<Integer> botLock = new ArrayList<>(), playerLock = new ArrayList<>();
	static Socket socket;

	public static void main(String[] args) throws Exception
	{
		if (args.length > 2)
		{
			map = Integer.parseInt(args[1]);
			zone = Integer.parseInt(args[2]);
		}
		playerMap = map;
		playerZone = zone;
		bag[0] = new int[] {1, 50};
		box[0] = new int[] {1, 100};
		box[1] = new int[] {1, 100};
		box[2] = new int[] {2, 1};
		for (int i = 0; i < 5; i++)
			playerBag[i] = new int[] {9, 1};
		for (int i = 1; i <= 3; i++)
			bag[i] = new int[] {2, 1};
		ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 5, InetAddress.getLoopbackAddress());
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		say("listening on " + args[0]);
		new Thread(() -> {
			new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> player(line.trim()));
			System.exit(0);
		}).start();
		while (true)
		{
			Socket connection = server.accept();
			synchronized (GameServer.class)
			{
				if (socket != null)
					socket.close();
				socket = connection;
			}
			new Thread(() -> {
				try
				{
					DataInputStream in = new DataInputStream(connection.getInputStream());
					while (true)
						bot(in.readUTF());
				}
				catch (IOException e)
				{
					say("bot disconnected");
				}
			}).start();
		}
	}

	static void say(String text)
	{
		System.out.println(text);
	}

	static void send(String message)
	{
		try
		{
			new DataOutputStream(socket.getOutputStream()).writeUTF(message);
		}
		catch (Exception e)
		{
		}
	}

	static synchronized void bot(String line)
	{
		String[] w = line.split(" ");
		String rest = line.substring(w[0].length()).trim();
		switch (w[0])
		{
			case "login":
				botName = w[1];
				boxOpen = false;
				endTrade();
				StringBuilder maps = new StringBuilder("maps");
				for (int i = 0; i < 30; i++)
					maps.append(" Map").append(i);
				send(maps.toString());
				say("bot logs in as " + botName);
				break;
			case "chat":
				say("bot to " + rest);
				return;
			case "global":
				say("bot global: " + rest);
				return;
			case "move":
				x = Integer.parseInt(w[1]);
				y = Integer.parseInt(w[2]);
				say("bot moves to " + rest);
				break;
			case "map":
				map = Integer.parseInt(w[1]);
				zone = Integer.parseInt(w[2]);
				x = w[3].equals("-1") ? 100 : Integer.parseInt(w[3]);
				y = w[4].equals("-1") ? 100 : Integer.parseInt(w[4]);
				say("bot goes to map " + map + " zone " + zone);
				break;
			case "revive":
				hp = 100;
				say("bot revives");
				break;
			case "box":
				boxOpen = true;
				say("bot opens its box");
				break;
			case "take":
				int[] item = box[Integer.parseInt(w[1])];
				if (item != null && add(bag, item))
				{
					say("bot takes" + items(new int[][] {item}, null).substring(1) + " from its box");
					box[Integer.parseInt(w[1])] = null;
				}
				break;
			case "split":
				int[] stack = bag[Integer.parseInt(w[1])];
				int count = Integer.parseInt(w[2]), free = free(bag);
				if (stack != null && stack[0] == 1 && count > 0 && count < stack[1] && free >= 0)
				{
					stack[1] -= count;
					bag[free] = new int[] {1, count};
					say("bot splits " + count + " HP off");
				}
				break;
			case "invite":
				say("bot invites " + playerName + " to trade");
				return;
			case "accept":
				openTrade("bot accepts the invite");
				break;
			case "refuse":
				say("bot refuses the invite");
				return;
			case "lock":
				if (!trading)
					return;
				botCoin = Math.min(Integer.parseInt(w[1]), coin);
				for (int i = 2; i < w.length; i++)
					botLock.add(Integer.parseInt(w[i]));
				botState = 1;
				say("bot locks " + botCoin + " xu" + items(bag, botLock));
				break;
			case "ok":
				accept(true);
				break;
			case "cancel":
				if (trading)
					say("bot cancels the trade");
			case "close":
				endTrade();
				break;
			case "ping":
				send("pong " + rest);
				return;
		}
		state();
	}

	static synchronized void player(String line)
	{
		String[] w = line.split(" ");
		switch (w[0])
		{
			case "chat":
				send("chat " + playerName + " " + line.substring(4).trim());
				return;
			case "invite":
				send("invite 2 " + playerName);
				return;
			case "accept":
				openTrade(playerName + " accepts the invite");
				break;
			case "lock":
				if (!trading)
					return;
				playerLockCoin = Math.min(Integer.parseInt(w[1]), playerCoin);
				for (int i = 2; i < w.length; i++)
					for (int j = 0; j < playerBag.length; j++)
						if (playerBag[j] != null && playerBag[j][0] == Integer.parseInt(w[i]) && !playerLock.contains(j))
						{
							playerLock.add(j);
							break;
						}
				playerState = 1;
				break;
			case "ok":
				accept(false);
				break;
			case "cancel":
				if (trading)
					send("cancel");
				endTrade();
				break;
			case "name":
				playerName = w[1];
				break;
			case "away":
				playerMap = -1;
				break;
			case "back":
				playerMap = map;
				playerZone = zone;
				break;
			case "goto":
				map = Integer.parseInt(w[1]);
				zone = Integer.parseInt(w[2]);
				break;
			case "kill":
				hp = 0;
				break;
			case "kick":
				try
				{
					socket.close();
				}
				catch (Exception e)
				{
				}
				return;
		}
		state();
	}

	static void openTrade(String text)
	{
		endTrade();
		trading = true;
		say(text);
	}

	static void accept(boolean byBot)
	{
		if (!trading || botState == 0 || playerState == 0)
		{
			say((byBot ? "bot" : playerName) + ": ok refused, both must lock first");
			return;
		}
		if (byBot)
			botState = 2;
		else
			playerState = 2;
		say((byBot ? "bot" : playerName) + " accepts the trade");
		state();
		if (botState == 2 && playerState == 2)
		{
			List<int[]> toPlayer = take(bag, botLock), toBot = take(playerBag, playerLock);
			toPlayer.forEach(item -> add(playerBag, item));
			toBot.forEach(item -> add(bag, item));
			coin += playerLockCoin - botCoin;
			playerCoin += botCoin - playerLockCoin;
			say("trade done: " + playerName + " has " + playerCoin + " xu" + items(playerBag, null) + "; bot has " + coin + " xu");
			endTrade();
		}
	}

	static void endTrade()
	{
		if (trading)
			say("trade closed");
		trading = false;
		botState = playerState = botCoin = playerLockCoin = 0;
		botLock.clear();
		playerLock.clear();
	}

	static List<int[]> take(int[][] items, List<Integer> slots)
	{
		List<int[]> taken = new ArrayList<>();
		for (int slot : slots)
			if (items[slot] != null)
			{
				taken.add(items[slot]);
				items[slot] = null;
			}
		return taken;
	}

	static boolean add(int[][] items, int[] item)
	{
		for (int i = 0; item[0] == 1 && i < items.length; i++)
			if (items[i] != null && items[i][0] == 1)
			{
				items[i][1] += item[1];
				return true;
			}
		int free = free(items);
		if (free >= 0)
			items[free] = item.clone();
		return free >= 0;
	}

	static int free(int[][] items)
	{
		for (int i = 0; i < items.length; i++)
			if (items[i] == null)
				return i;
		return -1;
	}

	static String items(int[][] items, List<Integer> slots)
	{
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < items.length; i++)
			if (items[i] != null && (slots == null || slots.contains(i)))
				text.append(", ").append(Map.of(1, "HP", 2, "Kiem", 9, "Da").get(items[i][0])).append(" x").append(items[i][1]);
		return text.toString();
	}

	static String list(int[][] items)
	{
		StringBuilder text = new StringBuilder(" " + items.length);
		for (int[] item : items)
			text.append(item == null ? " -1 0" : " " + item[0] + " " + item[1]);
		return text.toString();
	}

	static void state()
	{
		String state = "state " + map + " " + zone + " 1 " + botName + " " + x + " " + y + " " + hp + " " + coin + list(bag);
		state += (boxOpen ? list(box) : " -1") + (playerMap == map && playerZone == zone ? " 1 2 " + playerName + " 120 100" : " 0");
		int[][] locked = new int[playerLock.size()][];
		for (int i = 0; i < locked.length; i++)
			locked[i] = playerBag[playerLock.get(i)];
		send(state + (trading ? " 1 " + playerState + " " + playerLockCoin + list(locked) : " 0"));
	}
}
