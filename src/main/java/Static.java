/*
 * Maps numeric class ids to each class's static set-up routine, cinitclone, and its reset routine,
 * clears. The registered ids sit in one Vector that belongs to the class. A class adds its id
 * through regClass from its own static initialiser, as GameMidlet does with 0x6d. Every Static
 * instance hands that same Vector to the lib.Stack constructor. cinitclones and clears each take
 * an id and call the matching class's method, and both switches use the same id-to-class table, so
 * one id reaches the same class for set-up and for reset.
 */
import java.util.Vector;

import lib.Stack;

public final class Static extends Stack
{
    /**
     * Static, so all instances share one list, and ids registered before any Static object exists
     * are still in it.
     */
    private static Vector staticvector;

    static {
        // Built in the static initialiser, which runs before any other class can call regClass, so
        // a regClass call from another class's static block always finds the Vector ready.
        staticvector = new Vector();
    }

    public Static()
    {
        // Each instance passes the same shared Vector object to the superclass.
        super(staticvector);
    }

    public static void regClass(int id) {
        // Boxed as Integer because a Vector holds objects. Ids are appended in call order and
        // duplicates are not checked, so registering one id twice stores it twice.
        staticvector.addElement(new Integer(id));
    }

    // Runs the static initialisation of the class registered under the given id.
    public final void cinitclones(int i)
    {
        // Ids run without gaps from 0 to 191, one class each, 192 in all. Any other value,
        // including a negative one, takes the default arm and returns without error.
        switch(i)
        {
        // Although it comes first, Java takes the default arm only when no case matches, and its
        // break keeps it from falling into case 0.
        default:
            break;

        // Id 0 is the lowest. A new class would take the next free id, 192, in this switch and in
        // clears, and would pass that same number to regClass from its own static initialiser.
        case 0:
            VerseRef.cinitclone();
            // Every arm ends in break, so one call runs exactly one cinitclone. Without the break,
            // the next id's set-up would run as well.
            break;
        case 1:
            SyncVector.cinitclone();
            break;
        case 2:
            Scheduler.cinitclone();
            break;
        case 3:
            BoardScreen.cinitclone();
            break;
        case 4:
            TileStrip.cinitclone();
            break;
        case 5:
            PollTask.cinitclone();
            break;
        case 6:
            PathPlanner.cinitclone();
            break;
        case 7:
            BookInfo.cinitclone();
            break;
        case 8:
            LayoutTable.cinitclone();
            break;
        case 9:
            TrackResult.cinitclone();
            break;
        case 10:
            EventDispatcher.cinitclone();
            break;
        case 11:
            InputHandler.cinitclone();
            break;
        case 12:
            Bootstrap.cinitclone();
            break;
        case 13:
            SettingsScreen2.cinitclone();
            break;
        case 14:
            PacketReader.cinitclone();
            // A class's arm here must carry the same id that the class passes to regClass, or the
            // registered id would start some other class's set-up.
            break;
        case 15:
            CacheEntry.cinitclone();
            break;
        case 16:
            BitmapFont.cinitclone();
            break;
        case 17:
            SlotTable.cinitclone();
            break;
        case 18:
            OptionsForm.cinitclone();
            break;
        case 19:
            RetryTask.cinitclone();
            break;
        case 20:
            Counter.cinitclone();
            break;
        case 21:
            CleanupTask.cinitclone();
            break;
        case 22:
            TrailEffect.cinitclone();
            break;
        case 23:
            ChatWindow.cinitclone();
            break;
        case 24:
            InvertingInputStream.cinitclone();
            break;
        case 25:
            SaveRecord.cinitclone();
            break;
        case 26:
            // ImageDecoder, id 26, supplies the object that GameMidlet's constructor gives to
            // Settings2, id 97, through register.
            ImageDecoder.cinitclone();
            break;
        case 27:
            PathTracker.cinitclone();
            break;
        case 28:
            ImageCache.cinitclone();
            break;
        case 29:
            NamedValue.cinitclone();
            break;
        case 30:
            ProbeTask.cinitclone();
            break;
        case 31:
            ScanTask.cinitclone();
            break;
        case 32:
            RecordLogger.cinitclone();
            break;
        case 33:
            MenuScreen4.cinitclone();
            break;
        case 34:
            Effect.cinitclone();
            break;
        case 35:
            Metadata.cinitclone();
            break;
        case 36:
            CommandHandler.cinitclone();
            break;
        case 37:
            DelayedSender.cinitclone();
            break;
        case 38:
            MessageBroadcaster.cinitclone();
            break;
        case 39:
            TargetTask.cinitclone();
            break;
        case 40:
            StringDecoder.cinitclone();
            break;
        case 41:
            CommandHandler3.cinitclone();
            break;
        case 42:
            WaitTask.cinitclone();
            break;
        case 43:
            RefreshTask2.cinitclone();
            break;
        case 44:
            LabeledRef.cinitclone();
            break;
        case 45:
            // TickTask, id 45, is the class whose tickCount GameMidlet's constructor sets to 0 and
            // whose new instance becomes GameScreen.activeScene.
            TickTask.cinitclone();
            break;
        case 46:
            Token.cinitclone();
            break;
        case 47:
            LevelLoader.cinitclone();
            break;
        case 48:
            ObjectStore.cinitclone();
            break;
        case 49:
            // GameScreen2, id 49, holds the static instance that GameMidlet's constructor assigns
            // and startApp puts on the display.
            GameScreen2.cinitclone();
            break;
        case 50:
            ScanRule.cinitclone();
            break;
        case 51:
            PageLoader.cinitclone();
            break;
        case 52:
            CachedEffect.cinitclone();
            break;
        case 53:
            MessageBox.cinitclone();
            break;
        case 54:
            ModeSelectScreen.cinitclone();
            break;
        case 55:
            ModelGroup.cinitclone();
            break;
        case 56:
            ImageLoader.cinitclone();
            break;
        case 57:
            TileAttributes.cinitclone();
            break;
        case 58:
            SpriteAnimation.cinitclone();
            break;
        case 59:
            ScriptCompiler.cinitclone();
            break;
        case 60:
            TextInputField.cinitclone();
            break;
        case 61:
            GameScreen3.cinitclone();
            break;
        case 62:
            Preferences.cinitclone();
            break;
        case 63:
            Position.cinitclone();
            break;
        case 64:
            TileDef.cinitclone();
            break;
        case 65:
            TextCommand.cinitclone();
            break;
        case 66:
            RefreshTask.cinitclone();
            break;
        case 67:
            TextBubble.cinitclone();
            break;
        case 68:
            TimedLabel.cinitclone();
            break;
        case 69:
            SettingsScreen.cinitclone();
            break;
        case 70:
            TimedImage.cinitclone();
            break;
        case 71:
            LevelInfo.cinitclone();
            break;
        case 72:
            CacheTrimTask.cinitclone();
            break;
        case 73:
            BookRegistry.cinitclone();
            break;
        case 74:
            Missile.cinitclone();
            break;
        case 75:
            BookRecord.cinitclone();
            break;
        case 76:
            StepTask.cinitclone();
            break;
        case 77:
            AutoPlayer.cinitclone();
            break;
        case 78:
            // Dispatcher, id 78, is the class whose getInstance().refresh() is called by
            // GameMidlet.CheckPerGPS.
            Dispatcher.cinitclone();
            break;
        case 79:
            Template.cinitclone();
            break;
        case 80:
            CacheEntry2.cinitclone();
            break;
        case 81:
            DurationForm.cinitclone();
            break;
        case 82:
            StringSetStore.cinitclone();
            break;
        case 83:
            SessionTask.cinitclone();
            break;
        case 84:
            StringConstants.cinitclone();
            break;
        case 85:
            ScaledGraphics.cinitclone();
            break;
        case 86:
            HomingSprite.cinitclone();
            break;
        case 87:
            Rect.cinitclone();
            break;
        case 88:
            World.cinitclone();
            break;
        case 89:
            TileData.cinitclone();
            break;
        case 90:
            Widget.cinitclone();
            break;
        case 91:
            Bounds.cinitclone();
            break;
        case 92:
            DialogBox.cinitclone();
            break;
        case 93:
            EntryDescriptor.cinitclone();
            break;
        case 94:
            SequenceTask.cinitclone();
            break;
        case 95:
            TimedEffect.cinitclone();
            break;
        case 96:
            Post.cinitclone();
            break;
        case 97:
            // Settings2, id 97, receives the ImageDecoder that GameMidlet's constructor creates.
            Settings2.cinitclone();
            break;
        case 98:
            Orchestrator.cinitclone();
            break;
        case 99:
            SpriteAnimation2.cinitclone();
            break;
        case 100:
            MessageSender.cinitclone();
            break;
        case 101:
            Coordinate.cinitclone();
            break;
        case 102:
            PlayerProfile.cinitclone();
            break;
        case 103:
            Panel.cinitclone();
            break;
        case 104:
            MapScreen.cinitclone();
            break;
        case 105:
            NamedRef.cinitclone();
            break;
        case 106:
            SyncHashtable.cinitclone();
            break;
        case 107:
            EffectLayer.cinitclone();
            break;
        case 108:
            TaggedRef.cinitclone();
            break;
        case 109:
            // Id 109 matches the 0x6d that GameMidlet registers. Its cinitclone rebuilds keyTable
            // and sets userProvider to 0 and latitude and longitude to empty strings. It leaves
            // clientAgent and instance as they were.
            GameMidlet.cinitclone();
            break;
        case 110:
            Stats.cinitclone();
            break;
        case 111:
            ConnectionThread.cinitclone();
            break;
        case 112:
            ResourceIndex.cinitclone();
            break;
        case 113:
            // TypedStream, id 113, supplies the text pieces that GameMidlet's constructor joins
            // around clientAgent and userProvider before printing.
            TypedStream.cinitclone();
            break;
        case 114:
            ItemSelector.cinitclone();
            break;
        case 115:
            TickerTask.cinitclone();
            break;
        case 116:
            Group.cinitclone();
            break;
        case 117:
            Slot.cinitclone();
            break;
        case 118:
            GameState.cinitclone();
            break;
        case 119:
            CountdownMenuPanel.cinitclone();
            break;
        case 120:
            SpriteFollower.cinitclone();
            break;
        case 121:
            Sprite.cinitclone();
            break;
        case 122:
            ItemRule.cinitclone();
            break;
        case 123:
            DefaultHandler.cinitclone();
            break;
        case 124:
            LoopController.cinitclone();
            break;
        case 125:
            Extent.cinitclone();
            break;
        case 126:
            SettingsForm2.cinitclone();
            break;
        case 127:
            TemplateRegistry.cinitclone();
            break;
        case 128:
            SettingsForm.cinitclone();
            break;
        case 129:
            Tracker.cinitclone();
            break;
        case 130:
            PathTrafficTask.cinitclone();
            break;
        case 131:
            GameScene.cinitclone();
            break;
        case 132:
            Tag.cinitclone();
            break;
        case 133:
            MonitorThread.cinitclone();
            break;
        case 134:
            Cell.cinitclone();
            break;
        case 135:
            Label.cinitclone();
            break;
        case 136:
            FixedTrig.cinitclone();
            break;
        case 137:
            StateTask.cinitclone();
            break;
        case 138:
            WidgetPainter.cinitclone();
            break;
        case 139:
            ItemDef.cinitclone();
            break;
        case 140:
            CommandHandler2.cinitclone();
            break;
        case 141:
            Settings.cinitclone();
            break;
        case 142:
            MapScreen2.cinitclone();
            break;
        case 143:
            Point.cinitclone();
            break;
        case 144:
            NamedByte.cinitclone();
            break;
        case 145:
            Swarm.cinitclone();
            break;
        case 146:
            // GameScreen, id 146, owns the running flag that GameMidlet.exit sets to false and the
            // activeScene that GameMidlet's constructor assigns.
            GameScreen.cinitclone();
            break;
        case 147:
            CacheManager.cinitclone();
            break;
        case 148:
            Point3.cinitclone();
            break;
        case 149:
            AimHelper.cinitclone();
            break;
        case 150:
            MenuScreen5.cinitclone();
            break;
        case 151:
            SlotScreen.cinitclone();
            break;
        case 152:
            SpriteSheet.cinitclone();
            break;
        case 153:
            SessionState.cinitclone();
            break;
        case 154:
            Frame.cinitclone();
            break;
        case 155:
            TilePosition.cinitclone();
            break;
        case 156:
            TrafficTask.cinitclone();
            break;
        case 157:
            ImageTile.cinitclone();
            break;
        case 158:
            AutoBot.cinitclone();
            break;
        case 159:
            Add.cinitclone();
            break;
        case 160:
            TextBox.cinitclone();
            break;
        case 161:
            MenuScreen3.cinitclone();
            break;
        case 162:
            EntryRegistry.cinitclone();
            break;
        case 163:
            PathFollower.cinitclone();
            break;
        case 164:
            MenuScreen2.cinitclone();
            break;
        case 165:
            SettingsScreen3.cinitclone();
            break;
        case 166:
            Form.cinitclone();
            break;
        case 167:
            ValuePair.cinitclone();
            break;
        case 168:
            RouteController.cinitclone();
            break;
        case 169:
            SettingsForm4.cinitclone();
            break;
        case 170:
            AimTask.cinitclone();
            break;
        // Ids in the 170s and above follow the same one-arm-per-class pattern. Inserting a class
        // in the middle would shift numbers that classes already pass to regClass, so new entries
        // go at the end.
        case 171:
            GameForm.cinitclone();
            break;
        case 172:
            TemplateList.cinitclone();
            break;
        case 173:
            ChoicePanel.cinitclone();
            break;
        case 174:
            AutoPilotTask2.cinitclone();
            break;
        case 175:
            TextBox2.cinitclone();
            break;
        case 176:
            MenuForm.cinitclone();
            break;
        case 177:
            Player.cinitclone();
            break;
        case 178:
            ChatForm.cinitclone();
            break;
        case 179:
            CacheEntry3.cinitclone();
            break;
        case 180:
            MessageForm.cinitclone();
            break;
        case 181:
            DataManager.cinitclone();
            break;
        case 182:
            NamedValue2.cinitclone();
            break;
        case 183:
            KeyState.cinitclone();
            break;
        case 184:
            AimFollowTask.cinitclone();
            break;
        case 185:
            TextPanel.cinitclone();
            break;
        case 186:
            Trail.cinitclone();
            break;
        case 187:
            OptionsForm2.cinitclone();
            break;
        case 188:
            SkillDef.cinitclone();
            break;
        case 189:
            Attrs.cinitclone();
            break;
        case 190:
            SettingsForm3.cinitclone();
            break;
        case 191:
            // Id 191 is the highest in this table. Any id above it reaches the default arm, which
            // does nothing.
            Tile.cinitclone();
            break;
        }
    }

