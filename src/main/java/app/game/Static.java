/*
 * Dispatches a numeric class index to one class's static cinitclone or clears routine, so a caller
 * can re-run or reset per-class static state by number instead of naming each class. A single
 * static Vector collects the Integer indices passed to regClass, and every constructor hands that
 * same Vector to the lib.Stack superclass. The two dispatch methods hold parallel switch tables
 * covering indices 0 to 191, one class per index, and do nothing for any other index. Neither
 * dispatch method reads the Vector; the int argument alone selects the class.
 */
package app.game;

import java.util.Vector;

import lib.Stack;

/**
 * Final and without instance fields, so every instance behaves identically in cinitclones and
 * clears. Those are instance methods, yet they touch only static routines of other classes, so an
 * instance serves only as the receiver for those calls and as the holder that passes the shared
 * list to the superclass.
 */
public final class Static extends Stack {

  // Indices of the classes whose static state is managed through this dispatcher.
  private static Vector staticvector = new Vector();

  /**
   * Passes the shared static list rather than building a fresh one per instance, so two Static
   * objects constructed one after another receive the same Vector reference.
   */
  public Static() {
    super(staticvector);
  }

  /**
   * Static, so indices can be registered without an instance. No range or duplicate check is made.
   * Calling regClass(7) twice leaves two entries equal to 7. regClass(500) is stored even though
   * neither switch has a case 500, so dispatching 500 would fall into the default branch and do
   * nothing.
   */
  public static void regClass(int i) {
    // Boxes the int because the raw Vector stores only objects; entries keep the order of the
    // regClass calls that added them.
    staticvector.addElement(new Integer(i));
  }

