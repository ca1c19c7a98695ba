/*
 * Runs a boss monster as a per-tick mode machine. setMode stores the mode, arms timers or hit
 * flags, and maps the mode to an animation action; runn_0 advances frames and moves to the next
 * mode at each sequence end. In screen mode 2, idle modes draw the next attack from the fixed
 * cycle modenext0, with distance and a random roll allowing an out-of-cycle close attack.
 * run_behit and the reaction modes push the boss 2 units per step, bounded by x 30 and 502.
 * hit_runn steps the spawned hit effect, chaining enders by hit_type.
 */
package obvolor.game.man;

import obvolor.game.Game;

import javax.microedition.lcdui.Graphics;

public class Man2 extends Man implements InterFaceMan{
	protected int sdf = 0;
	protected int sdf1 = 0;
	//依次循环取出的招式
	private final byte[] modenext0 = {1, 39, 50, 0, 61, 1, 39, 46, 0, 39, 49, 1, 39, 50};
	/**
	 * Cursor into modenext0. It is advanced before each read, so from the starting value of 0 the
	 * first pick is entry 1 (39), and after entry 13 it wraps around to entry 0 (1).
	 */
	private int modenext = 0;
	public Man2(byte type, Game game) {
		super(type, game);
		hit_end(3);
	}
	
	public int getHit(){
		switch (getAction()){
		default:
			return 0;
		}
	}
	
	public void runh(Graphics g){
	}

	/**
	 * Unlisted modes, including 31 and 4, map to action 0. Mode 0 also clears a non-zero behitMax
	 * whenever this mapping is computed.
	 */
	public byte get_mode_to_action(byte newMode){
		byte action = 0;
		switch (newMode){
		case 0://站立状态
			if(get_behitMax() != 0){
				set_behitMax((byte)0);
			}
			break;
		case 1://移动状态
			action = 1;
			break;
		case 2://攻击状态
			action = 2;
			break;
		case 3://反击状态
			action = 2;
			break;
		case 5://死亡状态
			action = 7;
			break;
		case 32://重出状态
			action = 2;
			break;
		case 33://重出状态
			action = 2;
			break;
		case 34://湿身状态
			action = 2;
			break;
		case 35://等待状态
			action = 2;
			break;
		case 37://施法状态
			action = 8;
			break;
		case 38://施法状态
			action = 8;
			break;
		case 39://BOSS站立
			action = 1;
			break;
		case 46://BOSS打招5次
			action = 3;
			break;
		case 49://BOSS打招
			action = 4;
			break;
		case 50://BOSS打招
			action = 6;
			break;
		case 61://BOSS打招
			action = 5;
			break;
		default:
			break;
		}
		return action;
	}

	public void setMode(byte newMode){
		// The frame is reset only on an actual mode change, so re-setting the same mode keeps the
		// animation position, while the timer and flag setup below still runs each time.
		if(mode != newMode){
			this.mode = newMode;
			setFrame();
		}
		switch(mode){
		case 0://站立状态
			if(getTime()){
				// 25<<0 equals 25.
				setTime(25<<0, 5);
			}
			break;
		case 1://移动状态
			setTime(25<<0, 5);
			break;
		case 2://攻击状态
			set_behit(false);
			break;
		case 3://反击状态
			set_behit(true);
			break;		
		case 39://BOSS站立
			setTime(15, 5);
			break;
		case 40:
			setTime(15, 5);
			break;
		case 41:
			setTime(15, 5);
			break;
		default:
			break;
	}
		// The action is reset, along with its frame, only when the mapped action differs, so two
		// modes that share an action (such as 2 and 3) still restart the frame through the
		// mode-change reset above.
		if(getAction() != get_mode_to_action(newMode)){
			setAction(get_mode_to_action(newMode));
			setFrame();
		}
	}
	@Override
	public int getDc() {
		switch (getMode()){
	  		case 50:
	  		case 51:
				return my_dc + 20;	
			default:
				return my_dc;
		}
	} 

	/**
	 * Applies knockback only on the first 4 calls counted by int_behit (0 to 3), moving 2 units
	 * per call for at most 8 units: transform 0 moves left while x is above 30, and transform 2
	 * moves right while x is below 502. Each step is made only if the matching game check allows
	 * it.
	 */
	public void run_behit(){
		if(get_isback()){
			if(int_behit < 4){
				if (getTransform() == 0) {//移动方向0正 2反
					if (getX() > 30){//左
						if(game.do_moveX_(this)){
							x_map -= 2;
						}
					}
				} else if (getTransform() == 2) {
					if (getX() < 502){//右
						if(game.do_moveX(this)){
							x_map += 2;
						}
					}
				}
			}
		}
		// Counts every call, even without knockback, so the 4-call window is measured from the
		// point int_behit was last reset.
		int_behit++;
	} 

