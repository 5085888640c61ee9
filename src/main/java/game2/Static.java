/*
 * Maps small integer ids to classes of the game2 package and runs one static hook on the class an
 * id selects. Ids collected through regClass go into one static Vector, which every instance hands
 * to its lib.Stack superclass when it is constructed. The two dispatch methods, cinitclones and
 * clears, each take an id and call the static method of that name on the chosen class, so callers
 * can drive either hook by number alone. Both switches cover ids 0 through 191 and pair each id
 * with the same class, so one id means one class in either method.
 */
package game2;

import java.util.Vector;

import lib.Stack;

/**
 * Declared final, with final dispatch methods, so a subclass cannot swap in a different class for
 * an id. This class supplies only the id list and the two dispatch tables keyed by those ids.
 */
public final class Static extends Stack {
	/**
	 * Static, so it is shared by every instance and every caller of regClass: registrations build
	 * up for the life of the class, and nothing here removes them. Vector methods are
	 * synchronized, so concurrent regClass calls do not corrupt the list, though the order of ids
	 * then follows call timing.
	 */
	private static Vector classes = new Vector();
	/**
	 * Appends an id to the shared list with no range or duplicate check. Calling regClass(5) twice
	 * stores two entries for 5. An id such as 500 is stored even though no case in cinitclones or
	 * clears handles it, so dispatching it later does nothing.
	 */
	public static void regClass(int id) {
		// The id is wrapped in an Integer because Vector holds only objects. Each call makes a new
		// wrapper, so two equal ids are distinct objects that still compare equal through equals.
		classes.addElement(new Integer(id));
	}
	/**
	 * Every instance is built over the same list of ids, so ids registered before construction are
	 * already in the list the superclass receives.
	 */
	public Static() {
		// Passes the shared Vector object itself, not a snapshot taken here, so each instance gets
		// the same reference. Any later regClass call adds to that same object.
		super(classes);
	}

	// Clone class initializers