  // Re-initialises the static state of the class registered under the given index.
  public final void cinitclones(int i) {
    // The argument alone decides the class, so an index need not appear in the registered list for
    // this call to act on it. Every case calls one routine and returns at once. Dropping a return
    // would let control fall through, so cinitclones(3) would run Path.cinitclone and then
    // CacheEntry.cinitclone as well.
    switch (i) {
      // Labels run without gaps from 0 to 191, giving 192 classes. A class's number here must
      // match its number in clears, or the two methods would act on different classes for one
      // index.
      case 0:
        // cinitclones(0) calls StorageForm.cinitclone and returns. Nothing runs before or after
        // it, so re-initialising a class means exactly what that class's own static routine does.
        StorageForm.cinitclone();
        return;
      case 1:
        BotController.cinitclone();
        return;
      case 2:
        TextUtil.cinitclone();
        return;
      case 3:
        Path.cinitclone();
        return;
      case 4:
        CacheEntry.cinitclone();
        return;
      case 5:
        AddressTask.cinitclone();
        return;
      case 6:
        Tile.cinitclone();
        return;
      case 7:
        PlayScreen.cinitclone();
        return;
      case 8:
        TimeText.cinitclone();
        return;
      case 9:
        TaggedText.cinitclone();
        return;
      case 10:
        SpriteEffect2.cinitclone();
        return;
      case 11:
        RallyTask.cinitclone();
        return;
      case 12:
        Verse.cinitclone();
        return;
      case 13:
        Cell.cinitclone();
        return;
      case 14:
        ChatBubble.cinitclone();
        return;
      case 15:
        RangeRecord.cinitclone();
        return;
      case 16:
        AutoPilot2.cinitclone();
        return;
      case 17:
        // Classes whose names differ only by a trailing digit are separate entries: Unit is 17,
        // Unit2 is 38 and Unit3 is 44. So cinitclones(17) leaves the static state of Unit2 and
        // Unit3 as it was.
        Unit.cinitclone();
        return;
      case 18:
        SuggestionEngine.cinitclone();
        return;
      case 19:
        FlingScroller.cinitclone();
        return;
      case 20:
        OptionsMenu.cinitclone();
        return;
      case 21:
        CachedImage.cinitclone();
        return;
      case 22:
        LoginRetryTask.cinitclone();
        return;
      case 23:
        TileStrip.cinitclone();
        return;
      case 24:
        Book.cinitclone();
        return;
      case 25:
        // GameState is 25 and GameState2 is 190. Re-initialising one never re-initialises the
        // other, so both indices have to be dispatched to reset both.
        GameState.cinitclone();
        return;
      case 26:
        ImageDecoder.cinitclone();
        return;
      case 27:
        Cleaner.cinitclone();
        return;
      case 28:
        BotController2.cinitclone();
        return;
      case 29:
        ResourceInfo.cinitclone();
        return;
      case 30:
        MessageBox.cinitclone();
        return;
      case 31:
        SpriteTable.cinitclone();
        return;
      case 32:
        Profile.cinitclone();
        return;
      case 33:
        TaskQueue.cinitclone();
        return;
      case 34:
        ControlTask.cinitclone();
        return;
      case 35:
        ChoiceMenu.cinitclone();
        return;
      case 36:
        GameScreen2.cinitclone();
        return;
      case 37:
        WorldHopTask.cinitclone();
        return;
      case 38:
        Unit2.cinitclone();
        return;
      case 39:
        Packet.cinitclone();
        return;
      case 40:
        Metrics.cinitclone();
        return;
      case 41:
        EventDispatcher.cinitclone();
        return;
      case 42:
        Slot.cinitclone();
        return;
      case 43:
        LineFormatter.cinitclone();
        return;
      case 44:
        Unit3.cinitclone();
        return;
      case 45:
        PeriodicFlusher.cinitclone();
        return;
      case 46:
        Coord.cinitclone();
        return;
      case 47:
        Relocator.cinitclone();
        return;
      case 48:
        TextBanner.cinitclone();
        return;
      case 49:
        GameCanvas2.cinitclone();
        return;
      case 50:
        Sprite.cinitclone();
        return;
      case 51:
        Tile2.cinitclone();
        return;
      case 52:
        Notifier.cinitclone();
        return;
      case 53:
        ScaledGraphics.cinitclone();
        return;
      case 54:
        TransitionTables.cinitclone();
        return;
      case 55:
        AutoMoveState.cinitclone();
        return;
      case 56:
        Enemy.cinitclone();
        return;
      case 57:
        WalkToTargetTask.cinitclone();
        return;
      case 58:
        StringEntry.cinitclone();
        return;
      case 59:
        Rect.cinitclone();
        return;
      case 60:
        RouteWalker.cinitclone();
        return;
      case 61:
        Cell2.cinitclone();
        return;
      case 62:
        MenuModel.cinitclone();
        return;
      case 63:
        Announcer.cinitclone();
        return;
      case 64:
        StatusMonitor.cinitclone();
        return;
      case 65:
        MoveHelper.cinitclone();
        return;
      case 66:
        Particle.cinitclone();
        return;
      case 67:
        UnitType.cinitclone();
        return;
      case 68:
        Cursor2.cinitclone();
        return;
      case 69:
        TimeOffsetForm.cinitclone();
        return;
      case 70:
        AppStrings.cinitclone();
        return;
      case 71:
        // Index order follows no naming rule: AutoPilot sits at 71, AutoPilot2 at 16 and
        // AutoPilot3 at 87. An index therefore has to be looked up in this table rather than
        // worked out from a class name.
        AutoPilot.cinitclone();
        return;
      case 72:
        MenuScreen.cinitclone();
        return;
      case 73:
        NamedPoint.cinitclone();
        return;
      case 74:
        OptionsForm2.cinitclone();
        return;
      case 75:
        CommandHandler.cinitclone();
        return;
      case 76:
        Coord2.cinitclone();
        return;
      case 77:
        WorldState.cinitclone();
        return;
      case 78:
        Client.cinitclone();
        return;
      case 79:
        SpriteAnimator.cinitclone();
        return;
      case 80:
        ParticleEffect.cinitclone();
        return;
      case 81:
        ObjectMap.cinitclone();
        return;
      case 82:
        UnitController.cinitclone();
        return;
      case 83:
        IdleController.cinitclone();
        return;
      case 84:
        Post.cinitclone();
        return;
      case 85:
        SpriteGroup.cinitclone();
        return;
      case 86:
        Base.cinitclone();
        return;
      case 87:
        AutoPilot3.cinitclone();
        return;
      case 88:
        SettingsScreen2.cinitclone();
        return;
      case 89:
        Ticker.cinitclone();
        return;
      case 90:
        BasePanel.cinitclone();
        return;
      case 91:
        Sprite2.cinitclone();
        return;
      case 92:
        MapScreen.cinitclone();
        return;
      case 93:
        TextInputField.cinitclone();
        return;
      case 94:
        SlotTable.cinitclone();
        return;
      case 95:
        TileData.cinitclone();
        return;
      case 96:
        SyncTable.cinitclone();
        return;
      case 97:
        Settings2.cinitclone();
        return;
      case 98:
        Launcher.cinitclone();
        return;
      case 99:
        InputListener.cinitclone();
        return;
      case 100:
        Frame.cinitclone();
        return;
      case 101:
        RefreshLoop.cinitclone();
        return;
      case 102:
        TimedLabel.cinitclone();
        return;
      case 103:
        MessageTicker.cinitclone();
        return;
      case 104:
        CleanupTask.cinitclone();
        return;
      case 105:
        DataBuffers.cinitclone();
        return;
      case 106:
        ActionScheduler.cinitclone();
        return;
      case 107:
        Rect2.cinitclone();
        return;
      case 108:
        FrameRenderer.cinitclone();
        return;
      case 109:
        GameMidlet.cinitclone();
        return;
      case 110:
        Message.cinitclone();
        return;
      case 111:
        BitmapFont.cinitclone();
        return;
      case 112:
        TextCommand.cinitclone();
        return;
      case 113:
        KeyedHexDecoder.cinitclone();
        return;
      case 114:
        XorInputStream.cinitclone();
        return;
      case 115:
        // MenuScreen, MenuScreen2 and MenuScreen3 use 72, 115 and 130. Each needs its own call,
        // and a caller that resets only 115 leaves the other two untouched.
        MenuScreen2.cinitclone();
        return;
      case 116:
        Effect.cinitclone();
        return;
      case 117:
        ViewState.cinitclone();
        return;
      case 118:
        Enemy2.cinitclone();
        return;
      case 119:
        Painter.cinitclone();
        return;
      case 120:
        FriendList.cinitclone();
        return;
      case 121:
        BotController3.cinitclone();
        return;
      case 122:
        SaveRecord.cinitclone();
        return;
      case 123:
        BoardScreen.cinitclone();
        return;
      case 124:
        DataBuffer.cinitclone();
        return;
      case 125:
        SpiderWeb.cinitclone();
        return;
      case 126:
        Rect3.cinitclone();
        return;
      case 127:
        CellData.cinitclone();
        return;
      case 128:
        SyncTask.cinitclone();
        return;
      case 129:
        RecordLogger.cinitclone();
        return;
      case 130:
        MenuScreen3.cinitclone();
        return;
      case 131:
        ConfigForm.cinitclone();
        return;
      case 132:
        BrowserController.cinitclone();
        return;
      case 133:
        ThresholdCondition.cinitclone();
        return;
      case 134:
        Position2.cinitclone();
        return;
      case 135:
        Player.cinitclone();
        return;
      case 136:
        Clock.cinitclone();
        return;
      case 137:
        OptionsForm.cinitclone();
        return;
      case 138:
        GameScreen.cinitclone();
        return;
      case 139:
        Cursor.cinitclone();
        return;
      case 140:
        SmsSender.cinitclone();
        return;
      case 141:
        EhPair.cinitclone();
        return;
      case 142:
        StepController.cinitclone();
        return;
      case 143:
        Binding.cinitclone();
        return;
      case 144:
        Template.cinitclone();
        return;
      case 145:
        PlayerSelectScreen.cinitclone();
        return;
      case 146:
        GameCanvas.cinitclone();
        return;
      case 147:
        MonitorThread.cinitclone();
        return;
      case 148:
        UserCommands.cinitclone();
        return;
      case 149:
        TileSet.cinitclone();
        return;
      case 150:
        Navigator.cinitclone();
        return;
      case 151:
        Info.cinitclone();
        return;
      case 152:
        Board.cinitclone();
        return;
      case 153:
        Token.cinitclone();
        return;
      case 154:
        GameStarter.cinitclone();
        return;
      case 155:
        TrigTable.cinitclone();
        return;
      case 156:
        PacketReader.cinitclone();
        return;
      case 157:
        StringStore.cinitclone();
        return;
      case 158:
        ResourceIndex.cinitclone();
        return;
      case 159:
        ConnectTask.cinitclone();
        return;
      case 160:
        Attribute.cinitclone();
        return;
      case 161:
        SpriteEffect.cinitclone();
        return;
      case 162:
        Item2.cinitclone();
        return;
      case 163:
        ConnectionCloser.cinitclone();
        return;
      case 164:
        Routine.cinitclone();
        return;
      case 165:
        MapDataLoader.cinitclone();
        return;
      case 166:
        TimedImage.cinitclone();
        return;
      case 167:
        ParticleCache.cinitclone();
        return;
      case 168:
        SettingsForm.cinitclone();
        return;
      case 169:
        Marker.cinitclone();
        return;
      case 170:
        GameConfig.cinitclone();
        return;
      case 171:
        Updatable.cinitclone();
        return;
      case 172:
        Layer.cinitclone();
        return;
      case 173:
        MenuNode.cinitclone();
        return;
      case 174:
        AttackTask.cinitclone();
        return;
      case 175:
        TimedActionTask.cinitclone();
        return;
      case 176:
        ActionPlanner.cinitclone();
        return;
      case 177:
        SettingsScreen.cinitclone();
        return;
      case 178:
        PathWalker.cinitclone();
        return;
      case 179:
        ImageCache.cinitclone();
        return;
      case 180:
        InputHandler.cinitclone();
        return;
      case 181:
        ScrollStep.cinitclone();
        return;
      case 182:
        SlotState.cinitclone();
        return;
      case 183:
        ReconnectLoop.cinitclone();
        return;
      case 184:
        SpriteInfo.cinitclone();
        return;
      case 185:
        SyncVector.cinitclone();
        return;
      case 186:
        RepeatTask.cinitclone();
        return;
      case 187:
        ItemRegistry.cinitclone();
        return;
      case 188:
        Missile.cinitclone();
        return;
      case 189:
        AutoTask.cinitclone();
        return;
      case 190:
        GameState2.cinitclone();
        return;
      case 191:
        Widget.cinitclone();
        // Widget at 191 is the highest label, so 192 is already out of range and reaches the
        // default branch.
        return;
      // Any index outside 0 to 191, negatives included, lands here and returns with no call and no
      // exception. A wrong index is therefore ignored silently rather than reported.
      default:
        return;
    }
  }

