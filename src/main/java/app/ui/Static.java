/*
 * Keeps a static list of registered int codes and gives each instance that list, plus two switch
 * tables that map an index from 0 to 191 to a static call on one class. The static Vector is
 * shared by every instance: each Static object passes the same Vector to its superclass, so codes
 * registered through regClass before or after construction end up in that one list. cinitclones
 * calls a class's static cinitclone method and clears calls the same class's static clears method.
 * Both tables pair each index with the same class, so a given index always reaches one class
 * through either method.
 */
package app.ui;

import java.util.Vector;

import lib.Stack;

/**
 * Being final, no subclass can replace these two dispatch tables. Any use of the registered list
 * is left to the Stack superclass.
 */
public final class Static extends Stack {
	/**
	 * A single Vector for the whole class, created once when the class is initialised, so its
	 * contents outlive any Static instance. Vector's methods are synchronized, so regClass calls
	 * from several threads do not corrupt the list. It is never emptied here, so codes only
	 * accumulate.
	 */
	private static Vector staticvector = new Vector();

	/**
	 * Each new instance works on the shared list, not on a copy made for it. Two Static objects
	 * built one after the other therefore both see every code registered so far and any code
	 * registered later.
	 */
	public Static() {
		// The static field can be passed here because it is already initialised before any
		// constructor runs.
		super(staticvector);
	}

	/**
	 * Appends i to the shared list in call order. Nothing checks for duplicates or range, so
	 * registering 5 twice leaves two entries equal to 5. Calling regClass(3) and then regClass(7)
	 * gives the list [3, 7].
	 */
	public static void regClass(int i) {
		// The Vector holds objects, so the int is boxed into an Integer before it is stored. A new
		// Integer is made on each call.
		staticvector.addElement(new Integer(i));
	}

