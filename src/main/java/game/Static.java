/*
 * Maps small integer indexes to static calls on the game's classes and keeps a shared list of
 * registered class ids for the lib.Stack base class. regClass boxes each id into one static
 * Vector, and every Static instance passes that same Vector object to the Stack constructor.
 * cinitclones and clears each take an index from 0 to 191 and call the cinitclone or clears method
 * of the class bound to that index. The two switches bind each index to the same class, so an
 * index names one class in both operations. Indexes outside that range match no case and return
 * without any call.
 */
package game;

import java.util.Vector;

import lib.Stack;

/**
 * Being final, the index table cannot be extended by subclassing. Adding a class means editing
 * both switches here and giving it the next free index, 192, in each, so the existing numbering
 * stays as it is.
 */
public final class Static extends Stack {
	/**
	 * Created once, when the class is initialized, and shared by every instance and by regClass.
	 * It is a raw Vector, so its elements come back as Object and must be cast to Integer. Vector
	 * methods are synchronized, so appends from several threads do not interleave inside the list,
	 * though the order between threads is not fixed.
	 */
	private static Vector staticvector = new Vector();

	/**
	 * Takes no arguments because the list it hands on is the static one. Building several
	 * instances does not create several lists.
	 */
	public Static() {
		// Passes the shared Vector object itself rather than a new one per instance.
		super(staticvector);
	}

	/**
	 * Static so it can run before any instance exists. A first call triggers class initialization,
	 * which creates the Vector before the append. Ids are appended in call order with no range or
	 * duplicate check. Registering the same id twice leaves two entries, and an id outside 0 to
	 * 191 is stored even though neither switch has a case for it.
	 */
	public static void regClass(int classId) {
		// The int is boxed by hand because a Vector holds objects, and each call makes a new
		// Integer. For example, regClass(44) appends one element whose intValue() is 44.
		staticvector.addElement(new Integer(classId));
	}

