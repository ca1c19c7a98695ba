package obvolor.game;

import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;
import obvolor.game.man.InterFaceMan;
import obvolor.game.man.Manme;

public class Game extends CanvasFather implements InterFaceCanvas{
	private SpriteX spriteX_magic_man13;
	private SpriteX spriteX_magic_man14;
	private SpriteX spriteXManme1;
	private boolean boolean_magic_0;
	private boolean boolean_magic_1;
	private boolean boolean_magic_2;
	private boolean boolean_magic_3;
	private boolean boolean_magic_4;
	private boolean boolean_magic_5;
	private boolean boolean_magic_6;
	private boolean boolean_magic_7;
	private boolean boolean_magic_8;
	private boolean boolean_magic_9;
	private boolean boolean_hit_man13;
	private boolean boolean_hit_man14;

	private boolean boolean_hit_first;
	byte int_baoji;
	byte int_pojia;
	byte int_miaosha;
	boolean boolean_baoji;
	boolean boolean_pojia;
	boolean boolean_miaosha;
	public Manme manme;
	
	private SpriteX spriteX_magic_123;
	private SpriteX spriteX_magic_456;
	private SpriteX spriteX_magic_789;
	private SpriteX spriteX_hits;
	
	/**
	 * Enemy sp striking the player. Only player modes 0, 1, 6, 7, 8 and 9 can be hit. A vertical
	 * gap of up to 8 either way counts, inclusive. Box 1 of sp is tested against box 0 of manme,
	 * hence the count checks.
	 */
	private void hitManme(int arr,InterFaceMan sp){

		switch(manme.getMode()){

		case 7:
		case 8:
		case 9:
		case 0:
		case 1:
		case 6:


			if(sp.getMapY()-manme.getMapY()<=8&&sp.getMapY()-manme.getMapY()>=-8)
					if(sp.getCollidesCount()>1){
						if(manme.getCollidesCount()>0)
						if(collide(manme, (byte)0, sp, (byte)1)){

							// An arr other than 1, 2 or 3 leaves the mode unchanged but still
							// reaches the damage step.
							switch(arr){
							case 1:
								manme.setMode((byte)2);
								break;
							case 2:
								// An sp at the same x gets transform 2, the same as one to the
								// left.
								if(sp.getMapX()>manme.getMapX())
									manme.setTransform((byte)0);
								else
									manme.setTransform((byte)2);
								manme.setMode((byte)3);
								break;
							case 3:

								manme.setMode((byte)2);
								break;

							}
							// Damage needs manme type_go 0 and sp type_go other than 1. The mode
							// change above happens regardless.
							if(manme.getType_go()==0)
							if(sp.getType_go()!=1){
								manme.hitHp(sp.getDc(), getNumber(10), (byte)0
										);
							}
						
						}
										else{
												return;
											}
							
							

					}
			break;

		}
		
	
		
	
		
	}
	private void hitMan2f(InterFaceMan man2){
	switch(manme.getMode()){

	case 0:
	case 1:
	case 6:
	case 7:
	case 8:
	case 9:
		break;

	}
}
	