	protected void runn_0() {
		switch (mode){
		case 32://湿身状态	
		case 33://重出状态
			if (getFrame() == getSequenceLength() -1){
				setMode((byte)3);
			}else{
				next();	
			}
			upLeft();
			break;
		case 34://螺旋踢状态
			// Waits be_type300 ticks, then switches to mode 35, sets type_go, and reloads the wait
			// from be_type30 for the next use.
			if(be_type300 > 0){
				be_type300--;
			}else{
				setMode((byte)35);
				type_go = 1;
				be_type300 = be_type30;
			}
			upLeft();
			break;
		case 35://螺旋踢攻击
			next();
			break;
		case 37://施法状态
			next();
			break;
		case 38://施法状态
			if(getFrame() == getSequenceLength() -1){
				setMode((byte)0);
			}else{
				next();
			}
			break;
		case 31://攻击状态
			// A dead boss plays this sequence to its end and then goes to mode 5; a live boss goes
			// to mode 4 instead.
			if (getHp() <= 0) {
				if (getFrame() == getSequenceLength() -1){
					setMode((byte)5);
				}else{
					next();	
				}
				break;
			}
			if (getFrame() == getSequenceLength() -1){
				setMode((byte)4);
			}else{
				next();
			}
			upLeft();
			break;
		case 2://攻击状态	
			if (getHp() <= 0) {
				// A boss that can revive hands control to the game script; otherwise it finishes
				// this sequence and goes to mode 3, which then leads to mode 5.
				if(get_relive()){
					game.parseScript1();
				}else{
					if (getFrame() == getSequenceLength() -1){
						setMode((byte)3);
					}else{
						next();
					}
				}
				break;
			}
			if (getFrame() == getSequenceLength() -1){
				setMode((byte)0);
			}else{
				next();
			}
 			// After the frame step, a live boss in mode 2 may still re-roll its direction and mode
 			// when the timer fires and it is not walking.
 			if(type_go == 0){//没有行走时才进行随机
				if(getTime()){
	 				setWay();
	 				setMode(getModeStand());
	 			}
 			}
			break;
		case 3://反击状态
			// Frames 2, 3 and 4 each push the boss 2 units, up to 6 units in total, in the same
			// directions and bounds as run_behit.
			switch (getFrame()) {
			case 2:
				if (getTransform() == 0) {//移动方向0正 2反
					if (getX() > 30){//左
						if(game.do_moveX_(this)){
							x_map -= 2;
						}
					}
				} else if (getTransform() == 2) {
					if (getX() < 502){//右
						if(game.do_moveX(this)){
							x_map += 2;
						}
					}
				}
				break;
			case 3:
				if (getTransform() == 0) {//移动方向0正 2反
					if (getX() > 30){//左
						if(game.do_moveX_(this)){
							x_map -= 2;
						}
					}
				} else if (getTransform() == 2) {
					if (getX() < 502){//右
						if(game.do_moveX(this)){
							x_map += 2;
						}
					}
				}
				break;
			case 4:
				if (getTransform() == 0) {//移动方向0正 2反
					if (getX() > 30){//左
						if(game.do_moveX_(this)){
							x_map -= 2;
						}
					}
				} else if (getTransform() == 2) {
					if (getX() < 502){//右
						if(game.do_moveX(this)){
							x_map += 2;
						}
					}
				}
				break;
			default:
				break;
			}
			if (getHp() <= 0) {
				if(get_relive()){
					game.parseScript1();
				}else{
					if (getFrame() == getSequenceLength() -1){
						setMode((byte)5);
					}else{
						next();	
					}
				}
				break;
			}
			if (getFrame() == getSequenceLength() -1){
				setMode((byte)4);
			}else{
				next();
			}
			break;
		case 4://站立状态
			if (getFrame() == getSequenceLength() -1){
				setMode((byte)0);
			}else{
				next();	
			}
			upLeft();
			break;
		case 5://死亡状态				
			// The death sequence stops on its last frame and never leaves mode 5 here.
			if (getFrame() == getSequenceLength() -1){
			}else{
				next();	
			}
			upLeft();
			break;						
		case 0://站立状态
			// While not walking, each firing of the timer picks a new direction and, through
			// getModeStand, a new mode from the attack cycle.
			if(type_go == 0){//没有行走时才进行随机
				if(getTime()){
	 				setWay();
	 				setMode(getModeStand());
	 			}
 			}
			upLeft();
			next();
			break; 
		case 1://移动状态
			if(type_go == 0){//没有行走时才进行随机
				if(getTime()){
	 				setWay();
	 				setMode(getModeStand());
	 			}
 			}
			upWay(getWay());
			next();
			break;
		case 39://BOSS站立
			if(type_go == 0){//没有行走时才进行随机
				if(getTime()){
	 				setWay();
	 				setMode(getModeStand());
	 			}
 			}
			next();
			upLeft();
			break;
		case 46://BOSS打招5次
			if (getFrame() == getSequenceLength() -1){
				setMode((byte)0);
			}else{
				if(getFrame() < getSequenceLength() -1){
					next();	
				}
			}
			break;
		case 50://BOSS跳起打招
			if (getFrame() == getSequenceLength() -1){
				setMode((byte)0);
			}else{
				switch (getFrame()) {
				// At frame 23 the hit effect is restarted as type 0 with action 0.
				case 23:
					hit_set(0);
					hit_set_action(0);
					hit_end();
					break;
				default:
					break;
				}
				if(getFrame() < getSequenceLength() -1){
					next();	
				}
			}
			break;
		case 49://BOSS打招
			if (getFrame() == getSequenceLength() -1){
				setMode((byte)0);
			}else{
				if(getFrame() < getSequenceLength() -1){
					next();	
				}
			}
			break;
		case 61://BOSS跳起打招
			if (getFrame() == getSequenceLength() -1){
				setMode((byte)0);
			}else{
				switch (getFrame()) {
				// At frame 13 the boss lunges up to six 2-unit steps (12 units). Here transform 0
				// moves toward +x and transform 2 toward -x, the reverse of run_behit.
				case 13:
					if (getTransform() == 0) {//移动方向0正 2反
						if (getX() > 30){
							if(game.do_moveX(this)){
								x_map += 2;
							}
							if(game.do_moveX(this)){
								x_map += 2;
							}
							if(game.do_moveX(this)){
								x_map += 2;
							}
							if(game.do_moveX(this)){
								x_map += 2;
							}
							if(game.do_moveX(this)){
								x_map += 2;
							}
							if(game.do_moveX(this)){
								x_map += 2;
							}
						}
					} else if (getTransform() == 2) {
						if (getX() < 502){
							if(game.do_moveX_(this)){
								x_map -= 2;
							}
							if(game.do_moveX_(this)){
								x_map -= 2;
							}
							if(game.do_moveX_(this)){
								x_map -= 2;
							}
							if(game.do_moveX_(this)){
								x_map -= 2;
							}
							if(game.do_moveX_(this)){
								x_map -= 2;
							}
							if(game.do_moveX_(this)){
								x_map -= 2;
							}
						}
					}
					break;
				default:
					break;
				}
				if(getFrame() < getSequenceLength() -1){
					next();	
				}
			}
			break;
		default:
			next();
			break;
		}
	}
	