	public final void cinitclones(int id) {
		// Dispatch is by exact id: each case calls one class's static cinitclone and then breaks.
		// For example, cinitclones(7) matches case 7, calls GameScreen.cinitclone and returns. An
		// id with no case, such as -1 or 192, matches nothing, and the method returns without
		// effect or error.
		switch(id) {
			case 0:
				ConfigForm2.cinitclone();
				// The break after each call is required: without it, id 0 would fall through and
				// also run NavTask.cinitclone, Utils.cinitclone and every later case in order.
				break;
			case 1:
				NavTask.cinitclone();
				break;
			case 2:
				Utils.cinitclone();
				break;
			case 3:
				Layer.cinitclone();
				break;
			case 4:
				Notice.cinitclone();
				break;
			case 5:
				RetryAction.cinitclone();
				break;
			case 6:
				Sprite3.cinitclone();
				break;
			case 7:
				GameScreen.cinitclone();
				break;
			case 8:
				Caption.cinitclone();
				break;
			case 9:
				TypedString.cinitclone();
				break;
			case 10:
				Effect.cinitclone();
				break;
			case 11:
				MoveTask.cinitclone();
				break;
			case 12:
				PageLabel.cinitclone();
				break;
			case 13:
				Point3.cinitclone();
				break;
			case 14:
				SpeechBubble.cinitclone();
				break;
			case 15:
				Slot.cinitclone();
				break;
			case 16:
				RouteTask.cinitclone();
				break;
			case 17:
				AnimatedSprite.cinitclone();
				break;
			case 18:
				MessageQueue.cinitclone();
				break;
			case 19:
				Scroller.cinitclone();
				break;
			case 20:
				MenuScreen3.cinitclone();
				break;
			case 21:
				CachedImage.cinitclone();
				break;
			case 22:
				SyncTask.cinitclone();
				break;
			case 23:
				ImageCache.cinitclone();
				break;
			case 24:
				PageInfo.cinitclone();
				break;
			case 25:
				Settings.cinitclone();
				break;
			case 26:
				ImageDecoder.cinitclone();
				break;
			case 27:
				CleanupTask2.cinitclone();
				break;
			case 28:
				UnitController.cinitclone();
				break;
			case 29:
				ItemInfo.cinitclone();
				break;
			case 30:
				MessageBox.cinitclone();
				break;
			case 31:
				FrameCache.cinitclone();
				break;
			case 32:
				Record.cinitclone();
				break;
			case 33:
				Walker.cinitclone();
				break;
			case 34:
				Routine2.cinitclone();
				break;
			case 35:
				ChoicePanel.cinitclone();
				break;
			case 36:
				ConsoleGame.cinitclone();
				break;
			case 37:
				SyncTask2.cinitclone();
				break;
			case 38:
				Token.cinitclone();
				break;
			case 39:
				PacketReader.cinitclone();
				break;
			case 40:
				Stats.cinitclone();
				break;
			case 41:
				EventPump.cinitclone();
				break;
			case 42:
				Slot2.cinitclone();
				break;
			case 43:
				ScriptParser.cinitclone();
				break;
			case 44:
				Unit.cinitclone();
				break;
			case 45:
				FrameTicker.cinitclone();
				break;
			case 46:
				Point3D.cinitclone();
				break;
			case 47:
				MoveTask2.cinitclone();
				break;
			case 48:
				TextBox2.cinitclone();
				break;
			case 49:
				GameCanvas2.cinitclone();
				break;
			case 50:
				FrameSprite.cinitclone();
				break;
			case 51:
				Item2.cinitclone();
				break;
			case 52:
				DelayedNotifier.cinitclone();
				break;
			case 53:
				ScaledGraphics.cinitclone();
				break;
			case 54:
				RenderTables.cinitclone();
				break;
			case 55:
				WalkTask.cinitclone();
				break;
			case 56:
				Swarm.cinitclone();
				break;
			case 57:
				SyncTask3.cinitclone();
				break;
			case 58:
				Record2.cinitclone();
				break;
			case 59:
				Bounds.cinitclone();
				break;
			case 60:
				ConnectTask.cinitclone();
				break;
			case 61:
				Coords.cinitclone();
				break;
			case 62:
				Menu.cinitclone();
				break;
			case 63:
				PollTask.cinitclone();
				break;
			case 64:
				RefreshTask2.cinitclone();
				break;
			case 65:
				SpriteMover.cinitclone();
				break;
			case 66:
				Sprite.cinitclone();
				break;
			case 67:
				PieceType.cinitclone();
				break;
			case 68:
				Cursor.cinitclone();
				break;
			case 69:
				TimeoutForm.cinitclone();
				break;
			case 70:
				StringConstants.cinitclone();
				break;
			case 71:
				AutoPlayer.cinitclone();
				break;
			case 72:
				MenuScreen2.cinitclone();
				break;
			case 73:
				SlotTable.cinitclone();
				break;
			case 74:
				OptionsForm.cinitclone();
				break;
			case 75:
				CommandDispatcher.cinitclone();
				break;
			case 76:
				Point.cinitclone();
				break;
			case 77:
				Context.cinitclone();
				break;
			case 78:
				Messenger.cinitclone();
				break;
			case 79:
				AnimatedSprite2.cinitclone();
				break;
			case 80:
				EffectLayer.cinitclone();
				break;
			case 81:
				Service.cinitclone();
				break;
			case 82:
				UnitController2.cinitclone();
				break;
			case 83:
				IdleTask.cinitclone();
				break;
			case 84:
				RecordInfo.cinitclone();
				break;
			case 85:
				SpriteLayer.cinitclone();
				break;
			case 86:
				Bootstrap.cinitclone();
				break;
			case 87:
				RefreshTask.cinitclone();
				break;
			case 88:
				SettingsForm.cinitclone();
				break;
			case 89:
				MessageRotator.cinitclone();
				break;
			case 90:
				BaseScreen.cinitclone();
				break;
			case 91:
				Sprite4.cinitclone();
				break;
			case 92:
				MapScreen.cinitclone();
				break;
			case 93:
				TextField2.cinitclone();
				break;
			case 94:
				SlotTable2.cinitclone();
				break;
			case 95:
				SpriteData.cinitclone();
				break;
			case 96:
				SyncTable.cinitclone();
				break;
			case 97:
				Settings2.cinitclone();
				break;
			case 98:
				Worker.cinitclone();
				break;
			// Cases follow numeric id order, not any grouping of classes, so related names such as
			// Settings at 25 and Settings2 at 97 sit far apart. To find a class's id, search for
			// its name in this switch.
			case 99:
				TextBoxHandler.cinitclone();
				break;
			case 100:
				Cursor3.cinitclone();
				break;
			case 101:
				Ticker.cinitclone();
				break;
			case 102:
				TimedLabel.cinitclone();
				break;
			case 103:
				NoticeQueue.cinitclone();
				break;
			case 104:
				RetryAction2.cinitclone();
				break;
			case 105:
				TileMap.cinitclone();
				break;
			case 106:
				AutoPilot.cinitclone();
				break;
			case 107:
				Bounds2.cinitclone();
				break;
			case 108:
				Painter2.cinitclone();
				break;
			case 109:
				GameMidlet.cinitclone();
				break;
			case 110:
				ChatEntry.cinitclone();
				break;
			case 111:
				BitmapFont.cinitclone();
				break;
			case 112:
				TextCommand.cinitclone();
				break;
			case 113:
				StringDecoder.cinitclone();
				break;
			case 114:
				// Each case names its class directly, so the class is resolved at link time. The
				// first call to its static method here also runs that class's static
				// initialization if it has not run yet.
				ComplementInputStream.cinitclone();
				break;
			case 115:
				MenuScreen.cinitclone();
				break;
			case 116:
				Node.cinitclone();
				break;
			case 117:
				ConcreteHandler.cinitclone();
				break;
			case 118:
				Bullet.cinitclone();
				break;
			case 119:
				Painter.cinitclone();
				break;
			case 120:
				FriendList.cinitclone();
				break;
			case 121:
				PollTask2.cinitclone();
				break;
			case 122:
				SaveRecord.cinitclone();
				break;
			case 123:
				MenuScreen4.cinitclone();
				break;
			case 124:
				Packet.cinitclone();
				break;
			case 125:
				Trail.cinitclone();
				break;
			case 126:
				Rect.cinitclone();
				break;
			case 127:
				SpriteFrame.cinitclone();
				break;
			case 128:
				LoadController.cinitclone();
				break;
			case 129:
				EventLog.cinitclone();
				break;
			case 130:
				MenuScreen5.cinitclone();
				break;
			case 131:
				Routine.cinitclone();
				break;
			case 132:
				Component.cinitclone();
				break;
			case 133:
				BaselineCondition.cinitclone();
				break;
			case 134:
				Point2.cinitclone();
				break;
			case 135:
				Actor.cinitclone();
				break;
			case 136:
				Checker.cinitclone();
				break;
			case 137:
				SettingsForm2.cinitclone();
				break;
			case 138:
				GameBoard.cinitclone();
				break;
			case 139:
				Cursor2.cinitclone();
				break;
			case 140:
				SmsSender.cinitclone();
				break;
			case 141:
				Range.cinitclone();
				break;
			case 142:
				ActionHandler.cinitclone();
				break;
			case 143:
				Binding.cinitclone();
				break;
			case 144:
				Cell.cinitclone();
				break;
			case 145:
				RankingScreen.cinitclone();
				break;
			case 146:
				GameCanvas.cinitclone();
				break;
			case 147:
				Poller.cinitclone();
				break;
			case 148:
				GameSettings.cinitclone();
				break;
			case 149:
				PageData.cinitclone();
				break;
			case 150:
				RouteController.cinitclone();
				break;
			case 151:
				Header.cinitclone();
				break;
			case 152:
				Game.cinitclone();
				break;
			// To add a class, give it a new id here and the same id in clears. Reusing an id
			// already in this switch would not compile, since case labels in one switch must be
			// distinct.
			case 153:
				Slot3.cinitclone();
				break;
			case 154:
				StartupTask.cinitclone();
				break;
			case 155:
				Trig.cinitclone();
				break;
			case 156:
				Packet2.cinitclone();
				break;
			case 157:
				StringListStore.cinitclone();
				break;
			case 158:
				ResourceTable.cinitclone();
				break;
			case 159:
				ConnectionThread.cinitclone();
				break;
			case 160:
				Caption2.cinitclone();
				break;
			case 161:
				PageLoader.cinitclone();
				break;
			case 162:
				ItemDef.cinitclone();
				break;
			case 163:
				CleanupTask.cinitclone();
				break;
			case 164:
				BaseScreen2.cinitclone();
				break;
			case 165:
				RegionLoader.cinitclone();
				break;
			case 166:
				CachedImage2.cinitclone();
				break;
			case 167:
				EntityRegistry.cinitclone();
				break;
			case 168:
				SettingsForm3.cinitclone();
				break;
			case 169:
				Slot4.cinitclone();
				break;
			case 170:
				GameConfig.cinitclone();
				break;
			case 171:
				TaskQueue.cinitclone();
				break;
			case 172:
				Table.cinitclone();
				break;
			case 173:
				Group.cinitclone();
				break;
			case 174:
				AutoTask.cinitclone();
				break;
			case 175:
				DelayedSendTask.cinitclone();
				break;
			case 176:
				Engine.cinitclone();
				break;
			case 177:
				SettingsScreen.cinitclone();
				break;
			case 178:
				WalkTask2.cinitclone();
				break;
			case 179:
				ImageCache2.cinitclone();
				break;
			case 180:
				EventLog2.cinitclone();
				break;
			case 181:
				ScrollResult.cinitclone();
				break;
			case 182:
				RouteTask2.cinitclone();
				break;
			case 183:
				Refresher.cinitclone();
				break;
			case 184:
				Definition.cinitclone();
				break;
			case 185:
				SynchronizedVector.cinitclone();
				break;
			case 186:
				DeviceWatchTask.cinitclone();
				break;
			case 187:
				ItemRegistry.cinitclone();
				break;
			case 188:
				Projectile.cinitclone();
				break;
			case 189:
				RoutineTask.cinitclone();
				break;
			case 190:
				Task.cinitclone();
				break;
			case 191:
				Sprite2.cinitclone();
				// 191 is the highest id handled, giving 192 cases from 0 with no gaps. Any id
				// outside that range is silently ignored here, even if it was registered.
				break;
		}
	}

