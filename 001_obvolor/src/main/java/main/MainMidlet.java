/*
 * Entry point of the MIDlet. startApp builds a GameManager into a static field and makes it the
 * current display. stop swaps the display to a Stop screen, and exit asks the platform to destroy
 * the MIDlet.
 */
package main;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import obvolor.GameManager;
import obvolor.Stop;

/**
 * The start: makes the GameManager and shows it.
 */
public class MainMidlet extends MIDlet {
	public Display display;
	/**
	 * Static, so the most recently built manager can be reached without a reference to the MIDlet.
	 */
	public static GameManager gameManager;

	public void startApp() {
		display = Display.getDisplay(this);
		try {
			gameManager = new GameManager(this);
		} catch (IOException e) {
			// startApp cannot declare IOException, so a failed GameManager load is rethrown
			// unchecked and stops the start.
			throw new RuntimeException(e);
		}
		display.setCurrent(gameManager);
	}

	/** Paused: the pause screen waits for a key. */
	public void stop() {
		display.setCurrent(new Stop(this));
	}

	public void exit() {
		notifyDestroyed();
	}
}
