package obvolor.game;

import obvolor.GameManager;
import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;
import obvolor.game.keypressed.KeyBuy;
import obvolor.game.keypressed.KeyGame;
import obvolor.game.keypressed.KeyMenuStart;
import obvolor.game.keypressed.KeySing;
import obvolor.game.man.InterFaceMan;
import obvolor.game.man.Manme;
import obvolor.map.Map;
import javax.microedition.lcdui.Image;

public class Game extends CanvasFather implements InterFaceCanvas {

    InterFaceCanvas interFaceKey;
    public int[] camero = new int[2];
    /**
     * X is shifted by 2 and y by 3, so a tile column spans 4 map units and a tile row spans 8.
     */
    byte camero_partX = (byte) 2;
    byte camero_partY = (byte) 3;
    boolean camero_lockY = false;
    public int[] go;
    private boolean boolean_eh9;
    private SpriteX spriteX_eh9;
    private int[] script1;
    private int int_script_index1;
    private String[] dialog;
    private String dialogg;
    private int dialog_index;
    private int dialog_end;
    private int dialog_i;
    private int ttime;
    private int mode_screen;
    private boolean mode3;
    private int mode_screen_back;
    // shake
    int int_shake_n;
    int int_shake_y;
    int int_shake_x;
    boolean boolean_shake;
    int int_menu_start;
    int int_menu_start_max;
    byte pkb1;
    SpriteX pk1;
    public Image image_number;
    public GameManager gameManager;
    public Manme manme;
    Map map;
    int n_tileHeight;

    // tiles with a value below 12 can be walked on
    public boolean do_moveY(InterFaceMan manme) {
        // Checks the tile row below the man, in his own column and in the one to its left. Map x
        // 20 and y 40 give column 5 and row 5, so tiles [4][6] and [5][6] are read. A map x below
        // 4 gives column -1 and throws ArrayIndexOutOfBoundsException.
        boolean true_ = false;
        // The man's row must be below the map height minus 2, so the row below him always exists.
        if (manme.getMapY() >> camero_partY < map.data[0][0].length - 2) {
            if (map.data[0]
                    [(manme.getMapX() >> camero_partX) - 1]
                    [(manme.getMapY() >> camero_partY) + 1]
                    < 12) {
                if (map.data[0]
                        [manme.getMapX() >> camero_partX]
                        [(manme.getMapY() >> camero_partY) + 1]
                        < 12) {
                    true_ = true;
                }
            }
        }
        return true_;
    }

    public boolean do_moveY(int mapX, int mapY) {
        boolean true_ = false;
        // Same test as above, taken from raw map coordinates.
        if (mapY >> camero_partY < map.data[0][0].length - 2) {
            if (map.data[0]
                    [(mapX >> camero_partX) - 1]
                    [(mapY >> camero_partY) + 1]
                    < 12) {
                if (map.data[0]
                        [mapX >> camero_partX]
                        [(mapY >> camero_partY) + 1]
                        < 12) {
                    true_ = true;
                }
            }
        }
        return true_;
    }

    public boolean do_moveY_(InterFaceMan manme) {
        boolean true_ = false;
        // The row must be above 2, and the row above the man is read instead of the row below.
        if (manme.getMapY() >> camero_partY > 2) {
            if (map.data[0]
                    [(manme.getMapX() >> camero_partX) - 1]
                    [(manme.getMapY() >> camero_partY) - 1]
                    < 12) {
                if (map.data[0]
                        [manme.getMapX() >> camero_partX]
                        [(manme.getMapY() >> camero_partY) - 1]
                        < 12) {
                    true_ = true;
                }
            }
        }
        return true_;
    }

    public boolean do_moveY_(int mapX, int mapY) {
        boolean true_ = false;
        if (mapY >> camero_partY > 2) {
            if (map.data[0]
                    [(mapX >> camero_partX) - 1]
                    [(mapY >> camero_partY) - 1]
                    < 12) {
                if (map.data[0]
                        [mapX >> camero_partX]
                        [(mapY >> camero_partY) - 1]
                        < 12) {
                    true_ = true;
                }
            }
        }
        return true_;
    }