	/**
	 * Chooses one class by index i and runs its static cinitclone method. It returns nothing and
	 * catches nothing, so any exception thrown by that method reaches the caller. Valid indexes
	 * run from 0 to 191, which is 192 classes.
	 */
	public final void cinitclones(int i) {
		// There is no default branch. An index below 0 or above 191 matches no case, and the
		// method returns without doing anything or raising an error.
		switch (i) {
		// Every case ends in break, so exactly one class's method runs per call. To add a class,
		// give it the next free index here and the same index in clears, so the two tables stay
		// paired.
		case 0:
			SaveDataForm.cinitclone();
			break;
		case 1:
			BotTask.cinitclone();
			break;
		case 2:
			StringUtils.cinitclone();
			break;
		case 3:
			TileMap.cinitclone();
			break;
		case 4:
			ItemRecord.cinitclone();
			break;
		case 5:
			WaitingAction.cinitclone();
			break;
		case 6:
			Sprite3.cinitclone();
			break;
		case 7:
			LevelScreen.cinitclone();
			break;
		case 8:
			ItemEntry.cinitclone();
			break;
		case 9:
			NamedByte.cinitclone();
			break;
		case 10:
			TimedEffect.cinitclone();
			break;
		case 11:
			BuyTask.cinitclone();
			break;
		case 12:
			PageLabel.cinitclone();
			break;
		case 13:
			Slot.cinitclone();
			break;
		case 14:
			MessageBubble.cinitclone();
			break;
		case 15:
			Descriptor.cinitclone();
			break;
		case 16:
			PathFollower2.cinitclone();
			break;
		case 17:
			Catalog.cinitclone();
			break;
		case 18:
			Typeahead.cinitclone();
			break;
		case 19:
			SwipeScroller.cinitclone();
			break;
		case 20:
			MainMenu2.cinitclone();
			break;
		case 21:
			CachedImage.cinitclone();
			break;
		case 22:
			RouteTicker.cinitclone();
			break;
		case 23:
			TileStrip.cinitclone();
			break;
		case 24:
			Section.cinitclone();
			break;
		case 25:
			GameState2.cinitclone();
			break;
		case 26:
			// From here on the numbering carries on without gaps. If a case is removed or
			// renumbered, every caller that passes that index will reach a different class or none
			// at all.
			Dispatcher.cinitclone();
			break;
		case 27:
			CleanupTask.cinitclone();
			break;
		case 28:
			PlayerController.cinitclone();
			break;
		case 29:
			DataEntry.cinitclone();
			break;
		case 30:
			MessageBox.cinitclone();
			break;
		case 31:
			SpriteFrames.cinitclone();
			break;
		case 32:
			NamedEntry.cinitclone();
			break;
		case 33:
			QueueTask.cinitclone();
			break;
		case 34:
			BaseAction.cinitclone();
			break;
		case 35:
			DuelWidget.cinitclone();
			break;
		case 36:
			Session.cinitclone();
			break;
		case 37:
			CombatTicker.cinitclone();
			break;
		case 38:
			PieceSprite.cinitclone();
			break;
		case 39:
			ByteHolder.cinitclone();
			break;
		case 40:
			UnitStats.cinitclone();
			break;
		case 41:
			EventPump.cinitclone();
			break;
		case 42:
			Bullet.cinitclone();
			break;
		case 43:
			ItemListParser.cinitclone();
			break;
		case 44:
			Slot2.cinitclone();
			break;
		case 45:
			FrameTicker.cinitclone();
			break;
		case 46:
			Point.cinitclone();
			break;
		case 47:
			DelayedMover.cinitclone();
			break;
		case 48:
			TextWidget.cinitclone();
			break;
		case 49:
			GameCanvas.cinitclone();
			break;
		case 50:
			Walker.cinitclone();
			break;
		case 51:
			Cell2.cinitclone();
			break;
		case 52:
			Notifier.cinitclone();
			break;
		case 53:
			ScaledGraphics.cinitclone();
			break;
		case 54:
			StateTables.cinitclone();
			break;
		case 55:
			RouteHandler.cinitclone();
			break;
		case 56:
			Swarm.cinitclone();
			break;
		case 57:
			TargetTicker.cinitclone();
			break;
		case 58:
			Entry.cinitclone();
			break;
		case 59:
			Rect.cinitclone();
			// The case numbers are unrelated to the order in which classes are named elsewhere.
			// The only contract is that each index names the same class in this method and in
			// clears.
			break;
		case 60:
			UnitMover.cinitclone();
			break;
		case 61:
			Cell.cinitclone();
			break;
		case 62:
			TabManager.cinitclone();
			break;
		case 63:
			RowScanner.cinitclone();
			break;
		case 64:
			LevelTracker.cinitclone();
			break;
		case 65:
			KineticScroller.cinitclone();
			break;
		case 66:
			Unit.cinitclone();
			break;
		case 67:
			PieceType.cinitclone();
			break;
		case 68:
			PathFollower.cinitclone();
			break;
		case 69:
			TimeForm.cinitclone();
			break;
		case 70:
			Strings.cinitclone();
			break;
		case 71:
			NavigateTask.cinitclone();
			break;
		case 72:
			MainMenu.cinitclone();
			break;
		case 73:
			Marker.cinitclone();
			break;
		case 74:
			OptionsForm2.cinitclone();
			break;
		case 75:
			CommandHandler.cinitclone();
			break;
		case 76:
			Vertex3.cinitclone();
			break;
		case 77:
			IdleState.cinitclone();
			break;
		case 78:
			Dispatcher2.cinitclone();
			break;
		case 79:
			SpriteAnimator.cinitclone();
			break;
		case 80:
			EffectLayer.cinitclone();
			break;
		case 81:
			PropertyMap.cinitclone();
			break;
		case 82:
			MoveTask.cinitclone();
			break;
		case 83:
			IdleState2.cinitclone();
			break;
		case 84:
			FeedItem.cinitclone();
			break;
		case 85:
			SpriteGroup.cinitclone();
			break;
		case 86:
			BaseHelper.cinitclone();
			break;
		case 87:
			MoveController.cinitclone();
			break;
		case 88:
			SettingsForm3.cinitclone();
			break;
		case 89:
			Ticker.cinitclone();
			break;
		case 90:
			Widget.cinitclone();
			break;
		case 91:
			Sprite2.cinitclone();
			break;
		case 92:
			MapScreen.cinitclone();
			break;
		// Several classes have numbered variants, such as TextField2 here or Sprite, Sprite2 and
		// Sprite3. Each variant has its own index, so calling for one never runs another.
		case 93:
			TextField2.cinitclone();
			break;
		case 94:
			SlotArray.cinitclone();
			break;
		case 95:
			ResourcePack.cinitclone();
			break;
		case 96:
			LookupTable.cinitclone();
			break;
		case 97:
			AccountManager.cinitclone();
			break;
		case 98:
			ThreadLauncher.cinitclone();
			break;
		case 99:
			TextBoxListener.cinitclone();
			break;
		case 100:
			TextState.cinitclone();
			break;
		case 101:
			PollingTask.cinitclone();
			break;
		case 102:
			TimedLabel.cinitclone();
			break;
		case 103:
			DialogScroller.cinitclone();
			break;
		case 104:
			CacheTrimTask.cinitclone();
			break;
		case 105:
			TileData.cinitclone();
			break;
		case 106:
			BotController.cinitclone();
			break;
		case 107:
			FrameData2.cinitclone();
			break;
		case 108:
			FrameDrawer.cinitclone();
			break;
		case 109:
			GameMidlet.cinitclone();
			break;
		case 110:
			TextBlock.cinitclone();
			break;
		case 111:
			BitmapFont.cinitclone();
			break;
		case 112:
			ChatReply.cinitclone();
			break;
		case 113:
			Decoder.cinitclone();
			break;
		case 114:
			InvertedInputStream.cinitclone();
			break;
		case 115:
			ItemListView.cinitclone();
			break;
		case 116:
			SpawnEntry.cinitclone();
			break;
		case 117:
			DefaultHandler.cinitclone();
			break;
		case 118:
			Spark.cinitclone();
			break;
		case 119:
			Panel.cinitclone();
			break;
		case 120:
			TaskManager.cinitclone();
			break;
		case 121:
			AutoRunner.cinitclone();
			break;
		case 122:
			SaveRecord.cinitclone();
			break;
		case 123:
			BoardScreen.cinitclone();
			break;
		case 124:
			DataChannel.cinitclone();
			break;
		case 125:
			EffectSprite.cinitclone();
			break;
		case 126:
			// Rect2 at 126 and Rect at 59 are separate entries. Index 126 reaches only
			// Rect2.cinitclone.
			Rect2.cinitclone();
			break;
		case 127:
			SpriteFrame.cinitclone();
			break;
		case 128:
			FetchTask.cinitclone();
			break;
		case 129:
			RecordLogger.cinitclone();
			break;
		case 130:
			LoginScreen.cinitclone();
			break;
		case 131:
			SettingsForm2.cinitclone();
			break;
		case 132:
			StageController.cinitclone();
			break;
		case 133:
			ThresholdCondition.cinitclone();
			break;
		case 134:
			Point2.cinitclone();
			break;
		case 135:
			Player.cinitclone();
			break;
		case 136:
			Inventory.cinitclone();
			break;
		case 137:
			ModeSelectScreen.cinitclone();
			break;
		case 138:
			Board.cinitclone();
			break;
		case 139:
			Cursor.cinitclone();
			break;
		case 140:
			SmsSender.cinitclone();
			break;
		case 141:
			EntryPair.cinitclone();
			break;
		case 142:
			ScriptedAction.cinitclone();
			break;
		case 143:
			LinkTarget.cinitclone();
			break;
		case 144:
			Frame.cinitclone();
			break;
		case 145:
			SelectionScreen.cinitclone();
			break;
		case 146:
			GameScreen.cinitclone();
			break;
		case 147:
			MonitorThread.cinitclone();
			break;
		case 148:
			Settings.cinitclone();
			break;
		case 149:
			PageData.cinitclone();
			break;
		case 150:
			ReconnectTask.cinitclone();
			break;
		case 151:
			Header.cinitclone();
			break;
		case 152:
			World.cinitclone();
			break;
		case 153:
			TextTag.cinitclone();
			break;
		case 154:
			LevelTransition.cinitclone();
			break;
		case 155:
			TrigTables.cinitclone();
			break;
		case 156:
			PacketReader.cinitclone();
			break;
		case 157:
			PersistentStringSet.cinitclone();
			break;
		case 158:
			ResourceTable.cinitclone();
			break;
		case 159:
			ConnectTask.cinitclone();
			break;
		case 160:
			Tag.cinitclone();
			break;
		case 161:
			CachedAnimation.cinitclone();
			break;
		case 162:
			Item2.cinitclone();
			break;
		case 163:
			DelayedExitTask.cinitclone();
			break;
		case 164:
			RouteTask.cinitclone();
			break;
		case 165:
			ResourceDecoder.cinitclone();
			break;
		case 166:
			TimedImage.cinitclone();
			break;
		case 167:
			UnitCache.cinitclone();
			break;
		case 168:
			SettingsForm.cinitclone();
			break;
		case 169:
			Position.cinitclone();
			break;
		case 170:
			Stats.cinitclone();
			break;
		case 171:
			Renderable.cinitclone();
			break;
		case 172:
			UnitTables.cinitclone();
			break;
		case 173:
			Record.cinitclone();
			break;
		case 174:
			ActionTask.cinitclone();
			break;
		case 175:
			PulseTask.cinitclone();
			break;
		case 176:
			GameState.cinitclone();
			break;
		case 177:
			SettingsScreen.cinitclone();
			break;
		case 178:
			Navigator.cinitclone();
			break;
		case 179:
			ImageStore.cinitclone();
			break;
		case 180:
			InputHandler.cinitclone();
			break;
		case 181:
			ScrollStep.cinitclone();
			break;
		case 182:
			Tile.cinitclone();
			break;
		case 183:
			RecoveryTask.cinitclone();
			break;
		case 184:
			UnitGroup.cinitclone();
			break;
		case 185:
			SyncVector.cinitclone();
			break;
		case 186:
			LevelTicker.cinitclone();
			break;
		case 187:
			ItemRegistry.cinitclone();
			break;
		case 188:
			SeekerSprite.cinitclone();
			break;
		case 189:
			ScheduledTask.cinitclone();
			break;
		case 190:
			BaseTask.cinitclone();
			break;
		// 191 is the highest index. A call with 192 or more falls through to the end of the switch
		// and does nothing.
		case 191:
			// This final case has no break. It needs none while it is last, since control leaves
			// the switch either way. If a case 192 is added after it, a break is needed, or index
			// 191 would also run the new case.
			Sprite.cinitclone();
		}
	}