	/**
	 * Player attack on man2, testing box 1 of manme against box 0 of man2. Unlike hitManme, the
	 * vertical gap here is strict, so targets exactly 8 apart miss.
	 */
	private void hitMan2(InterFaceMan man2){

		switch(manme.getMode()){

		case 6:

		case 7:
		case 8:
		case 9:
		case 10:
		case 18:



			if(man2.getMapY()<manme.getMapY()+8&&man2.getMapY()>manme.getMapY()-8)
					if(manme.getCollidesCount()>=2){
						if(man2.getCollidesCount()>=1)
							if(collide(manme, (byte)1, man2, (byte)0)){
								// A man2 that can act and has succeed_enemy set goes to mode 43
								// and takes no damage, but the head display still refreshes below.
								if(man2.getCanDo()&&man2.get_succeed_enemy()){
									man2.setMode((byte)43);
								}
								else{
									manme.set_boolean_hit(true);
									man2.setMode((byte)2);
									getNumber(100);
									// The limit follows the current action; action 9 gives 4.
									manme.set_behitMax((byte)(manme.getAction()-5));
									// type_go 1 skips the roll and the damage, here and in every
									// branch below.
									if(man2.getType_go()!=1){
										// The boolean overload rolls int_BPM first, and only then
										// does setBPM(getBPM()) turn that roll into a bonus and
										// fire it. hitHp's third argument reads the same roll
										// again, so the damage call sees the bonus just shown.
										// Swapping these two lines would apply the previous roll.
										setBPM(man2.get_boss());
										setBPM(getBPM());
										man2.hitHp(manme.getDc(),getNumber(5)
												, getBPM()
												);
									}
								}
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
							}
								
						

					}			
			break;
			
		case 11:
		case 12:
			if(man2.getMapY()<manme.getMapY()+8&&man2.getMapY()>manme.getMapY()-8){
				if(manme.getCollidesCount()>=2){
					if(man2.getCollidesCount()>=1)
						if(collide(manme, (byte)1, man2, (byte)0)){
							if(man2.getCanDo()&&man2.get_succeed_enemy()){
								man2.setMode((byte)43);
							}
							else{
								// A third attack box raises the reaction to mode 32.
								if(manme.getCollidesCount()>=3)
						
									man2.setMode((byte)32);
								else
									man2.setMode((byte)2);
								manme.set_behitMax((byte)5);
								if(man2.getType_go()!=1){
									setBPM(man2.get_boss());
									setBPM(getBPM());
									man2.hitHp(manme.getDc(),getNumber(10)
											, getBPM()
											);
								}
							}
							
							setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	
				}
			}
			break;
		case 13:
			if(man2.getMapY()<manme.getMapY()+8&&man2.getMapY()>manme.getMapY()-8)
				if(manme.getCollidesCount()>=2){
					if(man2.getCollidesCount()>=1)
						
						if(collide(manme, (byte)1, man2, (byte)0)){
							if(man2.getCanDo()&&man2.get_succeed_enemy()){
								man2.setMode((byte)43);
							}
							else{
								manme.set_boolean_hit(true);
								man2.setMode((byte)2);
								if(man2.getType_go()!=1){
								
										setBPM(man2.get_boss());
										setBPM(getBPM());
										man2.hitHp(manme.getDc(),getNumber(10)
												, getBPM()
											
												);
							 }
							}
							
							
							setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	

				}			
			break;
		case 14:

			if(man2.getMapY()<manme.getMapY()+8&&man2.getMapY()>manme.getMapY()-8)
				if(manme.getCollidesCount()>=2){
					if(man2.getCollidesCount()>=1)
						if(collide(manme, (byte)1, man2, (byte)0)){
							if(man2.getCanDo()&&man2.get_succeed_enemy()){
								man2.setMode((byte)43);
							}
							else{
								man2.setMode((byte)32);	
									if(man2.getType_go()!=1){
										setBPM(man2.get_boss());
										setBPM(getBPM());
										man2.hitHp(manme.getDc(),getNumber(10)
												, getBPM()
												);
									}
							}
							setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	
				
				}			
			break;	
		case 15:
			// Cases 15, 16 and 17 skip the mode 43 check, so man2 is always hit. Exactly two boxes
			// give mode 2; more give another mode and a different second hitHp argument.
			if(man2.getMapY()<manme.getMapY()+8&&man2.getMapY()>manme.getMapY()-8){
				
				if(manme.getCollidesCount()==2){
					
					if(man2.getCollidesCount()>=1)
					
						if(collide(manme, (byte)1, man2, (byte)0)){
							man2.setMode((byte)2);
							// Frames 17 to 27 move the player on to mode 16.
							if(manme.getFrame()>16&&manme.getFrame()<28){
								manme.setMode((byte)16);
							
							}
								if(man2.getType_go()!=1){
									setBPM(man2.get_boss());
									setBPM(getBPM());
									man2.hitHp(manme.getDc(),manme.getDc()+getNumber(50)
												, getBPM()
											);
								}
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	
					
				
					
				}
				else if(manme.getCollidesCount()>2){
					if(man2.getCollidesCount()>=1)
						
						if(collide(manme, (byte)1, man2, (byte)0)){
							man2.setMode((byte)3);
								if(man2.getType_go()!=1){
									setBPM(man2.get_boss());
									setBPM(getBPM());
									man2.hitHp(manme.getDc(),getNumber(50)
												+50

											, getBPM()
									
											);
								}
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	
					}		
			}
			break;
		case 16:
			if(man2.getMapY()<manme.getMapY()+8&&man2.getMapY()>manme.getMapY()-8){
				
				if(manme.getCollidesCount()==2){
					
					if(man2.getCollidesCount()>=1)
						if(collide(manme, (byte)1, man2, (byte)0)){
							man2.setMode((byte)2);

								if(man2.getType_go()!=1){
									setBPM(man2.get_boss());
									setBPM(getBPM());
									man2.hitHp(manme.getDc(),manme.getDc()+getNumber(50)
												, getBPM()
											);
								}
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	
					
				
					
				}
				else if(manme.getCollidesCount()>2){
					if(man2.getCollidesCount()>=1)
						if(collide(manme, (byte)1, man2, (byte)0)){
							man2.setMode((byte)32);
								if(man2.getType_go()!=1){
									setBPM(man2.get_boss());
									setBPM(getBPM());
									man2.hitHp(manme.getDc(),getNumber(50)
												+50

											, getBPM()
									
											);
								}
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	
					}		
			}
			break;
			
		case 17:
			if(man2.getMapY()<manme.getMapY()+8&&man2.getMapY()>manme.getMapY()-8){
				if(manme.getCollidesCount()==2){
					
					if(man2.getCollidesCount()>=1)
						if(collide(manme, (byte)1, man2, (byte)0)){
							man2.setMode((byte)2);
							if(manme.getFrame()>16&&manme.getFrame()<28){
								manme.setMode((byte)16);		
							}
								if(man2.getType_go()!=1){
									setBPM(man2.get_boss());
									setBPM(getBPM());
									// Case 17 passes 0 as the second hitHp argument in both
									// branches.
									man2.hitHp(manme.getDc(),0
												, getBPM()
											);
								}
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	

					
				}
				else if(manme.getCollidesCount()>2){
					if(man2.getCollidesCount()>=1)
						if(collide(manme, (byte)1, man2, (byte)0)){
							man2.setMode((byte)33);
								if(man2.getType_go()!=1){
									setBPM(man2.get_boss());
									setBPM(getBPM());
									man2.hitHp(manme.getDc(),0
											, getBPM()
									
											);
								}
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}
					}		
			}
			break;
		case 28:
			// Case 28 has no vertical gap check, so man2 at any depth can be hit.
			if(manme.getCollidesCount()>=2){
				if(man2.getCollidesCount()>=1)
					if(collide(manme, (byte)1, man2, (byte)0)){
						man2.setMode((byte)3);
						// Only the reset is conditional. In mode 28 it fires when behitMax is 22
						// or 0, and the damage below always runs.
						if(manme.get_behitMax()==manme.getMode()-6||manme.get_behitMax()==0)
							manme.set_behitMax((byte)5);
							if(man2.getType_go()!=1){
								setBPM(man2.get_boss());
								setBPM(getBPM());
								man2.hitHp(manme.getDc(),getNumber(10)		
										, getBPM()
										);
							}
							setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
					}	
			}
			break;		
		case 40:
			if(man2.getMapY()<manme.getMapY()+8&&man2.getMapY()>manme.getMapY()-8){
				if(manme.getCollidesCount()>=2){
					
					if(man2.getCollidesCount()>=1)
						if(collide(manme, (byte)1, man2, (byte)0)){
							if(man2.getCanDo()&&man2.get_succeed_enemy()){
								man2.setMode((byte)43);
							}
							else
							{
								man2.setMode((byte)2);
								if(man2.getType_go()!=1){
									setBPM(man2.get_boss());
									setBPM(getBPM());
									// Case 40 multiplies the first hitHp argument by 4.
									man2.hitHp(manme.getDc()*4,getNumber(10)
											, getBPM()
											
											);
								}
							}
							setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	
				}
			}
			break;
		case 41:
			
			if(man2.getMapY()<manme.getMapY()+8&&man2.getMapY()>manme.getMapY()-8)
				if(manme.getCollidesCount()>=3){
					if(man2.getCollidesCount()>=1)
						if(collide(manme, (byte)1, man2, (byte)0)){
							if(man2.getCanDo()&&man2.get_succeed_enemy()){
								man2.setMode((byte)43);
							}
							else
							{
								man2.setMode((byte)3);	
								if(man2.getType_go()!=1){
									setBPM(man2.get_boss());
									setBPM(getBPM());
									man2.hitHp(manme.getDc(),getNumber(10)
											, getBPM()
											);
								}
							}
							setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	
				
				}			
			break;
		}
		// The magic checks run after the switch for every player mode and have no vertical gap
		// check. Each active flag hits on its own, so several can land on one man2 in a single
		// call.
		if(boolean_magic_0)
		if(spriteXManme1.getCollidesCount()>0)
			if(collide(spriteXManme1, (byte)0, man2, (byte)0)){
				man2.setMode((byte)32);
				if(man2.getType_go()!=1){
					setBPM(man2.get_boss());
					setBPM(getBPM());
					man2.hitHp(0	, 150

							, getBPM()
							);
					
					// In the magic checks the head refresh sits inside the type_go check, unlike
					// the melee cases.
					setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
				}
			}
		// Flags 1 to 3 share spriteX_magic_123 and differ only in the fixed amount: 100, 150 and
		// 200.
		if(boolean_magic_1)
			if(spriteX_magic_123.getCollidesCount()>0)
				if(collide(spriteX_magic_123, (byte)0, man2, (byte)0)){
					man2.setMode((byte)32);
					if(man2.getType_go()!=1){
						setBPM(man2.get_boss());
						setBPM(getBPM());
						man2.hitHp(0	, 100
								, getBPM()
								);
						
						setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
					}
				}
				if(boolean_magic_2)
					if(spriteX_magic_123.getCollidesCount()>0)
						if(collide(spriteX_magic_123, (byte)0, man2, (byte)0)){
							man2.setMode((byte)32);
							if(man2.getType_go()!=1){
								setBPM(man2.get_boss());
								setBPM(getBPM());
								man2.hitHp(0	, 150
										, getBPM()
										);
								
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
							}
						}
				if(boolean_magic_3)
					if(spriteX_magic_123.getCollidesCount()>0)
						if(collide(spriteX_magic_123, (byte)0, man2, (byte)0)){
							man2.setMode((byte)32);
							if(man2.getType_go()!=1){
								setBPM(man2.get_boss());
								setBPM(getBPM());
								man2.hitHp(0	, 200
										, getBPM()
										);
								
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
							}
						}
				// Flags 4 to 6 share spriteX_magic_456, set mode 33 and use 80, 110 and 140.
				if(boolean_magic_4)
					if(spriteX_magic_456.getCollidesCount()>0)
						if(collide(spriteX_magic_456, (byte)0, man2, (byte)0)){
							man2.setMode((byte)33);
							if(man2.getType_go()!=1){
								setBPM(man2.get_boss());
								setBPM(getBPM());
								man2.hitHp(0	, 80
										, getBPM()
										);
								
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
							}
						}
				if(boolean_magic_5)
					if(spriteX_magic_456.getCollidesCount()>0)
						if(collide(spriteX_magic_456, (byte)0, man2, (byte)0)){
							man2.setMode((byte)33);
							if(man2.getType_go()!=1){
								setBPM(man2.get_boss());
								setBPM(getBPM());
								man2.hitHp(0	, 110
										, getBPM()
										);
								
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
							}
						}
				if(boolean_magic_6)
					if(spriteX_magic_456.getCollidesCount()>0)
						if(collide(spriteX_magic_456, (byte)0, man2, (byte)0)){
							man2.setMode((byte)33);
							if(man2.getType_go()!=1){
								setBPM(man2.get_boss());
								setBPM(getBPM());
								man2.hitHp(0	, 140
										, getBPM()
										);
								
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
							}
						}
				// Flags 7 to 9 share spriteX_magic_789 and use 150, 200 and 250.
				if(boolean_magic_7)
					if(spriteX_magic_789.getCollidesCount()>0)
						if(collide(spriteX_magic_789, (byte)0, man2, (byte)0)){
							man2.setMode((byte)33);
							if(man2.getType_go()!=1){
								setBPM(man2.get_boss());
								setBPM(getBPM());
								man2.hitHp(0	, 150
								, getBPM()
								);
								
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
							}
						}
				if(boolean_magic_8)
					if(spriteX_magic_789.getCollidesCount()>0)
						if(collide(spriteX_magic_789, (byte)0, man2, (byte)0)){
							man2.setMode((byte)33);
							if(man2.getType_go()!=1){
								setBPM(man2.get_boss());
								setBPM(getBPM());
								man2.hitHp(0	, 200
										, getBPM()
										);
								
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
							}
						}
				if(boolean_magic_9)
					if(spriteX_magic_789.getCollidesCount()>0)
						if(collide(spriteX_magic_789, (byte)0, man2, (byte)0)){
							man2.setMode((byte)33);
							if(man2.getType_go()!=1){
								setBPM(man2.get_boss());
								setBPM(getBPM());
								man2.hitHp(0	, 250
										, getBPM()
										);
								
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
							}
						}
				
				// man13 and man14 only set mode 2, with no damage and no head refresh.
				if(boolean_hit_man13)
					if(spriteX_magic_man13.getCollidesCount()>0)
						if(collide(spriteX_magic_man13, (byte)0, man2, (byte)0)){
							man2.setMode((byte)2);

						}
			if(boolean_hit_man14)
				if(spriteX_magic_man14.getCollidesCount()>0)
					if(collide(spriteX_magic_man14, (byte)0, man2, (byte)0)){
						man2.setMode((byte)2);
					}

	
	
	}
	
	int int_lianji;
	int int_lianji_time;
	public void add_lianji(int arr){
		// boolean_hit_first is true only when the count was 0 before this add. Each call restarts
		// the 20-tick window.
		if(int_lianji==0)
			boolean_hit_first=true;
		else
			boolean_hit_first=false;
		int_lianji += arr;

		int_lianji_time=20;
	}
	/**
	 * Called once per tick, the count clears on the 21st call after the last add_lianji. The timer
	 * then stays at 0, so it clears again on every call.
	 */
	private void set_lianji(){

		if(int_lianji_time==0){
			int_lianji=0;
		}
		else
		int_lianji_time--;
	}
	public int get_lianji(){
		return int_lianji;
	}
	public void set_baoji(){
		boolean_baoji = true;
		spriteX_hits.setAction((byte)25);
		int_baoji=0;
	
	}
	public void set_pojia(){
		boolean_pojia = true;
		spriteX_hits.setAction((byte)23);
		int_pojia=0;
	}
	public void set_miaosha(){
		boolean_miaosha = true;
		spriteX_hits.setAction((byte)24);
		int_miaosha=0;
	}
	
	 byte int_BPM;
	 
	 // Hit bonus from the rolled int_BPM: 0 none, 1 baoji, 2 pojia, 3 miaosha
	 private byte getBPM(){

		// get_fullDc runs exactly when the result is nonzero. Roll 7 gives 1, 15 gives 2 and 40
		// gives 0. A roll under 3 gives 3 only above level 2; at level 2 or below it gives 0.
		int arr=3;
		if(int_BPM<3){
			
			
			if(manme.getLevel()>2){
				get_fullDc();
			}
			else
				arr=0;
		}
		else if(int_BPM<13){
			get_fullDc();
			arr=1;
		}
		else if(int_BPM<23){
			get_fullDc();
			arr=2;
		}
		else
			arr=0;
		return (byte)arr;
			
	}
	/**
	 * Code 0, or any value other than 1 to 3, fires no bonus.
	 */
	private	void setBPM(int arr){
		switch(arr){
		case 1:
			set_baoji();
			break;
		case 2:
			set_pojia();
			break;
		case 3:
			set_miaosha();
			break;

		}
		
	}
	// Bosses never roll below 3
	private void setBPM(boolean is_boos){
		
		
		// With the roll at 3 or more, getBPM can return 1 or 2 for a boss but never 3.
		if(is_boos)	
			int_BPM=(byte)(getNumber(97)+3);
		else
			int_BPM=(byte)getNumber(100);
		
		
	}
}
