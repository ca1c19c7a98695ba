package obvolor.game;

import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;
import obvolor.game.man.InterFaceMan;
import obvolor.game.man.InterFaceNpc;
import obvolor.game.man.Manme;
import java.util.Random;
import java.util.Vector;

/**
 * Per-tick game logic for enemies and npcs, each measured against the player sprite manme. Map
 * coordinates are turned into screen coordinates through the camera fields below.
 */
public class Game extends CanvasFather implements InterFaceCanvas {
    int h_;
    int n_tileHeight;
    int n_tileWidth;
    int w_;
    Copare int_paint = null;
    /**
     * Camera position in map units, x in [0] and y in [1]. An actor standing exactly at the camera
     * position lands at (w_, h_ + 4) on screen, before shake.
     */
    public int[] camero = new int[2];
    /**
     * Right-shift applied to mapX*w1, so one map column is w1/4 pixels. With w1 = 16, each column
     * is 4 pixels.
     */
    byte camero_partX = 2;
    /**
     * Right-shift applied to mapY*h1, so one map row is h1/8 pixels. With h1 = 16, each row is 2
     * pixels.
     */
    byte camero_partY = 3;
    private int int_enemy_act_no;
    private int int_enemy_act_no1;
    private int int_enemy_act_yes;
    private int int_enemy_act_yes1;
    private Vector vector_effect;
    /**
     * While set, idle enemies (type_go 0) are moved to type_go 11, and they go back to 0 once it
     * clears. stop1 does the same with type_go 12.
     */
    private boolean stop;
    private boolean stop1;
    int int_shake_y;
    int int_shake_x;
    byte pkb1;
    int w1;
    int h1;
    private Random rander;

    public Manme manme;
    SpriteX pk1;

