/*
 * Declares what the game needs from a fighting character: screen and map coordinates, visibility,
 * the current mode, action and animation frame, combat figures such as hp, level and experience,
 * collision rectangles, and the state of hits it deals or takes. In the implementations shown
 * (Man0, Man1, Man11, Man12, Man13), setMode takes a mode number and derives a sprite action from
 * it. A changed action restarts the frame. runn_0 then advances frames and moves between modes,
 * often back to stand mode 0. getTime gates when a fresh decision is taken, and getModeStand and
 * getSeek supply the next mode.
 */
package obvolor.game.man;

import obvolor.game.SpriteX;

import javax.microedition.lcdui.Graphics;

/**
 * Common contract for fighting characters. The implementations drive behaviour through a
 * byte mode that maps to a sprite action.
 */
public interface InterFaceMan
{
  public abstract void next();
  
  public abstract boolean getOver();
  
  public abstract int getX();
  
  public abstract int getY();
  
  public abstract void setPosition(int x, int y);
  
  public abstract void setMapX(int x_map);
  
  public abstract void setMapY(int y_map);
  
  public abstract int getMapX();
  
  public abstract int getMapY();
  
  public abstract void moveX(int dx);
  
  public abstract void moveY(int dy);
  
  public abstract boolean getVisible();
  
  public abstract void setVisible(boolean visible);
  
  /**
   * In the implementations this polls a countdown. It returns true when the countdown runs
   * out, then reloads it.
   */
  public abstract boolean getTime();
  
  public abstract void set_BMP(byte bmp);
  
  public abstract byte get_BMP();
  
  public abstract SpriteX getSpriteX();
  
  public abstract void setModee(byte modee);
  
  /**
   * Implementations map the mode to an action and call setFrame when that action differs. Man11
   * turns mode 2 into mode 58.
   */
  public abstract void setMode(byte mode);
  
  public abstract byte getMode();
  
  /**
   * Man0 and Man1 roll m out of 100: below 45 gives mode 46, 45 to 54 gives mode 0, and the rest
   * give mode 49.
   */
  public abstract byte getSeek();
  
  public abstract boolean getEnd();
  
  public abstract void setEnd(boolean end);
  
  /**
   * Man0 and Man1 always return false.
   */
  public abstract boolean getCanDo();
  
  public abstract void setAction(byte action);
  
  public abstract int getAction();
  
  public abstract void setAttribute(byte attribute);
  
  public abstract void setOver(boolean over);
  
  public abstract int getTypeHead();
  
  public abstract void setTypeHead(int type_head);
  
  public abstract int getLevel();
  
  public abstract int getHpMax();
  
  public abstract int getMc();
  
  public abstract int getDc();
  
  public abstract int getExp(int level);
  
  public abstract int getCollidesCount();
  
  public abstract int getCollidesX(int index);
  
  public abstract int getCollidesY(int index);
  
  public abstract int getCollidesWidth(int index);
  
  public abstract int getCollidesHeight(int index);
  
  /**
   * Man0 and Man1 return 0 unless the game's screen mode is 2, where they roll a decision. Man11,
   * Man12 and Man13 end up returning 0 in every case.
   */
  public abstract byte getModeStand();
  
  public abstract int getSequenceLength();
  
  public abstract byte getFrame();
  
  public abstract void setXY00(int x0, int y0, int x1, int y1);
  
  public abstract int get_lenthX();
  
  public abstract int get_lenthY();
  
  public abstract void set_lenthX(int lenth);
  
  public abstract void set_lenthY(int lenth);
  
  public abstract byte get_behit();
  
  public abstract boolean get_boss();
  
  public abstract boolean get_hp_fullDc();
  
  public abstract boolean get_succeed_enemy();
  
  public abstract byte get_behit6789();
  
  public abstract byte get_behitMax();
  
  public abstract void set_behit(boolean back);
  
  public abstract void set_behit6789(byte value);
  
  public abstract void set_behitMax(byte max);
  
  public abstract void run_behit();
  
  public abstract void set_hp_fullDc();
  
  public abstract void set_level_enemy(int lvl, int hp, int dc, int defind);
  
  public abstract void hitHp(int attack, int bonus, byte type);
  
  public abstract void paint(Graphics g);
  
  public abstract void hit_end_set();
  
  public abstract byte hit_get();
  
  public abstract boolean hit_get_boolean();
  
  public abstract byte hit_get_left();
  
  public abstract void hit_setPosition(int x, int y);
  
  public abstract int hit_getMapX();
  
  public abstract int hit_getMapY();
  
  public abstract SpriteX hit_get_SpriteX();
  
  public abstract void runn();
  
  public abstract void setType_go(int type);
  
  public abstract int getType_go();
  
  public abstract void set0();
  
  public abstract void setMap0X(int x0_map);
  
  public abstract void setMap0Y(int y0_map);
  
  public abstract byte getTransform();
  
  public abstract void setTransform(byte transform);
  
  public abstract void setHpMax(int hp);
  
  public abstract int getHp();
  
  public abstract int getHp__();
  
  /**
   * The implementations shown switch on the action with no cases and return 0.
   */
  public abstract int getHit();
  
  public abstract byte getSeek_far_line();
  
  public abstract int getSeek_far_all();
  
  public abstract int getMoney();
  
  public abstract int getAi();
  
  public abstract void downWay();
}
