package obvolor.game;

import obvolor.GameManager;
import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;
import obvolor.game.man.Manme;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Game extends CanvasFather implements InterFaceCanvas{

	private static final int headhave=200;
	
	private int[][][] gates;//关卡障碍物
	private Gate[] gate ;
	public SpriteX spriteX_gate;
	private SpriteX spriteXManme,
					spriteX_eh0,
					spriteX_eh1,
					spriteX_eh2,spriteX_eh3,spriteX_eh4,spriteX_eh5,spriteX_eh13,
					spriteX_eh6,spriteX_eh7,spriteX_eh8,spriteX_eh9,spriteX_eh10,
					spriteX_eh11,
					spriteXe0,
					spriteXe1,spriteXe2,spriteXe3,spriteXe4,spriteXe5,spriteXe6,spriteXe7,
					spriteXe8,spriteXe9,spriteXe11,spriteXe12,spriteXe13,spriteXe14,spriteXe15,spriteXe16;
	
	public GameManager gameManager;
	public Manme manme;
	public int[] camero=new int[2];//摄影机坐标
	/**
	 * Shift amounts: camera coordinates are divided by 4 horizontally and by 8 vertically.
	 */
	byte camero_partX=2,camero_partY=3;//摄影机分割比例
	int w_,h_;
	int w1,h1;
	int int_shake_x,int_shake_y;
	
	/**剧情**/
	private int[] script1;
	/**剧情索引**/
	private int int_script_index1;
	private String[] dialog;
	private String dialogg;
	private int dialog_index;
	private int dialog_end;
	private int dialog_i;
	/**
	 * mode_screen 2交互对象界面
	 * mode_screen 3对话界面
	 */
	private int mode_screen;//屏幕模式
	private boolean mode3;

	/**
	 * Lazily loads and caches each enemy image and sprite. Ids 10 and anything unlisted fall back
	 * to the player sprite.
	 */
	public SpriteX get_SpriteX(int f){
		switch (f) {
		case -1:
			return spriteXManme;
		case 0:
			if(e0==null) 
				e0=image_load("/man/e0.png");
			if(spriteXe0==null) 
				spriteXe0=new SpriteX("/man/e0.sprite",e0);
			return spriteXe0;
		case 1:
			if(e1==null) 
				e1=image_load("/man/e1.png");
			if(spriteXe1==null) 
				spriteXe1=new SpriteX("/man/e1.sprite",e1);
			return spriteXe1;
		case 2:
			if(e2==null) 
				e2=image_load("/man/e2.png");
			if(spriteXe2==null) 
				spriteXe2=new SpriteX("/man/e2.sprite",e2);
			return spriteXe2;
		case 3:
			if(e3==null) 
				e3=image_load("/man/e3.png");
			if(spriteXe3==null) 
				spriteXe3=new SpriteX("/man/e3.sprite",e3);
			return spriteXe3;
		case 4:
			if(e4==null) 
				e4=image_load("/man/e4.png");
			if(spriteXe4==null) 
				spriteXe4=new SpriteX("/man/e4.sprite",e4);
			return spriteXe4;
		case 5:
			if(e5==null) 
				e5=image_load("/man/e5.png");
			if(spriteXe5==null) 
				spriteXe5=new SpriteX("/man/e5.sprite",e5);
			return spriteXe5;
		case 6:
			if(e6==null) 
				e6=image_load("/man/e6.png");
			if(spriteXe6==null) 
				spriteXe6=new SpriteX("/man/e6.sprite",e6);
			return spriteXe6;
		case 7:
			if(e7==null) 
				e7=image_load("/man/e7.png");
			if(spriteXe7==null) 
				spriteXe7=new SpriteX("/man/e7.sprite",e7);
			return spriteXe7;
		case 8:
			if(e8==null) 
				e8=image_load("/man/e8.png");
			if(spriteXe8==null) 
				spriteXe8=new SpriteX("/man/e8.sprite",e8);
			return spriteXe8;
		case 9:
			if(e9==null) 
				e9=image_load("/man/e9.png");
			if(spriteXe9==null) 
				spriteXe9=new SpriteX("/man/e9.sprite",e9);
			return spriteXe9;
		case 11:
			if(e11==null) 
				e11=image_load("/man/e11.png");
			if(spriteXe11==null) 
				spriteXe11=new SpriteX("/man/e11.sprite",e11);
			return spriteXe11;
		case 12:
			if(e12==null) 
				e12=image_load("/man/e12.png");
			if(spriteXe12==null) 
				spriteXe12=new SpriteX("/man/e12.sprite",e12);
			return spriteXe12;
		case 13:
			if(e13==null) 
				e13=image_load("/man/e13.png");
			if(spriteXe13==null) 
				spriteXe13=new SpriteX("/man/e13.sprite",e13);
			return spriteXe13;
		case 14:
			if(e14==null) 
				e14=image_load("/man/e14.png");
			if(spriteXe14==null) 
				spriteXe14=new SpriteX("/man/e14.sprite",e14);
			return spriteXe14;
		case 15:
			if(e15==null) 
				e15=image_load("/man/e15.png");
			if(spriteXe15==null) 
				spriteXe15=new SpriteX("/man/e15.sprite",e15);
			return spriteXe15;
		case 16:
			if(e16==null) 
				e16=image_load("/man/e16.png");
			if(spriteXe16==null) 
				spriteXe16=new SpriteX("/man/e16.sprite",e16);
			return spriteXe16;
		default:
			return spriteXManme;
		}
	}	
	
	
	/**
	 * Hit sprites reuse the e2 and e3 images where possible. Cases 0, 1, 7, 9 and 10 return their
	 * field as it is, without loading, so it may be null.
	 */
	public SpriteX hit_get_SpriteX(int f){
		switch (f) {
		case 0:
			return spriteX_eh0;
		case 1:
			return spriteX_eh1;
		case 2:
			if(e2==null) 
				e2=image_load("/man/e2.png");
			if(spriteX_eh2==null) 
				spriteX_eh2=loadSprite("/man/e2h.sprite",e2,true);
			return spriteX_eh2;
		case 3:
			if(e3==null) 
				e3=image_load("/man/e3.png");
			if(spriteX_eh3==null) 
				spriteX_eh3=loadSprite("/man/e3h.sprite",e3,true);
			return spriteX_eh3;
		case 4:
			if(eh4==null) 
				eh4=image_load("/man/e4h.png");
			if(spriteX_eh4==null) 
				spriteX_eh4=loadSprite("/man/e4h.sprite",eh4,true);
			return spriteX_eh4;
		case 5:
			if(eh5==null) 
				eh5=image_load("/man/e5h.png");
			if(spriteX_eh5==null) 
				spriteX_eh5=loadSprite("/man/e5h.sprite",eh5,true);
			return spriteX_eh5;
		case 6:
			if(eh6==null) 
				eh6=image_load("/man/e6h.png");
			if(spriteX_eh6==null) 
				spriteX_eh6=loadSprite("/man/e6h.sprite",eh6,true);
			return spriteX_eh6;
		case 7:
			return spriteX_eh7;
		case 8:
			if(eh8==null) 
				eh8=image_load("/man/e8h.png");
			if(spriteX_eh8==null) 
				spriteX_eh8=loadSprite("/man/e8h.sprite",eh8,true);
			return spriteX_eh8;
		case 9:
			return spriteX_eh9;
		case 10:
			return spriteX_eh10;
		case 11:
			if(eh11==null) 
				eh11=image_load("/man/e11h.png");
			if(spriteX_eh11==null) 
				spriteX_eh11=loadSprite("/man/e11h.sprite",eh11,true);
			return spriteX_eh11;
		case 13:
			if(eh13==null) 
				eh13=image_load("/man/e13h.png");
			if(spriteX_eh13==null) 
				spriteX_eh13=loadSprite("/man/e13h.sprite",eh13,true);
			return spriteX_eh13;
		default:
			return spriteXManme;
		}
	}
	
	Image image_load;
	private SpriteX spriteX_npc1_0,spriteX_npc1_1,spriteX_npc1_2,spriteX_npc1_3,spriteX_npc1_4;
	private Image e0,e1,e2,e3,e4,e5,e6,e7,e8,e9,e11,e12,e13,e14,e15,e16,eh4,eh5,eh6,eh8,eh11,eh13,
		npc1_0,npc1_1,npc1_2,npc1_3,npc1_4;

	/**
	 * Unknown npc ids fall back to npc 0, which is loaded if needed.
	 */
	public SpriteX getSpriteX_npc_home(int f){
		switch (f) {
		case 0:
			if(npc1_0==null) 
				npc1_0=image_load("/man/npc1_0.png");
			if(spriteX_npc1_0==null) 
				spriteX_npc1_0=loadSprite("/man/npc1_0.sprite",npc1_0,true);
			return spriteX_npc1_0;
		case 1:
			if(npc1_1==null) 
				npc1_1=image_load("/man/npc1_1.png");
			if(spriteX_npc1_1==null) 
				spriteX_npc1_1=loadSprite("/man/npc1_1.sprite",npc1_1,true);
			return spriteX_npc1_1;
		case 2:
			if(npc1_2==null) 
				npc1_2=image_load("/man/npc1_2.png");
			if(spriteX_npc1_2==null) 
				spriteX_npc1_2=loadSprite("/man/npc1_2.sprite",npc1_2,true);
			return spriteX_npc1_2;
		case 3:
			if(npc1_3==null) 
				npc1_3=image_load("/man/npc1_3.png");
			if(spriteX_npc1_3==null) 
				spriteX_npc1_3=loadSprite("/man/npc1_3.sprite",npc1_3,true);
			return spriteX_npc1_3;
		case 4:
			if(npc1_4==null) 
				npc1_4=image_load("/man/npc1_4.png");
			if(spriteX_npc1_4==null) 
				spriteX_npc1_4=loadSprite("/man/npc1_4.sprite",npc1_4,true);
			return spriteX_npc1_4;


		default:
			if(npc1_0==null) 
				npc1_0=image_load("/man/npc1_0.png");
			if(spriteX_npc1_0==null) 
				spriteX_npc1_0=loadSprite("/man/npc1_0.sprite",npc1_0,true);
			return spriteX_npc1_0;
		}
	}

	public void clear(){
		if(interFaceKey!=null)
			interFaceKey.clear();
	}
	
	/**保存游戏*/
	public void save_save(){
		int r=manme.save_get().length;
		// Save layout: the player block from manme.save_get() comes first, then every gates cell
		// flattened in row-major order. Every row of gates must match gates[0] in size.
		int[] save_int=new int[gates.length*gates[0].length*gates[0][0].length+r];
		for (int i = 0; i < r; i++) {
			save_int[i]=manme.save_get()[i];
		}
		for (int i = r; i < save_int.length; i++) {
			// For gates of 3x4x5 (60 cells), i-r=27 maps to [27/20=1][27/5%4=1][27%5=2], since
			// 1*20+1*5+2=27.
			save_int[i]=gates[(i-r)/(gates[0].length*gates[0][0].length)][(i-r)/gates[0][0].length%gates[0].length][(i-r)%gates[0][0].length];
		}
		gameManager.save_mission();
		gameManager.save_game(save_int);
		tell_set(4, null);
	}
	
	public int[] save_load(){
		// Loading treats the first headhave (200) ints as the player block. The gate offsets match
		// only if save_get() wrote exactly that many ints. A save shorter than 200 ints throws
		// before any gate is touched.
		int head=headhave;
		int[] load_int=gameManager.load_game();
		int[] data=new int[head];
		for (int i = 0; i < head; i++) {
			data[i]=load_int[i];
		}
		for (int i = head; i < load_int.length; i++) {
			// Same row-major unflattening as save_save. gates must already be allocated with the
			// saved dimensions.
			gates[(i-head)/(gates[0].length*gates[0][0].length)][(i-head)/gates[0][0].length%gates[0].length][(i-head)%gates[0][0].length]=load_int[i];
		}
		return data;
	}
	
	public void paintGAte(Graphics g,int i){
		// Only gates with get_lei() above zero are drawn.
		if(gate[i]!=null && gate[i].get_lei()>0){
			// World to screen: positions are scaled by w1 (or h1) and shifted right by
			// camero_partX (or camero_partY), then placed relative to the camera. With
			// camero[0]=100, w1=2 and partX=2, the camera term is 100*2>>2=50.
			spriteX_gate.setPosition(w_-(camero[0]*w1>>camero_partX)+(gate[i].getX()*w1>>camero_partX)+int_shake_x, 
							h_-(camero[1]*h1>>camero_partY)+(gate[i].getY()*h1>>camero_partY)+4+int_shake_y);
			spriteX_gate.setAction(gate[i].get_Action());
			spriteX_gate.setFrame(gate[i].get_Frame());
			spriteX_gate.paint(g);
			spriteX_gate.nextFrame();
			// All gates share one sprite, so each gate's advanced frame is stored back on it to
			// keep its own animation.
			gate[i].set_Frame((byte) spriteX_gate.getFrame());
		}
	}
	
////////////////////////////////////////////////////////////////////////////////////////////
	
	InterFaceCanvas interFaceKey;

	public boolean pointerWith(int x, int y, int w, int h, int l) {
		return false;
	}
	
	public void pointerPressed(int x, int y) {
		switch (mode_screen) {
		case 2:
			// These panel modes forward without a null check, so interFaceKey must be set before
			// mode_screen takes one of them.
			interFaceKey.pointerPressed(x, y);
			break;
		case 3:
				// Taps are ignored until mode3 is set.
				if(mode3){
					if(GameManager.isPointAt(x, y, 0, 0, 533, 320))
						if((dialog_i+dialog_index)>=dialog_end){
							dialog_i=0;
							dialog_index++;
							mode3=false;
							if(script1!=null){
								parseScript1(script1, int_script_index1);
							}
						}
						else
						{
							dialog_i++;
							dialogg=dialog[dialog_index+dialog_i];
						}
				}
			break;
		case 4:
			interFaceKey.pointerPressed(x, y);
			break;
		case 5:
			interFaceKey.pointerPressed(x, y);
			break;
		case 6:
			if(GameManager.isPointAt(x, y, 0, 0, 533, 320))
				gameManager.set_mode(3);
			break;
		case 11:
			gameManager.set_mode(3);
			break;
		case 13:
			interFaceKey.pointerPressed(x, y);
			break;
		case 17:
			interFaceKey.pointerPressed(x, y);
			break;
		}
		
	}
	public void pointerReleased(int x, int y) {
		switch (mode_screen) {
		case 2:
		case 4:
		case 5:
		case 13:
		case 17:
			// Release events are forwarded only in the panel modes, and only when a panel is
			// present.
			if(interFaceKey!=null)
				interFaceKey.pointerReleased(x, y);
			break;
		}
	}
	
	public void pointerDragged(int x, int y) {
		if(mode_screen==2){
			if(interFaceKey!=null)
				interFaceKey.pointerDragged(x, y);
		}
	}
}
