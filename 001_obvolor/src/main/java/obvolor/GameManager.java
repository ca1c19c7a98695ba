/*
 * Runs a J2ME game. One canvas hosts a single active screen object, drives it from a fixed-rate
 * loop thread and forwards key and pointer input to it. set_mode swaps the screen, and the big map
 * keeps the prior screen so it can be restored. hideNotify pauses logic, painting and music;
 * showNotify followed by a key press resumes them. Persistence uses the RecordStore named mandata:
 * record 1 holds mission[0] and the save array, record 2 a full game save, so save_mission has to
 * create record 1 before save_game can write.
 */
package obvolor;

import obvolor.father.InterFaceCanvas;
import obvolor.game.Game;
import obvolor.helloWord.HelloWord;
import obvolor.map.MapBig;
import obvolor.menu.Cg;
import obvolor.menu.Logo;
import obvolor.menu.Menu;
import obvolor.menu.Music;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;
import javax.microedition.rms.RecordStore;

import main.MainMidlet;

import org.meteoroid.corWuShengGuanYuChuanShuo.JavaApplicationManager;

public class GameManager extends Canvas implements Runnable,InterFaceCanvas{

	
	/**
	 * Target frame length in milliseconds; run sleeps away what a frame leaves of it, for at most
	 * about 20 frames a second.
	 */
	private static final int DELAY = 50;
	private static final int FPS = 20;
	/**
	 * Static, so shared by all instances; of these arrays only mission[0] and the five save values
	 * are persisted, by save_mission.
	 */
	public static int[] mission=new int[5];
	public static int[] save=new int[5];
	private Image image_help;
	/**
	 * 0 Music, 1 Logo, 2 CG, 3 Menu, 4 Game, 5 MapBig, 6 back from MapBig
	 */
	private int mode=0;	
	private boolean boolean_shengyin=false;
	private Player player=null;
	/**
	 * Screen to return to after the big map; only showMapBig sets it and nothing clears it, so
	 * each return gives back the same object.
	 */
	private InterFaceCanvas savedCanvas; 
	public int int_map_max=2;
	/**
	 * start is cleared by pause and set by showNotify; running is cleared by pause and set again
	 * by keyPressed or setRunning.
	 */
	boolean start = true;
	boolean running = true;
	private boolean load_manme=false,load_manme1=false,load_mission=false;
	private RecordStore rs = null;  
	private final String rs_name = "mandata";
	public MainMidlet midlet;
	Thread thread;
	private InterFaceCanvas interFaceCanvas;
	public HelloWord helloWord;
 
	public GameManager(MainMidlet midlet) throws IOException{
		mission[0]=0;mission[2]=0;
		// Defaults for when record 1 is missing: every save value is 1 except save[4], which is 0;
		// load_mission then overwrites them from the store.
		for (int i = 0; i < save.length; i++)
		save[i]=1;
		save[4]=0;
		load_mission();
		
		this.midlet=midlet;
		// The loop thread starts before a screen is assigned; every delegation checks
		// interFaceCanvas for null, so early frames do nothing.
		thread=new Thread(this);
		setFullScreenMode(true);
		this.start();	
		interFaceCanvas=showLogo();
		helloWord = new HelloWord();
	}
	public void set_load_manme1(boolean mode){ load_manme1=mode;}
	public boolean get_load_manme1(){ return load_manme1;}
	
	public void set_load_manme(boolean mode){ load_manme=mode;}
	public boolean get_load_manme(){ return load_manme;}
	
	public void set_load_mission(boolean mode){ load_mission=mode;}
	public boolean get_load_mission(){ return load_mission;}
	