	// Clear class initializers

	public final void clears(int id) {
		// Mirrors cinitclones with the same id-to-class pairing but calls each class's static
		// clears method instead. For example, clears(7) runs GameScreen.clears, the same class
		// that cinitclones(7) reaches, so one id addresses one class through both methods.
		switch(id) {
			case 0:
				ConfigForm2.clears();
				// As in cinitclones, this break keeps id 0 from falling into the NavTask and later
				// clears calls.
				break;
			case 1:
				NavTask.clears();
				break;
			case 2:
				Utils.clears();
				break;
			case 3:
				Layer.clears();
				break;
			case 4:
				Notice.clears();
				break;
			case 5:
				RetryAction.clears();
				break;
			case 6:
				Sprite3.clears();
				break;
			case 7:
				GameScreen.clears();
				break;
			case 8:
				Caption.clears();
				break;
			case 9:
				TypedString.clears();
				break;
			case 10:
				Effect.clears();
				break;
			case 11:
				MoveTask.clears();
				break;
			case 12:
				PageLabel.clears();
				break;
			case 13:
				Point3.clears();
				break;
			case 14:
				SpeechBubble.clears();
				break;
			case 15:
				Slot.clears();
				break;
			case 16:
				RouteTask.clears();
				break;
			case 17:
				AnimatedSprite.clears();
				break;
			case 18:
				MessageQueue.clears();
				break;
			case 19:
				Scroller.clears();
				break;
			case 20:
				MenuScreen3.clears();
				break;
			case 21:
				CachedImage.clears();
				break;
			case 22:
				SyncTask.clears();
				break;
			case 23:
				ImageCache.clears();
				break;
			case 24:
				PageInfo.clears();
				break;
			case 25:
				Settings.clears();
				break;
			case 26:
				ImageDecoder.clears();
				break;
			case 27:
				CleanupTask2.clears();
				break;
			case 28:
				UnitController.clears();
				break;
			case 29:
				ItemInfo.clears();
				break;
			case 30:
				MessageBox.clears();
				break;
			case 31:
				FrameCache.clears();
				break;
			case 32:
				Record.clears();
				break;
			case 33:
				Walker.clears();
				break;
			case 34:
				Routine2.clears();
				break;
			case 35:
				ChoicePanel.clears();
				break;
			case 36:
				ConsoleGame.clears();
				break;
			case 37:
				SyncTask2.clears();
				break;
			case 38:
				Token.clears();
				break;
			case 39:
				PacketReader.clears();
				break;
			case 40:
				Stats.clears();
				break;
			case 41:
				EventPump.clears();
				break;
			case 42:
				Slot2.clears();
				break;
			case 43:
				ScriptParser.clears();
				break;
			case 44:
				Unit.clears();
				break;
			case 45:
				FrameTicker.clears();
				break;
			case 46:
				Point3D.clears();
				break;
			case 47:
				MoveTask2.clears();
				break;
			case 48:
				TextBox2.clears();
				break;
			case 49:
				GameCanvas2.clears();
				break;
			case 50:
				FrameSprite.clears();
				break;
			case 51:
				Item2.clears();
				break;
			case 52:
				DelayedNotifier.clears();
				break;
			case 53:
				ScaledGraphics.clears();
				break;
			case 54:
				RenderTables.clears();
				break;
			case 55:
				WalkTask.clears();
				break;
			case 56:
				Swarm.clears();
				break;
			case 57:
				SyncTask3.clears();
				break;
			case 58:
				Record2.clears();
				break;
			case 59:
				Bounds.clears();
				break;
			case 60:
				ConnectTask.clears();
				break;
			case 61:
				Coords.clears();
				break;
			case 62:
				Menu.clears();
				break;
			case 63:
				PollTask.clears();
				break;
			case 64:
				RefreshTask2.clears();
				break;
			case 65:
				SpriteMover.clears();
				break;
			case 66:
				Sprite.clears();
				break;
			case 67:
				PieceType.clears();
				break;
			case 68:
				Cursor.clears();
				break;
			case 69:
				TimeoutForm.clears();
				break;
			case 70:
				StringConstants.clears();
				break;
			case 71:
				AutoPlayer.clears();
				break;
			case 72:
				MenuScreen2.clears();
				break;
			case 73:
				SlotTable.clears();
				break;
			case 74:
				OptionsForm.clears();
				break;
			case 75:
				CommandDispatcher.clears();
				break;
			case 76:
				Point.clears();
				break;
			case 77:
				Context.clears();
				break;
			case 78:
				Messenger.clears();
				break;
			case 79:
				AnimatedSprite2.clears();
				break;
			case 80:
				EffectLayer.clears();
				break;
			case 81:
				Service.clears();
				break;
			case 82:
				UnitController2.clears();
				break;
			case 83:
				IdleTask.clears();
				break;
			case 84:
				RecordInfo.clears();
				break;
			case 85:
				SpriteLayer.clears();
				break;
			case 86:
				Bootstrap.clears();
				break;
			case 87:
				RefreshTask.clears();
				break;
			case 88:
				SettingsForm.clears();
				break;
			case 89:
				MessageRotator.clears();
				break;
			case 90:
				BaseScreen.clears();
				break;
			case 91:
				Sprite4.clears();
				break;
			case 92:
				MapScreen.clears();
				break;
			case 93:
				TextField2.clears();
				break;
			case 94:
				SlotTable2.clears();
				break;
			case 95:
				SpriteData.clears();
				break;
			case 96:
				SyncTable.clears();
				break;
			case 97:
				Settings2.clears();
				break;
			case 98:
				// When an id changes in one switch, change it in the other too. The two tables
				// agree only because their case numbers match, and nothing checks that they do.
				Worker.clears();
				break;
			case 99:
				TextBoxHandler.clears();
				break;
			case 100:
				Cursor3.clears();
				break;
			case 101:
				Ticker.clears();
				break;
			case 102:
				TimedLabel.clears();
				break;
			case 103:
				NoticeQueue.clears();
				break;
			case 104:
				RetryAction2.clears();
				break;
			case 105:
				TileMap.clears();
				break;
			case 106:
				AutoPilot.clears();
				break;
			case 107:
				Bounds2.clears();
				break;
			case 108:
				Painter2.clears();
				break;
			case 109:
				GameMidlet.clears();
				break;
			case 110:
				ChatEntry.clears();
				break;
			case 111:
				BitmapFont.clears();
				break;
			case 112:
				TextCommand.clears();
				break;
			case 113:
				StringDecoder.clears();
				break;
			case 114:
				// Calling clears on a class whose static initialization has not yet run will first
				// run that initialization, under the Java rules for a first static method call.
				// The caller, not this method, decides the order of cinitclones and clears for an
				// id.
				ComplementInputStream.clears();
				break;
			case 115:
				MenuScreen.clears();
				break;
			case 116:
				Node.clears();
				break;
			case 117:
				ConcreteHandler.clears();
				break;
			case 118:
				Bullet.clears();
				break;
			case 119:
				Painter.clears();
				break;
			case 120:
				FriendList.clears();
				break;
			case 121:
				PollTask2.clears();
				break;
			case 122:
				SaveRecord.clears();
				break;
			case 123:
				MenuScreen4.clears();
				break;
			case 124:
				Packet.clears();
				break;
			case 125:
				Trail.clears();
				break;
			case 126:
				Rect.clears();
				break;
			case 127:
				SpriteFrame.clears();
				break;
			case 128:
				LoadController.clears();
				break;
			case 129:
				EventLog.clears();
				break;
			case 130:
				MenuScreen5.clears();
				break;
			case 131:
				Routine.clears();
				break;
			case 132:
				Component.clears();
				break;
			case 133:
				BaselineCondition.clears();
				break;
			case 134:
				Point2.clears();
				break;
			case 135:
				Actor.clears();
				break;
			case 136:
				Checker.clears();
				break;
			case 137:
				SettingsForm2.clears();
				break;
			case 138:
				GameBoard.clears();
				break;
			case 139:
				Cursor2.clears();
				break;
			case 140:
				SmsSender.clears();
				break;
			case 141:
				Range.clears();
				break;
			case 142:
				ActionHandler.clears();
				break;
			case 143:
				Binding.clears();
				break;
			case 144:
				Cell.clears();
				break;
			case 145:
				RankingScreen.clears();
				break;
			case 146:
				GameCanvas.clears();
				break;
			case 147:
				Poller.clears();
				break;
			case 148:
				GameSettings.clears();
				break;
			case 149:
				PageData.clears();
				break;
			case 150:
				RouteController.clears();
				break;
			case 151:
				Header.clears();
				break;
			case 152:
				// An exception thrown by any clears method is not caught here. It propagates to
				// the caller of clears, and because each call reaches exactly one class, no other
				// class is touched by that call.
				Game.clears();
				break;
			case 153:
				Slot3.clears();
				break;
			case 154:
				StartupTask.clears();
				break;
			case 155:
				Trig.clears();
				break;
			case 156:
				Packet2.clears();
				break;
			case 157:
				StringListStore.clears();
				break;
			case 158:
				ResourceTable.clears();
				break;
			case 159:
				ConnectionThread.clears();
				break;
			case 160:
				Caption2.clears();
				break;
			case 161:
				PageLoader.clears();
				break;
			case 162:
				ItemDef.clears();
				break;
			case 163:
				CleanupTask.clears();
				break;
			case 164:
				BaseScreen2.clears();
				break;
			case 165:
				RegionLoader.clears();
				break;
			case 166:
				CachedImage2.clears();
				break;
			case 167:
				EntityRegistry.clears();
				break;
			case 168:
				SettingsForm3.clears();
				break;
			case 169:
				Slot4.clears();
				break;
			case 170:
				GameConfig.clears();
				break;
			case 171:
				TaskQueue.clears();
				break;
			case 172:
				Table.clears();
				break;
			case 173:
				Group.clears();
				break;
			case 174:
				AutoTask.clears();
				break;
			case 175:
				DelayedSendTask.clears();
				break;
			case 176:
				Engine.clears();
				break;
			case 177:
				SettingsScreen.clears();
				break;
			case 178:
				WalkTask2.clears();
				break;
			case 179:
				ImageCache2.clears();
				break;
			case 180:
				EventLog2.clears();
				break;
			case 181:
				ScrollResult.clears();
				break;
			case 182:
				RouteTask2.clears();
				break;
			case 183:
				Refresher.clears();
				break;
			case 184:
				Definition.clears();
				break;
			case 185:
				SynchronizedVector.clears();
				break;
			case 186:
				DeviceWatchTask.clears();
				break;
			case 187:
				ItemRegistry.clears();
				break;
			case 188:
				Projectile.clears();
				break;
			case 189:
				RoutineTask.clears();
				break;
			case 190:
				Task.clears();
				break;
			case 191:
				// Last handled id, matching the final case of cinitclones. Negative, larger or
				// never-registered ids match no case, so the method returns without making any
				// call.
				Sprite2.clears();
				break;
		}
	}
}
