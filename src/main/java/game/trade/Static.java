package game.trade;

import game.trade.main.GameMidlet;

import java.util.Vector;

import lib.Stack;

public final class Static extends Stack
{
	private static Vector _vecReg=new Vector();
	public Static()
	{
		super(_vecReg);
	}
	public static void regClass(int classid){_vecReg.addElement(new Integer(classid));}
	public final void cinitclones(int classid)
	{
		switch(classid)
		{
			case 0: Resource.cinitclone();break;
			case 1: Arrow.cinitclone();break;
			case 2: Skill.cinitclone();break;
			case 3: SkillTemplate.cinitclone();break;
			case 4: Mob.cinitclone();break;
			case 5: MobTemplate.cinitclone();break;
			case 6: Npc.cinitclone();break;
			case 7: NpcTemplate.cinitclone();break;
			case 8: Party.cinitclone();break;
			case 9: Friend.cinitclone();break;
			case 10: Service.cinitclone();break;
			case 11: LoginHandler.cinitclone();break;
			case 12: Task.cinitclone();break;
			case 13: GameUtil.cinitclone();break;
			case 14: Clan.cinitclone();break;
			case 15: Trade.cinitclone();break;
			case 16: Shop.cinitclone();break;
			case 17: ChatPopup.cinitclone();break;
			case 18: Char.cinitclone();break;
			case 19: ChatTab.cinitclone();break;
			case 20: InfoDialog.cinitclone();break;
			case 21: MenuScreen.cinitclone();break;
			case 22: GameScreen.cinitclone();break;
			case 23: Camera.cinitclone();break;
			case 24: ItemMap.cinitclone();break;
			case 25: MapObject.cinitclone();break;
			case 26: Waypoint.cinitclone();break;
			case 27: EffectData.cinitclone();break;
			case 28: SpriteSheet.cinitclone();break;
			case 29: SoundPlayer.cinitclone();break;
			case 30: NetMessage.cinitclone();break;
			case 31: DataReader.cinitclone();break;
			case 32: DataWriter.cinitclone();break;
			case 33: Session.cinitclone();break;
			case 34: LocalStore.cinitclone();break;
			case 35: TileMap.cinitclone();break;
			case 36: TextInput.cinitclone();break;
			case 37: Painter.cinitclone();break;
			case 38: ImageCache.cinitclone();break;
			case 39: game.trade.main.MainCanvas.cinitclone();break;
			case 40: GameMidlet.cinitclone();break;
			case 41: Controller.cinitclone();break;
			case 42: FrameTimer.cinitclone();break;
			case 43: KeyInput.cinitclone();break;
			case 44: Layer.cinitclone();break;
			case 45: Quest.cinitclone();break;
			case 46: Tutorial.cinitclone();break;
			case 47: Notice.cinitclone();break;
			case 48: TextRenderer.cinitclone();break;
			case 49: spam.cinitclone();break;
			case 50: vth1.cinitclone();break;
			case 51: igxu.cinitclone();break;
		}
	}
	public final void clears(int classid)
	{
		switch(classid)
		{
			case 0: Resource.clears();break;
			case 1: Arrow.clears();break;
			case 2: Skill.clears();break;
			case 3: SkillTemplate.clears();break;
			case 4: Mob.clears();break;
			case 5: MobTemplate.clears();break;
			case 6: Npc.clears();break;
			case 7: NpcTemplate.clears();break;
			case 8: Party.clears();break;
			case 9: Friend.clears();break;
			case 10: Service.clears();break;
			case 11: LoginHandler.clears();break;
			case 12: Task.clears();break;
			case 13: GameUtil.clears();break;
			case 14: Clan.clears();break;
			case 15: Trade.clears();break;
			case 16: Shop.clears();break;
			case 17: ChatPopup.clears();break;
			case 18: Char.clears();break;
			case 19: ChatTab.clears();break;
			case 20: InfoDialog.clears();break;
			case 21: MenuScreen.clears();break;
			case 22: GameScreen.clears();break;
			case 23: Camera.clears();break;
			case 24: ItemMap.clears();break;
			case 25: MapObject.clears();break;
			case 26: Waypoint.clears();break;
			case 27: EffectData.clears();break;
			case 28: SpriteSheet.clears();break;
			case 29: SoundPlayer.clears();break;
			case 30: NetMessage.clears();break;
			case 31: DataReader.clears();break;
			case 32: DataWriter.clears();break;
			case 33: Session.clears();break;
			case 34: LocalStore.clears();break;
			case 35: TileMap.clears();break;
			case 36: TextInput.clears();break;
			case 37: Painter.clears();break;
			case 38: ImageCache.clears();break;
			case 39: game.trade.main.MainCanvas.clears();break;
			case 40: GameMidlet.clears();break;
			case 41: Controller.clears();break;
			case 42: FrameTimer.clears();break;
			case 43: KeyInput.clears();break;
			case 44: Layer.clears();break;
			case 45: Quest.clears();break;
			case 46: Tutorial.clears();break;
			case 47: Notice.clears();break;
			case 48: TextRenderer.clears();break;
			case 49: spam.clears();break;
			case 50: vth1.clears();break;
			case 51: igxu.clears();break;
		}
	}
}
