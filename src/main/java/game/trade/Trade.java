package game.trade;

public final class Trade extends Task
{
	private boolean tradePending, closed, confirmed;
	private String partnerName;
	private ObjectVector offerItems, offerCounts;
	private long lastRequestTime;
	private int savedX, savedY;
	public static boolean cancelled;
	static {Static.regClass(15);cinitclone();}
	public final void handleTradeInvite(String name, int charID)
	{
	   if(name.equals(GameUtil.igxu))
	   {
		Service.getInstance().acceptTradeInvite(charID);
	    partnerName=name;
		confirmed =false;
		offerItems=null;
		offerCounts=null;
		tradePending=true;
	   }
	   else
	   Service.getInstance().refuseTradeInvite();
	}
	public final void reconnect()
	{
	 System.out.println("Disconnected");
	 GameUtil.resetState();
	 if(Char.canReconnect && GameUtil.account!=null)
	 {
	  LoginHandler.getInstance().relogin();
	 }
	 else
	 game.trade.main.MainCanvas.showLogin();
	}
	public final void handleTradeCommand(String playername,String text)
	{
		String[] words=GameUtil.split(text,"v");
		if(tradePending)
		{if (!GameScreen.isTrading)
		{GameUtil.reply(playername,"Đang giao dịch!!");}}
		else
		{
		if(words[0].toLowerCase().equals("m"))
		{
			ObjectVector offerItems=new ObjectVector();
			ObjectVector offerCounts=new ObjectVector();
			int slots=0;
			// pairs of count and item name follow the command
			for(int i=1;i<(words.length-1);i+=2)
			{
			ShopItem it=Shop.findByName(words[i+1]);
			if(it==null || !it.isAvailable())
			{
			GameUtil.reply(playername,"Mình không bán vật phẩn này!!");
			continue;
			}
			int count=0;
			try
			{
			count=Integer.parseInt(words[i]);
			if(count<1)throw new NumberFormatException();
			}
			catch(Exception e)
			{
			GameUtil.reply(playername,"Số lượng lỗi!!");
			continue;
			}
			if(it.getStock()<count)
			{
			GameUtil.reply(playername,"Số lượng Item này hiện không đủ");
			continue;
			}
			int slotsNeeded=0;
			if(it.template.stackable)slotsNeeded=1;
			else
			slotsNeeded=count;
			if((slots+slotsNeeded)>12)
			{
			GameUtil.reply(playername,"Item này chỉ được giao dịch tối đa 12v 1 lần!!");
			break;
			}
			slots+=slotsNeeded;
			offerItems.addElement(it);
			offerCounts.addElement(new Integer(count));
			}
			if(offerItems.size()==0)
			{
			GameUtil.reply(playername,"Không có giao dịch!");
			return;
			}
	    partnerName=playername;
		confirmed =false;
		this.offerItems=offerItems;
		this.offerCounts=offerCounts;
		tradePending=true;
		}
		else
		if(!words[0].toLowerCase().equals("vth"))
		{
		vth1.vt().index=null;
		vth1.vt().data=null;
		vth1.vt().load();
		int start=Integer.parseInt((String)vth1.vt().index.elementAt(0));
		int end=Integer.parseInt((String)vth1.vt().index.elementAt(1));
		for(int i=start;i<end-1;i++)
		Service.getInstance().sendChat(playername,(String)vth1.vt().data.elementAt(i+1));
		Shop.addBuyer(playername);
		GameUtil.reply(playername,"Cảm ơn đã mua hàng nhé");
		}
		else
		{
	    partnerName=playername;
		confirmed =false;
		this.offerItems=null;
		this.offerCounts=null;
		tradePending=true;
		}
		}
	}
	public final void onEnter()
	{
		super.onEnter();
		mapID = TileMap.mapID;
		if(TileMap.mapID == 22 || TileMap.mapID == 27)
		{
			if(TileMap.zoneID>5)
			{
				zoneID = TileMap.zoneID;
			}
			else
			{
				GameUtil.account = null;
				LoginHandler.getInstance().logout();
				vth1.Sleep(1000);	
			}
	    }
		else
		zoneID = TileMap.zoneID;
		 savedX = Char.getMyChar().x;
        savedY = Char.getMyChar().y;
        lastRequestTime = 0;
	    tradePending=false;
		Shop.selectedIndex = -1;
	}
	private void performTrade(Char player)
	{
		InventoryItem[]bags =new InventoryItem[12];
		int count = 0;
		int xu = 0;
		if(offerItems != null)
		{
		   Service.getInstance().closeTrade();
		   GameUtil.waitForServer();
		   for(int i = 0; i<offerItems.size(); i++)
		   {
		    ShopItem data =(ShopItem)offerItems.elementAt(i);
		    int numb=(Integer)offerCounts.elementAt(i);
		    if(data.template.stackable)
		    {
			  InventoryItem bag =Char.getMyChar().findBagItem(data.template.id);
			  if(bag == null)
			  {
				reconnect();
				return;
			  }
			  // split off exactly the requested amount, then find that stack
			  Service.getInstance().splitItem(bag.index, numb);
					GameUtil.waitForServer();
					InventoryItem stack;
					Char me = Char.getMyChar();
					int j = 0;
       				do
					{
						if(j >= me.bag.length)
						{
							stack = null;
							break;
						}
						InventoryItem item;
						if((item = me.bag[j]) != null && item.template.id == data.template.id && item.quantity == numb)
						{
							stack = item;
							break;
						}
						j++;
					}while(true);
					if(stack == null)
					{
						reconnect();
						return;
					}
					bags[count++] = stack;
			 }
			 else
 			 {
				Char me = Char.getMyChar();
				int numbers = 0;
				int j = 0;
				do
				{
					if(!(numbers < numb))
						break;
					do
					{
						if(j >= me.bag.length)
						{
							reconnect();
							return;
						}
						InventoryItem item;
						if((item = me.bag[j]) != null && item.template.id == data.template.id)
						{
							bags[count++] = item;
							j++;
							numbers++;
							break;
						}
						j++;
					} while(true);
				}while(true);
			 }
			 xu += (numb * data.price * 1000) / data.unit;
		    }
			if(xu == 0)
			   xu = 1;
		}
		cancelled = false;
		Char.getMyChar().moveTo(player.x, player.y);
		Service.getInstance().inviteTrade(player.charID);
		if(GameUtil.waitTradeAccepted(20000))
		{
		 GameScreen.getInstance().myTradeCoin = 0;
		 GameScreen.myTradeItems = new InventoryItem[12];
		 for(int i= 0; i < 12; i++)
		 {
		  GameScreen.myTradeItems[i] = bags[i];
		  if(bags[i] != null && bags[i].index >= 0 && bags[i].index < Char.getMyChar().bag.length)
				Char.getMyChar().bag[bags[i].index] = null;
		  } 
		  Service.getInstance().lockTrade(0, bags);
	      GameScreen.getInstance().myTradeState = 1;
		  long timeout = System.currentTimeMillis();
		  do
		  {
		   if(GameScreen.getInstance().partnerTradeState == 1)
			break;
		   if(cancelled || System.currentTimeMillis() - timeout >= 20000L)
		   {
					if(GameScreen.isTrading)
					{
						Service.getInstance().cancelTrade();
						vth1.Sleep(1000);
					}
					Service.getInstance().closeTrade();
					GameUtil.waitForServer();
        
		   		GameUtil.reply(partnerName, "Hãy giao dịch lại");
		   		return;
		  		}
		  		vth1.Sleep(200);
		 }while(true);
		  timeout = System.currentTimeMillis();
		  if(GameScreen.getInstance().partnerTradeCoin >= xu)
		  {
		  for(int i = 0; i < GameScreen.partnerTradeItems.length; i++)
					if(GameScreen.partnerTradeItems[i] != null && Shop.findById(GameScreen.partnerTradeItems[i].template.id) == null)
					{
			 if(GameScreen.isTrading)
			 {
				Service.getInstance().cancelTrade();
				vth1.Sleep(1000);
			 }
            Service.getInstance().closeTrade();
            GameUtil.waitForServer();
						GameUtil.reply(partnerName, "Chỉ giao dịch xu");
						return;
					}

				// hold the locked offer a few seconds before accepting
				while(System.currentTimeMillis() - timeout < 6000L)
				{
					if(cancelled)
					{
						Service.getInstance().closeTrade();
						GameUtil.waitForServer();
						GameUtil.reply(partnerName, "Hãy giao dịch lại");
						return;
					}
					vth1.Sleep(200);
				}
				Service.getInstance().acceptTrade();
				GameScreen.getInstance().myTradeState = 2;
					do
					{
						if(GameScreen.getInstance().partnerTradeState >= 2)
							return;
						if(cancelled || System.currentTimeMillis() - timeout >= 20000L)
							break;
						vth1.Sleep(200);
					} while(true);
					if(GameScreen.isTrading)
					{
						Service.getInstance().cancelTrade();
						vth1.Sleep(1000);
					}
					Service.getInstance().closeTrade();
					GameUtil.waitForServer();
					GameUtil.reply(partnerName, "Hãy giao dịch lại");
					return;
			}
			else
				{
					if(GameScreen.isTrading)
					{
						Service.getInstance().cancelTrade();
						vth1.Sleep(1000);
					}
					Service.getInstance().closeTrade();
					GameUtil.waitForServer();
					GameUtil.reply(partnerName, (new StringBuffer()).append("Bạn cần giao dịch ").append(xu/1000).append("k xu").toString());
				}
			}
		   else
		   {
				if(GameScreen.isTrading)
				{
					Service.getInstance().cancelTrade();
					vth1.Sleep(1000);
				}
				Service.getInstance().closeTrade();
				GameUtil.waitForServer();
				GameUtil.reply(partnerName, "Hãy đồng ý giao dịch");
			}
		}
	private void performCoinTrade(Char player)
	{
		InventoryItem[] bags = new InventoryItem[12];
		int xu = 0;
		cancelled = false;
		if(GameUtil.waitTradeAccepted(20000))
		{
		GameScreen.getInstance().myTradeCoin = Char.getMyChar().coin;
		GameScreen.myTradeItems = new InventoryItem[12];
		Service.getInstance().lockTrade(Char.getMyChar().coin, bags);
	    GameScreen.getInstance().myTradeState = 1;
		  long timeout = System.currentTimeMillis();
		  do
		  {
		   if(GameScreen.getInstance().partnerTradeState == 1)
			break;
		   if(cancelled || System.currentTimeMillis() - timeout >= 20000L)
		   {
					if(GameScreen.isTrading)
					{
						Service.getInstance().cancelTrade();
						vth1.Sleep(1000);
					}
					Service.getInstance().closeTrade();
					GameUtil.waitForServer();
        
		   		GameUtil.reply(partnerName, "Hãy giao dịch lại");
		   		return;
		  		}
		  		vth1.Sleep(200);
		 }while(true);
		  timeout = System.currentTimeMillis();
		  if(GameScreen.getInstance().partnerTradeCoin >= 0)
		  {
		  for(int i = 0; i < GameScreen.partnerTradeItems.length; i++)
					if(GameScreen.partnerTradeItems[i] != null && Shop.findById(GameScreen.partnerTradeItems[i].template.id) == null)
					{
			 if(GameScreen.isTrading)
			 {
				Service.getInstance().cancelTrade();
				vth1.Sleep(1000);
			 }
            Service.getInstance().closeTrade();
            GameUtil.waitForServer();
						GameUtil.reply(partnerName, "Chỉ giao dịch xu");
						return;
					}

				// hold the locked offer a few seconds before accepting
				while(System.currentTimeMillis() - timeout < 6000L)
				{
					if(cancelled)
					{
						Service.getInstance().closeTrade();
						GameUtil.waitForServer();
						GameUtil.reply(partnerName, "Hãy giao dịch lại");
						return;
					}
					vth1.Sleep(200);
				}
				Service.getInstance().acceptTrade();
				GameScreen.getInstance().myTradeState = 2;
					do
					{
						if(GameScreen.getInstance().partnerTradeState >= 2)
							return;
						if(cancelled || System.currentTimeMillis() - timeout >= 20000)
							break;
						vth1.Sleep(200);
					} while(true);
					if(GameScreen.isTrading)
					{
						Service.getInstance().cancelTrade();
						vth1.Sleep(1000);
					}
					Service.getInstance().closeTrade();
					GameUtil.waitForServer();
					GameUtil.reply(partnerName, "Hãy giao dịch lại");
					return;
			}
			else
				{
					if(GameScreen.isTrading)
					{
						Service.getInstance().cancelTrade();
						vth1.Sleep(1000);
					}
					Service.getInstance().closeTrade();
					GameUtil.waitForServer();
					GameUtil.reply(partnerName, (new StringBuffer()).append("Cần giao dịch ").append(xu/1000).append("k xu").toString());
				}
			}
		   else
		   {
				if(GameScreen.isTrading)
				{
					Service.getInstance().cancelTrade();
					vth1.Sleep(1000);
				}
				Service.getInstance().closeTrade();
				GameUtil.waitForServer();
				GameUtil.reply(partnerName, "Hãy đồng ý giao dịch");
			}
	}
	public final boolean hasBagStock()
	{
		for(int i = 0; i < Shop.items.size(); i++)
		{
			ShopItem data = (ShopItem)Shop.items.elementAt(i);
			if(Char.getMyChar().findBagItem(data.template.id) != null)
				return true;
		}
		return false;
	}
	public final int getBagStock()
	{
		for(int i = 0; i < Shop.items.size(); i++)
		{
			ShopItem data = (ShopItem)Shop.items.elementAt(i);
			if(Char.getMyChar().findBagItem(data.template.id) != null)
				return data.getStock();
		}
		return 0;
	}
	public final boolean hasBoxStock()
	{
		for(int i = 0; i < Shop.items.size(); i++)
		{
			ShopItem data = (ShopItem)Shop.items.elementAt(i);
			if(Char.getMyChar().findBoxItem(data.template.id) != null)
				return true;
		}
		return false;
	}
	public final void update()
	{
		if(Char.getMyChar().box == null)
		{
			GameScreen.getInstance().openTab(4);
			vth1.Sleep(2000);
		}
		else
		if(Char.getMyChar().hp <= 0)
			handleDeath();
		else
		if(mapID == TileMap.mapID && zoneID == TileMap.zoneID)
		{
			if(getBagStock() > 12 || !hasBoxStock() || GameScreen.isTrading)
			{
				if(tradePending)
				{
					Char player = null;
					for(int i = 0; i < GameScreen.chars.size() ; i++)
					{
						Char other = (Char)GameScreen.chars.elementAt(i);
						if(other.name.equals(partnerName))
						{
							player = other;
							break;
						}
					}
			
					if(player == null)
					{
						if(partnerName != null)
							GameUtil.reply(partnerName, (new StringBuffer()).append("Đến ").append(TileMap.mapNames[TileMap.mapID]).append(" khu ").append(TileMap.zoneID).append(" để giao dịch nào bạn ơi!!").toString());
						tradePending = false;
					}
					else
					{
						if(partnerName.equals(GameUtil.igxu))
							performCoinTrade(player);
						else
						performTrade(player);
						vth1.Sleep(500);
						tradePending = false;
					}
				} 
				else
				{
					if(Char.getMyChar().x != savedX || Char.getMyChar().y != savedY)
					{
						Char.getMyChar().moveTo(savedX, savedY);
						vth1.Sleep(500);
					} 
					if(System.currentTimeMillis() - lastRequestTime >= 11500L)
					{
						String advert = Shop.getAdvert();
						if(!advert.equals(""))
						{
							Service.getInstance().chatGlobal(advert);
                
							lastRequestTime = System.currentTimeMillis();
						}
					}
				}
			}
			else{
				// stock is low: move shop items from the box into the bag
				GameScreen.getInstance().selectTab(5, 0, 0);
       		for(int i2 = 0; i2 < Shop.items.size(); i2++)
				{
					ShopItem data = (ShopItem)Shop.items.elementAt(i2);
					int numb = Char.getMyChar().getFreeBagSlots();
					for(int i = 0; i < Char.getMyChar().box.length; i++)
					{
						InventoryItem bag;
						if((bag = Char.getMyChar().box[i]) != null && bag.template.id == data.template.id && numb > 0)
						{
							Service.getInstance().takeFromBox(bag.index);
							numb--;
						}
					}
				}
				vth1.Sleep(250);
				}
		}
	   else
		   goToMap(mapID, zoneID,-1 ,-1);
	}
	public final String toString()
	{
		return "Bán";
	}
	public static void cinitclone(){}public static void clears(){cancelled=false;}
}
