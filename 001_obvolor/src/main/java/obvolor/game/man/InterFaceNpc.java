package obvolor.game.man;

import javax.microedition.lcdui.Graphics;

/**
 * Smaller contract for non-fighting characters: position, map offset, mode and per-tick update,
 * with no hit points or collision boxes.
 */
public abstract interface InterFaceNpc
{
  public abstract void paint(Graphics paramGraphics);
  
  public abstract void next();
  
  public abstract void setPosition(int paramInt1, int paramInt2);
  
  public abstract int getx();
  
  public abstract int gety();
  
  public abstract void setMapX(int paramInt);
  
  public abstract void setMapY(int paramInt);
  
  public abstract int getMapX();
  
  public abstract int getMapY();
  
  public abstract void setNpc_type(int paramInt);
  
  public abstract void setMode(byte paramByte);
  
  public abstract byte getMode();
  
  public abstract byte getNpc_name();
  
  public abstract byte getNpc_type();
  
  public abstract void runn();
}
