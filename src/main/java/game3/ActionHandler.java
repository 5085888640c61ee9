package game3;

public class ActionHandler extends Task {

    public ActionHandler() {
        super.onReset();
    }

    public boolean canAct(Actor actor) {
        if (actor.energy2 >= 9) {
            return 1 == 1;
        } else {
            return 1 == 999;
        }
    }
    
    @Override
    public final void tick() {
        Actor actor = Actor.getInstance();
        if (this.canAct(actor)) {
            World.loadLevel(Strings.decodeHexXor(""));
            GameLoop.reset();
            return;
        }
        
        byte x = World.getCursorX();
        byte y = World.getCursorY();
        
        if (Actor.getInstance().animStep <= 0) {
            this.revive(1 == 999);
            return;
        }
        
        if (actor.command == null) {
            if (GameState.currentMap != x) {
                this.travel(x, -2, -1, -1);
            } else {
                World.setTile(y, 0, 0);
                Notifier.getInstance().record(y, 0);
                Actions.flush();
                target = -1;
            }
            return;
        } 
        
        if (actor.command.mode >= actor.command.tags.length - 1) {
            if (GameState.currentMap != x) {
                this.travel(x, -2, -1, -1);
            } else {
                World.setTile(y, 0, 0);
                Notifier.getInstance().record(y, 0);
                Actions.flush();
                target = -1;
            }
            return;
        } 
        
        this.performAction(actor, x, y);
    }
    