    /**
     * Runs one tick for enemy man2. Only type_go 0 or 1 run the mode logic, and only while the
     * enemy is not over. i must index a live entry of vector_effect whenever man2 reaches mode 35.
     */
    private void logic_man2_action(InterFaceMan man2, int i, boolean b) {
        // The screen position is set before the mode logic so that this tick's collision tests use
        // where the sprite is now. Example: w_ = 120, w1 = 16, camero[0] = 40, mapX = 48 gives 120
        // - 160 + 192 = 152. Each term is shifted on its own, so rounding happens per term.
        man2.setPosition(this.w_ - (this.camero[0] * this.w1 >> this.camero_partX) + (man2.getMapX() * this.w1 >> this.camero_partX) + this.int_shake_x,
                this.h_ - (this.camero[1] * this.h1 >> this.camero_partY) + (man2.getMapY() * this.h1 >> this.camero_partY) + 4 + this.int_shake_y);
        if (man2.hit_get_boolean()) {
            // Hit type 4 pins the hit sprite at screen (0, 0) instead of following its map
            // position.
            if (man2.hit_get() == 4) {
                man2.hit_setPosition(0, 0);
                // Transform is 0 when hit_get_left() is 0, else 2. The second positioning pass
                // below leaves the transform as set here.
                if (man2.hit_get_left() == 0) {
                    man2.hit_get_SpriteX().setTransform((byte) 0);
                } else {
                    man2.hit_get_SpriteX().setTransform((byte) 2);
                }
            } else {
                man2.hit_setPosition(this.w_ - (this.camero[0] * this.w1 >> this.camero_partX) + (man2.hit_getMapX() * this.w1 >> this.camero_partX) + this.int_shake_x,
                        this.h_ - (this.camero[1] * this.h1 >> this.camero_partY) + (man2.hit_getMapY() * this.h1 >> this.camero_partY) + 4 + this.int_shake_y);
                if (man2.hit_get_left() == 0) {
                    man2.hit_get_SpriteX().setTransform((byte) 0);
                } else {
                    man2.hit_get_SpriteX().setTransform((byte) 2);
                }
            }
        }
        switch (man2.getType_go()) {
            case 0:
            case 1:
                if (!man2.getOver()) {
                    switch (man2.getMode()) {
                        case 0:
                            hitMan2(man2);
                            break;
                        case 1:
                            hitMan2(man2);
                            break;
                        case 2:
                            hitMan2(man2);
                            beHitMan2(man2, i, 1);
                            break;
                        case 5:
                            // The drop and experience are granted on frame 0 only. On the last
                            // frame of the sequence the enemy is marked over, which skips its mode
                            // logic while it stays over.
                            if (man2.getFrame() == 0) {
                                get_prop(man2.getMapX(), man2.getMapY());
                                giveExp(man2);
                            }
                            if (man2.getFrame() == man2.getSequenceLength() - 1) {
                                man2.setOver(true);
                                break;
                            }
                            break;
                        case 32:
                            beHitMan2(man2, i, 2);
                            break;
                        case 33:
                            beHitMan2(man2, i, 3);
                            break;
                        case 34:
                            beHitMan2(man2, i, 0);
                            switch (this.manme.getMode()) {
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 40:
                                case 41:
                                    // Applies only within two rows of the player, and only while
                                    // the player is in one of the listed modes. Box 1 of the
                                    // player is tested, so the player needs at least two collision
                                    // boxes; the enemy needs one.
                                    if (man2.getMapY() - this.manme.getMapY() < 3 && man2.getMapY() - this.manme.getMapY() > -3 && man2.getCollidesCount() > 0 && this.manme.getCollidesCount() > 1 && collide(this.manme, (byte) 1, man2, (byte) 0)) {
                                        man2.setMode((byte) 35);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 35:
                            // Reads the effect at index i. While that effect is still running, the
                            // enemy leaves mode 35 for 5 when hp is at or below zero, else for 0.
                            if (!((Effect) this.vector_effect.elementAt(i)).getOver()) {
                                if (man2.getHp() <= 0) {
                                    man2.setMode((byte) 5);
                                    break;
                                } else {
                                    man2.setMode((byte) 0);
                                    break;
                                }
                            } else {
                                beHitMan2(man2, i, 4);
                                break;
                            }
                        case 37:
                            if (man2.getCollidesCount() > 0 && this.manme.getCollidesCount() > 0) {
                                // Every collision box of the enemy is tried against box 0 of the
                                // player. Any overlap sends it to type_go 0 and mode 38.
                                for (byte j = 0; j < man2.getCollidesCount(); j++) {
                                    if (collide(this.manme, (byte) 0, man2, j)) {
                                        man2.setType_go(0);
                                        man2.setMode((byte) 38);
                                    }
                                }
                            }
                            this.int_paint.setA2(man2.getMapY());
                            compare(this.int_paint.getA2(), 0);
                            break;
                        case 39:
                            // Rows come first: the enemy closes vertically until it is within two
                            // rows, then horizontally until within two columns. do_moveY_ and
                            // do_moveX_ guard steps of -1; do_moveY and do_moveX guard steps of
                            // +1.
                            if (man2.getMapY() >= this.manme.getMapY() + 3) {
                                if (do_moveY_(man2)) {
                                    man2.moveY(-1);
                                }
                            } else if (man2.getMapY() <= this.manme.getMapY() - 3) {
                                if (do_moveY(man2)) {
                                    man2.moveY(1);
                                }
                            } else if (man2.getCollidesCount() >= 2) {
                                if (this.manme.getCollidesCount() > 0 && collide(this.manme, (byte) 0, man2, (byte) 1)) {
                                    man2.setMode(man2.getSeek());
                                } else if (man2.getMapX() < this.manme.getMapX()) {
                                    if (do_moveX(man2)) {
                                        man2.moveX(1);
                                    }
                                } else if (man2.getMapX() > this.manme.getMapX() && do_moveX_(man2)) {
                                    man2.moveX(-1);
                                }
                            } else if (man2.getMapX() > this.manme.getMapX() + 2) {
                                if (do_moveX_(man2)) {
                                    man2.moveX(-1);
                                }
                            } else if (man2.getMapX() < this.manme.getMapX() - 2) {
                                if (do_moveX(man2)) {
                                    man2.moveX(1);
                                }
                            } else {
                                man2.setMode((byte) 0);
                            }
                            hitMan2(man2);
                            break;
                        case 40:
                            if (man2.getMapY() >= this.manme.getMapY() + 3) {
                                if (do_moveY_(man2)) {
                                    man2.moveY(-1);
                                }
                            } else if (man2.getMapY() <= this.manme.getMapY() - 3) {
                                if (do_moveY(man2)) {
                                    man2.moveY(1);
                                }
                            } else if ((man2.getMapX() >> this.camero_partX) >= ((this.camero[0] >> this.camero_partX) + this.n_tileWidth) - 3) {
                                man2.moveX(-1);
                            } else if ((man2.getMapX() >> this.camero_partX) <= ((this.camero[0] >> this.camero_partX) - this.n_tileWidth) + 3) {
                                man2.moveX(1);
                            } else {
                                // Once rows are aligned and the enemy is inside the window, it
                                // takes its getSeek_far_line() mode.
                                man2.setMode(man2.getSeek_far_line());
                            }
                            hitMan2(man2);
                            break;
                        case 41:
                            // Vertical and horizontal corrections both run in one tick, keeping
                            // the enemy inside the camera window with a margin of three.
                            if (man2.getMapY() >= this.camero[1] - 3) {
                                if (do_moveY_(man2)) {
                                    man2.moveY(-1);
                                }
                            } else if (man2.getMapY() <= (this.camero[1] + 3) - this.n_tileHeight && do_moveY(man2)) {
                                man2.moveY(1);
                            }
                            if (man2.getMapX() <= (this.camero[0] - this.n_tileWidth) + 3) {
                                if (do_moveX(man2)) {
                                    man2.moveX(1);
                                }
                            } else if (man2.getMapX() >= (this.camero[0] + this.n_tileWidth) - 3) {
                                if (do_moveX_(man2)) {
                                    man2.moveX(-1);
                                }
                            }
                            if (man2.getCollidesCount() >= 2) {
                                // If box 1 of the enemy is not touching the player's box 0, the
                                // enemy keeps closing horizontally. If it is touching, the enemy
                                // returns to mode 0.
                                if (this.manme.getCollidesCount() <= 0 || !collide(this.manme, (byte) 0, man2, (byte) 1)) {
                                    if (man2.getMapX() >= this.manme.getMapX()) {
                                        if (man2.getMapX() > this.manme.getMapX() && do_moveX_(man2)) {
                                            man2.moveX(-1);
                                        }
                                    } else if (do_moveX(man2)) {
                                        man2.moveX(1);
                                    }
                                } else {
                                    man2.setMode((byte) 0);
                                }
                            } else {
                                // With fewer than two boxes the margin is two, and the lower row
                                // bound is camero[1] - 1.
                                if (man2.getMapX() >= ((this.camero[0] + this.n_tileWidth) - 2)) {
                                    if (do_moveX_(man2)) {
                                        man2.moveX(-1);
                                    }
                                } else if (man2.getMapX() <= ((this.camero[0] - this.n_tileWidth) + 2) && do_moveX(man2)) {
                                    man2.moveX(1);
                                }
                                if (man2.getMapY() >= (this.camero[1] - 1)) {
                                    if (do_moveY_(man2)) {
                                        man2.moveY(-1);
                                    }
                                } else if (man2.getMapY() <= ((this.camero[1] - this.n_tileHeight) + 2) && do_moveY(man2)) {
                                    man2.moveY(1);
                                }
                            }
                            hitMan2(man2);
                            break;
                        case 46:
                        case 47:
                        case 48:
                            switch (this.manme.mode) {
                                case 0:
                                case 1:
                                case 4:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                    // Applies only within seven rows and while the player is in
                                    // one of the listed modes. Box 1 of the enemy is tested
                                    // against box 0 of the player, so the enemy needs two boxes.
                                    // On a hit the player goes to mode 2 and hitHp gets getDc()
                                    // and getNumber(10).
                                    if (man2.getMapY() - this.manme.getMapY() < 8 && man2.getMapY() - this.manme.getMapY() > -8 && man2.getCollidesCount() > 1 && this.manme.getCollidesCount() > 0 && collide(this.manme, (byte) 0, man2, (byte) 1)) {
                                        this.manme.setMode((byte) 2);
                                        this.manme.hitHp(man2.getDc(), getNumber(10), (byte) 0);
                                        break;
                                    }
                            }
                            break;
                        case 49:
                        case 50:
                        case 51:
                            hitManme(2, man2);
                            hitMan2_1(man2);
                            break;
                        case 52:
                        case 53:
                        case 54:
                        case 55:
                        case 56:
                        case 57:
                        case 58:
                        case 59:
                        case 60:
                        case 67:
                        case 68:
                        case 69:
                        case 73:
                        case 74:
                        case 75:
                            hitMan2_1(man2);
                            break;
                        case 61:
                        case 62:
                        case 63:
                        case 72:
                            hitManme(2, man2);
                            hitMan2_1(man2);
                            break;
                        case 64:
                        case 65:
                        case 66:
                            hitManme(2, man2);
                            hitMan2_1(man2);
                            break;
                        case 71:
                            if (man2.getMapY() >= this.manme.getMapY() + 3) {
                                if (do_moveY_(man2)) {
                                    man2.moveY(-1);
                                }
                            } else if (man2.getMapY() <= this.manme.getMapY() - 3) {
                                if (do_moveY(man2)) {
                                    man2.moveY(1);
                                }
                            } else if (man2.getMapX() <= this.manme.getMapX() + 2 && man2.getMapX() >= this.manme.getMapX() - 2) {
                                // Within two columns and with rows already aligned, mode 72
                                // starts. The break skips hitMan2 for this tick.
                                man2.setMode((byte) 72);
                                break;
                            }
                            if (man2.getMapX() > this.manme.getMapX() + 2) {
                                if (do_moveX_(man2)) {
                                    man2.moveX(-1);
                                }
                            } else if (man2.getMapX() < this.manme.getMapX() - 2) {
                                if (do_moveX(man2)) {
                                    man2.moveX(1);
                                }
                            } else if (man2.getMapY() >= this.manme.getMapY() + 3) {
                                if (do_moveY_(man2)) {
                                    man2.moveY(-1);
                                }
                            } else if (man2.getMapY() <= this.manme.getMapY() - 3) {
                                if (do_moveY(man2)) {
                                    man2.moveY(1);
                                }
                            } else if (man2.getMapX() <= this.manme.getMapX() + 2 && man2.getMapX() >= this.manme.getMapX() - 2) {
                                man2.setMode((byte) 72);
                                break;
                            }
                            hitMan2(man2);
                            break;
                        case 76:
                        case 77:
                            hitMan2(man2);
                            break;
                        default:
                            break;
                    }
                    // The enemy's hit sprite is applied to the player after the mode logic, so it
                    // reflects any mode change made above.
                    if (man2.hit_get_boolean()) {
                        hitManmeh(man2);
                    }
                    // Both flags are applied in order. With stop and stop1 both set, an idle enemy
                    // becomes 11; the stop1 test then sees 11 rather than 0 and leaves it there.
                    if (!this.stop) {
                        if (man2.getType_go() == 11) {
                            man2.setType_go(0);
                        }
                    } else if (man2.getType_go() == 0) {
                        man2.setType_go(11);
                    }
                    if (!this.stop1) {
                        if (man2.getType_go() == 12) {
                            man2.setType_go(0);
                        }
                    } else if (man2.getType_go() == 0) {
                        man2.setType_go(12);
                    }
                    this.int_paint.setA2(man2.getMapY());
                    compare(this.int_paint.getA2(), 0);
                }
                break;
            case 2:
                hitManmeh(man2);
                this.int_paint.setA2(man2.getMapY());
                compare(this.int_paint.getA2(), 0);
                break;
            case 3:
                hitManmeh(man2);
                this.int_paint.setA2(man2.getMapY());
                compare(this.int_paint.getA2(), 0);
                break;
            case 4:
                hitManmeh(man2);
                this.int_paint.setA2(man2.getMapY());
                compare(this.int_paint.getA2(), 0);
                break;
            case 5:
                hitManmeh(man2);
                this.int_paint.setA2(man2.getMapY());
                compare(this.int_paint.getA2(), 0);
                break;
            case 6:
                hitManmeh(man2);
                this.int_paint.setA2(man2.getMapY());
                compare(this.int_paint.getA2(), 0);
                break;
            case 7:
                // A collision adds one to int_enemy_act_yes1. Any positive count then wakes this
                // enemy into type_go 2 and uses one up. A call with nothing pending adds one to
                // int_enemy_act_no1 instead.
                if (this.manme.getCollidesCount() > 0 && man2.getCollidesCount() > 0 && collide(this.manme, (byte) 0, man2, (byte) 0)) {
                    this.int_enemy_act_yes1++;
                }
                if (this.int_enemy_act_yes1 <= 0) {
                    this.int_enemy_act_no1++;
                } else {
                    this.int_enemy_act_yes1--;
                    man2.setType_go(2);
                }
                this.int_paint.setA2(man2.getMapY());
                compare(this.int_paint.getA2(), 0);
                break;
            case 8:
                // Same counting as type_go 7, but without a collision test. A positive
                // int_enemy_act_yes wakes one enemy per call and is decremented; each call with
                // none pending counts in int_enemy_act_no.
                if (this.int_enemy_act_yes <= 0) {
                    this.int_enemy_act_no++;
                } else {
                    this.int_enemy_act_yes--;
                    man2.setType_go(2);
                }
                this.int_paint.setA2(man2.getMapY());
                compare(this.int_paint.getA2(), 0);
                break;
            case 11:
                // A held enemy still runs hitMan2, and it returns to type_go 0 as soon as stop
                // clears.
                hitMan2(man2);
                if (!this.stop) {
                    if (man2.getType_go() == 11) {
                        man2.setType_go(0);
                    }
                } else if (man2.getType_go() == 0) {
                    man2.setType_go(11);
                }
                this.int_paint.setA2(man2.getMapY());
                compare(this.int_paint.getA2(), 0);
                break;
            case 12:
                hitMan2(man2);
                if (!this.stop1) {
                    if (man2.getType_go() == 12) {
                        man2.setType_go(0);
                    }
                } else if (man2.getType_go() == 0) {
                    man2.setType_go(12);
                }
                this.int_paint.setA2(man2.getMapY());
                compare(this.int_paint.getA2(), 0);
                break;
            case 13:
                for (byte j = 0; j < man2.getCollidesCount(); j++) {
                    if (collide(this.manme, (byte) 0, man2, j)) {
                        man2.setType_go(0);
                        man2.setMode((byte) 38);
                    }
                }
                this.int_paint.setA2(man2.getMapY());
                compare(this.int_paint.getA2(), 0);
                break;
            default:
                break;
        }
        // Positioned again because the mode logic may have moved the enemy, so the stored screen
        // position matches the new map position.
        man2.setPosition(this.w_ - (this.camero[0] * this.w1 >> this.camero_partX) + (man2.getMapX() * this.w1 >> this.camero_partX) + this.int_shake_x,
                this.h_ - (this.camero[1] * this.h1 >> this.camero_partY) + (man2.getMapY() * this.h1 >> this.camero_partY) + 4 + this.int_shake_y);
        if (man2.hit_get_boolean()) {
            if (man2.hit_get() == 4) {
                man2.hit_setPosition(0, 0);
            } else {
                man2.hit_setPosition(this.w_ - (this.camero[0] * this.w1 >> this.camero_partX) + (man2.hit_getMapX() * this.w1 >> this.camero_partX) + this.int_shake_x,
                        this.h_ - (this.camero[1] * this.h1 >> this.camero_partY) + (man2.hit_getMapY() * this.h1 >> this.camero_partY) + 4 + this.int_shake_y);
            }
        }
        // Offsets from the enemy to the player: x is positive when the player is to the right, y
        // is positive when the player is below.
        man2.set_lenthX(this.manme.getMapX() - man2.getMapX());
        man2.set_lenthY(this.manme.getMapY() - man2.getMapY());
        man2.runn();
    }

    /**
     * Screen x for map column a, using the same formula that places sprites.
     */
    public int getX(int a) {
        return this.w_ - (this.camero[0] * this.w1 >> this.camero_partX) + (this.w1 * a >> this.camero_partX) + this.int_shake_x;
    }

    /**
     * Screen y for map row b, including the same 4-pixel offset given to sprites.
     */
    public int getY(int b) {
        return this.h_ - (this.camero[1] * this.h1 >> this.camero_partY) + (this.h1 * b >> this.camero_partY) + 4 + this.int_shake_y;
    }

    /**
     * Always returns false. Resets pkb1 and sets pk1 to frame 0 when manme.get_fullDc() exceeds
     * getNumber(10). That reset is certain when the value is 10 or more, and never happens when it
     * is 0 or less.
     */
    private boolean get_fullDc() {
        if ((this.manme.get_fullDc() > getNumber(10) ? 1 : 0) != 0) {
            this.pkb1 = 0;
            this.pk1.setFrame((byte) 0);
        }
        return false;
    }

    /**
     * One tick for an npc. If the player overlaps box 0 of the npc's home sprite, the npc goes to
     * mode 1 and its npc type is handed to the player; with no overlap it goes to mode 0. When
     * either side has no collision boxes, the mode is left as it was.
     */
    private void logic_npc1(InterFaceNpc man4, int i) {
        man4.setPosition(this.w_ - (this.camero[0] * this.w1 >> this.camero_partX) + (man4.getMapX() * this.w1 >> this.camero_partX) + this.int_shake_x,
                this.h_ - (this.camero[1] * this.h1 >> this.camero_partY) + (man4.getMapY() * this.h1 >> this.camero_partY) + 4 + this.int_shake_y);
        if (getSpriteX_npc_home(man4.getNpc_name()).getCollidesCount() > 0 && this.manme.getCollidesCount() > 0) {
            if (collide(this.manme, (byte) 0, getSpriteX_npc_home(man4.getNpc_name()), (byte) 0)) {
                man4.setMode((byte) 1);
                this.manme.set_npc_type(man4.getNpc_type());
            } else {
                man4.setMode((byte) 0);
            }
        }
        this.int_paint.setA2(man4.getMapY());
        compare(this.int_paint.getA2(), 0);
        man4.setPosition(this.w_ - (this.camero[0] * this.w1 >> this.camero_partX) + (man4.getMapX() * this.w1 >> this.camero_partX) + this.int_shake_x,
                this.h_ - (this.camero[1] * this.h1 >> this.camero_partY) + (man4.getMapY() * this.h1 >> this.camero_partY) + 4 + this.int_shake_y);
        man4.runn();
    }

    /**
     * a must not be zero, or % throws ArithmeticException. For positive a the result is always
     * below a.
     */
    public int getNumber(int a) {
        return Math.abs(this.rander.nextInt()) % a;
    }

    public void beHitMan2(InterFaceMan man2, int i, int j) {
    }

    private void behitManme() {
    }

    /**
     * Applies the hit sprite of man2 to the player. The player can be hit only in modes 0, 1 and
     * 6-9; any other mode ignores the hit.
     */
    private void hitManmeh(InterFaceMan man2) {
        switch (man2.hit_get()) {
            case 0:
            case 1:
            case 5:
                switch (this.manme.getMode()) {
                    case 0:
                    case 1:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        // The row distance check is inclusive, up to eight rows either way.
                        if (man2.hit_getMapY() - this.manme.getMapY() <= 8 && man2.hit_getMapY() - this.manme.getMapY() >= -8 && man2.hit_get_SpriteX().getCollidesCount() > 0 && this.manme.getCollidesCount() > 0 && collide(this.manme, (byte) 0, man2.hit_get_SpriteX(), (byte) 0)) {
                            // A hit sprite with more than one box knocks the player into mode 3
                            // facing the attacker, with transform 0 when the attacker is to the
                            // right. Damage is dealt only when the attacker has type_go 0.
                            if (man2.hit_get_SpriteX().getCollidesCount() > 1) {
                                if (man2.getMapX() > this.manme.getMapX()) {
                                    this.manme.setTransform((byte) 0);
                                } else {
                                    this.manme.setTransform((byte) 2);
                                }
                                this.manme.setMode((byte) 3);
                                if (man2.getType_go() == 0) {
                                    this.manme.hitHp(man2.getMc(), getNumber(10), (byte) 0);
                                    return;
                                }
                                return;
                            }
                            // A single-box hit puts the player in mode 2 and deals damage only
                            // when both sides have type_go 0.
                            this.manme.setMode((byte) 2);
                            if (this.manme.getType_go() == 0 && man2.getType_go() == 0) {
                                this.manme.hitHp(man2.getMc(), getNumber(10), (byte) 0);
                            }
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 2:
                switch (this.manme.getMode()) {
                    case 0:
                    case 1:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        if (man2.hit_getMapY() - this.manme.getMapY() <= 8 && man2.hit_getMapY() - this.manme.getMapY() >= -8 && man2.hit_get_SpriteX().getCollidesCount() > 0 && this.manme.getCollidesCount() > 0 && collide(this.manme, (byte) 0, man2.hit_get_SpriteX(), (byte) 0)) {
                            if (man2.hit_get_SpriteX().getCollidesCount() > 1) {
                                if (man2.getMapX() > this.manme.getMapX()) {
                                    this.manme.setTransform((byte) 0);
                                } else {
                                    this.manme.setTransform((byte) 2);
                                }
                                this.manme.setMode((byte) 3);
                                if (man2.getType_go() == 0) {
                                    this.manme.hitHp(man2.getMc(), getNumber(10), (byte) 0);
                                    return;
                                }
                                return;
                            }
                            // For hit type 2, a single-box hit still gives mode 3, and damage is
                            // skipped only while the player has type_go 1.
                            this.manme.setMode((byte) 3);
                            if (this.manme.getType_go() != 1) {
                                this.manme.hitHp(man2.getMc(), getNumber(10), (byte) 0);
                            }
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 4:
                switch (this.manme.getMode()) {
                    case 0:
                    case 1:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        if (man2.hit_get_SpriteX().getCollidesCount() <= 0) {
                            return;
                        }
                        byte i = 0;
                        // Every box of the hit sprite is tested, and each overlap calls hitHp
                        // again, so three overlapping boxes deal three hits in one tick. This
                        // branch makes no row-distance check.
                        while (i < man2.hit_get_SpriteX().getCollidesCount()) {
                            if (this.manme.getCollidesCount() > 0 && collide(this.manme, (byte) 0, man2.hit_get_SpriteX(), i)) {
                                if (man2.getMapX() > this.manme.getMapX()) {
                                    this.manme.setTransform((byte) 0);
                                } else {
                                    this.manme.setTransform((byte) 2);
                                }
                                this.manme.setMode((byte) 2);
                                if (this.manme.getType_go() == 0 && man2.getType_go() == 0) {
                                    this.manme.hitHp(man2.getMc(), getNumber(10), (byte) 0);
                                }
                            }
                            i++;
                        }
                        return;
                    default:
                        return;
                }
            default:
                // Hit types other than 0, 1, 2, 4 and 5 land here, and no row-distance check is
                // made.
                switch (this.manme.mode) {
                    case 0:
                    case 1:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        if (man2.hit_get_SpriteX().getCollidesCount() > 0 && this.manme.getCollidesCount() > 0 && collide(this.manme, (byte) 0, man2.hit_get_SpriteX(), (byte) 0)) {
                            if (man2.hit_get_SpriteX().getCollidesCount() > 1) {
                                if (man2.getMapX() > this.manme.getMapX()) {
                                    this.manme.setTransform((byte) 0);
                                } else {
                                    this.manme.setTransform((byte) 2);
                                }
                                this.manme.setMode((byte) 3);
                                if (man2.getType_go() == 0) {
                                    this.manme.hitHp(man2.getMc(), getNumber(10), (byte) 0);
                                    return;
                                }
                                return;
                            }
                            this.manme.setMode((byte) 2);
                            if (this.manme.getType_go() == 0 && man2.getType_go() == 0) {
                                this.manme.hitHp(man2.getMc(), getNumber(10), (byte) 0);
                            }
                            return;
                        }
                        return;
                    default:
                        return;
                }
        }
    }
}
