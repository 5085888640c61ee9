/*
 * Maps small integer indexes to the static entry points of the game's classes through two parallel
 * switches: one re-initialises a class's static state and the other clears it. The indexes run
 * from 0 to 191, and in both switches each index names the same class. A class-wide Vector
 * collects the integers passed to regClass. Every instance hands that one Vector to the lib.Stack
 * constructor, so all instances are built around the same registrations, kept in the order they
 * were made. Neither switch has a default branch, so an index outside 0 to 191 matches nothing and
 * the call returns without effect.
 */
package game3;

import java.util.Vector;

import lib.Stack;

/**
 * Declared final, so no subclass can replace the two dispatch tables. Instances hold no fields of
 * their own; everything they depend on is the static Vector passed up to lib.Stack.
 */
public final class Static extends Stack{
	/**
	 * Raw Vector of boxed Integer values, created once when the class is initialised and shared by
	 * every instance. It only grows here, by one element per regClass call, and nothing in this
	 * class removes entries. Because Vector's methods are synchronized, concurrent regClass calls
	 * append without corrupting the list.
	 */
	private static Vector staticvector=new Vector();
	/**
	 * Takes no arguments because the only state an instance needs is the class-wide Vector, which
	 * exists before any constructor runs.
	 */
	public Static(){
		// Each instance passes the very same Vector object to the superclass, never a new one, so
		// two instances built at different times both receive the list that regClass fills; what
		// lib.Stack then does with it is decided in that class.
		super(staticvector);
	}
	/**
	 * Static, so it can be called before any Static instance exists. It performs no range or
	 * duplicate check: regClass(500) is stored even though neither switch has a case for 500, and
	 * calling regClass(4) twice leaves two entries for 4.
	 */
	public static void regClass(int index){
		// The int is boxed because a Vector holds only objects; for example regClass(0) followed
		// by regClass(3) leaves the Vector holding 0 then 3, in call order.
		staticvector.addElement((new Integer(index)));
	}
	// Each index stands for one class whose static state is re-initialised or cleared.
	public final void cinitclones(int index){
		// Every case ends with break, so one call touches exactly one class; for example
		// cinitclones(3) runs only Region2's method and nothing before or after it. An index such
		// as -1 or 192 falls through the whole switch and nothing happens.
		switch(index){
			case 0:{ConfigForm.cinitclone();break;}
			case 1:{Walker.cinitclone();break;}
			case 2:{Util.cinitclone();break;}
			case 3:{Region2.cinitclone();break;}
			case 4:{Record.cinitclone();break;}
			case 5:{RetryTask.cinitclone();break;}
			case 6:{Tile2.cinitclone();break;}
			case 7:{MainMenuScreen.cinitclone();break;}
			case 8:{Frame.cinitclone();break;}
			case 9:{NameTag.cinitclone();break;}
			case 10:{SpriteEffect.cinitclone();break;}
			case 11:{MoveAction.cinitclone();break;}
			case 12:{PageReference.cinitclone();break;}
			// The entry point's name differs between classes: Cell2 is re-initialised through
			// initStatics rather than cinitclone, so a new case has to call whatever method its
			// class actually declares.
			case 13:{Cell2.initStatics();break;}
			case 14:{ChatBubble.cinitclone();break;}
			case 15:{FieldDescriptor.cinitclone();break;}
			case 16:{PathController.cinitclone();break;}
			case 17:{Enemy.cinitclone();break;}
			case 18:{MessageQueue.cinitclone();break;}
			case 19:{Scroller.cinitclone();break;}
			case 20:{MainMenu2.cinitclone();break;}
			case 21:{CachedImage.cinitclone();break;}
			case 22:{RecoveryTask.cinitclone();break;}
			case 23:{SpriteStrip.cinitclone();break;}
			case 24:{ReferenceInfo.cinitclone();break;}
			case 25:{GameState.cinitclone();break;}
			case 26:{ImageDecoder.cinitclone();break;}
			case 27:{CleanupRunner.cinitclone();break;}
			case 28:{CommandHandler3.cinitclone();break;}
			case 29:{Token.cinitclone();break;}
			case 30:{TextPanel.cinitclone();break;}
			case 31:{SpriteSheet.cinitclone();break;}
			case 32:{Profile.cinitclone();break;}
			case 33:{TaskRunner.cinitclone();break;}
			case 34:{StaticData.cinitclone();break;}
			case 35:{ChoicePanel.cinitclone();break;}
			// BotController is another class whose re-initialisation method is initStatics, while
			// its clearing method in clears is still named clears.
			case 36:{BotController.initStatics();break;}
			case 37:{MoveTask.cinitclone();break;}
			case 38:{Unit.cinitclone();break;}
			case 39:{PacketData.cinitclone();break;}
			case 40:{Vertex.cinitclone();break;}
			case 41:{QueueWorker.cinitclone();break;}
			case 42:{Coord.cinitclone();break;}
			case 43:{MessageFormatter.cinitclone();break;}
			case 44:{Slot2.cinitclone();break;}
			case 45:{TickTask.cinitclone();break;}
			case 46:{Point.cinitclone();break;}
			case 47:{DelayedMover.cinitclone();break;}
			case 48:{MessagePanel.cinitclone();break;}
			case 49:{GameCanvas.cinitclone();break;}
			case 50:{Sprite.cinitclone();break;}
			case 51:{MenuItem.cinitclone();break;}
			case 52:{AlertThrottle.cinitclone();break;}
			case 53:{ScaledGraphics.cinitclone();break;}
			case 54:{LayoutTable.cinitclone();break;}
			case 55:{Wanderer.cinitclone();break;}
			case 56:{Effect.cinitclone();break;}
			case 57:{CombatTask.cinitclone();break;}
			case 58:{EntryDescriptor.cinitclone();break;}
			case 59:{Rect.cinitclone();break;}
			case 60:{UnitController.cinitclone();break;}
			case 61:{Coordinate.cinitclone();break;}
			case 62:{BrowserHistory.cinitclone();break;}
			case 63:{SampleRunner.cinitclone();break;}
			case 64:{StatusMonitor.cinitclone();break;}
			case 65:{SpriteMover.cinitclone();break;}
			case 66:{Tile3.cinitclone();break;}
			case 67:{UnitType.cinitclone();break;}
			case 68:{TargetReticle.cinitclone();break;}
			case 69:{TimeSettingsForm.cinitclone();break;}
			case 70:{EncodedStrings.cinitclone();break;}
			case 71:{AutoPilot.cinitclone();break;}
			case 72:{MainMenu.cinitclone();break;}
			case 73:{Region.cinitclone();break;}
			case 74:{SettingsForm2.cinitclone();break;}
			case 75:{CommandHandler.cinitclone();break;}
			// Segment also uses initStatics; its clearing counterpart is the case with the same
			// index, 76, in clears.
			case 76:{Segment.initStatics();break;}
			case 77:{WorldState.cinitclone();break;}
			case 78:{Notifier.cinitclone();break;}
			case 79:{SpriteAnimation.cinitclone();break;}
			case 80:{SpriteGroup.cinitclone();break;}
			case 81:{ObjectMap.cinitclone();break;}
			case 82:{UnitMover.cinitclone();break;}
			case 83:{IdleTask.cinitclone();break;}
			case 84:{Post.cinitclone();break;}
			case 85:{SpriteList.cinitclone();break;}
			case 86:{Defaults.cinitclone();break;}
			case 87:{TurnController.cinitclone();break;}
			case 88:{SettingsForm3.cinitclone();break;}
			case 89:{NoticeRotator.cinitclone();break;}
			case 90:{AbstractWidget.cinitclone();break;}
			case 91:{Tile.cinitclone();break;}
			case 92:{MapScreen.cinitclone();break;}
			case 93:{TextInput.cinitclone();break;}
			// CellGrid uses initStatics here and clears at index 94 in the second switch.
			case 94:{CellGrid.initStatics();break;}
			case 95:{MapData.cinitclone();break;}
			case 96:{SyncTable.cinitclone();break;}
			case 97:{Client.cinitclone();break;}
			case 98:{Loader.cinitclone();break;}
			case 99:{TextInputListener.cinitclone();break;}
			case 100:{CursorState.cinitclone();break;}
			case 101:{Ticker2.cinitclone();break;}
			case 102:{TimedLabel.cinitclone();break;}
			case 103:{MessageTicker.cinitclone();break;}
			case 104:{CleanupTask.cinitclone();break;}
			case 105:{TileData.cinitclone();break;}
			case 106:{AutoRunner.cinitclone();break;}
			case 107:{Bounds2.cinitclone();break;}
			// UiRenderer follows the initStatics naming too, paired with UiRenderer.clears at
			// index 108.
			case 108:{UiRenderer.initStatics();break;}
			// Index 109 goes to GameMidlet. clears uses the same index
			// for GameMidlet, and the two switches must keep the same index-to-class mapping or a
			// class would be re-initialised under one index and cleared under another.
			case 109:{GameMidlet.cinitclone();break;}
			case 110:{TextBlock.cinitclone();break;}
			case 111:{BitmapFont.cinitclone();break;}
			case 112:{KeywordRouter.cinitclone();break;}
			case 113:{Strings.cinitclone();break;}
			case 114:{DecodingInputStream.cinitclone();break;}
			case 115:{ScrollMenu.cinitclone();break;}
			case 116:{Slot.cinitclone();break;}
			case 117:{FlashVolley.cinitclone();break;}
			case 118:{HomingMissile.cinitclone();break;}
			case 119:{Painter.cinitclone();break;}
			case 120:{FriendList.cinitclone();break;}
			case 121:{SessionTask.cinitclone();break;}
			case 122:{SaveEntry.cinitclone();break;}
			case 123:{MenuGrid.cinitclone();break;}
			case 124:{ByteStream.cinitclone();break;}
			case 125:{TrailEffect.cinitclone();break;}
			case 126:{Rect2.cinitclone();break;}
			case 127:{TileInfo2.cinitclone();break;}
			case 128:{DownloadTask.cinitclone();break;}
			case 129:{RecordLogger.cinitclone();break;}
			case 130:{CodeEntryScreen.cinitclone();break;}
			case 131:{AdvancedSettingsForm.cinitclone();break;}
			case 132:{GameScreen.cinitclone();break;}
			case 133:{LevelCheck.cinitclone();break;}
			case 134:{Position.cinitclone();break;}
			case 135:{Actor.cinitclone();break;}
			case 136:{Actions.cinitclone();break;}
			case 137:{GameOptionsForm.cinitclone();break;}
			case 138:{GameScreen3.cinitclone();break;}
			case 139:{Cursor.cinitclone();break;}
			case 140:{MessageSender.cinitclone();break;}
			case 141:{EntryPair.cinitclone();break;}
			case 142:{ActionHandler.cinitclone();break;}
			case 143:{ItemEntry.cinitclone();break;}
			case 144:{Template.cinitclone();break;}
			case 145:{SelectionScreen.cinitclone();break;}
			case 146:{GameScreen2.cinitclone();break;}
			case 147:{Watchdog.cinitclone();break;}
			case 148:{GameSettings.cinitclone();break;}
			case 149:{DataBundle.cinitclone();break;}
			case 150:{RetryTimer.cinitclone();break;}
			case 151:{Setting.cinitclone();break;}
			case 152:{World.cinitclone();break;}
			case 153:{Cell.cinitclone();break;}
			case 154:{StageTransition.cinitclone();break;}
			// FastTrig is re-initialised through initTables rather than cinitclone, and it is also
			// the only class that clears through a method not named clears, so both of its cases
			// differ from the common pattern.
			case 155:{FastTrig.initTables();break;}
			case 156:{MessageReader.cinitclone();break;}
			case 157:{StringSetStore.cinitclone();break;}
			case 158:{RecordTable.cinitclone();break;}
			case 159:{SocketConnector.cinitclone();break;}
			case 160:{TileInfo.cinitclone();break;}
			case 161:{CachedEffect.cinitclone();break;}
			case 162:{ItemRecord.cinitclone();break;}
			case 163:{ShutdownTimer.cinitclone();break;}
			case 164:{Navigator.cinitclone();break;}
			case 165:{RegionData.cinitclone();break;}
			case 166:{CachedImage2.cinitclone();break;}
			case 167:{TileRegistry.cinitclone();break;}
			// SettingsForm is re-initialised through initDefaults, while its clearing method at
			// the same index is the usual clears.
			case 168:{SettingsForm.initDefaults();break;}
			case 169:{Cooldown.cinitclone();break;}
			case 170:{Settings.cinitclone();break;}
			case 171:{Renderable.cinitclone();break;}
			case 172:{TileSet.cinitclone();break;}
			case 173:{ItemData.cinitclone();break;}
			case 174:{AutoPlayer.cinitclone();break;}
			case 175:{RepeatTask.cinitclone();break;}
			case 176:{GameLoop.cinitclone();break;}
			// OptionsScreen uses initStatics, matching the other non-standard classes above.
			case 177:{OptionsScreen.initStatics();break;}
			case 178:{PathTask.cinitclone();break;}
			case 179:{ImageCache.cinitclone();break;}
			case 180:{InputHandler.cinitclone();break;}
			case 181:{ScrollResult.cinitclone();break;}
			// ItemSlot uses initStatics; its clearing counterpart is index 182 in clears.
			case 182:{ItemSlot.initStatics();break;}
			case 183:{Watchdog2.cinitclone();break;}
			case 184:{TileDef.cinitclone();break;}
			case 185:{SyncList.cinitclone();break;}
			case 186:{PollTask.cinitclone();break;}
			case 187:{ItemTable.cinitclone();break;}
			case 188:{Particle.cinitclone();break;}
			// JobRunner uses initStatics; it is cleared through index 189 in the second switch.
			case 189:{JobRunner.initStatics();break;}
			case 190:{Task.cinitclone();break;}
			// Index 191 is the highest case, so the table covers 192 classes. A class added later
			// needs one case in this switch and one in clears, both under the same new index, to
			// keep the one-to-one mapping.
			case 191:{Button.cinitclone();break;}
		}
	}
	/**
	 * Counterpart of cinitclones: the same index selects the same class, but this call runs that
	 * class's clearing method instead of its re-initialisation. Nothing here enforces an order
	 * between the two calls, and calling either one twice simply runs the target method twice.
	 */
	public final void clears(int index){
		// Built the same way as the first switch: one case per index, each ending in break, and no
		// default, so an index outside 0 to 191 is ignored without error.
		switch(index){
			case 0:{ConfigForm.clears();break;}
			case 1:{Walker.clears();break;}
			case 2:{Util.clears();break;}
			case 3:{Region2.clears();break;}
			case 4:{Record.clears();break;}
			case 5:{RetryTask.clears();break;}
			case 6:{Tile2.clears();break;}
			case 7:{MainMenuScreen.clears();break;}
			case 8:{Frame.clears();break;}
			case 9:{NameTag.clears();break;}
			case 10:{SpriteEffect.clears();break;}
			case 11:{MoveAction.clears();break;}
			case 12:{PageReference.clears();break;}
			// Cell2 is cleared through clears even though its re-initialisation method is
			// initStatics, so the two method names for a class do not always match each other.
			case 13:{Cell2.clears();break;}
			case 14:{ChatBubble.clears();break;}
			case 15:{FieldDescriptor.clears();break;}
			case 16:{PathController.clears();break;}
			case 17:{Enemy.clears();break;}
			case 18:{MessageQueue.clears();break;}
			case 19:{Scroller.clears();break;}
			case 20:{MainMenu2.clears();break;}
			case 21:{CachedImage.clears();break;}
			case 22:{RecoveryTask.clears();break;}
			case 23:{SpriteStrip.clears();break;}
			case 24:{ReferenceInfo.clears();break;}
			case 25:{GameState.clears();break;}
			case 26:{ImageDecoder.clears();break;}
			case 27:{CleanupRunner.clears();break;}
			case 28:{CommandHandler3.clears();break;}
			case 29:{Token.clears();break;}
			case 30:{TextPanel.clears();break;}
			case 31:{SpriteSheet.clears();break;}
			case 32:{Profile.clears();break;}
			case 33:{TaskRunner.clears();break;}
			case 34:{StaticData.clears();break;}
			case 35:{ChoicePanel.clears();break;}
			case 36:{BotController.clears();break;}
			case 37:{MoveTask.clears();break;}
			case 38:{Unit.clears();break;}
			case 39:{PacketData.clears();break;}
			case 40:{Vertex.clears();break;}
			case 41:{QueueWorker.clears();break;}
			case 42:{Coord.clears();break;}
			case 43:{MessageFormatter.clears();break;}
			case 44:{Slot2.clears();break;}
			case 45:{TickTask.clears();break;}
			case 46:{Point.clears();break;}
			case 47:{DelayedMover.clears();break;}
			case 48:{MessagePanel.clears();break;}
			case 49:{GameCanvas.clears();break;}
			case 50:{Sprite.clears();break;}
			case 51:{MenuItem.clears();break;}
			case 52:{AlertThrottle.clears();break;}
			case 53:{ScaledGraphics.clears();break;}
			case 54:{LayoutTable.clears();break;}
			case 55:{Wanderer.clears();break;}
			case 56:{Effect.clears();break;}
			case 57:{CombatTask.clears();break;}
			case 58:{EntryDescriptor.clears();break;}
			case 59:{Rect.clears();break;}
			case 60:{UnitController.clears();break;}
			case 61:{Coordinate.clears();break;}
			case 62:{BrowserHistory.clears();break;}
			case 63:{SampleRunner.clears();break;}
			case 64:{StatusMonitor.clears();break;}
			case 65:{SpriteMover.clears();break;}
			case 66:{Tile3.clears();break;}
			case 67:{UnitType.clears();break;}
			case 68:{TargetReticle.clears();break;}
			case 69:{TimeSettingsForm.clears();break;}
			case 70:{EncodedStrings.clears();break;}
			case 71:{AutoPilot.clears();break;}
			case 72:{MainMenu.clears();break;}
			case 73:{Region.clears();break;}
			case 74:{SettingsForm2.clears();break;}
			case 75:{CommandHandler.clears();break;}
			// Segment, re-initialised through initStatics, is still cleared through clears under
			// the same index 76.
			case 76:{Segment.clears();break;}
			case 77:{WorldState.clears();break;}
			case 78:{Notifier.clears();break;}
			case 79:{SpriteAnimation.clears();break;}
			case 80:{SpriteGroup.clears();break;}
			case 81:{ObjectMap.clears();break;}
			case 82:{UnitMover.clears();break;}
			case 83:{IdleTask.clears();break;}
			case 84:{Post.clears();break;}
			case 85:{SpriteList.clears();break;}
			case 86:{Defaults.clears();break;}
			case 87:{TurnController.clears();break;}
			case 88:{SettingsForm3.clears();break;}
			case 89:{NoticeRotator.clears();break;}
			case 90:{AbstractWidget.clears();break;}
			case 91:{Tile.clears();break;}
			case 92:{MapScreen.clears();break;}
			case 93:{TextInput.clears();break;}
			// CellGrid keeps index 94 here, the same index it has in cinitclones.
			case 94:{CellGrid.clears();break;}
			case 95:{MapData.clears();break;}
			case 96:{SyncTable.clears();break;}
			case 97:{Client.clears();break;}
			case 98:{Loader.clears();break;}
			case 99:{TextInputListener.clears();break;}
			case 100:{CursorState.clears();break;}
			case 101:{Ticker2.clears();break;}
			case 102:{TimedLabel.clears();break;}
			case 103:{MessageTicker.clears();break;}
			case 104:{CleanupTask.clears();break;}
			case 105:{TileData.clears();break;}
			case 106:{AutoRunner.clears();break;}
			case 107:{Bounds2.clears();break;}
			case 108:{UiRenderer.clears();break;}
			case 109:{GameMidlet.clears();break;}
			case 110:{TextBlock.clears();break;}
			case 111:{BitmapFont.clears();break;}
			case 112:{KeywordRouter.clears();break;}
			case 113:{Strings.clears();break;}
			case 114:{DecodingInputStream.clears();break;}
			case 115:{ScrollMenu.clears();break;}
			case 116:{Slot.clears();break;}
			case 117:{FlashVolley.clears();break;}
			case 118:{HomingMissile.clears();break;}
			case 119:{Painter.clears();break;}
			case 120:{FriendList.clears();break;}
			case 121:{SessionTask.clears();break;}
			case 122:{SaveEntry.clears();break;}
			case 123:{MenuGrid.clears();break;}
			case 124:{ByteStream.clears();break;}
			case 125:{TrailEffect.clears();break;}
			case 126:{Rect2.clears();break;}
			case 127:{TileInfo2.clears();break;}
			case 128:{DownloadTask.clears();break;}
			case 129:{RecordLogger.clears();break;}
			case 130:{CodeEntryScreen.clears();break;}
			case 131:{AdvancedSettingsForm.clears();break;}
			case 132:{GameScreen.clears();break;}
			case 133:{LevelCheck.clears();break;}
			case 134:{Position.clears();break;}
			case 135:{Actor.clears();break;}
			case 136:{Actions.clears();break;}
			case 137:{GameOptionsForm.clears();break;}
			case 138:{GameScreen3.clears();break;}
			case 139:{Cursor.clears();break;}
			case 140:{MessageSender.clears();break;}
			case 141:{EntryPair.clears();break;}
			case 142:{ActionHandler.clears();break;}
			case 143:{ItemEntry.clears();break;}
			case 144:{Template.clears();break;}
			case 145:{SelectionScreen.clears();break;}
			case 146:{GameScreen2.clears();break;}
			case 147:{Watchdog.clears();break;}
			case 148:{GameSettings.clears();break;}
			case 149:{DataBundle.clears();break;}
			case 150:{RetryTimer.clears();break;}
			case 151:{Setting.clears();break;}
			case 152:{World.clears();break;}
			case 153:{Cell.clears();break;}
			case 154:{StageTransition.clears();break;}
			// FastTrig clears through clearAll, the single case in this switch whose method is not
			// named clears; it pairs with initTables at index 155 in cinitclones.
			case 155:{FastTrig.clearAll();break;}
			case 156:{MessageReader.clears();break;}
			case 157:{StringSetStore.clears();break;}
			case 158:{RecordTable.clears();break;}
			case 159:{SocketConnector.clears();break;}
			case 160:{TileInfo.clears();break;}
			case 161:{CachedEffect.clears();break;}
			case 162:{ItemRecord.clears();break;}
			case 163:{ShutdownTimer.clears();break;}
			case 164:{Navigator.clears();break;}
			case 165:{RegionData.clears();break;}
			case 166:{CachedImage2.clears();break;}
			case 167:{TileRegistry.clears();break;}
			// SettingsForm keeps index 168 in both switches, with initDefaults on the
			// re-initialisation side and clears here.
			case 168:{SettingsForm.clears();break;}
			case 169:{Cooldown.clears();break;}
			case 170:{Settings.clears();break;}
			case 171:{Renderable.clears();break;}
			case 172:{TileSet.clears();break;}
			case 173:{ItemData.clears();break;}
			case 174:{AutoPlayer.clears();break;}
			case 175:{RepeatTask.clears();break;}
			case 176:{GameLoop.clears();break;}
			case 177:{OptionsScreen.clears();break;}
			case 178:{PathTask.clears();break;}
			case 179:{ImageCache.clears();break;}
			case 180:{InputHandler.clears();break;}
			case 181:{ScrollResult.clears();break;}
			case 182:{ItemSlot.clears();break;}
			case 183:{Watchdog2.clears();break;}
			case 184:{TileDef.clears();break;}
			case 185:{SyncList.clears();break;}
			case 186:{PollTask.clears();break;}
			case 187:{ItemTable.clears();break;}
			case 188:{Particle.clears();break;}
			case 189:{JobRunner.clears();break;}
			case 190:{Task.clears();break;}
			// The last case again uses index 191, matching Button in cinitclones, so both switches
			// end on the same class and cover the same 192 indexes.
			case 191:{Button.clears();break;}
		}
	}

}
