/*
 * Full-screen prompt that shows a story text and "是" (yes) and "否" (no) labels. Pressing the left
 * soft key tries to send an SMS through ok(). If it succeeds, the result is stored in the save
 * data and saved, and the game returns to its screen mode. Any other soft-key press simply
 * returns. keyPressed compares keyCode with ge_ flags while convertKey here returns 0, so callers
 * must pass codes that are already converted.
 */
package obvolor.game;

import obvolor.GameManager;
import obvolor.father.InterFaceCanvas;
import obvolor.sms.SMSSender;

import javax.microedition.lcdui.Graphics;

public class Sim implements InterFaceCanvas {
	private Game game;
	public Sim(Game game) {
		this.game=game;
	}

	public void clear() {

	}

	public void clearKey() {

	}

	public int convertKey(int key) {
		return 0;
	}

	public void keyPressed(int keyCode) {
		 // "Yes" activates only when the SMS is sent; unsent, it acts as "no".
		 if(keyCode == ge_SOFT_LEFT && ok()){
			 GameManager.save[0] = 2;
			 game.setMode_screen();
			 game.save_save();
		 }else if (keyCode == ge_SOFT_RIGHT || keyCode == ge_SOFT_LEFT) {
			 game.setMode_screen();
		 }

	}

	public void keyReleased(int keyCode) {

	}

	public void logic__paint() {

	}

	public void paint(Graphics g) {
		g.setClip(0,0,w,h);
		g.setColor(0x000000);
		g.fillRect(0,0,w,h);
		g.setColor(0xffffff);
		// paint_word lays the story text out from (10, 5) in white.
		game.gameManager.helloWord.paint_word(g,"徘徊在魔幻和现实的边缘，体验电与光的碰撞、做出生与死的抉择，开展正义与邪恶的终极对决。面对恐怖邪恶的魔王，英俊潇洒的凯瑞是救治未婚妻莉娜，还是放弃复仇，过平静的生活。",10,5,0,0xffffff);
		g.drawString("是",10,290,0);
		// The "否" label is right-aligned at x=523, 10 pixels in from the 533-wide edge, to mirror
		// the "是" label at x=10.
		g.drawString("否",523,290,Graphics.RIGHT|Graphics.TOP);
	}

	public void set_interFace_n(int i, int mode) {

	}

	public void pointerPressed(int x, int y) {
		
	}

	public void pointerReleased(int x, int y) {
		
	}

	public boolean pointerWith(int x, int y, int w, int h, int t) {
		return false;
	}

	public void pointerDragged(int x, int y) {
		
	}
	/**
	 * Sends the activation SMS; only a sent SMS sets the script's skip flag.
	 */
	public boolean ok() {
		// If send fails, the method returns false before touching the script flag, so the flag
		// changes only after a successful send.
		SMSSender sn = SMSSender.getSMSSender();
		sn.setMessageText("13900000000", "bbb");
		if (!sn.send()) return false;
		game.script_boolean_script_index1_idea(true);
		return true;
	}
}
