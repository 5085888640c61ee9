/*
 * Singleton text-entry overlay built from an InputField and two MenuItems whose commands, 8000 and
 * 8001, come back to onEvent. open and openWithText set the hint and pendingText and make the
 * overlay active. Command 8000 passes the text and pendingText to the World listener and clears
 * the field. Command 8001 deletes a character, and once the field is empty it deactivates and
 * tells the listener. paint draws only while active.
 */
package game;

public final class EditorScreen implements Actionable {
	private static EditorScreen instance;
	public boolean active;
	World listener;
	public InputField editor;
	public MenuItem menuItem;
	public MenuItem okItem;
	public MenuItem cancelItem;
	/**
	 * Throttles command 8000: presses at 5000 ms and 5600 ms differ by 600 ms, so the second is
	 * ignored.
	 */
	private long lastActionTime = 0;
	public String pendingText;/*132*/
	private static int[] constants;
	
	static {Static.regClass(132); 
		cinitclone();
	
	}/*132*/

	protected EditorScreen() {
		active = constants[0] != 0;
		// constants[1] is 8000 and constants[3] is 8001; cancelItem sits at x 1 and okItem at
		// screenWidth minus 53, both on the same row.
		cancelItem = new MenuItem(EncryptedStrings.sendLabel, this, constants[1], null, constants[2], GameScreen.screenHeight - BattleScreen.offsetY + constants[2]);
		okItem = new MenuItem(EncryptedStrings.backLabel, this, constants[3], null, GameScreen.screenWidth - constants[4], GameScreen.screenHeight - BattleScreen.offsetY + constants[2]);
		menuItem = null;
		editor = new InputField();
		editor.title = HexStringDecoder.decode("");
		// Field is inset 16 pixels, 32 narrower than the scaled width, and capped at 40 characters
		// by constants[8].
		editor.offsetX = constants[5];
		editor.width = GameScreen3.instance.getScaledWidth() - constants[6];
		editor.height = BattleScreen.originX + constants[7];
		editor.hasFocus = constants[2] != 0;
		editor.setMaxLength(constants[8]);
	}

	public final void open(final int code, final World listener, final String hint) {
		this.okItem.label = EncryptedStrings.deleteLabel;
		this.pendingText = hint;
		// The key is applied first, so the overlay activates and stores the listener only if this
		// key left text in the field and no dialog is open; the hint is set regardless.
		this.editor.handleKey(code);
		if (!this.editor.getText().equals("") && GameScreen.currentDialog == null) {
			this.listener = listener;
			this.active = constants[2] != 0;
		}
		this.editor.hint = hint;
	}

	public final void openWithText(final String hint) {
		this.okItem.label = EncryptedStrings.deleteLabel;
		this.pendingText = hint;
		// Unlike open, this keeps the listener set by an earlier open call, which command 8001
		// later relies on.
		if (GameScreen.currentDialog == null) {
			this.active = constants[2] != 0;
			if (GameScreen.hasPointer)
				this.editor.openTextBox();
		}
		this.editor.hint = hint;
	}

	public final void onEvent(final int eventType, Object data) {
		switch (eventType) {
		case 8000:
			if (this.listener != null) {
				final long currentTime = System.currentTimeMillis();
				if ((currentTime - lastActionTime) >= 1000L) {
				lastActionTime = currentTime;
				this.listener.submitText(this.editor.getText(), this.pendingText);
				this.editor.setText("");
				this.okItem.label = EncryptedStrings.deleteLabel; 
				}
			}
			break;
		case 8001:
			this.editor.deleteChar();
			if (this.editor.getText().equals("")) {
				this.active = constants[0] != 0;
				this.listener.onInputClosed();
			}
			break;
		}
	}

	public final void paint(final ScaledGraphics g) {
		if (this.active)
			this.editor.paint(g);
	}

	public static EditorScreen getInstance() {
		if (instance == null) {
			instance = new EditorScreen();
			return instance;
		}
		return instance;
	}
	private static void initConstants() {
		constants = new int[9];
		constants[0] = (0x48 ^ 0x77) & ~(0x7F ^ 0x40);
		constants[1] = -(~0xB18 & 0x6B3B) & (~0x81 & 0x7FE3);
		constants[2] = " ".length();
		constants[3] = -(~0x4E40 & 0x6EF5) & (~0xA & 0x3FFF);
		constants[4] = 0xB0 ^ 0x85;
		constants[5] = 0x51 ^ 0x55 ^ (0x6E ^ 0x7A);
		constants[6] = 0xA ^ 0x44 ^ (0xFE ^ 0x90);
		constants[7] = "  ".length();
		constants[8] = 0x77 ^ 0x0 ^ (0xF7 ^ 0xA8);
	}



	public static  void cinitclone(){initConstants();}
	public static  void clears(){}
}
