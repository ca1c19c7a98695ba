package obvolor.game;

import obvolor.GameManager;
import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;
import obvolor.game.man.InterFaceMan;
import obvolor.game.man.Manme;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Game extends CanvasFather implements InterFaceCanvas {

    InterFaceCanvas interFaceKey;
    /**
     * Selects which layers paint draws and in what order.
     */
    private int mode_screen;
    private boolean mode3;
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
    private String dialogg;
    /**
     * Animation counter shared by the transition painters. paint_level scales it by 16 pixels,
     * paint_change moves the cover by a fifth of its height per step, and paint_load grows its bar
     * by 5 pixels per step.
     */
    int step = 0;

    /*
    Vector 排序
     */
    Vector vector_paint;
    /** Vector排序之前的中间变量 */
    Copare int_paint = null;

    /*
    图片相关
     */
    public GameManager gameManager;
    private Image image_cover;
    Image image_load;
    Image image_lost;
    private Image image_dialog;
    private Image image_dialog_n;
    private Image image_t_1;
    private Image image_t_5;

    /* 人物相关 */
    private SpriteX spriteX_magic_123;
    private SpriteX spriteX_magic_456;
    private SpriteX spriteX_magic_789;
    private SpriteX spriteX_magic_man13;
    private SpriteX spriteX_magic_man14;
    private SpriteX spriteXManme1;
    public Manme manme;

    /**
     * Applies the player's current attack, chosen by manme.getMode(), and any active magic to this
     * one enemy. Melee cases hit only when both sides report collision boxes and the enemy's map Y
     * is less than 8 from the player's, so a gap of exactly 8 misses.
     */
    private void hitMan2_1(InterFaceMan man2) {
        switch (manme.getMode()) {
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 18:
            if (man2.getMapY() < manme.getMapY() + 8
                    && man2.getMapY() > manme.getMapY() - 8) {
                if (manme.getCollidesCount() >= 2
                        && man2.getCollidesCount() >= 1
                        && collide(manme, (byte) 1, man2, (byte) 0)) {
                    // Enemies for which both getCanDo() and get_succeed_enemy() hold take no
                    // damage here, yet the enemy head display below is still refreshed.
                    if (man2.getCanDo() && man2.get_succeed_enemy())
                        ;
                    else {
                        manme.set_boolean_hit(true);
                        getNumber(100);
                        // behitMax follows the action number less 5, so action 8 gives 3.
                        manme.set_behitMax((byte) (manme.getAction() - 5));
                        // Enemies whose getType_go() is 1 never take damage from any attack in
                        // this method.
                        if (man2.getType_go() != 1) {
                            this.setBPM(man2.get_boss());
                            this.setBPM(getBPM());
                            man2.hitHp(manme.getDc(), getNumber(5), getBPM());
                        }
                    }
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
            break;
        case 11:
        case 12: {
            if (man2.getMapY() < manme.getMapY() + 8
                    && man2.getMapY() > manme.getMapY() - 8) {
                if (manme.getCollidesCount() >= 2
                        && man2.getCollidesCount() >= 1
                        && collide(manme, (byte) 1, man2, (byte) 0)) {
                    if (man2.getCanDo() && man2.get_succeed_enemy())
                        ;
                    else {
                        manme.getCollidesCount();
                        manme.set_behitMax((byte) 5);
                        if (man2.getType_go() != 1) {
                            this.setBPM(man2.get_boss());
                            this.setBPM(getBPM());
                            man2.hitHp(manme.getDc(), getNumber(10), getBPM());
                        }
                    }
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
            break;
        case 13: {
            if (man2.getMapY() < manme.getMapY() + 8
                    && man2.getMapY() > manme.getMapY() - 8) {
                if (manme.getCollidesCount() >= 2
                        && man2.getCollidesCount() >= 1
                        && collide(manme, (byte) 1, man2, (byte) 0)) {
                    if (man2.getCanDo() && man2.get_succeed_enemy())
                        ;
                    else {
                        manme.set_boolean_hit(true);
                        if (man2.getType_go() != 1) {
                            this.setBPM(man2.get_boss());
                            this.setBPM(getBPM());
                            man2.hitHp(manme.getDc(), getNumber(10), getBPM());
                        }
                    }
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }

            }
        }
            break;
        case 14:
            if (man2.getMapY() < manme.getMapY() + 8
                    && man2.getMapY() > manme.getMapY() - 8) {
                if (manme.getCollidesCount() >= 2
                        && man2.getCollidesCount() >= 1
                        && collide(manme, (byte) 1, man2, (byte) 0)) {
                    if (man2.getCanDo() && man2.get_succeed_enemy())
                        ;
                    else {
                        if (man2.getType_go() != 1) {
                            this.setBPM(man2.get_boss());
                            this.setBPM(getBPM());
                            man2.hitHp(manme.getDc(), getNumber(10), getBPM());
                        }
                    }
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
            break;
        case 15:
            if (man2.getMapY() < manme.getMapY() + 8
                    && man2.getMapY() > manme.getMapY() - 8) {
                // Exactly two player collision boxes deals Dc plus getNumber(50), and on frames 17
                // to 27 the player switches to mode 16. With more than two boxes the else branch
                // applies getNumber(50) + 50 instead.
                if (manme.getCollidesCount() == 2
                        && man2.getCollidesCount() >= 1) {
                    if (collide(manme, (byte) 1, man2, (byte) 0)) {
                        if (manme.getFrame() > 16 && manme.getFrame() < 28)
                            manme.setMode((byte) (16));
                        if (man2.getType_go() != 1) {
                            this.setBPM(man2.get_boss());
                            this.setBPM(getBPM());
                            man2.hitHp(manme.getDc(),
                                    manme.getDc() + getNumber(50), getBPM());
                        }
                        this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                                man2.getHpMax(), man2.getLevel());
                    }
                } else if (manme.getCollidesCount() > 2
                        && man2.getCollidesCount() >= 1
                        && collide(manme, (byte) 1, man2, (byte) 0)) {
                    if (man2.getType_go() != 1) {
                        this.setBPM(man2.get_boss());
                        this.setBPM(getBPM());
                        man2.hitHp(manme.getDc(),
                                getNumber(50) + 50, getBPM());
                    }
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
            break;
        case 16:
            if (man2.getMapY() < manme.getMapY() + 8
                    && man2.getMapY() > manme.getMapY() - 8) {
                if (manme.getCollidesCount() == 2
                        && man2.getCollidesCount() >= 1) {
                    if (collide(manme, (byte) 1, man2, (byte) 0)) {
                        if (man2.getType_go() != 1) {
                            this.setBPM(man2.get_boss());
                            this.setBPM(getBPM());
                            man2.hitHp(manme.getDc(),
                                    manme.getDc() + getNumber(50), getBPM());
                        }

                        this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                                man2.getHpMax(), man2.getLevel());
                    }
                } else if (manme.getCollidesCount() > 2
                        && man2.getCollidesCount() >= 1
                        && collide(manme, (byte) 1, man2, (byte) 0)) {
                    if (man2.getType_go() != 1) {
                        this.setBPM(man2.get_boss());
                        this.setBPM(getBPM());
                        man2.hitHp(manme.getDc(),
                                getNumber(50) + 50, getBPM());
                    }

                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
            break;

        case 17: {
            if (man2.getMapY() < manme.getMapY() + 8
                    && man2.getMapY() > manme.getMapY() - 8) {
                if (manme.getCollidesCount() == 2
                        && man2.getCollidesCount() >= 1) {
                    if (collide(manme, (byte) 1, man2, (byte) 0)) {
                        if (manme.getFrame() > 16 && manme.getFrame() < 28)
                            manme.setMode((byte) (16));
                        if (man2.getType_go() != 1) {
                            this.setBPM(man2.get_boss());
                            this.setBPM(getBPM());
                            // Mode 17 passes 0 as the second damage argument in both branches,
                            // unlike modes 15 and 16.
                            man2.hitHp(manme.getDc(), 0, getBPM());
                        }
                        this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                                man2.getHpMax(), man2.getLevel());
                    }
                } else if (manme.getCollidesCount() > 2
                        && man2.getCollidesCount() >= 1
                        && collide(manme, (byte) 1, man2, (byte) 0)) {
                    if (man2.getType_go() != 1) {
                        this.setBPM(man2.get_boss());
                        this.setBPM(getBPM());
                        man2.hitHp(manme.getDc(), 0, getBPM());
                    }
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
            break;
        case 28:
            // Mode 28 has no vertical band check, so an enemy at any map Y can be hit.
            if (manme.getCollidesCount() >= 2
                    && man2.getCollidesCount() >= 1
                    && collide(manme, (byte) 1, man2, (byte) 0)) {
                // behitMax is reset to 5 only when it is 0 or equals the mode minus 6, which is 22
                // in this case.
                if (manme.get_behitMax() == manme.getMode() - 6
                        || manme.get_behitMax() == 0)
                    manme.set_behitMax((byte) 5);
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(manme.getDc(), getNumber(10), getBPM());
                }
                this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                        man2.getHpMax(), man2.getLevel());
            }
            break;
        case 40:
            if (man2.getMapY() < manme.getMapY() + 8
                    && man2.getMapY() > manme.getMapY() - 8) {

                if (manme.getCollidesCount() >= 2
                        && man2.getCollidesCount() >= 1
                        && collide(manme, (byte) 1, man2, (byte) 0)) {
                    if (man2.getCanDo() && man2.get_succeed_enemy())
                        ;
                    else {
                        if (man2.getType_go() != 1) {
                            this.setBPM(man2.get_boss());
                            this.setBPM(getBPM());
                            // Mode 40 multiplies Dc by 4.
                            man2.hitHp(manme.getDc() * 4, getNumber(10),
                                    getBPM());
                        }
                    }
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
            break;
        case 41:
            if (man2.getMapY() < manme.getMapY() + 8
                    && man2.getMapY() > manme.getMapY() - 8) {

                // Mode 41 needs at least three player collision boxes, one more than the other
                // melee modes.
                if (manme.getCollidesCount() >= 3
                        && man2.getCollidesCount() >= 1
                        && collide(manme, (byte) 1, man2, (byte) 0)) {
                    if (man2.getCanDo() && man2.get_succeed_enemy())
                        ;
                    else {
                        if (man2.getType_go() != 1) {
                            this.setBPM(man2.get_boss());
                            this.setBPM(getBPM());
                            man2
                                    .hitHp(manme.getDc(), getNumber(10), getBPM());

                        }
                    }
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }

            }
            break;
        }
        // The magic flags are tested independently with no else, so several active spells can all
        // damage the same enemy in one call. Magic skips the vertical band and the getCanDo check,
        // and refreshes the enemy head only for enemies whose getType_go() is not 1. Amounts per
        // sprite are: the man-1 sprite 150; the 123 sprite 100, 150 or 200; the 456 sprite 80, 110
        // or 140; the 789 sprite 150, 200 or 250.
        if (boolean_magic_0) {
            if (spriteXManme1.getCollidesCount() > 0
                    && collide(spriteXManme1, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 150, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_magic_1) {
            if (spriteX_magic_123.getCollidesCount() > 0
                    && collide(spriteX_magic_123, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 100, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_magic_2) {
            if (spriteX_magic_123.getCollidesCount() > 0
                    && collide(spriteX_magic_123, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 150, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_magic_3) {
            if (spriteX_magic_123.getCollidesCount() > 0
                    && collide(spriteX_magic_123, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 200, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_magic_4) {
            if (spriteX_magic_456.getCollidesCount() > 0
                    && collide(spriteX_magic_456, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 80, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_magic_5) {
            if (spriteX_magic_456.getCollidesCount() > 0
                    && collide(spriteX_magic_456, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 110, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_magic_6) {
            if (spriteX_magic_456.getCollidesCount() > 0
                    && collide(spriteX_magic_456, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 140, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_magic_7) {
            if (spriteX_magic_789.getCollidesCount() > 0
                    && collide(spriteX_magic_789, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 150, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_magic_8) {
            if (spriteX_magic_789.getCollidesCount() > 0
                    && collide(spriteX_magic_789, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 200, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_magic_9) {
            if (spriteX_magic_789.getCollidesCount() > 0
                    && collide(spriteX_magic_789, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 250, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_hit_man13)
            if (spriteX_magic_man13.getCollidesCount() > 0
                    && (collide(spriteX_magic_man13, (byte) 0, man2, (byte) 0)))
                ;
        if (boolean_hit_man14)
            if (spriteX_magic_man14.getCollidesCount() > 0
                    && (collide(spriteX_magic_man14, (byte) 0, man2, (byte) 0)))
                ;
    }

    /**
     * Inserts int_paint into vector_paint, which is kept in ascending getA2 order, scanning from
     * index j. The new element goes before the first element with an equal or larger A2, so on
     * ties the newest comes first. If every element is smaller, it is appended. When the vector is
     * empty or j is at or past its end, the loop never runs and nothing is inserted.
     */
    private void compare(int in, int j) {
        for (int i = j; i < vector_paint.size(); i++) {
            if (int_paint.getA2() <= ((Copare) vector_paint.elementAt(i))
                    .getA2()) {
                this.vector_paint.insertElementAt(int_paint, i);
                break;
            } else if (i == vector_paint.size() - 1) {
                vector_paint.addElement(int_paint);
                break;
            }
        }
    }

    /**
     * Clears to white every frame, then draws the layers for mode_screen in order, with later
     * calls covering earlier ones. Modes without a case show only the white fill.
     */
    @Override
    public void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, 533, 320);
        switch (mode_screen) {
        case 0:
            paint_load(g);
            break;
        case 1:
            paint_game(g);
            paint_tell(g);
            paint_change(g);
            interFaceKey.paint(g);
            break;
        case 2:
            paint_game(g);
            paint_tell(g);
            interFaceKey.paint(g);
            break;
        case 3:
            paint_game(g);
            paint_change(g);
            // Mode 3 draws the dialog over the cover strip but under the tell layer.
            if (mode3)
                paint_dialog(g);
            paint_tell(g);
            break;
        case 4:
        case 5:
        case 13:
            paint_game(g);
            interFaceKey.paint(g);
            paint_tell(g);
            break;
        case 6:
            paint_game(g);
            paint_lost(g);
            paint_tell(g);
            break;
        case 7:
        case 8:
            paint_game(g);
            paint_change(g);
            paint_tell(g);
            break;
        case 9:
        case 10:
            paint_game(g);
            paint_level(g);
            paint_tell(g);
            break;
        case 11:
            paint_game(g);
            paint_backMenu(g);
            break;
        case 12:
            this.paint_help(g);

            break;

        case 17:
            this.interFaceKey.paint(g);
            this.paint_tell(g);
            break;
        }
    }

    /**
     * Draws cell n of a sheet of 16 by 16 cells laid out n_max per row. The clip exposes one cell
     * at (x, y), and the whole image is shifted so that cell lands there. With n_max 4 and n 5 the
     * cell is column 1, row 1, so the image is drawn at (x - 16, y - 16). The clip is then
     * restored to the full 533 by 320 screen.
     */
    public void paint_biao(Graphics g, Image image, int x, int y, int n_max,
            int n) {
        g.setClip(x, y, 16, 16);
        this.paint_Image(g, image, x - (n % n_max) * 16, y - (n / n_max) * 16,
                0);
        g.setClip(0, 0, 533, 320);
    }

    /**
     * Same as above, with cells of width by height instead of 16 by 16.
     */
    public void paint_biao(Graphics g, Image image, int x, int y, int n_max,
            int n, int width, int height) {
        g.setClip(x, y, width, height);
        this.paint_Image(g, image, x - (n % n_max) * width,
                y - (n / n_max) * height, 0);
        g.setClip(0, 0, 533, 320);
    }

    private void paint_backMenu(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 40, 533, 100);

        g.setColor(0xFFFFFF);
        gameManager.helloWord.paint_word(g, "已通关，按任意键返回主菜单", 10,
                80, 0);
    }

    private void paint_help(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, 533, 320);
        gameManager.paint_help(g);
    }

    private void paint_drawRect(Graphics g, SpriteX sprite, byte manmeMax) {
    }

    /**
     * Black bars close in from top and bottom by 16 pixels per step. The bottom bar always reaches
     * 320, so even at step 0 a 40-pixel band from 280 to 320 is drawn. At step 5 the bars cover 0
     * to 80 and 200 to 320.
     */
    private void paint_level(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, 533, step * 16);
        g.fillRect(0, 280 - step * 16, 533,
                step * 16 + 40);
    }

    /**
     * Tiles image_cover across the 533-pixel width, with one extra copy covering the remainder.
     * The strip slides down by height / 5 per step using integer division. With a 100-pixel image,
     * step 0 puts it at -100 (off screen), step 3 at -40 and step 5 at 0.
     */
    private void paint_change(Graphics g) {
        int width = image_cover.getWidth(), height = image_cover.getHeight();
        for (int i = 0; i < 533 / width + 1; i++) {
            this.paint_Image(g, image_cover, 0 + i * width, -height + height
                    / 5 * step, 0);
        }
    }

    private void paint_lost(Graphics g) {
        // 266 is half of the 533-pixel screen width, which centres the image.
        this.paint_Image(g, image_lost,
                266 - image_lost.getWidth() / 2, 80, 0);
    }

    private void paint_load(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, 533, 320);

        g.setColor(0xA81C18);
        // The bar grows by 5 pixels per step, so step 20 gives 100 pixels.
        g.fillRect((533 - image_load.getWidth() + 186) >> 1, 247,
                step * 5, 8);
        this.paint_Image(g, image_load, 266, 238, 0x11);
    }

    private void paint_dialog(Graphics g) {
        // Without a text painter nothing of the dialog is drawn, not even the frame.
        if (gameManager.helloWord == null)
            return;
        // the speaker's portrait is chosen by the first character of the line
        char firstChar = this.dialogg.charAt(0);
        // dialogg must be non-null and non-empty, since charAt(0) above throws otherwise. A first
        // character matching neither case draws no portrait.
        switch (firstChar) {
        case '关':
            this.paint_Image(g, image_t_1, 0, 320, 0x24);
            break;
        case '许':
            this.paint_Image(g, image_t_5, 533, 320, 0x28);
            break;
        }
        this.paint_Image(g, image_dialog, 155, 315, 0x28);
        this.paint_Image(g, image_dialog, 395,
                315 - image_dialog.getHeight(), 0, 3);

        g.setColor(0);
        // Black fill for the text area, 250 pixels wide, between the frame pieces.
        g.fillRect(55 + image_dialog.getWidth(), 315
                - image_dialog.getHeight(), 250, image_dialog.getHeight());

        this.paint_Image(g, image_dialog_n, 55 + 40, 320
                - image_dialog.getHeight() - 9 - image_dialog_n.getHeight(), 0);

        gameManager.helloWord.paint_diolag(g, this.dialogg, 0, 2);
    }
}
