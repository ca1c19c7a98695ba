package obvolor.game;
import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;
import obvolor.game.man.InterFaceMan;
import obvolor.game.man.InterFaceNpc;
import obvolor.game.man.Manme;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Game screen. paint_game draws one frame in a fixed order: map, screen fills, gates, depth-sorted
 * entries, combo counter, one-shot effects, HUD, then the hit border. Anything drawn later covers
 * what came before.
 */
public class Game extends CanvasFather implements InterFaceCanvas {
    int h_;
    boolean pkb;
    private SpriteX spriteX_magic_man13;
    private SpriteX spriteX_magic_man14;
    int w_;
    /**
     * Camera position in map units. Positions on screen are scaled by w1/h1 and shifted by
     * camero_partX/camero_partY, the same way as each object's map position.
     */
    public int[] camero = new int[2];
    /**
     * Shift counts for the camera scaling: 2 divides by 4 on x and 3 divides by 8 on y, after
     * multiplying by w1 or h1.
     */
    byte camero_partX = 2;
    byte camero_partY = 3;
    private Gate[] gate;
    SpriteX spriteX_mis;
    private int int_mis;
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
    private boolean boolean_hit1_3;
    private boolean boolean_levelup;
    private boolean boolean_hit_man13;
    private boolean boolean_hit_man14;
    private boolean boolean_eh9;

    private SpriteX spriteX_eh9;
    private SpriteX spriteX_sky_1;
    private int int_sky;

    public boolean fight;
    public int fight1;
    int int_black;
    int int_shake_y;
    int int_shake_x;
    /**
     * Frame index for pk1. It counts up to pk1's sequence length and then stops, so setting it
     * back to 0 replays both corner animations.
     */
    byte pkb1;

    /**
     * While this is above 0 the enemy HP is drawn. Its value also picks the phase of the combo
     * counter animation (1–4, 5–16, 17–20).
     */
    int int_lianji_time;
    /**
     * Cleared in the 5–16 phase. The single-digit counter checks it in 17–20 to choose action 10
     * over 11.
     */
    private boolean boolean_hit_first;
    /**
     * Frame counters for the three banner effects. This method only increments them and never
     * resets them.
     */
    byte int_baoji;
    byte int_pojia;
    byte int_miaosha;
    boolean boolean_baoji;
    boolean boolean_pojia;
    boolean boolean_miaosha;
    int w1;
    int h1;
    private Image image_tell;
    public Manme manme;
    private SpriteX spriteX_hit1_3;
    private SpriteX spriteX_magic_123;
    private SpriteX spriteX_magic_456;
    private SpriteX spriteX_magic_789;
    private SpriteX spriteX_levelup;
    SpriteX pk;
    SpriteX pk1;
    private SpriteX spriteX_befire_belight;

    Vector vector_prop;
    public Vector vector_enemy;
    public Vector vector_npc;
    public Vector vector_npc1;
    Vector vector_paint;
    SpriteX prop;
    private SpriteX spriteX_hits;
    Image image_hits_number;

    /**
     * Draws one frame. Several sprites (pk, spriteX_hits, spriteXManme1,
     * spriteX_magic_123/456/789) are shared by more than one drawing step. Each step sets action,
     * frame and position right before painting, so the order of the steps decides what ends up on
     * screen.
     */
    private void paint_game(Graphics g) {
        paint_map(g);

        // Every full-screen fill and border below assumes this 533x320 area.
        g.setClip(0,0,533,320);

        // Frames of full black left. It drops by one per frame.
        if (int_black>0){
            g.setColor(0x000000);
            g.fillRect(0,0,533,320);
            int_black--;
        }
        // While fight is set the map is blacked out. fight1 == 2 gives one white frame, and the
        // next frame gives one red frame (fight1 == 1). After that only black is drawn until fight
        // is cleared elsewhere.
        if (fight){
            if (g.getColor()!=0x000000)g.setColor(0x000000);
            g.fillRect(0,0,533,320);

            if (fight1==2){
                if (g.getColor()!=0xffffff)g.setColor(0xffffff);
                g.fillRect(0,0,533,320);
                fight1--;
            }else if (fight1==1){
                if (g.getColor()!=0xcc0000)g.setColor(0xcc0000);
                g.fillRect(0,0,533,320);
                fight1--;
            }
        }

        // Gates are drawn before the entries so characters and props cover them.
        for (int i = 0; i < gate.length; i++) {
            paintGAte(g, i);
        }
        // vector_paint sets the draw order. Entries later in the list are drawn on top.
        for (int i = 0; i < vector_paint.size(); i++) {
            // With fewer than two entries the loop body runs at most once and draws the player
            // without checking the entry type. An empty list draws nothing, not even the player.
            if (vector_paint.size() < 2) {

                manme.paint(g);
                // Player actions 6–10 get an extra layer in spriteXManme1 actions 0–4. Frame,
                // position and transform are copied from the body sprite so the layer stays
                // aligned. Other actions draw no layer.
                switch (manme.getAction()) {
                    case 6:
                        spriteXManme1.setAction((byte) 0);

                        spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());

                        spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                        spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                        spriteXManme1.paint(g);
                        break;
                    case 7:
                        spriteXManme1.setAction((byte) 1);

                        spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());
                        spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                        spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                        spriteXManme1.paint(g);
                        break;
                    case 8:
                        spriteXManme1.setAction((byte) 2);

                        spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());
                        spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                        spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                        spriteXManme1.paint(g);
                        break;
                    case 9:
                        spriteXManme1.setAction((byte) 3);

                        spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());
                        spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                        spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                        spriteXManme1.paint(g);
                        break;
                    case 10:
                        spriteXManme1.setAction((byte) 4);