    public void camero_moveY(int int_speed_manmeY) {
        // When the map is no taller than the view, the camera never scrolls and only the man
        // moves.
        if (n_tileHeight >= map.data[0][0].length) {
            if (int_speed_manmeY < 0) {
                if (do_moveY_(-int_speed_manmeY)) {
                    manme.moveY(int_speed_manmeY);
                }
            } else if (int_speed_manmeY > 0) {
                if (do_moveY(int_speed_manmeY)) {
                    manme.moveY(int_speed_manmeY);
                }
            }
        } else {
            // With camero_lockY set the camera stays put, and only walls stop the man.
            if (!camero_lockY) {
                //менше
                if (int_speed_manmeY < 0) {
                    // When scrolling up, the camera row must stay above n_tileHeight. At that edge
                    // the man moves alone.
                    if (camero[1] >> camero_partY > n_tileHeight) {//мы не на гране карты?
                        if (do_moveY_(-int_speed_manmeY)) {//не в стену врезалис?
                            // Moving up, the man walks alone while his row is less than half a
                            // view above the camera row. From half a view on, the camera scrolls
                            // with him. With n_tileHeight 10 and a camera row of 30, a man row of
                            // 26 gives -4 and only the man moves. A man row of 25 gives -5 and
                            // both move.
                            if (((manme.getMapY() >> camero_partY) - (camero[1] >> camero_partY)) > -(n_tileHeight >> 1)) {//середина >>1
                                //Нужно вигрузие камеры?//разницу камера меньше в половину камеры
                                manme.moveY(int_speed_manmeY);
                            } else {
                                camero_y(int_speed_manmeY);
                                manme.moveY(int_speed_manmeY);
                            }
                        }
                    } else {//у границы идем режем
                        if (do_moveY_(-int_speed_manmeY)) {
                            manme.moveY(int_speed_manmeY);
                        }
                    }
                } else if (int_speed_manmeY > 0) {
                    if (camero[1] >> camero_partY < map.data[0][0].length) {
                        if (do_moveY(int_speed_manmeY)) {
                            // Moving down, the man walks alone while he is more than half a view
                            // above the camera row. The camera follows once he is within half a
                            // view of it.
                            if (((manme.getMapY() >> camero_partY) - (camero[1] >> camero_partY)) < -(n_tileHeight >> 1)) {//середина >>1
                                //Нужно вигрузие камеры?
                                manme.moveY(int_speed_manmeY);
                            } else {
                                camero_y(int_speed_manmeY);
                                manme.moveY(int_speed_manmeY);
                            }
                        }
                    } else {//у границы идем
                        if (do_moveY(int_speed_manmeY)) {
                            // At the lower edge the man may only step down while his row is still
                            // above the camera row.
                            if (manme.getMapY() >> camero_partY < camero[1] >> camero_partY) {
                                manme.moveY(int_speed_manmeY);
                            }
                        }
                    }
                }
            } else {//блоки по Y
                if (int_speed_manmeY < 0) {
                    if (do_moveY_(-int_speed_manmeY)) {
                        manme.moveY(int_speed_manmeY);
                    }
                } else if (int_speed_manmeY > 0) {
                    if (do_moveY(int_speed_manmeY)) {
                        manme.moveY(int_speed_manmeY);
                    }
                }
            }
        }
    }

    private void camero_y(int int_speed_manme) {
        if (int_speed_manme < 0) {
            // Each limit is checked before the step is added, so the camera can pass it by less
            // than one step.
            if (camero[1] >> camero_partY > n_tileHeight) {
                camero[1] -= Math.abs(int_speed_manme);
            }
        } else if (int_speed_manme > 0) {
            if (camero[1] >> camero_partY < map.data[0][0].length - 1) {
                camero[1] += Math.abs(int_speed_manme);
            }
        }
    }

