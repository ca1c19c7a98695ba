package obvolor;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import main.MainMidlet;

public class Stop extends  Canvas{
	MainMidlet mid;
public Stop(MainMidlet mi) {
	mid=mi;
	setFullScreenMode(true);
}
protected void paint(Graphics g) {
	g.setColor(0x000000);
	g.fillRect(0, 0, getWidth(), getHeight());
	g.setColor(0xffffff);
	g.drawString("游戏暂停", getWidth()>>1, (getHeight()>>1)-10,  Graphics.HCENTER | Graphics.TOP);
	g.drawString("按任意键恢复", getWidth()>>1, (getHeight()>>1)+10,  Graphics.HCENTER | Graphics.TOP);
}
/**
 * Any key resumes: the game canvas is shown again, then setRunning(true) and the current music are
 * applied to it.
 */
public void keyPressed(int key) {
	mid.display.setCurrent(MainMidlet.gameManager);
	MainMidlet.gameManager.setRunning(true);
	MainMidlet.gameManager.playMusic(MainMidlet.gameManager.getMusic());
}
}
