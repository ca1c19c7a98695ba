/*
 * World-map selection screen: the player steps through regions with the direction keys and
 * confirms to switch the game mode. The constructor loads five images and sets the shared
 * gameManager.int_map_max from GameManager.mission[0], which caps how far keyPressed can move the
 * selected index held in GameManager.save[4]. paint reads that same index to place the region
 * marker, cut the region name from a sheet and show the matching description. The release, clear
 * and pointer handlers do nothing.
 */
package obvolor.map;

import obvolor.GameManager;
import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MapBig extends CanvasFather implements InterFaceCanvas {
	GameManager gameManager;

	public MapBig(GameManager gameManager) {
		this.gameManager = gameManager;
		this.image_mapbig = image_load("/obvolor/map/mapBig.png");
		this.image_mapbig1 = image_load("/obvolor/map/mapBig1.png");
		this.image_mapbigBack = image_load("/obvolor/map/mapbigBack.png");
		this.image_mapbigName = image_load("/obvolor/map/mapbigName.png");
		this.image_mapbigNameWord = image_load("/obvolor/map/mapbigNameWord.png");

		// Missions 0-2 allow regions 0 and 1. Each later mission allows one more, up to region 5
		// for mission 6 and above.
		switch (GameManager.mission[0]) {
		case 0:
			this.gameManager.int_map_max = 1;
			break;
		case 1:
			this.gameManager.int_map_max = 1;
			break;
		case 2:
			this.gameManager.int_map_max = 1;
			break;
		case 3:
			this.gameManager.int_map_max = 2;
			break;
		case 4:
			this.gameManager.int_map_max = 3;
			break;
		case 5:
			this.gameManager.int_map_max = 4;
			break;
		case 6:
			this.gameManager.int_map_max = 5;
			break;
		default:
			this.gameManager.int_map_max = 5;
			break;

		}

	}

	// 单点去除
	@Override
	public void clearKey() {
	}

	// 单点按下
	@Override
	public void keyPressed(int keyCode) {
		// convertKey maps the device code to the ge_ constants the switch tests. The bit stays in
		// keyStates here, since keyReleased and clearKey are empty.
		int key = convertKey(keyCode);
		keyStates |= key;
		switch (key) {
		// Up and left step save[4] up and down and right step it down, keeping it within
		// 0..int_map_max.
		case ge_UP:
		case ge_LEFT:
			if (GameManager.save[4] < this.gameManager.int_map_max) {
				GameManager.save[4]++;
			}
			break;
		case ge_DOWN:
		case ge_RIGHT:
			if (GameManager.save[4] > 0) {
				GameManager.save[4]--;
			}
			break;
		// Soft-left and OK leave the screen by switching gameManager to mode 6.
		case ge_SOFT_LEFT:
		case ge_OK:
			this.gameManager.set_mode(6);
			break;
		}
	}

	// 单点去除
	@Override
	public void keyReleased(int keyCode) {
	}

	Image image_mapbig;
	Image image_mapbig1;
	Image image_mapbigBack;
	Image image_mapbigName;
	Image image_mapbigNameWord;

	/**
	 * Six region descriptions, indexed by save[4] in paint. keyPressed keeps that index within
	 * 0..int_map_max, which the constructor sets no higher than 5.
	 */
	String strings[] = {
			"宁静的小镇，供玩家休息、整理装备、调养生息的地方。",
			"森林场景，属于低级别区，在里面可以刷小怪物。",
			"外人很少涉足的神秘森林，据说里面生长的可以起死回生的灵芝草。",
			"被魔族占据的死城，是蜘蛛的天堂。",
			"美丽迷人却又险象环生的原始森林，普通人都尽而远之。",
			"大魔神的老巢。以人类的力量很难到达此地。", };

	@Override
	public void logic__paint() {
		// Every case is empty, so this per-frame logic does nothing for any index.
		switch (GameManager.save[4]) {
		case 0:
			break;
		case 1:
			break;
		case 2:
			break;

		case 3:
			break;
		case 4:
			break;

		case 5:
			break;
		case 6:
			break;
		case 7:
			break;
		case 8:
			break;
		case 9:
			break;

		}
	}

	@Override
	public void paint(Graphics graphics) {

		paint_Image(graphics, image_mapbig, 0, 0, 0);

		// Tiles the back strip 60 times at 4-pixel steps along the bottom edge of the screen, a
		// span of 240 pixels.
		for (int i = 0; i < 60; i++) {
			graphics.drawImage(image_mapbigBack, i * 4 + 0,
					h - image_mapbigBack.getHeight(), 0);
		}
		graphics.drawImage(image_mapbigName, 77, 205, 0);

		// Each region draws the marker at its own point. It then clips to a window one sixth of
		// the name sheet's height H at (98,208) and shifts the sheet up by k sixths, so only strip
		// k shows. For example, index 2 draws the sheet at y = 208 - 2H/6. Indexes 4 and 5 use
		// strips 5 and 4.
		switch (GameManager.save[4]) {
		case 0: {
			paint_Image(graphics, image_mapbig1, 111, 55, 0);
			graphics.setClip(98, 208, image_mapbigNameWord.getWidth(),
					image_mapbigNameWord.getHeight() / 6);
			graphics.drawImage(image_mapbigNameWord, 98, 208, 0);
			// The clip is reset to the full screen so that later drawing is not cut to the name
			// window.
			graphics.setClip(0, 0, w, h);
		}
			break;
		case 1: {
			paint_Image(graphics, image_mapbig1, 58, 26, 0);
			graphics.setClip(98, 208, image_mapbigNameWord.getWidth(),
					image_mapbigNameWord.getHeight() / 6);
			graphics.drawImage(image_mapbigNameWord, 98, 208
					- image_mapbigNameWord.getHeight() / 6, 0);
			graphics.setClip(0, 0, w, h);
		}
			break;
		case 2: {
			paint_Image(graphics, image_mapbig1, 53, 111, 0);
			graphics.setClip(98, 208, image_mapbigNameWord.getWidth(),
					image_mapbigNameWord.getHeight() / 6);
			graphics.drawImage(image_mapbigNameWord, 98, 208
					- image_mapbigNameWord.getHeight() * 2 / 6, 0);
			graphics.setClip(0, 0, w, h);
		}
			break;
		case 3: {
			paint_Image(graphics, image_mapbig1, 153, 123, 0);
			graphics.setClip(98, 208, image_mapbigNameWord.getWidth(),
					image_mapbigNameWord.getHeight() / 6);
			graphics.drawImage(image_mapbigNameWord, 98, 208
					- image_mapbigNameWord.getHeight() * 3 / 6, 0);
			graphics.setClip(0, 0, w, h);
		}
			break;
		case 4: {
			paint_Image(graphics, image_mapbig1, 196, 82, 0);
			graphics.setClip(98, 208, image_mapbigNameWord.getWidth(),
					image_mapbigNameWord.getHeight() / 6);
			graphics.drawImage(image_mapbigNameWord, 98, 208
					- image_mapbigNameWord.getHeight() * 5 / 6, 0);
			graphics.setClip(0, 0, w, h);
		}
			break;
		case 5: {
			paint_Image(graphics, image_mapbig1, 161, 22, 0);
			graphics.setClip(98, 208, image_mapbigNameWord.getWidth(),
					image_mapbigNameWord.getHeight() / 6);
			graphics.drawImage(image_mapbigNameWord, 98, 208
					- image_mapbigNameWord.getHeight() * 4 / 6, 0);
			graphics.setClip(0, 0, w, h);
		}
			break;
		// Index 6 draws no marker and no name strip.
		case 6: {
		}
			break;
		case 7:
			break;
		case 8:
			break;
		case 9:
			break;

		}
		// Draws the selected region's description through the shared helloWord text painter.
		this.gameManager.helloWord.paint_word(graphics,
				strings[GameManager.save[4]], 22, 235, 190, 100, 0);

	}

	@Override
	public void clear() {
	}

	@Override
	public boolean pointerWith(int x, int y, int point_u_max, int pointModle,
			int alpha) {
		// Always reports no hit. None of the pointer handlers react to input.
		return false;
	}

	@Override
	public void pointerDragged(int x, int y) {
	}

	@Override
	public void pointerPressed(int x, int y) {
	}

	@Override
	public void pointerReleased(int x, int y) {
	}

}