	public void set_mission(int mission_mode1,int mission_mode2,int index){
		// Compare-and-set: the value changes only when it currently equals mission_mode1. With
		// mission[1] at 2, set_mission(2,3,1) makes it 3 while set_mission(1,3,1) leaves it.
		if(get_mission(index)==mission_mode1)  mission[index]=mission_mode2;
	}
	public int get_mission(int index){ return mission[index];}
	
	
	public void set_mode(int mode) {
		this.mode=mode;
		// The builders for cases 0 to 4 call reSetp, so mode reads 0 afterwards; case 5 leaves 5,
		// and case 6 keeps 6 only when a saved screen exists. Other values store mode but keep the
		// current screen.
		switch (mode) {
		case 0:	interFaceCanvas=showMusic();	break;
		case 1:	interFaceCanvas=showLogo();	break;
		case 2:	interFaceCanvas=showCg();	break;
		case 3:	interFaceCanvas=showMenu();	break;
		case 4:	interFaceCanvas=showGame();	break;
		case 5:	interFaceCanvas=showMapBig();	break;
		case 6:	interFaceCanvas=returnMapBig();	break;
		default: break;
		}
	}
	private InterFaceCanvas showCg() {
		reSetp();
		InterFaceCanvas cvs =new Cg(this);
		Runtime.getRuntime().gc();
		return cvs;
	}
	private InterFaceCanvas showGame() {
		reSetp();
		InterFaceCanvas cvs =new Game(this);
		Runtime.getRuntime().gc();
		return cvs;
	}
	private InterFaceCanvas showMenu() {
		reSetp();
		InterFaceCanvas menu =new Menu(this);
		Runtime.getRuntime().gc();
		return menu;
	}
	private InterFaceCanvas showLogo() {
		reSetp();
		InterFaceCanvas logo =new Logo(this);
		Runtime.getRuntime().gc();
		return logo;
	}
	private InterFaceCanvas showMusic() {
		reSetp();
		InterFaceCanvas music =new Music(this);
		Runtime.getRuntime().gc();
		return music;
	}
	// keeps the current screen so it can be restored when the big map closes
	private InterFaceCanvas showMapBig() {
		// A null current screen leaves the previously saved one in place.
		if(interFaceCanvas != null) savedCanvas=interFaceCanvas;
		return new MapBig(this);
	}
	private InterFaceCanvas returnMapBig() {
		// With no saved screen, a fresh game screen is built instead.
		if(savedCanvas != null) return savedCanvas;
		else
			return showGame();
	}
	public void start() {
		thread.start();
	}
	public void start(boolean b){
		start = b;
	}
	public void setRunning(boolean b){
		running =b;
	}
	/**
	 * There is no exit condition: while paused the loop keeps cycling and repainting, and only
	 * screen logic is skipped. Example: a 30 ms frame sleeps 20 ms; a frame of 50 ms or more does
	 * not sleep.
	 */
	public void run() {
		while (true) {
			timeStart = System.currentTimeMillis();
			logic__paint();

			timeNeed = System.currentTimeMillis() - timeStart;
			repaint();
			// Blocks until the pending paint finishes; timeNeed was measured before this, so paint
			// time is not taken off the sleep.
			serviceRepaints();
			if (timeNeed < DELAY) {
				sleep(DELAY - timeNeed);
			}
		}
	}
	private long timeNeed;
	private long timeStart;
	private void sleep(long delay) {
		try {
			Thread.sleep(delay);
		} catch (Exception le) {
			le.printStackTrace();
		}
	}
	public void keyPressed(int keyCode) {
	
		// running false means paused. While paused, the first key after showNotify resumes and
		// restarts music if it was on.
		if (running) {
			if (interFaceCanvas!=null) {
				interFaceCanvas.keyPressed(keyCode);
			}
		}else{
			if(start){
				running = true;
				playMusic(getMusic());
			}
		}
		
	}
	public void keyReleased(int keyCode) {
		if (interFaceCanvas!=null) {
			interFaceCanvas.keyReleased(keyCode);
		}
	}
	public void paint(Graphics g) {
		if (running) {
			if (interFaceCanvas!=null) {
				interFaceCanvas.paint(g);
			}
		} else {
			// Paused view: a black screen with two white lines centred 10 pixels above and below
			// the middle.
			g.setColor(0);
			g.fillRect(0, 0, this.getWidth(), this.getHeight());
			g.setColor(0xFFFFFF);
			g.drawString("\u6e38\u620f\u6682\u505c",this.getWidth()>>1,(this.getHeight()>>1)-10,Graphics.TOP|Graphics.HCENTER);
			g.drawString("\u6309\u4efb\u610f\u952e\u6062\u590d",this.getWidth()>>1,(this.getHeight()>>1)+10,Graphics.TOP|Graphics.HCENTER);
		}
	}
	public void clearKey() {
	
	}
	public int convertKey(int keyCode) {
		return 0;
	}
	public void logic__paint() {
		// Screen logic runs only when shown (start) and not paused (running).
		if (interFaceCanvas!=null&&start&&running) {
			interFaceCanvas.logic__paint();
		}
	}
	public void reSetp() {
		mode =0;
	}
		