	/**
	 * Dispatch by index: cinitclones(44) takes the case 44 branch, calls Unit.cinitclone() once,
	 * then returns. Nothing is returned to the caller, and any exception thrown by the target
	 * passes straight out.
	 */
	public final void cinitclones(int i) {
		// Cases run from 0 to 191 with no gaps. Each branch returns right after its single call,
		// so no branch falls through into the next. There is no default branch.
		switch (i) {
			// Negative indexes match no case, and the method simply ends.
			case 0:
				DataForm.cinitclone();
				return;
			case 1:
				AutoPilot.cinitclone();
				return;
			case 2:
				StringUtil.cinitclone();
				return;
			case 3:
				Layer.cinitclone();
				return;
			case 4:
				Record.cinitclone();
				return;
			case 5:
				RetryHandler.cinitclone();
				return;
			// Classes with similar names sit at unrelated indexes, such as 6, 50 and 182 for the
			// three Sprite classes, or 121, 174 and 186 for the PollTask classes. Nearby numbers
			// say nothing about related classes, and the cases cannot be sorted or reordered
			// without changing what each index reaches.
			case 6:
				Sprite3.cinitclone();
				return;
			case 7:
				LevelScreen.cinitclone();
				return;
			case 8:
				ImageRef.cinitclone();
				return;
			case 9:
				NamedByte.cinitclone();
				return;
			case 10:
				AnimatedEffect.cinitclone();
				return;
			case 11:
				StateHandler.cinitclone();
				return;
			case 12:
				PageLabel.cinitclone();
				return;
			case 13:
				Cell2.cinitclone();
				return;
			case 14:
				TextBubble.cinitclone();
				return;
			case 15:
				RangeEntry.cinitclone();
				return;
			case 16:
				Navigator.cinitclone();
				return;
			case 17:
				Catalog.cinitclone();
				return;
			case 18:
				PageNavigator.cinitclone();
				return;
			case 19:
				Tracker.cinitclone();
				return;
			case 20:
				MainMenu.cinitclone();
				return;
			case 21:
				CachedImage.cinitclone();
				return;
			case 22:
				SyncTask.cinitclone();
				return;
			case 23:
				SpriteStrip.cinitclone();
				return;
			case 24:
				BookInfo.cinitclone();
				return;
			case 25:
				Cursor.cinitclone();
				return;
			case 26:
				Cleanup.cinitclone();
				return;
			case 27:
				CleanupRunner.cinitclone();
				return;
			case 28:
				EventHandler.cinitclone();
				return;
			case 29:
				ChatEntry.cinitclone();
				return;
			case 30:
				MessageBox2.cinitclone();
				return;
			case 31:
				SpriteTable.cinitclone();
				return;
			case 32:
				Profile.cinitclone();
				return;
			case 33:
				StateTask.cinitclone();
				return;
			case 34:
				StaticData.cinitclone();
				return;
			case 35:
				OptionPanel.cinitclone();
				return;
			case 36:
				Session.cinitclone();
				return;
			case 37:
				RetryTask2.cinitclone();
				return;
			case 38:
				BattleUnit.cinitclone();
				return;
			case 39:
				PacketData.cinitclone();
				return;
			case 40:
				Stats.cinitclone();
				return;
			case 41:
				QueueWorker.cinitclone();
				return;
			case 42:
				Cell.cinitclone();
				return;
			case 43:
				CommandParser.cinitclone();
				return;
			case 44:
				Unit.cinitclone();
				return;
			case 45:
				FrameCounter.cinitclone();
				return;
			case 46:
				Point.cinitclone();
				return;
			case 47:
				DelayedMove.cinitclone();
				return;
			case 48:
				TextPanel.cinitclone();
				return;
			case 49:
				GameScreen3.cinitclone();
				return;
			case 50:
				Sprite.cinitclone();
				return;
			case 51:
				Label.cinitclone();
				return;
			case 52:
				DelayedSender.cinitclone();
				return;
			case 53:
				ScaledGraphics.cinitclone();
				return;
			case 54:
				Layout.cinitclone();
				return;
			case 55:
				AutoMover.cinitclone();
				return;
			case 56:
				Drifter.cinitclone();
				return;
			case 57:
				SearchTask.cinitclone();
				return;
			case 58:
				LocaleEntry.cinitclone();
				return;
			case 59:
				Bounds.cinitclone();
				return;
			case 60:
				UnitTask.cinitclone();
				return;
			case 61:
				Coord.cinitclone();
				return;
			case 62:
				MenuManager.cinitclone();
				return;
			case 63:
				StatusTicker.cinitclone();
				return;
			case 64:
				SessionMonitor.cinitclone();
				return;
			case 65:
				SpriteTracker.cinitclone();
				return;
			case 66:
				Tile3.cinitclone();
				return;
			case 67:
				UnitType.cinitclone();
				return;
			case 68:
				CursorTracker.cinitclone();
				return;
			case 69:
				DurationForm.cinitclone();
				return;
			case 70:
				EncryptedStrings.cinitclone();
				return;
			case 71:
				MoveTask.cinitclone();
				return;
			case 72:
				GameScreen2.cinitclone();
				return;
			case 73:
				ItemCode.cinitclone();
				return;
			case 74:
				SettingsForm2.cinitclone();
				return;
			case 75:
				CommandController.cinitclone();
				return;
			case 76:
				Position.cinitclone();
				return;
			case 77:
				Hud.cinitclone();
				return;
			case 78:
				Network.cinitclone();
				return;
			case 79:
				SpriteAnimation.cinitclone();
				return;
			case 80:
				EntityLayer.cinitclone();
				return;
			case 81:
				ObjectMap.cinitclone();
				return;
			case 82:
				UnitMover.cinitclone();
				return;
			case 83:
				IdleTask.cinitclone();
				return;
			case 84:
				FeedItem.cinitclone();
				return;
			case 85:
				DisplayList.cinitclone();
				return;
			case 86:
				Startup.cinitclone();
				return;
			case 87:
				RetryTask.cinitclone();
				return;
			case 88:
				SettingsForm3.cinitclone();
				return;
			case 89:
				MessageQueue.cinitclone();
				return;
			case 90:
				SoftKeyBar.cinitclone();
				return;
			case 91:
				Tile2.cinitclone();
				return;
			case 92:
				MapView.cinitclone();
				return;
			case 93:
				InputField.cinitclone();
				return;
			case 94:
				ItemTable.cinitclone();
				return;
			case 95:
				FrameSet.cinitclone();
				return;
			case 96:
				SyncTable.cinitclone();
				return;
			// Each branch is a static invocation. If the target class has not been initialized
			// yet, the call initializes it first, running its static initializers before the
			// method body.
			case 97:
				App.cinitclone();
				return;
			case 98:
				WorkerLauncher.cinitclone();
				return;
			case 99:
				EditorCommandListener.cinitclone();
				return;
			case 100:
				ReadState.cinitclone();
				return;
			case 101:
				PollingTask.cinitclone();
				return;
			case 102:
				TimedLabel.cinitclone();
				return;
			case 103:
				MessageBox.cinitclone();
				return;
			case 104:
				CleanupTask.cinitclone();
				return;
			case 105:
				BufferHolder.cinitclone();
				return;
			case 106:
				AutoPilot2.cinitclone();
				return;
			case 107:
				Bounds3.cinitclone();
				return;
			case 108:
				FramePainter.cinitclone();
				return;
			case 109:
				GameMidlet.cinitclone();
				return;
			case 110:
				TextBlock.cinitclone();
				return;
			case 111:
				BitmapFont.cinitclone();
				return;
			case 112:
				Tracker2.cinitclone();
				return;
			case 113:
				HexStringDecoder.cinitclone();
				return;
			case 114:
				InvertingInputStream.cinitclone();
				return;
			case 115:
				MenuScreen.cinitclone();
				return;
			case 116:
				SpriteFrame.cinitclone();
				return;
			case 117:
				Marker.cinitclone();
				return;
			case 118:
				Missile.cinitclone();
				return;
			case 119:
				Painter.cinitclone();
				return;
			case 120:
				AutoRunner.cinitclone();
				return;
			case 121:
				PollTask3.cinitclone();
				return;
			case 122:
				SaveRecord.cinitclone();
				return;
			case 123:
				MapScreen.cinitclone();
				return;
			case 124:
				DataStream.cinitclone();
				return;
			case 125:
				PathWalker.cinitclone();
				return;
			case 126:
				Rect.cinitclone();
				return;
			case 127:
				TileStats.cinitclone();
				return;
			case 128:
				DownloadTask.cinitclone();
				return;
			case 129:
				LogRecorder.cinitclone();
				return;
			case 130:
				LoginScreen.cinitclone();
				return;
			case 131:
				ConfigForm.cinitclone();
				return;
			case 132:
				EditorScreen.cinitclone();
				return;
			case 133:
				LevelFilter.cinitclone();
				return;
			case 134:
				Bounds2.cinitclone();
				return;
			case 135:
				GameState.cinitclone();
				return;
			case 136:
				Dispatcher.cinitclone();
				return;
			case 137:
				OptionsForm.cinitclone();
				return;
			case 138:
				BattleScreen.cinitclone();
				return;
			case 139:
				Slot.cinitclone();
				return;
			case 140:
				SmsSendTask.cinitclone();
				return;
			case 141:
				NodePair.cinitclone();
				return;
			case 142:
				TurnController.cinitclone();
				return;
			case 143:
				ItemRef.cinitclone();
				return;
			case 144:
				Pixel.cinitclone();
				return;
			case 145:
				BattleView.cinitclone();
				return;
			case 146:
				GameScreen.cinitclone();
				return;
			case 147:
				Poller.cinitclone();
				return;
			case 148:
				SessionManager.cinitclone();
				return;
			case 149:
				DataBundle.cinitclone();
				return;
			case 150:
				Scheduler.cinitclone();
				return;
			case 151:
				Header.cinitclone();
				return;
			case 152:
				World.cinitclone();
				return;
			case 153:
				Tile.cinitclone();
				return;
			case 154:
				GameStarter.cinitclone();
				return;
			case 155:
				FixedTrig.cinitclone();
				return;
			case 156:
				PacketReader.cinitclone();
				return;
			case 157:
				PersistentStringStore.cinitclone();
				return;
			case 158:
				ResourceTable.cinitclone();
				return;
			case 159:
				ServerConnector.cinitclone();
				return;
			case 160:
				ImageInfo.cinitclone();
				return;
			case 161:
				CachedEffect.cinitclone();
				return;
			case 162:
				EntryRecord.cinitclone();
				return;
			case 163:
				IdleTimeoutTask.cinitclone();
				return;
			case 164:
				Navigator2.cinitclone();
				return;
			case 165:
				RecordLoader.cinitclone();
				return;
			case 166:
				TimedImage.cinitclone();
				return;
			case 167:
				TileCache.cinitclone();
				return;
			case 168:
				SettingsForm.cinitclone();
				return;
			case 169:
				Slot2.cinitclone();
				return;
			case 170:
				DefaultConfig.cinitclone();
				return;
			case 171:
				Effect.cinitclone();
				return;
			case 172:
				MapLayer.cinitclone();
				return;
			case 173:
				ItemGroup.cinitclone();
				return;
			case 174:
				PollTask2.cinitclone();
				return;
			case 175:
				SendTask.cinitclone();
				return;
			case 176:
				GameEngine.cinitclone();
				return;
			case 177:
				SettingsScreen.cinitclone();
				return;
			case 178:
				PathTask.cinitclone();
				return;
			case 179:
				ImageCache.cinitclone();
				return;
			case 180:
				MenuScreen2.cinitclone();
				return;
			case 181:
				TrackResult.cinitclone();
				return;
			case 182:
				Sprite2.cinitclone();
				return;
			case 183:
				SessionTask.cinitclone();
				return;
			case 184:
				TileSet.cinitclone();
				return;
			case 185:
				SyncVector.cinitclone();
				return;
			case 186:
				PollTask.cinitclone();
				return;
			case 187:
				EntryRegistry.cinitclone();
				return;
			case 188:
				Mover.cinitclone();
				return;
			case 189:
				ConnectionTask.cinitclone();
				return;
			case 190:
				Task.cinitclone();
				return;
			// 191 is the highest index. cinitclones(192) or any larger value falls out of the
			// switch with no call and no error, so a wrong index goes unnoticed here.
			case 191:
				MenuItem.cinitclone();
				return;
		}
	}