	public byte getModeStand(){
		// Outside screen mode 2 the boss always returns to mode 0 and does not advance the cycle.
		return (byte) (game.getMode_screen() == 2?getModeStand1():0); 
	}

	/**
	 * Only when very close (lenthX within 14 and lenthY within 8 either way) with rand below 40 does
	 * it pick 49 without advancing the cycle. Every other branch takes the next entry of
	 * modenext0.
	 */
	public byte getModeStand1(){
		// Every branch below assigns a mode, so -1 is never returned.
		byte mode = -1;
		// One random draw is made on every call, even when the boss is not close enough for it to
		// be used.
		int rand = game.getNumber(100);
			// lenthW1, lenthW0 and lenthH are the horizontal and vertical distance thresholds; the
			// mode is chosen from the wide band first and then the narrower ones.
			if (get_lenthX() > lenthW1 || get_lenthX() < -lenthW1) {//游戏地址大于他个格子（从他中心点按移动速度走）
				if (getHp() > getHpMax() >> 1) {//HP大于1/2
					if(modenext < modenext0.length - 1 ){
						modenext = modenext + 1;
					}else{
						modenext = 0;
					}
					mode = modenext0[modenext];		
				} else {
					if(modenext < modenext0.length - 1 ){
						modenext = modenext + 1;
					}else{
						modenext = 0;
					}
					mode = modenext0[modenext];
				}
			} else {//在他中心点与他同一格上面
				if (get_lenthX() > lenthW0 || get_lenthX() < -lenthW0) {//比较远
					if(modenext < modenext0.length - 1 ){
							modenext = modenext + 1;
					}else{
							modenext = 0;
					}
					mode = modenext0[modenext];
				}else{//比较近我
					if (get_lenthY() > lenthH || get_lenthY() < -lenthH) {//比较远
						if (getHp() > getHpMax() >> 1) {//HP大于1/2
							if(modenext < modenext0.length - 1 ){
								modenext = modenext + 1;
							}else{
								modenext = 0;
							}
							mode = modenext0[modenext];
						} else {
							if(modenext < modenext0.length - 1 ){
				 				modenext = modenext + 1;
				 			}else{
				 				modenext = 0;
				 			}
				 			mode = modenext0[modenext];
						}
					}else{//很近
						// A roll of 0 to 39 out of 100 (a 40% chance) gives mode 49 and leaves
						// modenext in place, so the cycle resumes where it was on the next pick.
						if (rand < 40) {
							mode = 49;
						} else if (getHp() > getHpMax() >> 1) {//HP大于1/2
							if(modenext < modenext0.length - 1 ){
								modenext = modenext + 1;
							}else{
								modenext = 0;
							}
							mode = modenext0[modenext];
						} else {
							if(modenext < modenext0.length - 1 ){
								modenext = modenext + 1;
							}else{
								modenext = 0;
							}
							mode = modenext0[modenext];
						}						
					}
				}
			}
		return mode;
	}
	