                        spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());
                        spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                        spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                        spriteXManme1.paint(g);
                        break;
                    default:
                        break;
                }

                // pk holds the being-hit frames, and get_behit() is the frame index. The frame is
                // drawn only while the index is inside the sequence. This path also advances the
                // counter here, and the end of the method advances it again while it is still in
                // range.
                if (manme.get_behit() <= pk.getSequenceLength() - 1) {
                    pk.setAction((byte) 0);
                    pk.setFrame(manme.get_behit());
                    pk.setPosition(manme.getX(), manme.getY());
                    pk.paint(g);
                    manme.run_behit();
                }
            } else {

                // getA3() picks the kind of entry: 3 player, 0 enemy, 2 prop, 4 npc, 5 plain npc
                if (((Copare) vector_paint.elementAt(i)).getA3() == 3)
                {
                    // Same layering as above. This branch does not advance the player's hit
                    // counter; the end of the method does that once per frame.
                    manme.paint(g);

                    switch (manme.getAction()) {
                        case 6:
                            spriteXManme1.setAction((byte) 0);

                            spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());

                            spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                            spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                            spriteXManme1.paint(g);
                            break;
                        case 7:
                            spriteXManme1.setAction((byte) 1);

                            spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());
                            spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                            spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                            spriteXManme1.paint(g);
                            break;
                        case 8:
                            spriteXManme1.setAction((byte) 2);

                            spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());
                            spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                            spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                            spriteXManme1.paint(g);
                            break;
                        case 9:
                            spriteXManme1.setAction((byte) 3);

                            spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());
                            spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                            spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                            spriteXManme1.paint(g);
                            break;
                        case 10:
                            spriteXManme1.setAction((byte) 4);

                            spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());
                            spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                            spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                            spriteXManme1.paint(g);
                            break;
                        default:
                            break;
                    }

                    if (manme.get_behit() <= pk.getSequenceLength() - 1) {
                        pk.setAction((byte) 0);
                        pk.setFrame(manme.get_behit());
                        pk.setPosition(manme.getX(), manme.getY());
                        pk.paint(g);

                    }

                } else if (((Copare) vector_paint.elementAt(i)).getA3() == 0) {

                    // getA1() is an index into vector_enemy. The two lists have to stay in step,
                    // or elementAt throws ArrayIndexOutOfBoundsException.
                    InterFaceMan interfaceman = (InterFaceMan) vector_enemy.elementAt(((Copare) vector_paint
                            .elementAt(i)).getA1());

                    if (interfaceman.getVisible()) {

                        interfaceman.paint(g);
                        // Modes 32 and 33 choose action 0 or 1 of the burn/light layer. The layer
                        // reuses the character's frame number and is skipped on frames past the
                        // end of its own sequence.
                        if (interfaceman.getMode()==32){
                            if (spriteX_befire_belight.getAction()!=0){
                                spriteX_befire_belight.setAction((byte)(0));
                            }
                            if (interfaceman.getFrame()<spriteX_befire_belight.getSequenceLength()){
                                spriteX_befire_belight.setFrame(interfaceman.getFrame());
                                spriteX_befire_belight.setPosition(interfaceman.getX(),interfaceman.getY());
                                spriteX_befire_belight.paint(g);
                            }
                        }else if (interfaceman.getMode()==33){
                            if (spriteX_befire_belight.getAction()!=1){
                                spriteX_befire_belight.setAction((byte)(1));
                            }
                            if (interfaceman.getFrame()<spriteX_befire_belight.getSequenceLength()){
                                spriteX_befire_belight.setFrame(interfaceman.getFrame());
                                spriteX_befire_belight.setPosition(interfaceman.getX(),interfaceman.getY());
                                spriteX_befire_belight.paint(g);
                            }
                        }
                        // When the count from get_behitMax() is used up and no hit frame is
                        // running, set_behit6789 gets 6 plus this.getNumber(4).
                        if (interfaceman.get_behitMax() <= 0&&interfaceman.get_behit()==0) {
                            interfaceman.set_behit6789((byte) (6+this.getNumber(4)));

                        }
                        // While set_behit6789 is non-zero, pk faces the same way as the player and
                        // shows the character's current hit frame. It is cleared once that frame
                        // reaches pk's last frame.
                        if (interfaceman.get_behit6789()>0){
                            pk.setTransform(manme.getTransform());
                            pk.setFrame(interfaceman.get_behit());
                            pk.setPosition(interfaceman.getX(), interfaceman.getY());
                            pk.paint(g);
                            if (interfaceman.get_behit()>=pk.getSequenceLength()-1)
                                interfaceman.set_behit6789((byte)0);
                        }
                        interfaceman.get_behitMax();
                        interfaceman.get_BMP();
                        // While the hit counter is inside pk's sequence, the hit frame is drawn,
                        // the counter is advanced and the HP bar is shown 20 px above
                        // getCollidesY(0). Past the end, set_BMP(0) is called instead.
                        if (interfaceman.get_behit() <= pk.getSequenceLength() - 1) {
                            pk.setTransform(manme.getTransform());
                            pk.setFrame(interfaceman.get_behit());
                            pk.setPosition(interfaceman.getX(),interfaceman.getY());
                            pk.paint(g);
                            interfaceman.run_behit();
                            paint_gethp__(g,
                                    interfaceman.getHp__(), interfaceman.getX(), interfaceman.getCollidesY(0)-20,
                                    interfaceman.get_hp_fullDc());
                        } else {
                            interfaceman.set_BMP((byte) 0);
                        }
                    }

                } else if (((Copare) vector_paint.elementAt(i)).getA3() == 1) {
                    // entries of type 1 are not drawn here

                } else if (((Copare) vector_paint.elementAt(i)).getA3() == 2) {

                    // getA1() indexes vector_prop here, so it has to stay in step with
                    // vector_paint the same way the enemy list does.
                    Prop propData = (Prop) vector_prop
                            .elementAt(((Copare) vector_paint.elementAt(i))
                                    .getA1());

                    // Map to screen: w_ - (camero*w1 >> 2) + (mapX*w1 >> 2) + shake. Example with
                    // w1 = 16, camero[0] = 100, mapX = 120: 400 and 480, so x = w_ + 80. Each term
                    // is shifted on its own, so each one is floored separately. Y uses >> 3 and
                    // adds 4.
                    prop.setPosition(w_
                            - ((camero[0] * w1) >> camero_partX)
                            + ((propData.getMapX() * w1) >> camero_partX)+int_shake_x,
                            h_ - ((camero[1] * h1) >> camero_partY)
                                    + ((propData.getMapY() * h1) >> camero_partY) + 4+int_shake_y);

                    // All props share the one prop sprite. Each Prop keeps its own frame, so they
                    // animate independently. The modulo wraps at the shared sequence length, and a
                    // length of 0 would throw ArithmeticException.
                    propData.setFrame((byte)((propData.getFrame()+1)%prop.getSequenceLength()));
                    prop.setFrame(propData.getFrame());

                    prop.paint(g);
                    // Icon from image 1 at 8 px left of and 20 px above the prop. getProp1 picks
                    // the icon, and for kinds 3–5 getProp narrows it. An unknown getProp1 draws no
                    // icon.
                    switch (propData.getProp1()) {
                        case 0:
                            this.paint_biao(g, this.getImage(1)
                                    , prop.getX()-8, prop.getY()-20, 7, 44);
                            break;
                        case 1:
                            this.paint_biao(g, this.getImage(1)
                                    , prop.getX()-8, prop.getY()-20, 7, 45);
                            break;
                        case 2:
                            this.paint_biao(g, this.getImage(1)
                                    , prop.getX()-8, prop.getY()-20, 7, 13);
                            break;
                        case 3:
                            // This form passes a cell half the image width and the full height.
                            // getProp 0 or 1 is passed as the cell index, and any other value
                            // draws nothing.
                            switch (propData.getProp()) {
                                case 0:
                                    this.paint_biao(g, this.getImage(1)
                                            , prop.getX()-8, prop.getY()-20, 2,
                                            0, this.getImage(1).getWidth() >> 1, this.getImage(1).getHeight());
                                    break;
                                case 1:
                                    this.paint_biao(g, this.getImage(1)
                                            , prop.getX()-8, prop.getY()-20, 2,
                                            1, this.getImage(1).getWidth() >> 1, this.getImage(1).getHeight());
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            // getProp 0–2 share one icon, and 3 and above share another.
                            if (propData.getProp() < 3) {
                                this.paint_biao(g, this.getImage(1)
                                        , prop.getX()-8, prop.getY()-20, 7,
                                        47);
                            } else {
                                this.paint_biao(g, this.getImage(1)
                                        , prop.getX()-8, prop.getY()-20, 7,
                                        48);
                            }
                            break;
                        case 5:
                            switch (propData.getProp()) {
                                case 0:
                                    this.paint_biao(g, this.getImage(1)
                                            , prop.getX()-8, prop.getY()-20, 7,
                                            41);
                                    break;
                                case 1:
                                    this.paint_biao(g, this.getImage(1)
                                            , prop.getX()-8, prop.getY()-20, 7,
                                            42);
                                    break;
                                case 2:
                                    this.paint_biao(g, this.getImage(1)
                                            , prop.getX()-8, prop.getY()-20, 7,
                                            43);
                                    break;
                                // Any getProp other than 0–2 falls back to icon 40.
                                default:
                                    this.paint_biao(g, this.getImage(1)
                                            , prop.getX()-8, prop.getY()-20, 7,
                                            40);
                                    break;
                            }
                            break;
                        case 6:
                            this.paint_biao(g, this.getImage(1)
                                    , prop.getX()-8, prop.getY()-20, 7,
                                    46);
                            break;
                        default:
                            break;
                    }

                } else if (((Copare) vector_paint.elementAt(i)).getA3() == 4) {

                    // Same drawing as the enemy branch, but getA1() indexes vector_npc.
                    InterFaceMan interfaceman = (InterFaceMan) vector_npc.elementAt(((Copare) vector_paint
                            .elementAt(i)).getA1());

                    if (interfaceman.getVisible()) {

                        interfaceman.paint(g);
                        if (interfaceman.getMode()==32){
                            if (spriteX_befire_belight.getAction()!=0){
                                spriteX_befire_belight.setAction((byte)(0));
                            }
                            if (interfaceman.getFrame()<spriteX_befire_belight.getSequenceLength()){
                                spriteX_befire_belight.setFrame(interfaceman.getFrame());
                                spriteX_befire_belight.setPosition(interfaceman.getX(),interfaceman.getY());
                                spriteX_befire_belight.paint(g);
                            }
                        }else if (interfaceman.getMode()==33){
                            if (spriteX_befire_belight.getAction()!=1){
                                spriteX_befire_belight.setAction((byte)(1));
                            }
                            if (interfaceman.getFrame()<spriteX_befire_belight.getSequenceLength()){
                                spriteX_befire_belight.setFrame(interfaceman.getFrame());
                                spriteX_befire_belight.setPosition(interfaceman.getX(),interfaceman.getY());
                                spriteX_befire_belight.paint(g);
                            }
                        }
                        if (interfaceman.get_behitMax() <= 0&&interfaceman.get_behit()==0) {
                            interfaceman.set_behit6789((byte) (6+this.getNumber(4)));

                        }
                        if (interfaceman.get_behit6789()>0){
                            pk.setTransform(manme.getTransform());
                            pk.setFrame(interfaceman.get_behit());
                            pk.setPosition(interfaceman.getX(), interfaceman.getY());
                            pk.paint(g);
                            if (interfaceman.get_behit()>=pk.getSequenceLength()-1)
                                interfaceman.set_behit6789((byte)0);
                        }
                        interfaceman.get_behitMax();
                        interfaceman.get_BMP();
                        if (interfaceman.get_behit() <= pk.getSequenceLength() - 1) {
                            pk.setTransform(manme.getTransform());
                            pk.setFrame(interfaceman.get_behit());
                            pk.setPosition(interfaceman.getX(),interfaceman.getY());
                            pk.paint(g);
                            interfaceman.run_behit();
                            paint_gethp__(g,
                                    interfaceman.getHp__(), interfaceman.getX(), interfaceman.getCollidesY(0)-20,
                                    interfaceman.get_hp_fullDc());
                        } else {
                            interfaceman.set_BMP((byte) 0);
                        }
                    }

                } else if (((Copare) vector_paint.elementAt(i)).getA3() == 5) {
                    // Type 5 entries come from vector_npc1 and get no hit, burn or HP layers.
                    InterFaceNpc interfaceman = (InterFaceNpc) vector_npc1.elementAt(((Copare) vector_paint
                            .elementAt(i)).getA1());
                    interfaceman.paint(g);
                }


            }
        }

        if (int_lianji_time>0)paint_enemy_hp(g);

        // Three or more digits are drawn from image_hits_number, which is cut into 10 equal cells,
        // at x 131, 142 and 153. Example: 234 gives cells 2, 3, 4. Values over 999 show only their
        // last three digits.
        if (get_lianji() > 99) {
            this.paint_biao(g, image_hits_number, 131, 86
                    , 10, get_lianji() % 1000 / 100, image_hits_number.getWidth() / 10, image_hits_number.getHeight());
            this.paint_biao(g, image_hits_number, 142, 86,
                    10, get_lianji() % 100 / 10, image_hits_number.getWidth() / 10, image_hits_number.getHeight());
            this.paint_biao(g, image_hits_number, 153, 86,
                    10, get_lianji() % 10, image_hits_number.getWidth() / 10, image_hits_number.getHeight());
        } else if (get_lianji() > 9) {
            // Two-digit counter. In phase 1–4 the frame is 4 - int_lianji_time (4 gives 0, 1 gives
            // 3). The digit actions are offset by 13 (47 gives actions 17 and 20), and action 12
            // goes behind them.
            switch (int_lianji_time) {
                case 1:
                case 2:
                case 3:
                case 4:
                    spriteX_hits.setPosition(533, 0);
                    spriteX_hits.setAction((byte) (3 + 9));
                    spriteX_hits.setFrame((byte) (4 - int_lianji_time));
                    spriteX_hits.paint(g);
                    spriteX_hits.setPosition(533 - 30, 0);
                    spriteX_hits.setAction((byte) ((get_lianji() / 10) + 3 + 10));
                    spriteX_hits.setFrame((byte) (4 - int_lianji_time));
                    spriteX_hits.paint(g);
                    spriteX_hits.setPosition(533, 0);
                    spriteX_hits.setAction((byte) (((get_lianji() % 10) + 3 + 10)));
                    spriteX_hits.setFrame((byte) (4 - int_lianji_time));
                    spriteX_hits.paint(g);

                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    // Phase 5–16 holds frame 2 and uses the plain digit actions (tens, units) with
                    // action 11 behind them.
                    if (boolean_hit_first) {
                        boolean_hit_first = false;
                    }

                    spriteX_hits.setPosition(533, 0);
                    spriteX_hits.setAction((byte) (11));
                    spriteX_hits.setFrame((byte) 2);
                    spriteX_hits.paint(g);
                    spriteX_hits.setPosition(533 - 30, 0);
                    spriteX_hits.setAction((byte) (get_lianji() / 10));
                    spriteX_hits.setFrame((byte) 2);
                    spriteX_hits.paint(g);
                    spriteX_hits.setPosition(533, 0);
                    spriteX_hits.setAction((byte) (get_lianji() % 10));
                    spriteX_hits.setFrame((byte) 2);
                    spriteX_hits.paint(g);
                    break;
                case 17:
                case 18:
                case 19:
                case 20:
                    spriteX_hits.setPosition(533, 0);
                    spriteX_hits.setAction((byte) (11));
                    // Phase 17–20 plays frames 20 - time - 1 (17 gives 2, 19 gives 0), with action
                    // 26 drawn over the digits.
                    spriteX_hits.setFrame((byte) (20 - int_lianji_time - 1));
                    spriteX_hits.paint(g);
                    spriteX_hits.setPosition(533 - 30, 0);
                    spriteX_hits.setAction((byte) (get_lianji() / 10));
                    spriteX_hits.setFrame((byte) (20 - int_lianji_time - 1));
                    spriteX_hits.paint(g);
                    spriteX_hits.setPosition(533, 0);
                    spriteX_hits.setAction((byte) (get_lianji() % 10));
                    spriteX_hits.setFrame((byte) (20 - int_lianji_time - 1));
                    spriteX_hits.paint(g);
                    spriteX_hits.setPosition(533, 0);
                    spriteX_hits.setAction((byte) 26);
                    spriteX_hits.setFrame((byte) (20 - int_lianji_time - 1));
                    spriteX_hits.paint(g);

                    break;
                default:
                    break;
            }

        } else if (get_lianji() > 0) {

            // Single digit. Same phases as the two-digit case, but with one digit and no separate
            // tens position.
            switch (int_lianji_time) {
                case 1:
                case 2:
                case 3:
                case 4:
                    spriteX_hits.setPosition(533, 0);
                    spriteX_hits.setAction((byte) (3 + 9));
                    spriteX_hits.setFrame((byte) (4 - int_lianji_time));
                    spriteX_hits.paint(g);
                    spriteX_hits.setPosition(533, 0);
                    spriteX_hits.setAction((byte) ((get_lianji() ) + 3 + 10));
                    spriteX_hits.setFrame((byte) (4 - int_lianji_time));
                    spriteX_hits.paint(g);

                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    if (boolean_hit_first) {
                        boolean_hit_first = false;
                    }
                    spriteX_hits.setPosition(533, 0);
                    spriteX_hits.setAction((byte) (11));
                    spriteX_hits.setFrame((byte) 2);
                    spriteX_hits.paint(g);
                    spriteX_hits.setPosition(533, 0);
                    spriteX_hits.setAction((byte) get_lianji());
                    spriteX_hits.setFrame((byte) 2);
                    spriteX_hits.paint(g);
                    break;
                case 17:
                case 18:
                case 19:
                case 20:
                    // If phase 5–16 was never passed through since boolean_hit_first was set, the
                    // closing phase uses action 10 instead of 11.
                    if (boolean_hit_first) {

                        spriteX_hits.setPosition(533, 0);
                        spriteX_hits.setAction((byte) (10));
                        spriteX_hits.setFrame((byte) (20 - int_lianji_time - 1));
                        spriteX_hits.paint(g);
                        spriteX_hits.setPosition(533, 0);
                        spriteX_hits.setAction((byte) get_lianji());
                        spriteX_hits.setFrame((byte) (20 - int_lianji_time - 1));
                        spriteX_hits.paint(g);
                        spriteX_hits.setPosition(533, 0);
                        spriteX_hits.setAction((byte) 26);
                        spriteX_hits.setFrame((byte) (20 - int_lianji_time - 1));
                        spriteX_hits.paint(g);
                    } else {

                        spriteX_hits.setPosition(533, 0);
                        spriteX_hits.setAction((byte) (11));
                        spriteX_hits.setFrame((byte) (20 - int_lianji_time - 1));
                        spriteX_hits.paint(g);
                        spriteX_hits.setPosition(533, 0);
                        spriteX_hits.setAction((byte) get_lianji());
                        spriteX_hits.setFrame((byte) (20 - int_lianji_time - 1));
                        spriteX_hits.paint(g);
                        spriteX_hits.setPosition(533, 0);
                        spriteX_hits.setAction((byte) 26);
                        spriteX_hits.setFrame((byte) (20 - int_lianji_time - 1));
                        spriteX_hits.paint(g);

                    }
                    break;
                default:
                    break;
            }

        }
        // One-shot effects below advance before painting and clear their flag on the last frame of
        // the sequence.
        if (boolean_eh9) {
            spriteX_eh9.nextFrame();
            spriteX_eh9.paint(g);

            if (spriteX_eh9.getFrame() == spriteX_eh9.getSequenceLength() - 1) {
                boolean_eh9 = false;

            }
        }
        if (boolean_levelup) {
            // When the flag is first seen, this frame only switches the action and nothing is
            // drawn. Drawing starts on the next frame. The same applies to every effect below that
            // checks its action first.
            if (spriteX_levelup.getAction() != 0) {
                spriteX_levelup.setAction((byte) 0);
            } else {
                spriteX_levelup.nextFrame();
                spriteX_levelup.paint(g);
                if (spriteX_levelup.getFrame() == spriteX_levelup
                        .getSequenceLength() - 1) {
                    boolean_levelup = false;
                }
            }
        }

        if (boolean_hit1_3) {
            if (spriteX_hit1_3.getAction() != 0) {
                spriteX_hit1_3.setAction((byte) 0);
            } else {
                spriteX_hit1_3.nextFrame();
                spriteX_hit1_3.paint(g);
                if (spriteX_hit1_3.getFrame() == spriteX_hit1_3.getSequenceLength() - 1) {
                    boolean_hit1_3 = false;
                }

            }
        }
        // spriteXManme1 is also the player layer above, and player actions 6–10 set it to actions
        // 0–4. This effect only advances on frames where its action is still 5.
        if (boolean_magic_0 && spriteXManme1.getAction() == 5) {
            spriteXManme1.nextFrame();
            spriteXManme1.paint(g);
            if (spriteXManme1.getFrame() == spriteXManme1.getSequenceLength()
                    - 1) {
                boolean_magic_0 = false;

            }
        }
        // Moves 8 px per frame according to its own transform: transform 2 moves toward +x,
        // anything else toward -x. It only plays if action 0 was set before the flag was raised.
        if (boolean_magic_1 && spriteX_magic_123.getAction() == 0) {
            spriteX_magic_123.nextFrame();
            if (spriteX_magic_123.getTransform() == 2)
                spriteX_magic_123.move(8, 0);
            else
                spriteX_magic_123.move(-8, 0);
            spriteX_magic_123.paint(g);
            if (spriteX_magic_123.getFrame() == spriteX_magic_123
                    .getSequenceLength() - 1) {
                boolean_magic_1 = false;

            }
        }

        // Effects 1–3 share spriteX_magic_123, so only one can play at a time. If flags 2 and 3
        // are set together, they reset each other's action every frame and neither advances. The
        // same holds for 4–6 and for 7–9.
        if (boolean_magic_2) {
            if (spriteX_magic_123.getAction() != 2) {
                spriteX_magic_123.setAction((byte) 2);
            } else {
                // Direction follows the player's current transform, not the effect's, so turning
                // mid-flight reverses the effect.
                if (manme.getSpriteX().getTransform() == 2)
                    spriteX_magic_123.move(6, 0);
                else
                    spriteX_magic_123.move(-6, 0);
                spriteX_magic_123.nextFrame();
                spriteX_magic_123.paint(g);
                if (spriteX_magic_123.getFrame() == spriteX_magic_123
                        .getSequenceLength() - 1) {
                    boolean_magic_2 = false;

                }
            }
        }

        if (boolean_magic_3) {
            if (spriteX_magic_123.getAction() != 3) {
                spriteX_magic_123.setAction((byte) 3);
            } else {
                if (manme.getSpriteX().getTransform() == 2)
                    spriteX_magic_123.move(6, 0);
                else
                    spriteX_magic_123.move(-6, 0);
                spriteX_magic_123.nextFrame();
                spriteX_magic_123.paint(g);
                if (spriteX_magic_123.getFrame() == spriteX_magic_123
                        .getSequenceLength() - 1) {
                    boolean_magic_3 = false;

                }
            }
        }
        if (boolean_magic_4) {
            if (spriteX_magic_456.getAction() != 0) {
                spriteX_magic_456.setAction((byte) 0);
            } else {
                spriteX_magic_456.nextFrame();
                spriteX_magic_456.paint(g);
                if (spriteX_magic_456.getFrame() == spriteX_magic_456
                        .getSequenceLength() - 1) {
                    boolean_magic_4 = false;

                }
            }
        }
        if (boolean_magic_5) {
            if (spriteX_magic_456.getAction() != 1) {
                spriteX_magic_456.setAction((byte) 1);
            } else {
                spriteX_magic_456.nextFrame();
                spriteX_magic_456.paint(g);
                if (spriteX_magic_456.getFrame() == spriteX_magic_456
                        .getSequenceLength() - 1) {
                    boolean_magic_5 = false;

                }
            }
        }
        if (boolean_magic_6) {
            if (spriteX_magic_456.getAction() != 2) {
                spriteX_magic_456.setAction((byte) 2);
            } else {
                spriteX_magic_456.nextFrame();
                spriteX_magic_456.paint(g);
                if (spriteX_magic_456.getFrame() == spriteX_magic_456
                        .getSequenceLength() - 1) {
                    boolean_magic_6 = false;

                }
            }
        }
        if (boolean_magic_7) {
            if (spriteX_magic_789.getAction() != 0) {
                spriteX_magic_789.setAction((byte) 0);
            } else {
                spriteX_magic_789.nextFrame();
                spriteX_magic_789.paint(g);
                if (spriteX_magic_789.getFrame() == spriteX_magic_789
                        .getSequenceLength() - 1) {
                    boolean_magic_7 = false;

                }
            }
        }
        if (boolean_magic_8) {
            if (spriteX_magic_789.getAction() != 1) {
                spriteX_magic_789.setAction((byte) 1);
            } else {
                spriteX_magic_789.nextFrame();
                spriteX_magic_789.paint(g);
                if (spriteX_magic_789.getFrame() == spriteX_magic_789
                        .getSequenceLength() - 1) {
                    boolean_magic_8 = false;

                }
            }
        }
        if (boolean_magic_9) {
            if (spriteX_magic_789.getAction() != 2) {
                spriteX_magic_789.setAction((byte) 2);
            } else {
                spriteX_magic_789.nextFrame();
                spriteX_magic_789.paint(g);
                if (spriteX_magic_789.getFrame() == spriteX_magic_789
                        .getSequenceLength() - 1) {
                    boolean_magic_9 = false;

                }
            }
        }
        if (boolean_hit_man13) {
            if (spriteX_magic_man13.getAction() != 2) {
                spriteX_magic_man13.setAction((byte) 2);
            } else {
                spriteX_magic_man13.nextFrame();
                spriteX_magic_man13.paint(g);
                if (spriteX_magic_man13.getFrame() == spriteX_magic_man13
                        .getSequenceLength() - 1) {
                    boolean_hit_man13 = false;

                }
            }
        }
        if (boolean_hit_man14) {
            if (spriteX_magic_man14.getAction() != 3) {
                spriteX_magic_man14.setAction((byte) 3);
            } else {
                // Moves 6 px per frame according to its own transform, with 2 toward +x.
                if (spriteX_magic_man14.getTransform() == 2)
                    spriteX_magic_man14.move(6, 0);
                else
                    spriteX_magic_man14.move(-6, 0);
                spriteX_magic_man14.nextFrame();
                spriteX_magic_man14.paint(g);
                if (spriteX_magic_man14.getFrame() == spriteX_magic_man14
                        .getSequenceLength() - 1) {
                    boolean_hit_man14 = false;

                }
            }
        }
        // Action 29 is drawn only while the counter is inside its own sequence. The effect ends
        // when the counter reaches the last frame of action 25, because that is the action set
        // when the check runs.
        if (boolean_baoji) {

            spriteX_hits.setPosition(533, 0);
            spriteX_hits.setAction((byte) 29);
            if (int_baoji <= spriteX_hits.getSequenceLength() - 1) {
                spriteX_hits.setFrame(int_baoji);
                spriteX_hits.paint(g);
            }
            spriteX_hits.setAction((byte) 25);
            spriteX_hits.setFrame(int_baoji);
            spriteX_hits.paint(g);
            if (int_baoji >= spriteX_hits.getSequenceLength() - 1) {
                boolean_baoji = false;
            } else {
                int_baoji++;
            }

        }
        // Same pattern at the top-left corner, with actions 27 and 23.
        if (boolean_pojia) {

            spriteX_hits.setPosition(0, 0);
            spriteX_hits.setAction((byte) 27);
            if (int_pojia <= spriteX_hits.getSequenceLength() - 1) {
                spriteX_hits.setFrame(int_pojia);
                spriteX_hits.paint(g);
            }
            spriteX_hits.setAction((byte) 23);
            spriteX_hits.setFrame(int_pojia);
            spriteX_hits.paint(g);
            if (int_pojia >= spriteX_hits.getSequenceLength() - 1) {
                boolean_pojia = false;
            } else {
                int_pojia++;
            }

        }
        // Same pattern at the top-left corner, with actions 28 and 24.
        if (boolean_miaosha) {

            spriteX_hits.setPosition(0, 0);
            spriteX_hits.setAction((byte) 28);
            if (int_miaosha <= spriteX_hits.getSequenceLength() - 1) {
                spriteX_hits.setFrame(int_miaosha);
                spriteX_hits.paint(g);
            }
            spriteX_hits.setAction((byte) 24);
            spriteX_hits.setFrame(int_miaosha);
            spriteX_hits.paint(g);

            if (int_miaosha >= spriteX_hits.getSequenceLength() - 1) {
                boolean_miaosha = false;
            } else {
                int_miaosha++;
            }

        }

        // The player HP is drawn after the effects so they never cover it.
        this.paint_me_hp(g);
        // The first frame after pkb is set only makes pk visible. Every frame after that advances
        // it, and there is no end condition here. pk is also the sprite for the hit frames drawn
        // earlier in this method.
        if (pkb) {
            if (!pk.visible) {
                pk.setVisible(true);
            } else {
                pk.nextFrame();
            }
            pk.paint(g);
        }
        // The left and right corner pieces (actions 0 and 1) play the same frame, then pkb1 steps
        // on.
        if (pkb1 < pk1.getSequenceLength()) {

            pk1.setAction((byte) 0);

            pk1.setFrame(pkb1);
            pk1.setPosition(0, 0);
            pk1.paint(g);

            pk1.setAction((byte) 1);

            pk1.setFrame(pkb1);
            pk1.setPosition(533, 0);
            pk1.paint(g);
            pkb1++;
        }


        // The strip is tiled across the width with one extra tile. Example: a width of 100 gives 6
        // tiles at x 0–500, which covers all 533 px.
        if (int_mis > 0) {
            for (int i = 0; i < 533 / image_tell.getWidth() + 1; i++)
                this.paint_Image(g, image_tell, image_tell.getWidth() * i + 0, 39, 0);
        }
        // the banner moves in from the right, stops, then plays its closing action
        if (int_mis == 50) {
            // 50 starts the banner at x 573, past the 533 right edge. It then steps left 26 px per
            // frame (547, 521 … 339) and jumps to 266 at 39.
            spriteX_mis.setPosition(573, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 49) {
            spriteX_mis.setPosition(573 - 26, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 48) {
            spriteX_mis.setPosition(573 - 26, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 47) {
            spriteX_mis.setPosition(573 - 52, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 46) {
            spriteX_mis.setPosition(573 - 78, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 45) {
            spriteX_mis.setPosition(573 - 78 - 26, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 44) {
            spriteX_mis.setPosition(573 - 78 - 52, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 43) {
            spriteX_mis.setPosition(573 - 78 - 78, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 42) {
            spriteX_mis.setPosition(391, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 41) {
            spriteX_mis.setPosition(365, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 40) {
            spriteX_mis.setPosition(339, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 39) {
            spriteX_mis.setPosition(266, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis >= 21) {
            spriteX_mis.setPosition(266, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 20) {
            spriteX_mis.setPosition(266, 50);
            // At 20 the banner switches to the following action once.
            spriteX_mis.setAction((byte) (spriteX_mis.getAction() + 1));
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 19) {
            // At 19 the count stops decreasing while the new action plays. On its last frame the
            // count jumps to 3, and the strip is shown for 3 more frames with no banner.
            spriteX_mis.setPosition(266, 50);
            spriteX_mis.nextFrame();
            spriteX_mis.paint(g);
            if (spriteX_mis.getFrame() == spriteX_mis.getSequenceLength() - 1) {
                int_mis = 3;
            }
        } else if (int_mis > 0) {
            int_mis--;
        }
        // Sky effect 1 plays each frame and calls setShake(11) on even frames. It is never
        // switched off here.
        switch (this.int_sky) {
            case 1:

                spriteX_sky_1.paint(g);
                spriteX_sky_1.nextFrame();
                if (spriteX_sky_1.getFrame() % 2 == 0) {
                    this.setShake(11);
                }
                break;
            default:
                break;

        }
        // Red border while the player's hit frame is in range: frame 0 is 5 px wide, 1 is 4 px and
        // 2 is 2 px, each darker. Other in-range frames draw no border.
        if (manme.get_behit() <= pk.getSequenceLength() - 1) {
            switch (manme.get_behit()) {
                case 0:
                    g.setColor(0xef0000);
                    for (int j = 0; j < 5; j++) {
                        // drawRect covers width + 1 by height + 1 pixels, so the -1 keeps each
                        // ring inside the 533x320 area. Ring j = 0 spans x 0–532.
                        g.drawRect(0 + j, 0 + j, 533 - j * 2
                                -1, 320 - j * 2-1);

                    }
                    break;
                case 1:
                    g.setColor(0xcc0000);
                    for (int j = 0; j < 4; j++) {
                        g.drawRect(0 + j, 0 + j, 533 - j * 2
                                -1, 320 - j * 2-1);

                    }
                    break;
                case 2:
                    g.setColor(0x990000);
                    for (int j = 0; j < 2; j++) {
                        g.drawRect(0 + j, 0 + j, 533 - j * 2
                                -1, 320 - j * 2-1);
                    }
                    break;
                default:
                    break;

            }

            // Advancing here, after the border and after the player's hit frame, is the one
            // per-frame advance for the depth-sorted player.
            manme.run_behit();


        }
    }




}
