package app.game;

public final class TaskQueue extends GameState2 {
    public TaskQueue(SyncVector valueStack, SyncVector keyStack, int target) {
        this.state = TaskQueue.constants[0];
        this.pendingValue = TaskQueue.constants[1];
        this.target = target;
        this.valueStack = valueStack;
        this.keyStack = keyStack;
    }
    
    public TaskQueue(int target) {
        this.state = TaskQueue.constants[2];
        this.pendingValue = TaskQueue.constants[1];
        this.target = target;
        this.stateStartTime = System.currentTimeMillis();
    }
    
    @Override
    protected final void update() {
        if (Player.getInstance().timer <= 0) {
            setWaiting(TaskQueue.constants[2] != 0);
            return;
        }
        switch (this.state) {
            default: {
                return;
            }
            case 0: {
            	if (GameState.currentMap == TaskQueue.constants[3] && GameState.currentZone == TaskQueue.constants[4]) {
            		Clock.begin();
            		this.state = TaskQueue.constants[5];
            		return;
            	}
            	moveTo(TaskQueue.constants[3], TaskQueue.constants[4], TaskQueue.constants[1], TaskQueue.constants[1]);
            	return;
            }
            case 5: {
            	CommandHandler.pause(10000L);
                if (ActionPlanner.title != null && !Player.getInstance().label.equals(ActionPlanner.title)) {
                	this.state = TaskQueue.constants[2];
                	this.stateStartTime = System.currentTimeMillis();
                	return;
                }
                this.state = TaskQueue.constants[5];
            	return;
            }
            case 1: {
            	if (System.currentTimeMillis() - this.stateStartTime > 180000L) {
                	ActionPlanner.popScreen();
                	return;
                }
            	if (GameState.currentMap == TaskQueue.constants[3] && GameState.currentZone == TaskQueue.constants[4]) {
            		break;
            	}
            	moveTo(TaskQueue.constants[3], TaskQueue.constants[4], TaskQueue.constants[1], TaskQueue.constants[1]);
            	return;
            }
            case 2: {
            	if (this.valueStack.size() > 0) {
            		final int index = this.valueStack.size() - TaskQueue.constants[2];
            		this.targetMap = (int)this.valueStack.elementAt(index);
            		this.pendingValue = (int)this.keyStack.elementAt(index);
            		this.valueStack.removeElementAt(index);
            		this.keyStack.removeElementAt(index);
            		this.state = TaskQueue.constants[6];
            		Client.getInstance().log(String.valueOf(KeyedHexDecoder.decodeHexXor(""))
                        + this.targetMap + " " + this.pendingValue);
            		return;
            	}
            	this.state = TaskQueue.constants[7];
            	Client.getInstance().log(KeyedHexDecoder.decodeHexXor(""));
            	return;
            }
            case 3: {
                if (this.pendingValue > 0) {
                    if (GameState.currentMap != this.pendingValue) {
                    	moveTo(this.pendingValue, TaskQueue.constants[8], TaskQueue.constants[1], TaskQueue.constants[1]);
                        return;
                    }
                    
                    Board.sendAction(TaskQueue.constants[9], TaskQueue.constants[2], TaskQueue.constants[0]);
                    if (Clock.isReady()) {
                        this.state = TaskQueue.constants[9];
                    	ActionPlanner.pushScreen(new BotController(this.targetMap));
                    	return;
                    }
                }
                break;
            }
            case 4: {
                if (this.target > 0) {
                    if (GameState.currentMap != this.target) {
                    	moveTo(this.target, TaskQueue.constants[8], TaskQueue.constants[1], TaskQueue.constants[1]);
                        return;
                    }
                    
                    Board.sendAction(TaskQueue.constants[9], TaskQueue.constants[2], TaskQueue.constants[0]);
                    if (Clock.isReady()) {
	                    ActionPlanner.popScreen();
	                    return;
                    }
                    break;
                }
                this.target = TaskQueue.constants[10];
                return;
            }
        }
    }
    
    @Override
    public final String toString() {
        return KeyedHexDecoder.decodeHexXor("");
    }
    
    public int state;
    public int pendingValue;
    private SyncVector valueStack;
    private SyncVector keyStack;
    private long stateStartTime;
    private int target;
    private static int[] constants;
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        (TaskQueue.constants = new int[11])[0] = (0x25 ^ 0x3F) & ~(0xB4 ^ 0xAE);
        TaskQueue.constants[1] = -" ".length();
        TaskQueue.constants[2] = " ".length();
        TaskQueue.constants[3] = (0x55 ^ 0x1 ^ (0xB4 ^ 0xC6));
        TaskQueue.constants[4] = (0x76 ^ 0x63);
        TaskQueue.constants[5] = "  ".length();
        TaskQueue.constants[6] = "   ".length();
        TaskQueue.constants[7] = (129 + 138 - 266 + 139 ^ 98 + 101 - 86 + 23);
        TaskQueue.constants[8] = -"  ".length();
        TaskQueue.constants[9] = (0x7F ^ 0x7A);
        TaskQueue.constants[10] = (138 + 81 - 170 + 134 ^ 118 + 89 - 49 + 3);
    }
    
    static {
        Static.regClass(33);
        cinitclone();
    }
}
