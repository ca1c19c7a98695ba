/*
 * Drives a fighter as a mode-based state machine on top of Man. setMode records the mode, reloads
 * the countdown behind getTime for idle and walking modes, and swaps in the action from
 * get_mode_to_action. runn_0 then advances the current mode's frames and, at the last frame of a
 * one-shot sequence, hands over to the next mode, such as 2 back to 0. In modes 0, 1 and 39, once
 * getTime fires while type_go is 0, getModeStand rolls a new mode from get_lenthX and get_lenthY.
 */
package obvolor.game.man;

import obvolor.game.Game;

import javax.microedition.lcdui.Graphics;

public class Man0
  extends Man
  implements InterFaceMan
{
  public Man0(byte type_head, Game game)
  {
    super(type_head, game);
  }
  
  public int getHit()
  {
    switch (getAction())
    {
    }
    return 0;
  }
  
  public void runh(Graphics g) {}
  
  /**
   * Starts from 8, which modes 37 and 38 keep. Mode 0 also gives 8 and clears a nonzero behitMax.
   * Any unlisted mode, including 40 and 41, falls to action 0. For example, mode 46 gives 2 and
   * mode 49 gives 3.
   */
  public byte get_mode_to_action(byte newMode)
  {
    int action = 8;
    switch (newMode)
    {
    case 1: 
    case 39: 
      action = 1;
      break;
    case 49: 
      action = 3;
      break;
    case 46: 
      action = 2;
      break;
    case 4: 
      action = 6;
      break;
    case 5: 
      action = 7;
      break;
    case 2: 
      action = 4;
      break;
    case 3: 
      action = 5;
      break;
    case 38: 
    case 37: 
      break;
    case 35: 
    case 34: 
      action = 4;
      break;
    case 32: 
    case 33: 
      action = 4;
      break;
    case 0: 
      action = 8;
      if (get_behitMax() != 0) {
        set_behitMax((byte)0);
      }
      break;
    default: 
      action = 0;
      break;
    }
    return (byte)action;
  }
  
  /**
   * The frame restarts only when the mode really changes. The countdown below is still reloaded on
   * every call: with 15 and 5 for mode 0, and 5 and 5 for modes 1 and 39 to 41.
   */
  public void setMode(byte newMode)
  {
    if (this.mode != newMode)
    {
      this.mode = newMode;
      setFrame();
    }
    switch (this.mode)
    {
    case 0: 
      setTime(15, 15 / 3);
      break;
    case 1: 
    case 39: 
    case 40: 
    case 41: 
      setTime(15 / 3, 15 / 3);
      break;
    case 2: 
      set_behit(false);
      break;
    case 3: 
      set_behit(false);
    }
    if (getAction() != get_mode_to_action(newMode))
    {
      setAction(get_mode_to_action(newMode));
      setFrame();
    }
  }
  
  protected void runn_0()
  {
    switch (this.mode)
    {
    case 38: 
      if (getFrame() == getSequenceLength() - 1) {
        setMode((byte)0);
      } else {
        next();
      }
      break;
    case 37: 
      next();
      break;
    case 39: 
      if ((this.type_go == 0) && 
        (getTime()))
      {
        setWay();
        setMode(getModeStand());
      }
      next();
      upLeft();
      break;
    case 35: 
      next();
      break;
    // Holds the frame while be_type300 counts down. At zero it enters mode 35 and sets type_go to
    // 1, which stops the timed re-decisions of modes 0, 1 and 39. It also reloads be_type300 from
    // be_type30.
    case 34: 
      if (this.be_type300 > 0)
      {
        this.be_type300 -= 1;
      }
      else
      {
        setMode((byte)35);
        this.type_go = 1;
        this.be_type300 = this.be_type30;
      }
      upLeft();
      break;
    case 33: 
    case 32: 
      if (getFrame() == getSequenceLength() - 1) {
        setMode((byte)3);
      } else {
        next();
      }
      upLeft();
      break;
    case 4: 
      if (getFrame() == getSequenceLength() - 1) {
        setMode((byte)0);
      } else {
        next();
      }
      upLeft();
      break;
    case 31: 
      if (getHp() <= 0)
      {
        if (getFrame() == getSequenceLength() - 1) {
          setMode((byte)5);
        } else {
          next();
        }
      }
      else
      {
        if (getFrame() == getSequenceLength() - 1) {
          setMode((byte)4);
        } else {
          next();
        }
        upLeft();
      }
      break;
    case 5: 
      if (getFrame() != getSequenceLength() - 1) {
        next();
      }
      upLeft();
      break;
    case 1: 
      if ((this.type_go == 0) && 
        (getTime()))
      {
        setWay();
        setMode(getModeStand());
      }
      upWay(getWay());
      next();
      break;
    case 0: 
      if ((this.type_go == 0) && 
        (getTime()))
      {
        setWay();
        setMode(getModeStand());
      }
      upLeft();
      next();
      break;
    case 46: 
      if (getFrame() == getSequenceLength() - 1) {
        setMode((byte)0);
      } else if (getFrame() < getSequenceLength() - 1) {
        next();
      }
      break;
    case 49: 
      if (getFrame() == getSequenceLength() - 1) {
        setMode((byte)0);
      } else if (getFrame() < getSequenceLength() - 1) {
        next();
      }
      break;
    case 3: 
      // On frames 2 to 4, x_map falls by 2 per call when transform is 0 and screen x is above 30.
      // It rises by 2 when transform is 2 and screen x is below 502.
      switch (getFrame())
      {
      case 2: 
      case 3: 
      case 4: 
        if (getTransform() == 0)
        {
          if (getX() > 30) {
            this.x_map -= 2;
          }
        }
        else if (getTransform() == 2) {
          if (getX() < 512 - 10) {
            this.x_map += 2;
          }
        }
        break;
      }
      // With hp at 0 or below, a true get_relive runs game.parseScript1 instead of advancing.
      // Otherwise the sequence ends in mode 5, and a living fighter goes to mode 4.
      if (getHp() <= 0)
      {
        if (get_relive()) {
          this.game.parseScript1();
        } else if (getFrame() == getSequenceLength() - 1) {
          setMode((byte)5);
        } else {
          next();
        }
      }
      else if (getFrame() == getSequenceLength() - 1) {
        setMode((byte)4);
      } else {
        next();
      }
      break;
    // At the last frame, remaining hp returns to stand mode 0. With no hp and get_relive false, it
    // moves on to mode 3.
    case 2: 
      if (getHp() <= 0)
      {
        if (get_relive()) {
          this.game.parseScript1();
        } else if (getFrame() == getSequenceLength() - 1) {
          setMode((byte)3);
        } else {
          next();
        }
      }
      else if (getFrame() == getSequenceLength() - 1) {
        setMode((byte)0);
      } else {
        next();
      }
      break;
    default: 
      next();
    }
  }
  
  public boolean getCanDo()
  {
    return false;
  }
  
  /**
   * Outside screen mode 2 the fighter just stands.
   */
  public byte getModeStand()
  {
    return this.game.getMode_screen() != 2 ? 0 : getModeStand1();
  }
  
  /**
   * Defaults to walk mode 1, and setWay calls only change the walking direction. Bands are tested
   * in order, so the lenthW1 band sees only horizontal offsets beyond lenthW0. Outside the lenthH
   * range, the sign of lenthY picks setWay(3) or setWay(2).
   */
  public byte getModeStand1()
  {
    byte mode = 1;
    int m = this.game.getNumber(100);
    if ((get_lenthX() <= lenthW0) && (get_lenthX() >= -lenthW0))
    {
      if ((get_lenthY() <= lenthH) && (get_lenthY() >= -lenthH))
      {
        // Near band example: m=30 gives 46 and m=50 gives 49. m=90 walks after setWay(1), and m=97
        // walks with no setWay call.
        if (m < 45) {
          mode = 46;
        } else if (m < 45 + 40) {
          mode = 49;
        } else if (m < 45 + 40 + 10) {
          setWay(1);
        }
      }
      else if (get_lenthY() > 0) {
        setWay(3);
      } else {
        setWay(2);
      }
    }
    else if ((get_lenthX() <= lenthW1) && (get_lenthX() >= -lenthW1))
    {
      if ((get_lenthY() <= lenthH) && (get_lenthY() >= -lenthH))
      {
        if (m < 30) {
          mode = 49;
        } else if (m < 30 + 25) {
          mode = 46;
        } else if (m < 30 + 25 + 35) {
          setWay(0);
        }
      }
      else if (get_lenthY() > 0) {
        setWay(3);
      } else {
        setWay(2);
      }
    }
    else if (m < 40) {
      mode = 39;
    } else if (m < 40 + 30) {
      mode = 0;
    } else {
      setWay(0);
    }
    return mode;
  }
  
  /**
   * Example: m=50 is past 45 but below 55, so stand mode 0. m=80 gives 49.
   */
  public byte getSeek()
  {
    int m = this.game.getNumber(100);
    return (byte) (m < 45 ? 46 : m < 45 + 10 ? 0 : 49);
  }
  
  public int getWay()
  {
    return this.goWay;
  }
}