	/**
	 * The counterpart of cinitclones: the same index selects the same class, but its static clears
	 * method is called instead. The two methods can be called for the same index in either order;
	 * no ordering between them is enforced here. Exceptions from the called method pass to the
	 * caller unchanged.
	 */
	public final void clears(int i) {
		// As in cinitclones, there is no default. An index outside 0 to 191 is silently ignored,
		// with nothing called and nothing thrown.
		switch (i) {
		// Index 0 reaches SaveDataForm here, just as it does in cinitclones. Keep each new entry
		// at the same number in both switches.
		case 0:
			SaveDataForm.clears();
			break;
		case 1:
			BotTask.clears();
			break;
		case 2:
			StringUtils.clears();
			break;
		case 3:
			TileMap.clears();
			break;
		case 4:
			ItemRecord.clears();
			break;
		case 5:
			WaitingAction.clears();
			break;
		case 6:
			Sprite3.clears();
			break;
		case 7:
			LevelScreen.clears();
			break;
		case 8:
			ItemEntry.clears();
			break;
		case 9:
			NamedByte.clears();
			break;
		case 10:
			TimedEffect.clears();
			break;
		case 11:
			BuyTask.clears();
			break;
		case 12:
			PageLabel.clears();
			break;
		case 13:
			Slot.clears();
			break;
		case 14:
			MessageBubble.clears();
			break;
		case 15:
			Descriptor.clears();
			break;
		case 16:
			PathFollower2.clears();
			break;
		case 17:
			Catalog.clears();
			break;
		case 18:
			Typeahead.clears();
			break;
		case 19:
			SwipeScroller.clears();
			break;
		case 20:
			MainMenu2.clears();
			break;
		case 21:
			CachedImage.clears();
			break;
		case 22:
			RouteTicker.clears();
			break;
		case 23:
			TileStrip.clears();
			break;
		case 24:
			Section.clears();
			break;
		case 25:
			GameState2.clears();
			break;
		case 26:
			Dispatcher.clears();
			break;
		case 27:
			CleanupTask.clears();
			break;
		case 28:
			PlayerController.clears();
			break;
		case 29:
			DataEntry.clears();
			break;
		case 30:
			MessageBox.clears();
			break;
		case 31:
			SpriteFrames.clears();
			break;
		case 32:
			NamedEntry.clears();
			break;
		// Past this point the pairing is still exact. QueueTask is 33 in both tables, and each
		// later case matches its counterpart number for number.
		case 33:
			QueueTask.clears();
			break;
		case 34:
			BaseAction.clears();
			break;
		case 35:
			DuelWidget.clears();
			break;
		case 36:
			Session.clears();
			break;
		case 37:
			CombatTicker.clears();
			break;
		case 38:
			PieceSprite.clears();
			break;
		case 39:
			ByteHolder.clears();
			break;
		case 40:
			UnitStats.clears();
			break;
		case 41:
			EventPump.clears();
			break;
		case 42:
			Bullet.clears();
			break;
		case 43:
			ItemListParser.clears();
			break;
		case 44:
			Slot2.clears();
			break;
		case 45:
			FrameTicker.clears();
			break;
		case 46:
			Point.clears();
			break;
		case 47:
			DelayedMover.clears();
			break;
		case 48:
			TextWidget.clears();
			break;
		case 49:
			GameCanvas.clears();
			break;
		case 50:
			Walker.clears();
			break;
		case 51:
			Cell2.clears();
			break;
		case 52:
			Notifier.clears();
			break;
		case 53:
			ScaledGraphics.clears();
			break;
		case 54:
			StateTables.clears();
			break;
		case 55:
			RouteHandler.clears();
			break;
		case 56:
			Swarm.clears();
			break;
		case 57:
			TargetTicker.clears();
			break;
		case 58:
			Entry.clears();
			break;
		case 59:
			Rect.clears();
			break;
		case 60:
			UnitMover.clears();
			break;
		case 61:
			Cell.clears();
			break;
		case 62:
			TabManager.clears();
			break;
		case 63:
			RowScanner.clears();
			break;
		case 64:
			LevelTracker.clears();
			break;
		case 65:
			KineticScroller.clears();
			break;
		case 66:
			// Unit is index 66 in both tables. A mismatch here would make clears act on a
			// different class than cinitclones for the same index.
			Unit.clears();
			break;
		case 67:
			PieceType.clears();
			break;
		case 68:
			PathFollower.clears();
			break;
		case 69:
			TimeForm.clears();
			break;
		case 70:
			Strings.clears();
			break;
		case 71:
			NavigateTask.clears();
			break;
		case 72:
			MainMenu.clears();
			break;
		case 73:
			Marker.clears();
			break;
		case 74:
			OptionsForm2.clears();
			break;
		case 75:
			CommandHandler.clears();
			break;
		case 76:
			Vertex3.clears();
			break;
		case 77:
			IdleState.clears();
			break;
		case 78:
			Dispatcher2.clears();
			break;
		case 79:
			SpriteAnimator.clears();
			break;
		case 80:
			EffectLayer.clears();
			break;
		case 81:
			PropertyMap.clears();
			break;
		case 82:
			MoveTask.clears();
			break;
		case 83:
			IdleState2.clears();
			break;
		case 84:
			FeedItem.clears();
			break;
		case 85:
			SpriteGroup.clears();
			break;
		case 86:
			BaseHelper.clears();
			break;
		case 87:
			MoveController.clears();
			break;
		case 88:
			SettingsForm3.clears();
			break;
		case 89:
			Ticker.clears();
			break;
		case 90:
			Widget.clears();
			break;
		case 91:
			Sprite2.clears();
			break;
		case 92:
			MapScreen.clears();
			break;
		case 93:
			TextField2.clears();
			break;
		case 94:
			SlotArray.clears();
			break;
		case 95:
			ResourcePack.clears();
			break;
		case 96:
			LookupTable.clears();
			break;
		case 97:
			AccountManager.clears();
			break;
		case 98:
			ThreadLauncher.clears();
			break;
		case 99:
			TextBoxListener.clears();
			// Indexes from 100 upward follow the same one-to-one pairing as above, with one class
			// per index.
			break;
		case 100:
			TextState.clears();
			break;
		case 101:
			PollingTask.clears();
			break;
		case 102:
			TimedLabel.clears();
			break;
		case 103:
			DialogScroller.clears();
			break;
		case 104:
			CacheTrimTask.clears();
			break;
		case 105:
			TileData.clears();
			break;
		case 106:
			BotController.clears();
			break;
		case 107:
			FrameData2.clears();
			break;
		case 108:
			FrameDrawer.clears();
			break;
		case 109:
			GameMidlet.clears();
			break;
		case 110:
			TextBlock.clears();
			break;
		case 111:
			BitmapFont.clears();
			break;
		case 112:
			ChatReply.clears();
			break;
		case 113:
			Decoder.clears();
			break;
		case 114:
			InvertedInputStream.clears();
			break;
		case 115:
			ItemListView.clears();
			break;
		case 116:
			SpawnEntry.clears();
			break;
		case 117:
			DefaultHandler.clears();
			break;
		case 118:
			Spark.clears();
			break;
		case 119:
			Panel.clears();
			break;
		case 120:
			TaskManager.clears();
			break;
		case 121:
			AutoRunner.clears();
			break;
		case 122:
			SaveRecord.clears();
			break;
		case 123:
			BoardScreen.clears();
			break;
		case 124:
			DataChannel.clears();
			break;
		case 125:
			EffectSprite.clears();
			break;
		case 126:
			Rect2.clears();
			break;
		case 127:
			SpriteFrame.clears();
			break;
		case 128:
			FetchTask.clears();
			break;
		case 129:
			RecordLogger.clears();
			break;
		case 130:
			LoginScreen.clears();
			break;
		case 131:
			SettingsForm2.clears();
			break;
		case 132:
			StageController.clears();
			break;
		// ThresholdCondition is 133 in both tables, so clears(133) reaches only
		// ThresholdCondition.clears.
		case 133:
			ThresholdCondition.clears();
			break;
		case 134:
			Point2.clears();
			break;
		case 135:
			Player.clears();
			break;
		case 136:
			Inventory.clears();
			break;
		case 137:
			ModeSelectScreen.clears();
			break;
		case 138:
			Board.clears();
			break;
		case 139:
			Cursor.clears();
			break;
		case 140:
			SmsSender.clears();
			break;
		case 141:
			EntryPair.clears();
			break;
		case 142:
			ScriptedAction.clears();
			break;
		case 143:
			LinkTarget.clears();
			break;
		case 144:
			Frame.clears();
			break;
		case 145:
			SelectionScreen.clears();
			break;
		case 146:
			GameScreen.clears();
			break;
		case 147:
			MonitorThread.clears();
			break;
		case 148:
			Settings.clears();
			break;
		case 149:
			PageData.clears();
			break;
		case 150:
			ReconnectTask.clears();
			break;
		case 151:
			Header.clears();
			break;
		case 152:
			World.clears();
			break;
		case 153:
			TextTag.clears();
			break;
		case 154:
			LevelTransition.clears();
			break;
		case 155:
			TrigTables.clears();
			break;
		case 156:
			PacketReader.clears();
			break;
		case 157:
			PersistentStringSet.clears();
			break;
		case 158:
			ResourceTable.clears();
			break;
		case 159:
			ConnectTask.clears();
			break;
		case 160:
			Tag.clears();
			break;
		case 161:
			CachedAnimation.clears();
			break;
		case 162:
			Item2.clears();
			break;
		case 163:
			DelayedExitTask.clears();
			break;
		case 164:
			RouteTask.clears();
			break;
		case 165:
			ResourceDecoder.clears();
			break;
		case 166:
			// TimedImage sits at 166 in both switches, so clears(166) and cinitclones(166) reach
			// the same class.
			TimedImage.clears();
			break;
		case 167:
			UnitCache.clears();
			break;
		case 168:
			SettingsForm.clears();
			break;
		case 169:
			Position.clears();
			break;
		case 170:
			Stats.clears();
			break;
		case 171:
			Renderable.clears();
			break;
		case 172:
			UnitTables.clears();
			break;
		case 173:
			Record.clears();
			break;
		case 174:
			ActionTask.clears();
			break;
		case 175:
			PulseTask.clears();
			break;
		case 176:
			GameState.clears();
			break;
		case 177:
			SettingsScreen.clears();
			break;
		case 178:
			Navigator.clears();
			break;
		case 179:
			ImageStore.clears();
			break;
		case 180:
			InputHandler.clears();
			break;
		case 181:
			ScrollStep.clears();
			break;
		case 182:
			Tile.clears();
			break;
		case 183:
			RecoveryTask.clears();
			break;
		case 184:
			UnitGroup.clears();
			break;
		case 185:
			SyncVector.clears();
			break;
		case 186:
			LevelTicker.clears();
			break;
		case 187:
			ItemRegistry.clears();
			break;
		case 188:
			SeekerSprite.clears();
			break;
		case 189:
			ScheduledTask.clears();
			break;
		case 190:
			BaseTask.clears();
			break;
		// The last valid index, matching case 191 in cinitclones. Any larger value leaves the
		// switch without a call.
		case 191:
			// As in cinitclones, the missing break is harmless only while this stays the final
			// case. A case added below it needs a break placed above it first.
			Sprite.clears();
		}
	}
}