    public void setpkb() {
        pkb1 = 0;
        pk1.setFrame((byte) 0);
    }

    public void setShake(int n) {
        boolean_shake = true;
        int_shake_n = n;
    }

    // each step sets an offset and moves on to the next step; 0 ends the shake
    public void runnShake() {
        // Cases 1 to 5 and 11 start a shake. Each chains to a second step (6 to 10, or 12) that
        // ends on 0, so a shake lasts three calls. setShake(4) gives offsets (5,5), then (-3,0),
        // then (0,0). Cases 7 and 8 leave x at 3 or -3 until case 0 zeroes it. Any other number
        // stops the shake at once.
        switch (int_shake_n) {
            case 0:
                int_shake_x = 0;
                int_shake_y = 0;
                boolean_shake = false;
                break;
            case 1:
                int_shake_y = 5;
                int_shake_n = 6;
                break;
            case 2:
                int_shake_x = -5;
                int_shake_n = 7;
                break;
            case 3:
                int_shake_x = 5;
                int_shake_n = 8;
                break;
            case 4:
                int_shake_x = 5;
                int_shake_y = 5;
                int_shake_n = 9;
                break;
            case 5:
                int_shake_x = -5;
                int_shake_y = 0;
                int_shake_n = 10;
                break;
            case 6:
                int_shake_y = 0;
                int_shake_n = 0;
                break;
            case 7:
                int_shake_x = 3;
                int_shake_n = 0;
                break;
            case 8:
                int_shake_x = -3;
                int_shake_n = 0;
                break;
            case 9:
                int_shake_x = -3;
                int_shake_y = 0;
                int_shake_n = 0;
                break;
            case 10:
                int_shake_x = 3;
                int_shake_y = 3;
                int_shake_n = 0;
                break;
            case 11:
                int_shake_y = 3;
                int_shake_n = 12;
                break;
            case 12:
                int_shake_y = 0;
                int_shake_n = 0;
                break;
            default:
                int_shake_x = 0;
                int_shake_y = 0;
                boolean_shake = false;
        }
    }

    public boolean getTime() {
        return ttime > 10;
    }

    private void setttime() {
    }