  // Clears the static state of the class registered under the given index.
  public final void clears(int i) {
    // Holds the same 192 labels as cinitclones with the same class at each one, so clears(i) and
    // cinitclones(i) address one class. For example, 25 is GameState in both tables and 190 is
    // GameState2 in both. Each case again returns right after its call, so no case falls through
    // into the next class.
    switch (i) {
      // clears(0) calls StorageForm.clears and returns. The dispatcher adds no work before or
      // after the per-class routine, so what clearing means for a class is decided entirely by
      // that class's own static clears.
      case 0:
        StorageForm.clears();
        return;
      case 1:
        // BotController (1), BotController2 (28) and BotController3 (121) each have their own
        // label. Clearing one leaves the static state of the other two as it was.
        BotController.clears();
        return;
      case 2:
        TextUtil.clears();
        return;
      case 3:
        Path.clears();
        return;
      case 4:
        CacheEntry.clears();
        return;
      case 5:
        AddressTask.clears();
        return;
      case 6:
        // Tile is 6 and Tile2 is 51. The distance between related names has no meaning; both
        // numbers come straight from the labels.
        Tile.clears();
        return;
      case 7:
        PlayScreen.clears();
        return;
      case 8:
        TimeText.clears();
        return;
      case 9:
        TaggedText.clears();
        return;
      case 10:
        SpriteEffect2.clears();
        return;
      case 11:
        RallyTask.clears();
        return;
      case 12:
        Verse.clears();
        return;
      case 13:
        Cell.clears();
        return;
      case 14:
        ChatBubble.clears();
        return;
      case 15:
        RangeRecord.clears();
        return;
      case 16:
        AutoPilot2.clears();
        return;
      case 17:
        Unit.clears();
        return;
      case 18:
        SuggestionEngine.clears();
        return;
      case 19:
        FlingScroller.clears();
        return;
      case 20:
        OptionsMenu.clears();
        return;
      case 21:
        CachedImage.clears();
        return;
      case 22:
        LoginRetryTask.clears();
        return;
      case 23:
        TileStrip.clears();
        return;
      case 24:
        Book.clears();
        return;
      case 25:
        GameState.clears();
        return;
      case 26:
        ImageDecoder.clears();
        return;
      case 27:
        Cleaner.clears();
        return;
      case 28:
        BotController2.clears();
        return;
      case 29:
        ResourceInfo.clears();
        return;
      case 30:
        MessageBox.clears();
        return;
      case 31:
        SpriteTable.clears();
        return;
      case 32:
        Profile.clears();
        return;
      case 33:
        TaskQueue.clears();
        return;
      case 34:
        ControlTask.clears();
        return;
      case 35:
        ChoiceMenu.clears();
        return;
      case 36:
        GameScreen2.clears();
        return;
      case 37:
        WorldHopTask.clears();
        return;
      case 38:
        Unit2.clears();
        return;
      case 39:
        Packet.clears();
        return;
      case 40:
        Metrics.clears();
        return;
      case 41:
        EventDispatcher.clears();
        return;
      case 42:
        Slot.clears();
        return;
      case 43:
        LineFormatter.clears();
        return;
      case 44:
        Unit3.clears();
        return;
      case 45:
        PeriodicFlusher.clears();
        return;
      case 46:
        Coord.clears();
        return;
      case 47:
        Relocator.clears();
        return;
      case 48:
        TextBanner.clears();
        return;
      case 49:
        GameCanvas2.clears();
        return;
      case 50:
        Sprite.clears();
        return;
      case 51:
        Tile2.clears();
        return;
      case 52:
        Notifier.clears();
        return;
      case 53:
        ScaledGraphics.clears();
        return;
      case 54:
        TransitionTables.clears();
        return;
      case 55:
        AutoMoveState.clears();
        return;
      case 56:
        Enemy.clears();
        return;
      case 57:
        WalkToTargetTask.clears();
        return;
      case 58:
        StringEntry.clears();
        return;
      case 59:
        // Rect is 59, Rect2 is 107 and Rect3 is 126. clears(59) resets only Rect, so a caller that
        // wants all three must pass each index in turn.
        Rect.clears();
        return;
      case 60:
        RouteWalker.clears();
        return;
      case 61:
        Cell2.clears();
        return;
      case 62:
        MenuModel.clears();
        return;
      case 63:
        Announcer.clears();
        return;
      case 64:
        StatusMonitor.clears();
        return;
      case 65:
        MoveHelper.clears();
        return;
      case 66:
        Particle.clears();
        return;
      case 67:
        UnitType.clears();
        return;
      case 68:
        Cursor2.clears();
        return;
      case 69:
        TimeOffsetForm.clears();
        return;
      case 70:
        AppStrings.clears();
        return;
      case 71:
        AutoPilot.clears();
        return;
      case 72:
        MenuScreen.clears();
        return;
      case 73:
        NamedPoint.clears();
        return;
      case 74:
        OptionsForm2.clears();
        return;
      case 75:
        CommandHandler.clears();
        return;
      case 76:
        Coord2.clears();
        return;
      case 77:
        WorldState.clears();
        return;
      case 78:
        Client.clears();
        return;
      case 79:
        SpriteAnimator.clears();
        return;
      case 80:
        ParticleEffect.clears();
        return;
      case 81:
        ObjectMap.clears();
        return;
      case 82:
        UnitController.clears();
        return;
      case 83:
        IdleController.clears();
        return;
      case 84:
        Post.clears();
        return;
      case 85:
        SpriteGroup.clears();
        return;
      case 86:
        Base.clears();
        return;
      case 87:
        AutoPilot3.clears();
        return;
      case 88:
        SettingsScreen2.clears();
        return;
      case 89:
        Ticker.clears();
        return;
      case 90:
        BasePanel.clears();
        return;
      case 91:
        Sprite2.clears();
        return;
      case 92:
        MapScreen.clears();
        return;
      case 93:
        TextInputField.clears();
        return;
      case 94:
        SlotTable.clears();
        return;
      case 95:
        TileData.clears();
        return;
      case 96:
        SyncTable.clears();
        return;
      case 97:
        Settings2.clears();
        return;
      case 98:
        Launcher.clears();
        return;
      case 99:
        InputListener.clears();
        return;
      case 100:
        Frame.clears();
        return;
      case 101:
        RefreshLoop.clears();
        return;
      case 102:
        TimedLabel.clears();
        return;
      case 103:
        MessageTicker.clears();
        return;
      case 104:
        CleanupTask.clears();
        return;
      case 105:
        // DataBuffers (105) and DataBuffer (124) are distinct labels even though their names
        // differ by one letter, so picking the wrong number clears the other class.
        DataBuffers.clears();
        return;
      case 106:
        ActionScheduler.clears();
        return;
      case 107:
        Rect2.clears();
        return;
      case 108:
        FrameRenderer.clears();
        return;
      case 109:
        GameMidlet.clears();
        return;
      case 110:
        Message.clears();
        return;
      case 111:
        BitmapFont.clears();
        return;
      case 112:
        TextCommand.clears();
        return;
      case 113:
        KeyedHexDecoder.clears();
        return;
      case 114:
        XorInputStream.clears();
        return;
      case 115:
        MenuScreen2.clears();
        return;
      case 116:
        Effect.clears();
        return;
      case 117:
        ViewState.clears();
        return;
      case 118:
        Enemy2.clears();
        return;
      case 119:
        Painter.clears();
        return;
      case 120:
        FriendList.clears();
        return;
      case 121:
        BotController3.clears();
        return;
      case 122:
        SaveRecord.clears();
        return;
      case 123:
        BoardScreen.clears();
        return;
      case 124:
        DataBuffer.clears();
        return;
      case 125:
        SpiderWeb.clears();
        return;
      case 126:
        Rect3.clears();
        return;
      case 127:
        CellData.clears();
        return;
      case 128:
        SyncTask.clears();
        return;
      case 129:
        RecordLogger.clears();
        return;
      case 130:
        MenuScreen3.clears();
        return;
      case 131:
        ConfigForm.clears();
        return;
      case 132:
        BrowserController.clears();
        return;
      case 133:
        ThresholdCondition.clears();
        return;
      case 134:
        Position2.clears();
        return;
      case 135:
        Player.clears();
        return;
      case 136:
        Clock.clears();
        return;
      case 137:
        OptionsForm.clears();
        return;
      case 138:
        GameScreen.clears();
        return;
      case 139:
        Cursor.clears();
        return;
      case 140:
        SmsSender.clears();
        return;
      case 141:
        EhPair.clears();
        return;
      case 142:
        StepController.clears();
        return;
      case 143:
        Binding.clears();
        return;
      case 144:
        Template.clears();
        return;
      case 145:
        PlayerSelectScreen.clears();
        return;
      case 146:
        // GameCanvas is 146 here while GameCanvas2 is 49, and GameScreen is 138 while GameScreen2
        // is 36. The unnumbered name does not get the lower index.
        GameCanvas.clears();
        return;
      case 147:
        MonitorThread.clears();
        return;
      case 148:
        UserCommands.clears();
        return;
      case 149:
        TileSet.clears();
        return;
      case 150:
        Navigator.clears();
        return;
      case 151:
        Info.clears();
        return;
      case 152:
        Board.clears();
        return;
      case 153:
        Token.clears();
        return;
      case 154:
        GameStarter.clears();
        return;
      case 155:
        TrigTable.clears();
        return;
      case 156:
        PacketReader.clears();
        return;
      case 157:
        StringStore.clears();
        return;
      case 158:
        ResourceIndex.clears();
        return;
      case 159:
        ConnectTask.clears();
        return;
      case 160:
        Attribute.clears();
        return;
      case 161:
        SpriteEffect.clears();
        return;
      case 162:
        Item2.clears();
        return;
      case 163:
        ConnectionCloser.clears();
        return;
      case 164:
        Routine.clears();
        return;
      case 165:
        MapDataLoader.clears();
        return;
      case 166:
        TimedImage.clears();
        return;
      case 167:
        ParticleCache.clears();
        return;
      case 168:
        SettingsForm.clears();
        return;
      case 169:
        Marker.clears();
        return;
      case 170:
        GameConfig.clears();
        return;
      case 171:
        Updatable.clears();
        return;
      case 172:
        Layer.clears();
        return;
      case 173:
        MenuNode.clears();
        return;
      case 174:
        AttackTask.clears();
        return;
      case 175:
        TimedActionTask.clears();
        return;
      case 176:
        ActionPlanner.clears();
        return;
      case 177:
        SettingsScreen.clears();
        return;
      case 178:
        PathWalker.clears();
        return;
      case 179:
        ImageCache.clears();
        return;
      case 180:
        InputHandler.clears();
        return;
      case 181:
        ScrollStep.clears();
        return;
      case 182:
        SlotState.clears();
        return;
      case 183:
        ReconnectLoop.clears();
        return;
      case 184:
        SpriteInfo.clears();
        return;
      case 185:
        SyncVector.clears();
        return;
      case 186:
        RepeatTask.clears();
        return;
      case 187:
        ItemRegistry.clears();
        return;
      case 188:
        Missile.clears();
        return;
      case 189:
        AutoTask.clears();
        return;
      case 190:
        GameState2.clears();
        return;
      case 191:
        // Index 191 is the last valid value in this table too, which keeps the upper bound of
        // clears equal to that of cinitclones.
        Widget.clears();
        return;
      // Matches the cinitclones default: clears(192) or clears(-1) calls nothing and returns
      // normally, so out-of-range values give no signal to the caller.
      default:
        return;
    }
  }
}