	/**
	 * Works like cinitclones over the same index-to-class binding, but reaches each class's clears
	 * method; for example, clears(97) calls App.clears(). Neither method calls the other, so a
	 * caller that needs both for an index makes each call itself, in whatever order that class
	 * requires.
	 */
	public final void clears(int i) {
		// Any change to the numbering here must be mirrored in cinitclones, or one index would
		// name different classes in the two operations.
		switch (i) {
			// As in cinitclones, negative indexes and indexes above 191 match nothing and return
			// quietly.
			case 0:
				DataForm.clears();
				return;
			case 1:
				AutoPilot.clears();
				return;
			case 2:
				StringUtil.clears();
				return;
			case 3:
				Layer.clears();
				return;
			case 4:
				Record.clears();
				return;
			case 5:
				RetryHandler.clears();
				return;
			case 6:
				Sprite3.clears();
				return;
			case 7:
				LevelScreen.clears();
				return;
			case 8:
				ImageRef.clears();
				return;
			case 9:
				NamedByte.clears();
				return;
			case 10:
				AnimatedEffect.clears();
				return;
			case 11:
				StateHandler.clears();
				return;
			case 12:
				PageLabel.clears();
				return;
			case 13:
				Cell2.clears();
				return;
			case 14:
				TextBubble.clears();
				return;
			case 15:
				RangeEntry.clears();
				return;
			case 16:
				Navigator.clears();
				return;
			case 17:
				Catalog.clears();
				return;
			case 18:
				PageNavigator.clears();
				return;
			case 19:
				Tracker.clears();
				return;
			case 20:
				MainMenu.clears();
				return;
			case 21:
				CachedImage.clears();
				return;
			case 22:
				SyncTask.clears();
				return;
			case 23:
				SpriteStrip.clears();
				return;
			case 24:
				BookInfo.clears();
				return;
			case 25:
				Cursor.clears();
				return;
			case 26:
				Cleanup.clears();
				return;
			case 27:
				CleanupRunner.clears();
				return;
			case 28:
				EventHandler.clears();
				return;
			case 29:
				ChatEntry.clears();
				return;
			case 30:
				MessageBox2.clears();
				return;
			case 31:
				SpriteTable.clears();
				return;
			case 32:
				Profile.clears();
				return;
			case 33:
				StateTask.clears();
				return;
			case 34:
				StaticData.clears();
				return;
			case 35:
				OptionPanel.clears();
				return;
			case 36:
				Session.clears();
				return;
			case 37:
				RetryTask2.clears();
				return;
			case 38:
				BattleUnit.clears();
				return;
			case 39:
				PacketData.clears();
				return;
			case 40:
				Stats.clears();
				return;
			case 41:
				QueueWorker.clears();
				return;
			case 42:
				Cell.clears();
				return;
			case 43:
				CommandParser.clears();
				return;
			case 44:
				Unit.clears();
				return;
			case 45:
				FrameCounter.clears();
				return;
			case 46:
				Point.clears();
				return;
			case 47:
				DelayedMove.clears();
				return;
			case 48:
				TextPanel.clears();
				return;
			case 49:
				GameScreen3.clears();
				return;
			case 50:
				Sprite.clears();
				return;
			case 51:
				Label.clears();
				return;
			case 52:
				DelayedSender.clears();
				return;
			case 53:
				ScaledGraphics.clears();
				return;
			case 54:
				Layout.clears();
				return;
			case 55:
				AutoMover.clears();
				return;
			case 56:
				Drifter.clears();
				return;
			case 57:
				SearchTask.clears();
				return;
			case 58:
				LocaleEntry.clears();
				return;
			case 59:
				Bounds.clears();
				return;
			case 60:
				UnitTask.clears();
				return;
			case 61:
				Coord.clears();
				return;
			case 62:
				MenuManager.clears();
				return;
			case 63:
				StatusTicker.clears();
				return;
			case 64:
				SessionMonitor.clears();
				return;
			case 65:
				SpriteTracker.clears();
				return;
			case 66:
				Tile3.clears();
				return;
			case 67:
				UnitType.clears();
				return;
			case 68:
				CursorTracker.clears();
				return;
			case 69:
				DurationForm.clears();
				return;
			case 70:
				EncryptedStrings.clears();
				return;
			case 71:
				MoveTask.clears();
				return;
			case 72:
				GameScreen2.clears();
				return;
			case 73:
				ItemCode.clears();
				return;
			case 74:
				SettingsForm2.clears();
				return;
			case 75:
				CommandController.clears();
				return;
			case 76:
				Position.clears();
				return;
			case 77:
				Hud.clears();
				return;
			case 78:
				Network.clears();
				return;
			case 79:
				SpriteAnimation.clears();
				return;
			case 80:
				EntityLayer.clears();
				return;
			case 81:
				ObjectMap.clears();
				return;
			case 82:
				UnitMover.clears();
				return;
			case 83:
				IdleTask.clears();
				return;
			case 84:
				FeedItem.clears();
				return;
			case 85:
				DisplayList.clears();
				return;
			case 86:
				Startup.clears();
				return;
			case 87:
				RetryTask.clears();
				return;
			case 88:
				SettingsForm3.clears();
				return;
			case 89:
				MessageQueue.clears();
				return;
			case 90:
				SoftKeyBar.clears();
				return;
			case 91:
				Tile2.clears();
				return;
			case 92:
				MapView.clears();
				return;
			case 93:
				InputField.clears();
				return;
			case 94:
				ItemTable.clears();
				return;
			case 95:
				FrameSet.clears();
				return;
			case 96:
				SyncTable.clears();
				return;
			// A class reached first through clears is initialized by that call, so running clears
			// before cinitclones for an index still runs that class's static initializers first.
			case 97:
				App.clears();
				return;
			case 98:
				WorkerLauncher.clears();
				return;
			case 99:
				EditorCommandListener.clears();
				return;
			case 100:
				ReadState.clears();
				return;
			case 101:
				PollingTask.clears();
				return;
			case 102:
				TimedLabel.clears();
				return;
			case 103:
				MessageBox.clears();
				return;
			case 104:
				CleanupTask.clears();
				return;
			case 105:
				BufferHolder.clears();
				return;
			case 106:
				AutoPilot2.clears();
				return;
			case 107:
				Bounds3.clears();
				return;
			case 108:
				FramePainter.clears();
				return;
			case 109:
				GameMidlet.clears();
				return;
			case 110:
				TextBlock.clears();
				return;
			case 111:
				BitmapFont.clears();
				return;
			case 112:
				Tracker2.clears();
				return;
			case 113:
				HexStringDecoder.clears();
				return;
			case 114:
				InvertingInputStream.clears();
				return;
			case 115:
				MenuScreen.clears();
				return;
			case 116:
				SpriteFrame.clears();
				return;
			case 117:
				Marker.clears();
				return;
			case 118:
				Missile.clears();
				return;
			case 119:
				Painter.clears();
				return;
			case 120:
				AutoRunner.clears();
				return;
			case 121:
				PollTask3.clears();
				return;
			case 122:
				SaveRecord.clears();
				return;
			case 123:
				MapScreen.clears();
				return;
			case 124:
				DataStream.clears();
				return;
			case 125:
				PathWalker.clears();
				return;
			case 126:
				Rect.clears();
				return;
			case 127:
				TileStats.clears();
				return;
			case 128:
				DownloadTask.clears();
				return;
			case 129:
				LogRecorder.clears();
				return;
			case 130:
				LoginScreen.clears();
				return;
			case 131:
				ConfigForm.clears();
				return;
			case 132:
				EditorScreen.clears();
				return;
			case 133:
				LevelFilter.clears();
				return;
			case 134:
				Bounds2.clears();
				return;
			case 135:
				GameState.clears();
				return;
			case 136:
				Dispatcher.clears();
				return;
			case 137:
				OptionsForm.clears();
				return;
			case 138:
				BattleScreen.clears();
				return;
			case 139:
				Slot.clears();
				return;
			case 140:
				SmsSendTask.clears();
				return;
			case 141:
				NodePair.clears();
				return;
			case 142:
				TurnController.clears();
				return;
			case 143:
				ItemRef.clears();
				return;
			case 144:
				Pixel.clears();
				return;
			case 145:
				BattleView.clears();
				return;
			case 146:
				GameScreen.clears();
				return;
			case 147:
				Poller.clears();
				return;
			case 148:
				SessionManager.clears();
				return;
			case 149:
				DataBundle.clears();
				return;
			case 150:
				Scheduler.clears();
				return;
			case 151:
				Header.clears();
				return;
			case 152:
				World.clears();
				return;
			case 153:
				Tile.clears();
				return;
			case 154:
				GameStarter.clears();
				return;
			case 155:
				FixedTrig.clears();
				return;
			case 156:
				PacketReader.clears();
				return;
			case 157:
				PersistentStringStore.clears();
				return;
			case 158:
				ResourceTable.clears();
				return;
			case 159:
				ServerConnector.clears();
				return;
			case 160:
				ImageInfo.clears();
				return;
			case 161:
				CachedEffect.clears();
				return;
			case 162:
				EntryRecord.clears();
				return;
			case 163:
				IdleTimeoutTask.clears();
				return;
			case 164:
				Navigator2.clears();
				return;
			case 165:
				RecordLoader.clears();
				return;
			case 166:
				TimedImage.clears();
				return;
			case 167:
				TileCache.clears();
				return;
			case 168:
				SettingsForm.clears();
				return;
			case 169:
				Slot2.clears();
				return;
			case 170:
				DefaultConfig.clears();
				return;
			case 171:
				Effect.clears();
				return;
			case 172:
				MapLayer.clears();
				return;
			case 173:
				ItemGroup.clears();
				return;
			case 174:
				PollTask2.clears();
				return;
			case 175:
				SendTask.clears();
				return;
			case 176:
				GameEngine.clears();
				return;
			case 177:
				SettingsScreen.clears();
				return;
			case 178:
				PathTask.clears();
				return;
			case 179:
				ImageCache.clears();
				return;
			case 180:
				MenuScreen2.clears();
				return;
			case 181:
				TrackResult.clears();
				return;
			case 182:
				Sprite2.clears();
				return;
			case 183:
				SessionTask.clears();
				return;
			case 184:
				TileSet.clears();
				return;
			case 185:
				SyncVector.clears();
				return;
			case 186:
				PollTask.clears();
				return;
			case 187:
				EntryRegistry.clears();
				return;
			case 188:
				Mover.clears();
				return;
			case 189:
				ConnectionTask.clears();
				return;
			case 190:
				Task.clears();
				return;
			// Last case. The method returns after MenuItem.clears() here, or at the closing brace
			// for any unmatched index. No path reports an unknown index to the caller.
			case 191:
				MenuItem.clears();
				return;
		}
	}
}
