package obvolor.game.man;

import obvolor.game.SpriteX;

import javax.microedition.lcdui.Graphics;

/**
 * Common contract for fighting characters. The shown implementations drive behaviour through a
 * byte mode that maps to a sprite action.
 */
public abstract interface InterFaceMan
{
  public abstract void next();
  
  public abstract boolean getOver();
  
  public abstract int getX();
  
  public abstract int getY();
  
  public abstract void setPosition(int paramInt1, int paramInt2);
  
  public abstract void setMapX(int paramInt);
  
  public abstract void setMapY(int paramInt);
  
  public abstract int getMapX();
  
  public abstract int getMapY();
  
  public abstract void moveX(int paramInt);
  
  public abstract void moveY(int paramInt);
  
  public abstract boolean getVisible();
  
  public abstract void setVisible(boolean paramBoolean);
  
  /**
   * In the shown implementations this polls a countdown. It returns true when the countdown runs
   * out, then reloads it.
   */
  public abstract boolean getTime();
  
  public abstract void set_BMP(byte paramByte);
  
  public abstract byte get_BMP();
  
  public abstract SpriteX getSpriteX();
  
  public abstract void setModee(byte paramByte);
  
  /**
   * A new mode restarts the frame. The action is swapped only when the mode maps to a different
   * action.
   */
  public abstract void setMode(byte paramByte);
  
  public abstract byte getMode();
  
  public abstract byte getSeek();
  
  public abstract boolean getEnd();
  
  public abstract void setEnd(boolean paramBoolean);
  
  /**
   * Man0 and Man1 always return false here.
   */
  public abstract boolean getCanDo();
  
  public abstract void setAction(byte paramByte);
  
  public abstract int getAction();
  
  public abstract void setAttribute(byte paramByte);
  
  public abstract void setOver(boolean paramBoolean);
  
  public abstract int getTypeHead();
  
  public abstract void setTypeHead(int paramInt);
  
  public abstract int getLevel();
  
  public abstract int getHpMax();
  
  public abstract int getMc();
  
  public abstract int getDc();
  
  public abstract int getExp(int paramInt);
  
  public abstract int getCollidesCount();
  
  public abstract int getCollidesX(int paramInt);
  
  public abstract int getCollidesY(int paramInt);
  
  public abstract int getCollidesWidth(int paramInt);
  
  public abstract int getCollidesHeight(int paramInt);
  
  /**
   * Implementations return 0 unless the game's screen mode is 2, where a mode is chosen at random.
   */
  public abstract byte getModeStand();
  
  public abstract int getSequenceLength();
  
  public abstract byte getFrame();
  
  public abstract void setXY00(int paramInt1, int paramInt2, int paramInt3, int paramInt4);
  
  /**
   * Offsets to the target, read by the mode choosers. Near means within 14 either way on X and 8
   * on Y.
   */
  public abstract int get_lenthX();
  
  public abstract int get_lenthY();
  
  public abstract void set_lenthX(int paramInt);
  
  public abstract void set_lenthY(int paramInt);
  
  public abstract byte get_behit();
  
  public abstract boolean get_boss();
  
  public abstract boolean get_hp_fullDc();
  
  public abstract boolean get_succeed_enemy();
  
  public abstract byte get_behit6789();
  
  public abstract byte get_behitMax();
  
  public abstract void set_behit(boolean paramBoolean);
  
  public abstract void set_behit6789(byte paramByte);
  
  public abstract void set_behitMax(byte paramByte);
  
  public abstract void run_behit();
  
  public abstract void set_hp_fullDc();
  
  public abstract void set_level_enemy(int paramInt1, int paramInt2, int paramInt3, int paramInt4);
  
  public abstract void hitHp(int paramInt1, int paramInt2, byte paramByte);
  
  public abstract void paint(Graphics paramGraphics);
  
  public abstract void hit_end_set();
  
  public abstract byte hit_get();
  
  public abstract boolean hit_get_boolean();
  
  public abstract byte hit_get_left();
  
  public abstract void hit_setPosition(int paramInt1, int paramInt2);
  
  public abstract int hit_getMapX();
  
  public abstract int hit_getMapY();
  
  public abstract SpriteX hit_get_SpriteX();
  
  public abstract void runn();
  
  /**
   * While type_go is 0 the countdown keeps picking new modes. Man13 sets it to 1 after an attack
   * ends.
   */
  public abstract void setType_go(int paramInt);
  
  public abstract int getType_go();
  
  public abstract void set0();
  
  public abstract void setMap0X(int paramInt);
  
  public abstract void setMap0Y(int paramInt);
  
  public abstract byte getTransform();
  
  public abstract void setTransform(byte paramByte);
  
  public abstract void setHpMax(int paramInt);
  
  public abstract int getHp();
  
  public abstract int getHp__();
  
  public abstract int getHit();
  
  public abstract byte getSeek_far_line();
  
  public abstract int getSeek_far_all();
  
  public abstract int getMoney();
  
  public abstract int getAi();
  
  public abstract void downWay();
}