    // Resets the static state of the class registered under the given id.
    public final void clears(int i)
    {
        // Uses the same 0 to 191 table and the same default rule as cinitclones. Moving a class to
        // another id in only one switch would reset a different class from the one set up. This
        // switch never touches staticvector, so a cleared class's id stays registered.
        switch(i)
        {
        default:
            break;

        // Id 0 resets VerseRef, the class that id 0 also sets up in cinitclones.
        case 0:
            VerseRef.clears();
            // Every arm ends in break, so a call resets exactly one class.
            break;
        case 1:
            SyncVector.clears();
            break;
        case 2:
            Scheduler.clears();
            break;
        case 3:
            BoardScreen.clears();
            break;
        case 4:
            TileStrip.clears();
            break;
        case 5:
            PollTask.clears();
            break;
        case 6:
            PathPlanner.clears();
            break;
        case 7:
            BookInfo.clears();
            break;
        case 8:
            LayoutTable.clears();
            break;
        case 9:
            TrackResult.clears();
            break;
        case 10:
            EventDispatcher.clears();
            break;
        case 11:
            InputHandler.clears();
            break;
        case 12:
            Bootstrap.clears();
            break;
        case 13:
            SettingsScreen2.clears();
            break;
        case 14:
            PacketReader.clears();
            break;
        case 15:
            CacheEntry.clears();
            break;
        case 16:
            BitmapFont.clears();
            break;
        case 17:
            SlotTable.clears();
            break;
        case 18:
            OptionsForm.clears();
            break;
        case 19:
            RetryTask.clears();
            break;
        case 20:
            Counter.clears();
            break;
        case 21:
            CleanupTask.clears();
            break;
        case 22:
            TrailEffect.clears();
            break;
        case 23:
            ChatWindow.clears();
            break;
        case 24:
            InvertingInputStream.clears();
            break;
        case 25:
            SaveRecord.clears();
            break;
        case 26:
            // ImageDecoder, id 26, shares its id with its set-up arm in cinitclones.
            ImageDecoder.clears();
            break;
        case 27:
            PathTracker.clears();
            break;
        case 28:
            ImageCache.clears();
            break;
        case 29:
            NamedValue.clears();
            break;
        case 30:
            ProbeTask.clears();
            break;
        case 31:
            ScanTask.clears();
            break;
        case 32:
            RecordLogger.clears();
            break;
        case 33:
            MenuScreen4.clears();
            break;
        case 34:
            Effect.clears();
            break;
        case 35:
            Metadata.clears();
            break;
        case 36:
            CommandHandler.clears();
            break;
        case 37:
            DelayedSender.clears();
            break;
        case 38:
            MessageBroadcaster.clears();
            break;
        case 39:
            TargetTask.clears();
            break;
        case 40:
            StringDecoder.clears();
            break;
        case 41:
            CommandHandler3.clears();
            break;
        case 42:
            WaitTask.clears();
            break;
        case 43:
            RefreshTask2.clears();
            break;
        case 44:
            LabeledRef.clears();
            break;
        case 45:
            // Resets TickTask, id 45, the class whose tickCount GameMidlet's constructor writes.
            TickTask.clears();
            break;
        case 46:
            Token.clears();
            break;
        case 47:
            LevelLoader.clears();
            break;
        case 48:
            ObjectStore.clears();
            break;
        case 49:
            // GameScreen2, id 49, is reset here and set up under the same id in cinitclones.
            GameScreen2.clears();
            break;
        case 50:
            ScanRule.clears();
            break;
        case 51:
            PageLoader.clears();
            break;
        case 52:
            CachedEffect.clears();
            break;
        case 53:
            MessageBox.clears();
            break;
        case 54:
            ModeSelectScreen.clears();
            break;
        case 55:
            ModelGroup.clears();
            break;
        case 56:
            ImageLoader.clears();
            break;
        case 57:
            TileAttributes.clears();
            break;
        case 58:
            SpriteAnimation.clears();
            break;
        case 59:
            ScriptCompiler.clears();
            break;
        case 60:
            TextInputField.clears();
            break;
        case 61:
            GameScreen3.clears();
            break;
        case 62:
            Preferences.clears();
            break;
        case 63:
            Position.clears();
            break;
        case 64:
            TileDef.clears();
            break;
        case 65:
            TextCommand.clears();
            break;
        case 66:
            RefreshTask.clears();
            break;
        case 67:
            TextBubble.clears();
            break;
        case 68:
            TimedLabel.clears();
            break;
        case 69:
            SettingsScreen.clears();
            break;
        case 70:
            TimedImage.clears();
            break;
        case 71:
            LevelInfo.clears();
            break;
        case 72:
            CacheTrimTask.clears();
            break;
        case 73:
            BookRegistry.clears();
            break;
        case 74:
            Missile.clears();
            break;
        case 75:
            BookRecord.clears();
            break;
        case 76:
            StepTask.clears();
            break;
        case 77:
            AutoPlayer.clears();
            break;
        case 78:
            // Dispatcher, id 78, reached here for reset, is the class whose refresh
            // GameMidlet.CheckPerGPS calls.
            Dispatcher.clears();
            break;
        case 79:
            Template.clears();
            break;
        case 80:
            CacheEntry2.clears();
            break;
        case 81:
            DurationForm.clears();
            break;
        case 82:
            StringSetStore.clears();
            break;
        case 83:
            SessionTask.clears();
            break;
        case 84:
            StringConstants.clears();
            break;
        case 85:
            ScaledGraphics.clears();
            break;
        case 86:
            HomingSprite.clears();
            break;
        case 87:
            Rect.clears();
            break;
        case 88:
            World.clears();
            break;
        case 89:
            TileData.clears();
            break;
        case 90:
            Widget.clears();
            break;
        case 91:
            Bounds.clears();
            break;
        case 92:
            DialogBox.clears();
            break;
        case 93:
            EntryDescriptor.clears();
            break;
        case 94:
            SequenceTask.clears();
            break;
        case 95:
            TimedEffect.clears();
            break;
        case 96:
            Post.clears();
            break;
        case 97:
            // Settings2, id 97, is the class GameMidlet's constructor registers an ImageDecoder
            // with.
            Settings2.clears();
            break;
        case 98:
            Orchestrator.clears();
            break;
        case 99:
            SpriteAnimation2.clears();
            break;
        case 100:
            MessageSender.clears();
            break;
        case 101:
            Coordinate.clears();
            break;
        case 102:
            PlayerProfile.clears();
            break;
        case 103:
            Panel.clears();
            break;
        case 104:
            MapScreen.clears();
            break;
        case 105:
            NamedRef.clears();
            break;
        case 106:
            SyncHashtable.clears();
            break;
        case 107:
            EffectLayer.clears();
            break;
        case 108:
            TaggedRef.clears();
            break;
        case 109:
            // GameMidlet.clears has an empty body, so id 109 changes nothing here, while the
            // cinitclones arm for 109 does re-seed GameMidlet's fields.
            GameMidlet.clears();
            break;
        case 110:
            Stats.clears();
            break;
        case 111:
            ConnectionThread.clears();
            break;
        case 112:
            ResourceIndex.clears();
            break;
        case 113:
            // TypedStream, id 113, matches the id of its set-up arm.
            TypedStream.clears();
            break;
        case 114:
            ItemSelector.clears();
            break;
        case 115:
            TickerTask.clears();
            break;
        case 116:
            Group.clears();
            break;
        case 117:
            Slot.clears();
            break;
        case 118:
            GameState.clears();
            break;
        case 119:
            CountdownMenuPanel.clears();
            break;
        case 120:
            SpriteFollower.clears();
            break;
        case 121:
            Sprite.clears();
            break;
        case 122:
            ItemRule.clears();
            break;
        case 123:
            DefaultHandler.clears();
            break;
        case 124:
            LoopController.clears();
            break;
        case 125:
            Extent.clears();
            break;
        case 126:
            SettingsForm2.clears();
            break;
        case 127:
            TemplateRegistry.clears();
            break;
        case 128:
            SettingsForm.clears();
            break;
        case 129:
            Tracker.clears();
            break;
        case 130:
            PathTrafficTask.clears();
            break;
        case 131:
            GameScene.clears();
            break;
        case 132:
            Tag.clears();
            break;
        case 133:
            MonitorThread.clears();
            break;
        case 134:
            Cell.clears();
            break;
        case 135:
            Label.clears();
            break;
        case 136:
            FixedTrig.clears();
            break;
        case 137:
            StateTask.clears();
            break;
        case 138:
            WidgetPainter.clears();
            break;
        case 139:
            ItemDef.clears();
            break;
        case 140:
            CommandHandler2.clears();
            break;
        case 141:
            Settings.clears();
            break;
        case 142:
            MapScreen2.clears();
            break;
        case 143:
            Point.clears();
            break;
        case 144:
            NamedByte.clears();
            break;
        case 145:
            Swarm.clears();
            break;
        case 146:
            // GameScreen, id 146, is the class whose running flag and activeScene GameMidlet
            // writes.
            GameScreen.clears();
            break;
        case 147:
            CacheManager.clears();
            break;
        case 148:
            Point3.clears();
            break;
        case 149:
            AimHelper.clears();
            break;
        case 150:
            MenuScreen5.clears();
            break;
        case 151:
            SlotScreen.clears();
            break;
        case 152:
            SpriteSheet.clears();
            break;
        case 153:
            SessionState.clears();
            break;
        case 154:
            Frame.clears();
            break;
        case 155:
            TilePosition.clears();
            break;
        case 156:
            TrafficTask.clears();
            break;
        case 157:
            ImageTile.clears();
            break;
        case 158:
            AutoBot.clears();
            break;
        case 159:
            Add.clears();
            break;
        case 160:
            TextBox.clears();
            break;
        case 161:
            MenuScreen3.clears();
            break;
        case 162:
            EntryRegistry.clears();
            break;
        case 163:
            PathFollower.clears();
            break;
        case 164:
            MenuScreen2.clears();
            break;
        case 165:
            SettingsScreen3.clears();
            break;
        case 166:
            Form.clears();
            break;
        case 167:
            ValuePair.clears();
            break;
        case 168:
            RouteController.clears();
            break;
        case 169:
            SettingsForm4.clears();
            break;
        case 170:
            AimTask.clears();
            break;
        case 171:
            // From here to the end each id still names the same class as in cinitclones, so an id
            // passed to both methods sets up and resets one class.
            GameForm.clears();
            break;
        case 172:
            TemplateList.clears();
            break;
        case 173:
            ChoicePanel.clears();
            break;
        case 174:
            AutoPilotTask2.clears();
            break;
        case 175:
            TextBox2.clears();
            break;
        case 176:
            MenuForm.clears();
            break;
        case 177:
            Player.clears();
            break;
        case 178:
            ChatForm.clears();
            break;
        case 179:
            CacheEntry3.clears();
            break;
        case 180:
            MessageForm.clears();
            break;
        case 181:
            DataManager.clears();
            break;
        case 182:
            NamedValue2.clears();
            break;
        case 183:
            KeyState.clears();
            break;
        case 184:
            AimFollowTask.clears();
            break;
        case 185:
            TextPanel.clears();
            break;
        case 186:
            Trail.clears();
            break;
        case 187:
            OptionsForm2.clears();
            break;
        case 188:
            SkillDef.clears();
            break;
        case 189:
            Attrs.clears();
            break;
        case 190:
            SettingsForm3.clears();
            break;
        case 191:
            // Id 191, the last arm, resets Tile. A value past it reaches the default arm, which
            // does nothing.
            Tile.clears();
            break;
        }
    }
}
