/*
 * Contract and constants shared by every screen. It fixes a 533×320 logical screen, a small system
 * font, the ge_ key flags, the raw device key codes, and the callbacks for painting, keys, pointer
 * input and per-frame logic.
 */
package obvolor.father;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public interface InterFaceCanvas {
	/**
	 * CanvasFather uses w and h to restore the clip, and Sim uses them to clear the whole screen.
	 */
	int w = 533;
	int h = 320;
	Font FONT_SYSTEM = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	int FONT_HEIGHT = 20;
	int FONT_WIDTH = 16;

	/**
	 * Each ge_ value is a distinct single bit, so several can be OR-ed into one key mask. ge_OK
	 * sits at bit 18, apart from the others.
	 */
	int ge_UP = 0X00000001;
	int ge_DOWN = 0X00000002;
	int ge_LEFT = 0X00000004;
	int ge_RIGHT = 0X00000008;
	int ge_NUM0 = 0X00000010;
	int ge_NUM1 = 0X00000020;
	int ge_NUM3 = 0X00000040;
	int ge_NUM7 = 0X00000080;
	int ge_NUM9 = 0X00000100;
	int ge_STAR = 0X00000200;
	int ge_POUND = 0X00000400;
	int ge_SOFT_LEFT = 0X00000800;
	int ge_SOFT_RIGHT = 0X00001000;
	int ge_OK = 0X00040000;

	/**
	 * These are the negative device codes that convertKey compares raw key codes against.
	 */
	byte KEY_UP = -1;
	byte KEY_DOWN = -2;
	byte KEY_LEFT = -3;
	byte KEY_RIGHT = -4;
	byte KEY_FIRE = -5;
	byte KEY_SOFT_LEFT = -6;
	byte KEY_SOFT_RIGHT = -7;
	void paint(Graphics g);

	void keyPressed(int keyCode);

	void keyReleased(int keyCode);

	void logic__paint();

	void clear();

	int convertKey(int key);

	void set_interFace_n(int i, int mode);

	void clearKey();
	void pointerPressed(int x, int y);
	void pointerReleased(int x, int y);
	boolean pointerWith(int x, int y, int action, int frame, int id);
	void pointerDragged(int x, int y);
}
