/*
 * Keeps one shared text-entry overlay: a TextInputField page plus send and close soft keys whose
 * commands come back to this controller through onEvent. navigate or open stores the url, shows it
 * as placeholder and activates the overlay only while GameCanvas has no current screen, and paint
 * draws the page only while active. Sending posts the page text with the url through
 * Board.sendMessage.
 */
package app.game;

public final class BrowserController
implements EventHandler {

	private static BrowserController instance;

	/**
	 * intConstants[0] is zero, so the overlay starts inactive; the static block has filled
	 * intConstants before any instance exists.
	 */
	public boolean active = intConstants[0] != 0;

	public String url;

	public Widget leftSoftKey;

	public Widget rightSoftKey;

	public Widget focusedWidget;

	public TextInputField page;

	Board screen;

	private long lastTickTime = 0L;

	private static int[] intConstants;

	public final void paint(ScaledGraphics g) {
		if (isNonZero(active ? 1 : 0)) {
			page.paint(g);
		}
	}

	protected BrowserController() {
		// Both soft keys name this controller as owner, so Widget.fire routes their commands,
		// intConstants[1] and [3] (8000 and 8001), to onEvent.
		leftSoftKey = new Widget(AppStrings.sendLabel, this, intConstants[1], null, intConstants[2], GameCanvas.screenHeight - GameScreen.cellOffset + intConstants[2]);
		rightSoftKey = new Widget(AppStrings.closeLabel, this, intConstants[3], null, GameCanvas.screenWidth - intConstants[4], GameCanvas.screenHeight - GameScreen.cellOffset + intConstants[2]);
		focusedWidget = null;
		page = new TextInputField();
		page.title = KeyedHexDecoder.decodeHexXor("");
		page.posX = intConstants[5];
		page.width = GameCanvas2.instance.getCols() - intConstants[6];
		page.height = GameScreen.boardWidth + intConstants[7];
		page.focused = intConstants[2] != 0;
		page.setMaxLength(intConstants[8]);
	}

	public static BrowserController getInstance() {
		if (isNull(instance)) {
			instance = new BrowserController();
		}
		return instance;
	}

	/**
	 * Unlike open, this never sets screen, so the send case in onEvent does nothing unless an
	 * earlier open stored a Board.
	 */
	public final void navigate(String url) {
		rightSoftKey.text = AppStrings.clearLabel;
		this.url = url;
		if (isNull(GameCanvas.currentScreen)) {
			active = intConstants[2] != 0;
			if (isNonZero(GameCanvas.hasPointer ? 1 : 0)) {
				page.openTextBox();
			}
		}
		page.placeholder = url;
	}

	public final void open(int type, Board screen, String url) {
		rightSoftKey.text = AppStrings.clearLabel;
		this.url = url;
		page.handleKey(type);
		// Activates only when the key left some text in the page and no other screen is showing;
		// otherwise screen keeps its previous value.
		if (isZero(page.getText().equals("") ? 1 : 0) && isNull(GameCanvas.currentScreen)) {
			this.screen = screen;
			active = intConstants[2] != 0;
		}
		page.placeholder = url;
	}

	public final void onEvent(int type, final Object value) {
		switch (type) {
			case 8000:
				if (isNotNull(screen)) {
					final long currentTimeMillis = System.currentTimeMillis();
					// at most one message per second
					if (isNegative(compareLongs(currentTimeMillis - lastTickTime, 1000L))) {
						return;
					}
					lastTickTime = currentTimeMillis;
					Board screen = this.screen;
					"".length();
					Board.sendMessage(page.getText(), url);
					page.setText("");
					rightSoftKey.text = AppStrings.clearLabel;
					return;
				}
				break;
			case 8001:
				page.deleteChar();
				// Each close press removes one character, and only once the page is empty does the
				// overlay deactivate and hand control back to the stored Board.
				if (isNonZero(page.getText().equals("") ? 1 : 0)) {
					active = intConstants[0] != 0;
					screen.onInputClosed();
				}
				break;
			default:
				break;
		}
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	private static int compareLongs(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	private static void initConstants() {
		final int[] array = new int[9];
		array[0] = (0x48 ^ 0x77) & ~(0x7f ^ 0x40);
		array[1] = -(~0xb18 & 0x6b3b) & (~0x81 & 0x7fe3);
		array[2] = " ".length();
		array[3] = -(~0x4e40 & 0x6ef5) & (~0xa & 0x3fff);
		array[4] = 0xb0 ^ 0x85;
		array[5] = 0x51 ^ 0x55 ^ (0x6e ^ 0x7a);
		array[6] = 0xa ^ 0x44 ^ (0xfe ^ 0x90);
		array[7] = "  ".length();
		array[8] = 0x77 ^ 0 ^ (0xf7 ^ 0xa8);
		BrowserController.intConstants = array;
	}

	public static void clears() {
	}

	public static void cinitclone() {
		initConstants();
	}

	static {
		Static.regClass(132);
		cinitclone();
	}
}
