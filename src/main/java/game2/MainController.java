/*
 * Singleton controller for an on-screen text entry box whose two soft-key sprites send their
 * events back to it. open binds the Game listener and becomes active only when the initial key
 * leaves text in the field and no GameCanvas screen is current. openText becomes active without
 * binding a listener. Event 8000 submits the text to the listener and clears the field. Event 8001
 * deletes a character and, once the field is empty, deactivates the box and calls the listener's
 * finish.
 */
package game2;

public final class MainController implements EventSink {
	/**
	 * Time of the last accepted submit, used by the one-second throttle; starting at 0 lets the
	 * first submit through.
	 */
	private long lastTick = 0;

	public String text;
	Game listener;

	public Sprite centerCommand;
	public Sprite rightCommand;
	public Sprite leftCommand;

	public TextField2 view;
	private static MainController instance;

	static {
		Static.regClass(132);
	}

	public void openText(String text) {
		rightCommand.text = StringConstants.defaultLabel;
		this.text = text;

		if (null == GameCanvas.currentScreen) {
			active = true;

			if (GameCanvas.hasPointer) {
				view.openTextBox();
			}
		}

		view.hint = text;
	}

	public void open(int initialKey, Game game, String title) {
		rightCommand.text = StringConstants.defaultLabel;

		text = title;
		view.handleKey(initialKey);

		if (!view.getText().equals("") && null == GameCanvas.currentScreen) {
			listener = game;
			active = true;
		}

		view.hint = title;
	}

	protected MainController() {
		// Both soft keys sit one pixel below the GameBoard.offsetY band at the bottom of the
		// screen, the right one 53 pixels in from the right edge.
		leftCommand = new Sprite(StringConstants.leftLabel, this, 8000, null, 1, GameCanvas.screenHeight - GameBoard.offsetY + 1);
		rightCommand = new Sprite(StringConstants.rightLabel, this, 8001, null, GameCanvas.screenWidth - 53, GameCanvas.screenHeight - GameBoard.offsetY + 1);
		centerCommand = null;

		view = new TextField2();
		view.title = T.get("");
		view.posX = 16;
		view.width = GameCanvas2.instance.getScaledWidth() - 32;
		view.height = GameBoard.centerX + 2;
		view.cursorShown = true;
		view.setMaxLength(40);
	}

	public void onEvent(int event, Object sender) {
		switch (event) {

		case 8000:
			if (null != listener) {
				long now = System.currentTimeMillis();
				// ignore repeated submits within one second
				if (now - lastTick < 1000)
					return;
				lastTick = now;
				listener.submit(view.getText(), text);
				view.setText("");
				rightCommand.text = StringConstants.defaultLabel;
			}
		break;

		case 8001:
			view.deleteChar();

			if (!view.getText().equals("")) {
				return;
			}

			active = false;
			listener.finish();
		break;
		}
	}

	public final void paint(ScaledGraphics g) {
		if (active) {
			view.paint(g);
		}
	}

	public boolean active = false;

	public static MainController getInstance() {
		if (null == instance) {
			return instance = new MainController();
		}

		return instance;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