	public void loadMusic(){
		InputStream is = null;
		// Any failure is swallowed, so player can still be null after this call.
		try {
			is = JavaApplicationManager.getInstance().getDevice().getResourceAsStream("/sound/musi.mid");
			player = Manager.createPlayer(is,"audio/midi");
			player.realize();
			player.prefetch();
			// Loops up to 99 times, at level 70 on VolumeControl's 0 to 100 scale.
			player.setLoopCount(99);
			vc = (VolumeControl)player.getControl("VolumeControl");
	    	vc.setLevel(70);
			if(is != null){
				is.close();
				is = null;
			}
		} catch (Exception e) {}
	}
	private VolumeControl vc;
	public void playMusic_pause(boolean b){
		if(b){
			try {
				if(null==player){ 
					loadMusic();
				}
				player.start();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}catch (MediaException e) {
				e.printStackTrace();
			}
		}else{
			try {
				// Stopping also drops the player, so the next start reloads the MIDI and plays
				// from the beginning.
				if(null !=player){		
			    	player.stop(); 
			    	player=null;
				}
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}catch (MediaException e) {
				e.printStackTrace();
			}
		}
	
	}
	public void playMusic_pause(){
		// Stops playback but keeps the stored music preference, so a later playMusic(getMusic())
		// turns it back on.
		boolean_shengyin=getMusic();
		playMusic_pause(false);
	}
	public void playMusic(boolean b){
		// Records the preference, then starts or stops playback to match it.
		boolean_shengyin=b;
		playMusic_pause(b);
	}
	
	public boolean getMusic(){return boolean_shengyin;}
	