    // Runs the step selected by the actor's energy2 value and the command's mode.
    public void performAction(Actor actor, byte x, byte y) {
        switch (actor.energy2) {
            case 0:
                World.setTile(3, 2, 2);
                delay(100);
                World.setTile(4, 2, 2);
                delay(100);
                World.setTile(6, 8, 8);
                delay(100);
                World.setTile(24, 0, 0);
                delay(100);
                World.setTile(5, 4, 4);
                delay(100);
                World.setTile(7, 0, 0);
                delay(100);
                break;
            case 1:
                if (actor.command.mode == 0) {
                    
                    World.setTile(y, 0, 0);
                    
                    Notifier.getInstance().record(y, 1);
                    Notifier.getInstance().record(y, 0);
                    Notifier.getInstance().record(y, 1);
                    Notifier.getInstance().record(y, 2);
                    Notifier.getInstance().record(y, 0);
                    Actions.flush();
                    
                }
                break;
            case 2:
                if (actor.command.mode == 0) {
                    
                    if (Actor.findActiveSprite(194) != null) {
                        GameLoop.addId(194);
                    }
                    
                    Actions.flush();
                    
                } else if (actor.command.mode == 1) {
                    
                    if (GameState.currentMap == 22) {
                        this.setTarget(-1);
                        this.hunt(0, 1);
                    } else {
                        this.travel(22, -1, -1, -1);
                    }
                }
                break;
            case 3:
                if (actor.command.mode == 0) {
                    
                    CommandHandler.pause(2000);
                    
                    World.setTile(4, 0, 0);
                    Notifier.getInstance().showAt(9, 0, 3);
                    Actions.flush();
                    
                } else if (actor.command.mode == 1) {
                    
                    if (actor.tiles[0] != null) {
                        Notifier.getInstance().dismiss(0);
                    }
                    
                    Actions.flush();
                    
                } else if (actor.command.mode == 2) {
                    
                    if (GameState.currentMap == 23) {
                        this.setTarget(-1);
                        this.hunt(1, 1);
                    } else {
                        this.travel(23, -1, -1, -1);
                    }
                    
                } else if (actor.command.mode == 3) {
                    if (GameState.currentMap == 23) {
                        this.setTarget(-1);
                        this.hunt(2, 1);
                    } else {
                        this.travel(23, -1, -1, -1);
                    }
                }
                break;
            case 4:
                if (actor.command.mode == 0) {
                    
                    if (GameState.currentMap == 21) {
                        this.setTarget(-1);
                        this.hunt(-1, 1);
                    } else {
                        this.travel(21, -1, -1, -1);
                    }
                    
                } else if (actor.command.mode == 1) {
                    
                    if (GameState.currentMap == 21) {
                        this.setTarget(209);
                        this.hunt(3, 1);
                    } else {
                        this.travel(21, -1, -1, -1);
                    }
                    
                } else if (actor.command.mode == 2) {
                    
                    if (GameState.currentMap == 23) {
                        this.setTarget(210);
                        this.hunt(4, 1);
                    } else {
                        this.travel(23, -1, -1, -1);
                    }
                    
                }
                break;
            case 5:
                
                if (actor.command.mode == 0) {
                    
                    if (GameState.currentMap == 20) {
                        this.setTarget(-1);
                        this.hunt(3, 1);
                    } else {
                        this.travel(20, -1, -1, -1);
                    }
                    
                } else if (actor.command.mode == 1) {
                    
                    if (GameState.currentMap == 20) {
                        this.setTarget(211);
                        this.hunt(54, 1);
                    } else {
                        this.travel(20, -1, -1, -1);
                    }
                    
                }
                break;
            case 6:
                
                if (actor.command.mode == 0) {
                    if (GameState.currentMap == 26) {
                        this.setTarget(-1);
                        this.hunt(-1, 1);
                    } else {
                        this.travel(26, -1, -1, -1);
                    }

                } else if (actor.command.mode == 1) {
                    super.travel(2, -2, -1, -1);
                    CommandHandler.pause(500);

                } else if (actor.command.mode == 2) {
                    super.travel(71, -2, -1, -1);
                    CommandHandler.pause(500);

                } else if (actor.command.mode == 3) {
                    super.travel(26, -2, -1, -1);
                    CommandHandler.pause(500);

                }
                break;
            case 7:
                if (actor.command.mode == 0) {
                    if (GameState.currentMap == 71) {
                        this.setTarget(-1);
                        this.hunt(-1, 1);
                    } else {
                        this.travel(71, -1, -1, -1);
                    }
                    
                } else if (actor.command.mode == 1) {
                    super.travel(x, -2, -1, -1);

                    World.setTile(y, 0, 0);

                    Notifier.getInstance().record(y, 1);
                    delay(100);
                    Notifier.getInstance().record(y, 0);
                    delay(100);
                    Notifier.getInstance().record(y, 1);
                    delay(100);
                    Notifier.getInstance().record(y, 1);
                    delay(100);
                    Notifier.getInstance().record(y, 2);
                    delay(100);
                    Notifier.getInstance().record(y, 2);
                    delay(100);
                    Actions.flush();

                } else if (actor.command.mode == 6) {
                    World.setTile(y, 0, 0);

                    Notifier.getInstance().record(y, 2);
                    delay(100);
                    Notifier.getInstance().record(y, 0);
                    delay(100);
                    Notifier.getInstance().record(y, 2);
                    delay(100);
                    Notifier.getInstance().record(y, 2);
                    delay(100);
                    Notifier.getInstance().record(y, 1);
                    delay(100);

                    Actions.flush();

                } else if (actor.command.mode == 11) {
                    World.setTile(y, 0, 0);

                    Notifier.getInstance().record(y, 0);
                    delay(100);
                    Notifier.getInstance().record(y, 1);
                    delay(100);
                    Notifier.getInstance().record(y, 2);
                    delay(100);
                    Notifier.getInstance().record(y, 2);
                    delay(100);
                    Notifier.getInstance().record(y, 1);
                    delay(100);

                    Actions.flush();

                }

                break;
            
            case 8:
                if (actor.command.mode == 0) {
                    
                    if (GameState.currentMap == 26) {
                        this.setTarget(-1);
                        this.hunt(-1, 1);
                    } else {
                        this.travel(26, -1, -1, -1);
                    }
                    
                } else {
                    super.travel(x, -2, -1, -1);
                    World.markVisited(y);
                    
                    UnitType type = Unit.unitTypes[y];
                    
                    // Shows the first frame row whose leading entry matches.
                    int count = type.frames.length;
                    for (int i = 0; i < count; i += 1) {
                        if (type.frames[i][0].equals(Strings.decodeHexXor(""))) {
                            World.setTile(y, i, 0);
                            Actions.flush();
                            CommandHandler.pause(1000);
                            return;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public String toString() {
        return Strings.decodeHexXor("");
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(142);
        cinitclone();
    }
}