	public byte getSeek(){
		// Advances the same cycle as getModeStand1 without any distance check; for example, with
		// modenext at 13 it wraps to 0 and returns 1.
		if(modenext < modenext0.length - 1 ){
			modenext = modenext + 1;
		}else{
			modenext = 0;
		}
		return modenext0[modenext];
	}
	
	public boolean getCanDo(){
		return false;
	}
	
	public int getWay() {
		return goWay;
	}
	
	/**
	 * Clears hit_boolean and switches the hit effect to type 3 with action 1, the same transition
	 * as hit_end1.
	 */
	public void hit_next_type(){
		hit_boolean = false;
		hit_set(3);
		hit_set_action(1);
	}
	
	public void hit_end1(){
		hit_boolean = false;
		hit_set(3);
		hit_set_action(1);
	}
	
	public void hit_runn(){
		// Each tick either advances the effect frame or, on its last frame, calls the ender for
		// its type. Types 2/8, 3/7 and 4/9 share enders, and unknown types do nothing.
		switch (hit_type){
		case 0:
			if(hit_frame >= hit_get_SpriteX().getSequenceLength() - 1){
				hit_end0();
			}else{
				hit_next();
			}
			break;
		case 1://按朝向平移
			// When hit_left is 0 the effect moves toward +x, otherwise toward -x, at 4 units per
			// tick.
			if(hit_left == 0){
				hit_map_x += 4;
			}else{
				hit_map_x -= 4;
			}
			if(hit_frame >= hit_get_SpriteX().getSequenceLength() - 1){
				// hit_end1 turns this effect into type 3, so a type 1 slide continues as a type 3
				// effect and later ends through hit_end3.
				hit_end1();
			}else{
				hit_next();
			}
			break;
		case 2:
		case 8:
			if(hit_frame >= hit_get_SpriteX().getSequenceLength() - 1){
				hit_end2();
			}else{
				hit_next();
			}
			break;
		case 3:
		case 7:
			if(hit_frame >= hit_get_SpriteX().getSequenceLength() - 1){
				hit_end3();
			}else{
				hit_next();
			}
			break;
		case 4:
		case 9:
			if(hit_frame >= hit_get_SpriteX().getSequenceLength() - 1){
				hit_end4();
			}else{
				hit_next();
			}
			break;
		case 5:
			if(hit_frame >= hit_get_SpriteX().getSequenceLength() - 1){
				hit_end5();
			}else{
				hit_next();
			}
			break;
		case 6://跟随自身位置
			// Type 6 copies the owner's map position every tick, so the effect stays attached
			// while the boss moves.
			hit_map_x = getMapX();
			hit_map_y = getMapY();
			if(hit_frame >= hit_get_SpriteX().getSequenceLength() - 1){
				hit_end6();
			}else{
				hit_next();
			}
			break;
		default:
			break;
		}
	}
}
