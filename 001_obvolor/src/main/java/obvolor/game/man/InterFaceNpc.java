/*
 * Declares the smaller set of calls the game makes on an npc: drawing with a Graphics context,
 * frame advance, screen and map positions, a byte mode, an npc type and name code, and a runn
 * step. It has no combat, hit or collision members.
 */
package obvolor.game.man;

import javax.microedition.lcdui.Graphics;

public interface InterFaceNpc
{
  public abstract void paint(Graphics g);
  
  public abstract void next();
  
  public abstract void setPosition(int x, int y);
  
  public abstract int getx();
  
  public abstract int gety();
  
  public abstract void setMapX(int x);
  
  public abstract void setMapY(int y);
  
  public abstract int getMapX();
  
  public abstract int getMapY();
  
  public abstract void setNpc_type(int npc_type);
  
  public abstract void setMode(byte mode);
  
  public abstract byte getMode();
  
  public abstract byte getNpc_name();
  
  public abstract byte getNpc_type();
  
  public abstract void runn();
}