    // transform 0 means the sprite is not mirrored, so its collision box is flipped around its x
    private boolean collide(Manme a, byte index_a, SpriteX b, byte index_b) {
        boolean true_ = false;
        if (a.getTransform() == 0) {
            if (b.getTransform() == 0) {
                // The mirrored box runs from 2x - collidesX - width to 2x - collidesX. For x 50,
                // collidesX 30 and width 10, the box [30,40] becomes [60,70]. Y is never mirrored,
                // and touching edges count as a hit.
                if (((a.getX() * 2 - a.getCollidesX(index_a)) - a.getCollidesWidth(index_a)) + a.getCollidesWidth(index_a) >= b.getX() * 2 - b.getCollidesX(index_b) - b.getCollidesWidth(index_b)
                        && b.getX() * 2 - b.getCollidesX(index_b) - b.getCollidesWidth(index_b) + b.getCollidesWidth(index_b) >= a.getX() * 2 - a.getCollidesX(index_a) - a.getCollidesWidth(index_a)
                        && a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)
                        && b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                    true_ = true;
                }
            } else {
                if (((a.getX() * 2 - a.getCollidesX(index_a)) - a.getCollidesWidth(index_a)) + a.getCollidesWidth(index_a) >= b.getCollidesX(index_b)
                        && b.getCollidesX(index_b) + b.getCollidesWidth(index_b) >= a.getX() * 2 - a.getCollidesX(index_a) - a.getCollidesWidth(index_a)
                        && a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)
                        && b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                    true_ = true;
                }
            }
        } else if (b.getTransform() == 0) {
            if (a.getCollidesX(index_a) + a.getCollidesWidth(index_a) >= b.getX() * 2 - b.getCollidesX(index_b) - b.getCollidesWidth(index_b)
                    && b.getX() * 2 - b.getCollidesX(index_b) - b.getCollidesWidth(index_b) + b.getCollidesWidth(index_b) >= a.getCollidesX(index_a)
                    && a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)
                    && b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                true_ = true;
            }
        } else {
            if (a.getCollidesX(index_a) + a.getCollidesWidth(index_a) >= b.getCollidesX(index_b)
                    && b.getCollidesX(index_b) + b.getCollidesWidth(index_b) >= a.getCollidesX(index_a)
                    && a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)
                    && b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                true_ = true;
            }
        }
        return true_;
    }

    private boolean collide(SpriteX a, byte index_a, InterFaceMan b, byte index_b) {
        boolean true_ = false;
        // Returns false when either side has fewer collision boxes than the index asked for. The
        // other overloads do not check this.
        if (a.getCollidesCount() >= index_a + 1) {
            if (b.getCollidesCount() >= index_b + 1) {
                // Here the first sprite counts as mirrored at transform 2. The second one, as in
                // the other overloads, is mirrored at transform 0.
                if (a.getTransform() == 2) {
                    if (b.getTransform() == 0) {
                        if ((a.getX() * 2 - a.getCollidesX(index_a)) >= b.getX() * 2 - b.getCollidesX(index_b) - b.getCollidesWidth(index_b)
                                && b.getX() * 2 - b.getCollidesX(index_b) >= a.getX() * 2 - a.getCollidesX(index_a) - a.getCollidesWidth(index_a)) {
                            if (a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)) {
                                if (b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                                    true_ = true;
                                }
                            }
                        }
                    } else {
                        if ((a.getX() * 2 - a.getCollidesX(index_a)) >= b.getCollidesX(index_b)) {
                            if (b.getCollidesX(index_b) + b.getCollidesWidth(index_b) >= a.getX() * 2 - a.getCollidesX(index_a) - a.getCollidesWidth(index_a)) {
                                if (a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)) {
                                    if (b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                                        true_ = true;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (b.getTransform() == 0) {
                        if ((a.getCollidesX(index_a) + a.getCollidesWidth(index_a)) >= b.getX() * 2 - b.getCollidesX(index_b) - b.getCollidesWidth(index_b)) {
                            if (b.getX() * 2 - b.getCollidesX(index_b) >= a.getCollidesX(index_a)) {
                                if (a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)) {
                                    if (b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                                        true_ = true;
                                    }
                                }
                            }
                        }
                    } else {
                        if ((a.getCollidesX(index_a) + a.getCollidesWidth(index_a)) >= b.getCollidesX(index_b)) {
                            if (b.getCollidesX(index_b) + b.getCollidesWidth(index_b) >= a.getCollidesX(index_a)) {
                                if (a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)) {
                                    if (b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                                        true_ = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true_;
    }

    private boolean collide(Manme a, byte index_a, InterFaceMan b, byte index_b) {
        boolean true_ = false;
        if (a.getTransform() == 0) {
            if (b.getTransform() == 0) {
                if ((a.getX() * 2 - a.getCollidesX(index_a)) >= b.getX() * 2 - b.getCollidesX(index_b) - b.getCollidesWidth(index_b)) {
                    if (b.getX() * 2 - b.getCollidesX(index_b) >= a.getX() * 2 - a.getCollidesX(index_a) - a.getCollidesWidth(index_a)) {
                        if (a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)) {
                            if (b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                                true_ = true;
                            }
                        }
                    }
                }
            } else {
                if ((a.getX() * 2 - a.getCollidesX(index_a)) >= b.getCollidesX(index_b)) {
                    if (b.getCollidesX(index_b) + b.getCollidesWidth(index_b) >= a.getX() * 2 - a.getCollidesX(index_a) - a.getCollidesWidth(index_a)) {
                        if (a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)) {
                            if (b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                                true_ = true;
                            }
                        }
                    }
                }
            }
        } else {
            if (b.getTransform() == 0) {
                if ((a.getCollidesX(index_a) + a.getCollidesWidth(index_a)) >= b.getX() * 2 - b.getCollidesX(index_b) - b.getCollidesWidth(index_b)) {
                    if (b.getX() * 2 - b.getCollidesX(index_b) >= a.getCollidesX(index_a)) {
                        if (a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)) {
                            if (b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                                true_ = true;
                            }
                        }
                    }
                }
            } else {
                if ((a.getCollidesX(index_a) + a.getCollidesWidth(index_a)) >= b.getCollidesX(index_b)) {
                    if (b.getCollidesX(index_b) + b.getCollidesWidth(index_b) >= a.getCollidesX(index_a)) {
                        if (a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)) {
                            if (b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                                true_ = true;
                            }
                        }
                    }
                }
            }
        }
        return true_;
    }

    @Override
    public void keyPressed(int key_code) {
        int keyCode = convertKey(key_code);
        switch (mode_screen) {
            case 2:
                // Key codes are bit flags: a press sets its bit and a release clears it.
                keyStates |= keyCode;
                if (interFaceKey != null) {
                    interFaceKey.keyPressed(keyCode);
                }
                break;
            case 3:
                // Key presses are ignored while mode3 is false.
                if (mode3) {
                    if (keyCode == 262144) {
                        if (dialog_i + dialog_index >= dialog_end) {
                            dialog_i = 0;
                            dialog_index++;
                            mode3 = false;
                            if (script1 != null) {
                                parseScript1(script1, int_script_index1);
                            }
                        } else {
                            dialog_i++;
                            dialogg = dialog[dialog_index + dialog_i];
                        }
                    }
                }
                break;
            case 4:
            case 5:
            case 13:
            case 17:
                if (interFaceKey != null) {
                    interFaceKey.keyPressed(keyCode);
                }
                break;
            case 6:
                switch (keyCode) {
                    case 4096:
                        gameManager.set_mode(3);
                        break;
                }
                break;
            case 11:
                switch (keyCode) {
                    case 2048:
                    case 262144:
                        gameManager.set_mode(3);
                        break;
                }
                break;
            case 12:
                switch (keyCode) {
                    // Any key returns to screen 4.
                    case 2048:
                        setMode_screen(4);
                        break;
                    default:
                        setMode_screen(4);
                        break;
                }
                break;
        }
    }

    public void menu(int keyCode) {
        switch (keyCode) {
            case 4096:
                // On screen 4 the key is ignored, so the menu handler is not rebuilt.
                switch (mode_screen) {
                    case 4:
                        break;
                    default:
                        setMode_screen(4);
                        break;
                }
                break;
        }
    }

    @Override
    public void keyReleased(int key_code) {
        int keyCode = convertKey(key_code);
        // The released key is remembered and rKeyI restarts at rKeyImax. rkey_get reports that key
        // only until rkey has counted rKeyI down to 0.
        rKey = keyCode;
        rkey_set();
        keyStates &= ~keyCode;
        switch (mode_screen) {
            case 2:
            case 4:
            case 5:
            case 13:
            case 17:
                if (interFaceKey != null) {
                    interFaceKey.keyReleased(keyCode);
                }
                break;
        }
    }

    @Override
    public void clearKey() {
        keyStates = 0;
        rKeyI = 0;
        // go must be set and hold at least two entries before any screen change, since
        // setMode_screen calls this.
        go[0] = 0;
        go[1] = 0;
    }

    public void rkey() {
        // Stops at -1, so rKeyI never goes lower.
        if (rKeyI >= 0) {
            rKeyI--;
        }
    }

    public void rkey_set() {
        rKeyI = rKeyImax;
    }

    public boolean rkey_get(int rKey_) {
        if (rKey_ == rKey) {
            if (rKeyI > 0) {
                return true;
            }
        }
        return false;
    }

    public void giveExp(InterFaceMan man) {
        // The experience is multiplied by GameManager.save[2].
        manme.addExp((GameManager.save[2] * man.getExp(manme.getLevel())), man.getLevel());
    }

    public int getInt_menu_start() {
        return int_menu_start;
    }

    public int getInt_menu_start_max() {
        return int_menu_start_max;
    }

    public void setInt_menu_start(int int_menu_start) {
        this.int_menu_start = int_menu_start;
    }

    public void setInt_menu_start_add() {
        int_menu_start++;
        // int_menu_start_max must not be 0, or the remainder throws ArithmeticException. Entry 0
        // is skipped: with max 5, entry 4 wraps to 1.
        int_menu_start %= getInt_menu_start_max();
        if (int_menu_start == 0) {
            int_menu_start = 1;
        }
    }

    public void setInt_menu_start_delet() {
        int_menu_start--;
        if (int_menu_start < 0) {
            int_menu_start = getInt_menu_start_max() - 1;
        }
        // Stepping back from 1 also lands on max - 1, so entry 0 is never reached.
        if (int_menu_start == 0) {
            int_menu_start = getInt_menu_start_max() - 1;
        }
    }

    public void addInt_menu_start(int int_menu_start) {
        // No wrapping here, so the caller keeps the index in range.
        this.int_menu_start += int_menu_start;
    }

    public int getMode_screen() {
        return mode_screen;
    }

    /**
     * Returns to the last screen 1, 2 or 3 that was left. Before any such screen it is 0.
     */
    public void setMode_screen() {
        setMode_screen(mode_screen_back);
    }

    public void setMode_screen(int mode_screen) {
        clearKey();
        // only screens 1, 2 and 3 are remembered as the screen to return to
        if (this.mode_screen == 1) {
            mode_screen_back = this.mode_screen;
        } else if (this.mode_screen == 2) {
            mode_screen_back = this.mode_screen;
        } else if (this.mode_screen == 3) {
            mode_screen_back = this.mode_screen;
        }
        this.mode_screen = mode_screen;
        // Screens 3, 6, 11, 12 and any other number keep the previous key handler.
        switch (mode_screen) {
            case 0:
                interFaceKey = null;
                break;
            case 1:
                interFaceKey = null;
                break;
            case 2:
                interFaceKey = new KeyGame(this);
                break;
            case 4:
                interFaceKey = new KeyMenuStart(this);
                break;
            case 5:
                interFaceKey = new KeySing(this);
                break;
            case 13:
                interFaceKey = new KeyBuy(this);
                break;
            case 14:
                // The nested call records nothing as the screen to return to, since 14 and 16 are
                // not among 1 to 3.
                setMode_screen(5);
                break;
            case 16:
                setMode_screen(5);
                break;
            case 17:
                interFaceKey = new Sim(this);
                break;
        }
        // Cleared again so the new screen starts with no held keys, whatever the handler or the
        // nested call set.
        clearKey();
    }

    @Override
    public void set_interFace_n(int type, int n) {
        // interFaceKey is null on screens 0 and 1, where this throws NullPointerException.
        interFaceKey.set_interFace_n(type, n);
    }

    public void set_ehit(int ph, int x, int y, byte transform) {
        switch (ph) {
            case 9:
                boolean_eh9 = true;
                spriteX_eh9.setVisible(true);
                spriteX_eh9.setPosition(x, y);
                spriteX_eh9.setAction((byte) 0);
                spriteX_eh9.setTransform(transform);
                break;
            case 12:
                // Uses the man's position and keeps the transform from the last use. The x, y and
                // transform arguments are ignored here.
                boolean_eh9 = true;
                spriteX_eh9.setVisible(true);
                spriteX_eh9.setPosition(manme.getX(), manme.getY());
                spriteX_eh9.setAction((byte) 1);
                break;
        }
    }

    public Image getImage(int n) {
        Image img = image_face_int_c;
        // Only n 2 gives the number image. Every other value gives image_face_int_c.
        switch (n) {
            case 0:
                img = image_face_int_c;
                break;
            case 1:
                img = image_face_int_c;
                break;
            case 2:
                img = image_number;
                break;
            case 3:
                img = image_face_int_c;
                break;
        }
        return img;
    }

    Image image_face_int_c;
}