	public void paint_help(Graphics g){
		// The first call only loads the image and draws nothing; drawing begins on the next call.
		if(image_help==null)
			try {
				image_help=Image.createImage("/menu/help.png");
			} catch (IOException e) { e.printStackTrace(); }
		else g.drawImage(image_help, 0, 0, 0);
	}
	public void hideNotify() {
		this.pause();
	}
	public void pause(){
		// Calls the one-argument form directly, so boolean_shengyin is untouched and keyPressed
		// can restore music on resume.
		playMusic_pause(false); 
		this.start(false);
		this.setRunning(false);
		midlet.stop();
	}
	public void showNotify() {
		// Sets only start; running stays false, so the pause screen remains until keyPressed
		// resumes.
		this.start(true);
	}
	public void set_interFace_n(int int_map,int n) {
	}
	public void clear() {
	}
	// record 1 holds mission progress, record 2 holds the game save
	public void save_game(int gameSave[]){
		try {
			rs = RecordStore.openRecordStore(rs_name, true);
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			DataOutputStream doSteam = new DataOutputStream(bo);
			// Each int takes 4 bytes; load_game reads back exactly 404 ints (1616 bytes), so a
			// shorter array here makes load_game return null.
			for(int i=0;i<gameSave.length;i++){
				doSteam.writeInt(gameSave[i]);
			}
			byte data[] = bo.toByteArray();
			
			// With exactly one record, addRecord creates record 2; with two, record 2 is
			// overwritten. With none or more than two, nothing is written and load_manme keeps its
			// value.
			if(rs.getNumRecords()==1){
				rs.addRecord(data, 0, data.length);	
				set_load_manme(true);				
			}else if(rs.getNumRecords()==2){
				rs.setRecord(2, data, 0, data.length);	
				set_load_manme(true);			
			}
			doSteam.close();
			rs.closeRecordStore();
			
		} catch (Exception e) {
			set_load_manme(false);
			System.out.println("write save is Error:");
			e.printStackTrace();
			
		}
	}
	public int[] load_game(){
		int  gameSave[] = new int[404];
		try {
			rs = RecordStore.openRecordStore(rs_name, true);
			// Fewer than two records means no game save yet, returned as null just like a read
			// error.
			if(rs.getNumRecords()>=2){	
				byte data[] = rs.getRecord(2);	
				DataInputStream stream = new DataInputStream(new ByteArrayInputStream(data) );	 
				for(int i=0;i<gameSave.length;i++) gameSave[i]=stream.readInt();		
				stream.close();
				rs.closeRecordStore();
				System.gc();
				return gameSave;				
			}else {
				rs.closeRecordStore();
				return null;
			}
		} catch (Exception e) {
			System.out.println("load save is Error:");
			e.printStackTrace();
			return null;
		}
	}
	public boolean load_mission(){
		try {
			rs = RecordStore.openRecordStore(rs_name, true);
			// Record 1 layout is mission[0] followed by save[0] to save[4], six ints or 24 bytes;
			// on a read error the flag keeps its value and false is returned.
			if(rs.getNumRecords()!=0){	
				byte data[] = rs.getRecord(1);	
				DataInputStream stream = new DataInputStream(new ByteArrayInputStream(data) );	 
				mission[0]=stream.readInt();
				for (int i = 0; i < save.length; i++)
				save[i]=stream.readInt();
				stream.close();
				rs.closeRecordStore();
				System.gc();
				set_load_mission(true);
				return true;				
			}else set_load_mission(false);		
			rs.closeRecordStore();
		} catch (Exception e) {
			System.out.println("load save is Error:");
			e.printStackTrace();
		}
		return false;
	}
	public void save_mission(){
		try {
			rs = RecordStore.openRecordStore(rs_name, true);
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			DataOutputStream doSteam = new DataOutputStream(bo);
			doSteam.writeInt(mission[0]);
			for (int i = 0; i < save.length; i++)
			doSteam.writeInt(save[i]);
			byte data[] = bo.toByteArray();
			// An empty store gets record 1 added; otherwise record 1 is overwritten in place,
			// leaving record 2 as it was.
			if(rs.getNumRecords()==0){
				rs.addRecord(data, 0, data.length);		
			}else {
				rs.setRecord(1, data, 0, data.length);	
			}
			set_load_mission(true);
			doSteam.close();
			rs.closeRecordStore();
			
		} catch (Exception e) {
			System.out.println("write save is Error:");
			e.printStackTrace();
			
		}
	}
	public void pointerPressed(int x, int y) {
		if(interFaceCanvas!=null)
		interFaceCanvas.pointerPressed(x, y);
	}	
	// releases every key so none stays held after a touch ends
	public void pointerReleased(int x, int y) {
		if(interFaceCanvas!=null)
			interFaceCanvas.pointerReleased(x, y);
		keyReleased(KEY_SOFT_LEFT);
		keyReleased(KEY_SOFT_RIGHT);
		keyReleased(KEY_UP);
		keyReleased(KEY_DOWN);
		keyReleased(KEY_LEFT);
		keyReleased(KEY_RIGHT);
		keyReleased(KEY_STAR);
		keyReleased(KEY_POUND);
		
		keyReleased(KEY_NUM0);
		keyReleased(KEY_NUM1);
		keyReleased(KEY_NUM2);
		keyReleased(KEY_NUM3);
		keyReleased(KEY_NUM4);
		keyReleased(KEY_NUM5);
		keyReleased(KEY_NUM6);
		keyReleased(KEY_NUM7);
		keyReleased(KEY_NUM8);
		keyReleased(KEY_NUM9);
		keyReleased(KEY_FIRE);
	}
	public static boolean isPointAt(int pX,int pY,int sX,int sY,int pW,int pH){
		// Strict bounds, so edges do not count: with sX 10 and pW 20, pX 11 to 29 hits while 10
		// and 30 miss.
		return pX>sX && pY>sY && pX<sX+pW && pY<sY+pH;
	}
	public boolean pointerWith(int x, int y,int action,int frame,int id){
		boolean flag =false;
		if(null !=interFaceCanvas){
			// Returns false when no screen is active.
			flag = interFaceCanvas.pointerWith(x,y,action,frame,id);
		}	
		return flag;
	}
	public void pointerDragged(int x, int y) {
		if(interFaceCanvas!=null)
			interFaceCanvas.pointerDragged(x, y);
	}
	
}
