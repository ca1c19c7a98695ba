/*
 * Plays a hit effect at the centre of a man's first collision box, using one of four preloaded
 * sprites: ice, pk, fire or light. setEffect picks the sprite and its action and shows it. Each
 * paintEffect call then advances one frame and hides the sprite when its sequence ends. The over
 * flag records that an ice effect has started, and it is cleared when the type 4 action finishes.
 * The InterFaceCanvas callbacks are empty, so only the helpers inherited from CanvasFather are
 * used.
 */
package obvolor.game;

import obvolor.father.CanvasFather;
import obvolor.game.man.InterFaceMan;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Effect extends CanvasFather {
	private SpriteX spriteXice;
	private SpriteX spriteXPK;
	private SpriteX spriteXfire;
	private SpriteX spriteXlight;
	private SpriteX spriteXEffect;
	private int effectType;
	public int x, y;
	private boolean over = false;

	/**
	 * The argument order is not the field order: the fire image comes before the pk image. The pk
	 * sprite is current until setEffect picks another.
	 */
	public Effect(Image iceImage, Image fireImage, Image pkImage, Image lightImage) {
		spriteXice = loadSprite("/ice.sprite", iceImage, false);
		spriteXPK = loadSprite("/pk.sprite", pkImage, false);
		spriteXfire = loadSprite("/fire.sprite", fireImage, false);
		spriteXlight = loadSprite("/light.sprite", lightImage, false);
		spriteXEffect = spriteXPK;
	}

	/**
	 * Types 0 to 3 select a sprite and rewind it to action 0. Type 4 keeps the current sprite and
	 * switches it to action 1. Any other value selects light without touching its action. The
	 * sprite is moved only if the man has at least one collision box; for example, a box at x=100,
	 * w=40, y=50, h=20 centres it at (120, 60). Otherwise it keeps its previous position.
	 */
	public void setEffect(int type, InterFaceMan man) {		
		effectType = type;
		switch (type) {
		case 0:
			spriteXEffect = spriteXice;
			if (spriteXEffect.getAction() != 0) {
				spriteXEffect.setAction((byte) 0);
			}
			break;
		case 1:
			spriteXEffect = spriteXPK;
			if (spriteXEffect.getAction() != 0) {
				spriteXEffect.setAction((byte) 0);
			}
			break;
		case 2:
			spriteXEffect = spriteXfire;
			if (spriteXEffect.getAction() != 0) {
				spriteXEffect.setAction((byte) 0);
			}
			break;
		case 3:
			spriteXEffect = spriteXlight;
			if (spriteXEffect.getAction() != 0) {
				spriteXEffect.setAction((byte) 0);
			}
			break;
		case 4:
			if (spriteXEffect.getAction() != 1) {
				spriteXEffect.setAction((byte) 1);
			}
			break;		
		default:	
			spriteXEffect = spriteXlight;
			break;
		}
		if (man.getCollidesCount() > 0) {
			spriteXEffect.setPosition(man.getCollidesX(0)
					+ (man.getCollidesWidth(0) >> 1), man.getCollidesY(0)
					+ (man.getCollidesHeight(0) >> 1));
		}
		spriteXEffect.setVisible(true);
	}

	public boolean getOver() {
		return over;
	}

	public void setOver(boolean o) {
		over = o;
	}

	/**
	 * Ice steps only while on action 0 and never hides itself here; setIceOver ends it. For type
	 * 4, if the action is not 1 it is switched to 1 without stepping this call. Otherwise the
	 * sprite hides and clears over on its last frame. The remaining types hide on the last frame
	 * of action 0.
	 */
	public void paintEffect(Graphics g) {
		if (spriteXEffect.visible) {
			if (effectType == 0) {// ice
				if (spriteXEffect.getAction() == 0) {
					spriteXEffect.nextFrame();
				}
				if (!over) {
					over = true;
				}
			} else if (effectType == 4) {
				if (spriteXEffect.getAction() == 1) {
					if (spriteXEffect.getFrame() == spriteXEffect.getSequenceLength() - 1) {
						over = false;
						spriteXEffect.setVisible(false);
					}					
					spriteXEffect.nextFrame();
				} else {
					spriteXEffect.setAction((byte) 1);
				}
			} else {
				if (spriteXEffect.getAction() == 0) {
					if (spriteXEffect.getFrame() == spriteXEffect
							.getSequenceLength()-1) {
						spriteXEffect.setVisible(false);
						spriteXEffect.nextFrame();
					} else {
						spriteXEffect.nextFrame();
					}
				}
			}
			spriteXEffect.paint(g);
		}
	}

	/**
	 * Meant to be called repeatedly. The first call switches ice to action 1, each later call
	 * steps it one frame; once that action sits on its last frame, the sprite hides and rewinds to
	 * action 0.
	 */
	public void setIceOver() {
		if (effectType == 0) {
			if (spriteXice == spriteXice) {
				if (spriteXice.getAction() == 0) {
					spriteXice.setAction((byte) 1);
				} else if (spriteXice.getAction() == 1) {
					if (spriteXice.getFrame() == spriteXice
							.getSequenceLength() - 1) {
						spriteXice.setVisible(false);
						spriteXice.setAction((byte) 0);
					} else {
						spriteXice.nextFrame();
					}
				}
			}
		}
	}

	/**
	 * These interface callbacks are intentionally empty; Effect is painted only through
	 * paintEffect.
	 */
	@Override
	public void clear() {
		
	}

	@Override
	public void clearKey() {
	
	}

	@Override
	public void keyPressed(int keyCode) {
	
	}

	@Override
	public void keyReleased(int keyCode) {
		
	}

	@Override
	public void logic__paint() {
		
	}

	@Override
	public void paint(Graphics g) {
		
	}

	@Override
	public void pointerPressed(int x, int y) {
		
	}

	@Override
	public void pointerReleased(int x, int y) {
		
	}

	@Override
	public boolean pointerWith(int x, int y, int w, int h, int t) {
		
		return false;
	}

	@Override
	public void pointerDragged(int x,int y) {
		
		
	}
}
