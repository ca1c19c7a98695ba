/*
 * Base class for game screens that supplies the shared helpers but leaves the InterFaceCanvas
 * callbacks to subclasses. convertKey turns device key codes into ge_ flags. image_load and the
 * two loadSprite methods load images and SpriteX sprites. drawHollowCircle paints a mask with a
 * round hole in it. paint_Image can draw an image mirrored by redrawing it through one-pixel clip
 * strips.
 */
package obvolor.father;

import obvolor.game.SpriteX;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class CanvasFather implements InterFaceCanvas {
	protected int keyStates = 0;
	protected int rKey = 0;
	protected int rKeyI = 0;
	protected int rKeyImax = 5;

	/**
	 * On an IOException the stack trace is printed and null is returned, so callers must handle a
	 * null image.
	 */
	public Image image_load(String path) {
		Image image = null;
		try {
			image = Image.createImage(path);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return image;
	}

	/**
	 * Returns exactly one ge_ flag, or 0 for any key not listed. Digits 2, 4, 6 and 8 alias the
	 * four directions, and both KEY_FIRE and KEY_NUM5 give ge_OK. For example, KEY_NUM4 gives
	 * ge_LEFT (4). The negative KEY_ bytes are widened to int for the comparisons.
	 */
	public int convertKey(int key) {
		int keyOut = 0;
		if (key == KEY_SOFT_LEFT) {
			keyOut = ge_SOFT_LEFT;
		} else if (key == KEY_SOFT_RIGHT) {
			keyOut = ge_SOFT_RIGHT;
		} else if (key == KEY_UP) {
			keyOut = ge_UP;
		} else if (key == KEY_DOWN) {
			keyOut = ge_DOWN;
		} else if (key == KEY_LEFT) {
			keyOut = ge_LEFT;
		} else if (key == KEY_RIGHT) {
			keyOut = ge_RIGHT;
		} else if (key == KEY_FIRE) {
			keyOut = ge_OK;
		} else if ((key == Canvas.KEY_NUM0)) {
			keyOut = ge_NUM0;
		} else if ((key == Canvas.KEY_NUM1)) {
			keyOut = ge_NUM1;
		} else if ((key == Canvas.KEY_NUM2)) {
			keyOut = ge_UP;
		} else if ((key == Canvas.KEY_NUM3)) {
			keyOut = ge_NUM3;
		} else if ((key == Canvas.KEY_NUM4)) {
			keyOut = ge_LEFT;
		} else if ((key == Canvas.KEY_NUM6)) {
			keyOut = ge_RIGHT;
		} else if ((key == Canvas.KEY_NUM7)) {
			keyOut = ge_NUM7;
		} else if ((key == Canvas.KEY_NUM8)) {
			keyOut = ge_DOWN;
		} else if ((key == Canvas.KEY_NUM9)) {
			keyOut = ge_NUM9;
		} else {
			if (key == Canvas.KEY_STAR) {
				keyOut = ge_STAR;
			} else if (key == Canvas.KEY_POUND) {
				keyOut = ge_POUND;
			} else if (key == Canvas.KEY_NUM5) {
				keyOut = ge_OK;
			}
		}
		return keyOut;
	}

	public void set_interFace_n(int index, int value) {

	}
	/**
	 * Visibility is assigned after SpriteX is constructed, so it overrides whatever the
	 * constructor set.
	 */
	public SpriteX loadSprite(String filename, String path, boolean visible) {
	    SpriteX temp = new SpriteX(filename, path);
	    temp.visible = visible;
	    return temp;
	  }

	  public SpriteX loadSprite(String filename, Image image, boolean visible) {
	    SpriteX temp = new SpriteX(filename, image);
	    temp.visible = visible;
	    return temp;

	  }
	  // fills the clip rectangle everywhere outside a circle of radius or centred at (ox, oy)
	  public void drawHollowCircle(int clip_x0, int clip_y0, int clip_x1, int clip_y1,
			  int ox, int oy, int or, Graphics g) {
			  // This is a midpoint circle walk over one octant: ox2 counts up from 0, oy2 counts
			  // down from or, and d, deltaE and deltaSE are the integer decision terms. Trace for
			  // or=3: d=-2 first draws row oy; then d=1 and oy2 stays 3, and rows oy±1 are drawn;
			  // then d=2 takes oy2 to 2; then rows oy±2 are drawn, and the loop ends with ox2=3 >
			  // oy2=1.
			  int ox2 = 0;
			  int oy2 = or;
			  int lx2 = -1;
			  int oy2_old = -1;
			  int d = 1 - or;
			  int deltaE = 3;
			  int deltaSE = (-2 * or + 5);
			  // The two rectangles cover the clip rows above oy-or and from oy+or downward, which
			  // the loop never reaches. The loop then fills the remaining rows one at a time,
			  // outside the circle's span.
			  g.fillRect(clip_x0, clip_y0,clip_x1 - clip_x0, (oy- or) - clip_y0);
			  g.fillRect(clip_x0, (oy + or),
			      clip_x1 - clip_x0, clip_y1 - (oy + or));
			  do {
			    int lx0 = ox + ox2;
			    int lx1 = (ox - ox2);
			    int lx2B = ox + oy2;
			    int lx3B = (ox - oy2);
			    int ly0 = oy + oy2;
			    int ly1 = oy - oy2;
			    // oy2 can stay the same across several steps, so oy2_old stops the rows at oy±oy2
			    // from being drawn twice.
			    if (oy2_old != oy2) {
			      if (oy2 > 0) {
					g.drawLine(clip_x0,ly1,lx1,ly1);
					g.drawLine(lx0,ly1,clip_x1,ly1);									
					g.drawLine(clip_x0,ly0,lx1,ly0);
					g.drawLine(lx0,ly0,clip_x1,ly0);

			      } else {
					g.drawLine(clip_x0,oy,lx1,oy);
					g.drawLine(lx0,oy,clip_x1,oy);
			      }
			      oy2_old = oy2;
			    }
			    if (lx2 != ox2) {
			      // When ox2 equals oy2 the rows at oy±ox2 were already drawn by the block above,
			      // so they are skipped here.
			      if (ox2 != oy2) {
			        if (ox2 > 0) {
							// lx0 and lx1 are reused here as row y values oy±ox2, and the span on
							// these rows is ox±oy2.
							lx0 = oy + ox2;
							lx1 = oy - ox2;
							g.drawLine(clip_x0,lx1,lx3B,lx1);
							g.drawLine(lx2B,lx1,clip_x1,lx1);									
							g.drawLine(clip_x0,lx0,lx3B,lx0);
							g.drawLine(lx2B,lx0,clip_x1,lx0);
			        } else {
							g.drawLine(clip_x0,oy,lx3B,oy);
							g.drawLine(lx2B,oy,clip_x1,oy);
			        }
			      }
			      lx2 = ox2;
			    }

			    if (d < 0) {
			      d += deltaE;
			      deltaE += 2;
			      deltaSE += 2;
			    } else {
			      d += deltaSE;
			      deltaE += 2;
			      deltaSE += 4;
			      oy2--;
			    }
			    ox2++;
			  }
			  while (ox2 <= oy2);

			}
	  public void paint_Image(Graphics g,Image image,int x,int y,int maodian){
		  g.drawImage(image, x, y, maodian);
	  }
	  /**
	   * flip 0 draws the image as is, 1 mirrors it left-right, 2 top-bottom, 3 both, by drawing it
	   * once per one-pixel clip strip. For width 4 in case 1, strip 0 shows source column 3. The
	   * offsets assume maodian puts the image's top-left at (x, y).
	   */
	  public void paint_Image(Graphics g,Image image,int x,int y,int maodian,int flip){
		  switch (flip) {
		case 0:
			  g.drawImage(image, x, y, maodian);			
			break;
		case 1:// mirrored horizontally
			for (int i = 0; i < image.getWidth(); i++) {
				g.setClip(x+i, y, 1, image.getHeight());
				g.drawImage(image, x-image.getWidth()+i*2+1, y, maodian);
			}
			break;
		case 2:// flipped vertically
			for (int i = 0; i < image.getHeight(); i++) {
				g.setClip(x, y+i, image.getWidth(), 1);
				// Row strip i shows source row height-1-i. For example, with height 4, strip 0
				// shows row 3.
				g.drawImage(image, x, y-image.getHeight()+i*2+1, maodian);
			}
			break;
		case 3:// mirrored both ways
			for (int i = 0; i < image.getHeight(); i++) {				
				for (int j = 0; j < image.getWidth(); j++) {
					g.setClip(x+j, y+i, 1, 1);
					g.drawImage(image, x-image.getWidth()+j*2+1, y-image.getHeight()+i*2+1, maodian);
				}
			}
			break;
		}	
		  // The clip is reset to the full 533×320 area after every case, including flip 0, which
		  // discards any narrower clip the caller had set.
		  g.setClip(0, 0, InterFaceCanvas.w, InterFaceCanvas.h);
	  }

}
