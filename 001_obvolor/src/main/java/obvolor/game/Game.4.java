package obvolor.game;

import obvolor.GameManager;
import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;
import obvolor.game.man.InterFaceMan;
import obvolor.game.man.Manme;
import java.util.Vector;

/**
 * Game screen that runs scripted events from int arrays, and keeps the player, enemies, NPCs,
 * props and the camera. Script coordinates are in coarse units; << camero_partX (2) and <<
 * camero_partY (3) turn them into map units, so script x 10 becomes 40 and script y 5 becomes 40.
 */
public class Game extends CanvasFather implements InterFaceCanvas {

    private int script_touch_x;
    private int script_touch_x1;
    private int script_touch_y;
    private int script_touch_y1;
    public int[] camero = new int[2];
    int[] camero3 = new int[2];
    byte camero_partX = 2;
    byte camero_partY = 3;
    boolean camero_lockX = false;
    int int_camero_lockn;
    private int[][][] gates;
    public int[] go;
    private int[] script;
    private int[] script1;
    private int int_script_index;
    private int int_script_index1;
    private int int_script_index1_idea;
    private boolean boolean_script_index1_idea;
    private boolean script_boolean1;
    private int script_enemy_touch_number;
    private int int_enemy_act_no;
    private int int_enemy_act_no1;
    private int int_enemy_act_yes;
    private int script_stop;
    private String[] dialog;
    private String dialogg;
    private int dialog_index;
    private int dialog_end;
    private int int_sky;
    private int mode_screen;
    private boolean mode3;
    int int_black;
    public GameManager gameManager;
    public Manme manme;
    Vector vector_prop;
    public Vector vector_enemy;
    public Vector vector_npc;

    // Runs commands of the second script from index on; most commands stop the run after themselves.
    private void parseScript1(int[] script, int index) {
        for (int i = index; i < script.length; i++) {
            System.out.println("读取任务脚本  ===== ：" + script[i]);
            if (script[i] == -1) {
                if (boolean_script_index1_idea) {
                    // Stores the second trigger point in script units. script_get_Boolean1
                    // compares against it.
                    int_script_index1 = i + 3;
                } else {
                    script_setTouch1(script[i + 1], script[i + 2]);
                    int_script_index1 = i + 3;
                }
                break;
            }
            if (script[i] == -2) {
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 1;
                } else {
                    int_script_index1 = i + 1;
                    script_boolean1 = false;
                }
                break;
            }
            if (script[i] == -3) {
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 10;
                } else {
                    script_add_NPC_Enemy(script[i + 1], script[i + 2], script[i + 3], script[i + 4], script[i + 5], script[i + 6] << camero_partX, script[i + 7] << camero_partY, script[i + 8] << camero_partX, script[i + 9] << camero_partY, 1, script[i + 10], script[i + 11]);
                    int_script_index1 = i + 12;
                }
                break;
            }
            if (script[i] == -4) {
                if (boolean_script_index1_idea) {
                    int_script_index1++;
                } else {
                    script_setLockX(true);
                    int_script_index1++;
                }
                break;
            }
            if (script[i] == -5) {
                if (boolean_script_index1_idea) {
                    int_script_index1++;
                } else {
                    script_setLockX(false);
                    int_script_index1++;
                }
                break;
            }
            if (script[i] == -8) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 5;
                } else {
                    manme.setType_go(script[i + 1]);
                    manme.setMode((byte) script[i + 2]);
                    manme.setMap0X(script[i + 3] << camero_partX);
                    manme.setMap0Y(script[i + 4] << camero_partY);
                    manme.setEnd(false);
                    int_script_index1 = i + 5;
                    // Screen 7 is set unless the screen is already 7 or 3, so an open dialog (3)
                    // is not replaced by this movement command.
                    if ((this.mode_screen != 7) && (this.mode_screen != 3)) {
                        setMode_screen(7);
                        this.mode3 = false;
                    }
                }
                break;
            }
            if (script[i] == -11) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 3;
                } else {
                    // dialog_index must be a valid index into dialog, or the lookup below throws.
                    this.dialog_index = script[i + 1];
                    this.dialog_end = script[i + 2];
                    this.dialogg = this.dialog[this.dialog_index];
                    int_script_index1 = i + 3;
                    if (this.mode_screen != 3) {
                        setMode_screen(3);
                    }
                    this.mode3 = true;
                }
                break;
            } else if (script[i] == -12) {
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 1;
                } else {
                    int_enemy_act_yes++;
                    int_script_index1 = i + 1;
                }
                break;
            } else if (script[i] == -15) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 9;
                } else {
                    script_let_Npc_enemy(script[i + 1], script[i + 2], script[i + 3], script[i + 4], script[i + 5] << camero_partX, script[i + 6] << camero_partY, script[i + 7] << camero_partX, script[i + 8] << camero_partY);
                    int_script_index1 = i + 9;
                    if ((this.mode_screen != 7) && (this.mode_screen != 3)) {
                        setMode_screen(7);
                    }
                    this.mode3 = false;
                }
                break;
            }
            if (script[i] == -17) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 1;
                    break;
                } else {
                    this.int_black = script[i + 1];
                    int_script_index1 = i + 1;
                }
            } else if (script[i] == -18) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 1;
                } else {
                    if (this.mode_screen != 8) {
                        setMode_screen(8);
                    }
                    int_script_index1 = i + 1;
                }
                break;
            } else if (script[i] == -21) {
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 5;
                } else {
                    script_addTool(script[i + 1], script[i + 2], script[i + 5] << camero_partX, script[i + 6] << camero_partY);
                    int_script_index1 = i + 5;
                }
                break;
            } else if (script[i] == -22) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 2;
                } else {
                    script_stop(script[i + 1]);
                    int_script_index1 = i + 2;
                }
                break;
            } else if (script[i] == -23) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 3;
                } else {
                    script_key_s(script[i + 1], script[i + 2]);
                    int_script_index1 = i + 3;
                }
                break;
            } else if (script[i] == -24) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 2;
                } else {
                    this.int_sky = script[i + 1];
                    int_script_index1 = i + 2;
                }
                break;
            } else if (script[i] == -25) {
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 2;
                } else {
                    // Mission n is passed as the pair (n - 1, n), so script value 3 gives
                    // set_mission(2, 3, 0).
                    gameManager.set_mission(script[i + 1] - 1, script[i + 1], 0);
                    int_script_index1 = i + 2;
                }
                break;
            } else if (script[i] == -26) {
                // Marks the point that a later -28 jumps back to.
                int_script_index1 = i + 1;
                int_script_index1_idea = int_script_index1;
                break;
            } else if (script[i] == -27) {
                clearKey();
                if (GameManager.save[0] == 2) {
                    int_script_index1 = i + 1;
                    script_boolean_script_index1_idea(true);
                } else {
                    int_script_index1 = i + 1;
                    setMode_screen(17);
                }
                break;
            } else if (script[i] == -28) {
                clearKey();
                if (GameManager.save[0] == 2) {
                    int_script_index1 = i + 1;
                    script_boolean_script_index1_idea(false);
                } else {
                    int_script_index1 = int_script_index1_idea;
                }
                break;
            } else if (script[i] == -29) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 4;
                } else {
                    // camero3[0] is set before the map move starts.
                    this.camero3[0] = script[i + 1];
                    move_map_to(script[i + 2] << camero_partX);
                    int_script_index1 = i + 4;
                    if ((this.mode_screen != 7) && (this.mode_screen != 3)) {
                        setMode_screen(7);
                    }
                    this.mode3 = false;
                }
                break;
            } else if (script[i] == -30) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 4;
                } else {
                    this.camero3[0] = script[i + 1];
                    move_map_add(script[i + 2] << camero_partX);
                    int_script_index1 = i + 4;
                    if ((this.mode_screen != 7) && (this.mode_screen != 3)) {
                        setMode_screen(7);
                    }
                    this.mode3 = false;
                }
                break;
            } else if (script[i] == -31) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 3;
                } else {
                    this.camero3[0] = 0;
                    move_map_to_fast(script[i + 1] << camero_partX);
                    int_script_index1 = i + 3;
                    if ((this.mode_screen != 7) && (this.mode_screen != 3)) {
                        setMode_screen(7);
                    }
                    this.mode3 = false;
                }
                break;
            } else if (script[i] == -32) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 2;
                } else {
                    this.camero3[0] = script[i + 1];
                    move_map_back();
                    int_script_index1 = i + 2;
                    if ((this.mode_screen != 7) && (this.mode_screen != 3)) {
                        setMode_screen(7);
                    }
                    this.mode3 = false;
                }
                break;
            } else if (script[i] == -33) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 1;
                } else {
                    move_map_end();
                    int_script_index1 = i + 1;
                    if ((this.mode_screen != 7) && (this.mode_screen != 3)) {
                        setMode_screen(7);
                    }
                    this.mode3 = false;
                }
                break;
            } else if (script[i] == -34) {
                clearKey();
                script_addmp_max(script[i + 1]);
                int_script_index1 = i + 2;
            } else if (script[i] == -35) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 4;
                } else {
                    set_map_gate(script[i + 1], script[i + 2], script[i + 3]);
                    int_script_index1 = i + 4;
                }
                break;
            } else if (script[i] == -36) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 2;
                } else {
                    set_key(script[i + 1]);
                    int_script_index1 = i + 2;
                }
                break;
            }
        }
    }

    /**
     * Only slot 0 of the gate entry changes. map_id and gate_number must be within the gates
     * array.
     */
    private void set_map_gate(int map_id, int gate_number, int type) {
        gates[map_id][gate_number][0] = type;
    }

    /**
     * Continues the second script from its saved index. It does nothing while no second script is
     * loaded.
     */
    public void parseScript1() {
        if (this.script1 != null) {
            parseScript1(this.script1, this.int_script_index1);
        }
    }

    public void script_boolean_script_index1_idea(boolean boolean1) {
        boolean_script_index1_idea = boolean1;
    }

    /**
     * Only positive go components are reset to 0. Zero and negative values are left as they are.
     */
    private void script_key_s(int id, int type) {
        setMode_screen(5);
        set_interFace_n(id, type);
        if (go[0] > 0) {
            go[0] = 0;
        }
        if (go[1] > 0) {
            go[1] = 0;
        }
    }

    /**
     * A value of 100 adds a full mp maximum. Any other value sets mp to that percent of the
     * maximum, e.g. maximum 150 and 30 gives 45. Integer division rounds down.
     */
    private void script_addmp_max(int redu) {
        if (redu == 100) {
            this.manme.addMp(this.manme.getMpMax());
        } else {
            this.manme.setMp(this.manme.getMpMax() * redu / 100);
        }
    }

    private void script_stop(int stop) {
    }

    /**
     * id indexes vector_npc. New NPCs are inserted at index 0, so an id points at a different NPC
     * after each addition. typeAI 0 gives transform 0; any other value gives 2.
     */
    private void script_let_Npc_enemy(int id, int typego, int mode, int typeAI, int x0, int y0, int x, int y) {
        InterFaceMan interFaceMan = (InterFaceMan) vector_npc.elementAt(id);
        interFaceMan.setType_go((byte) typego);
        interFaceMan.setMode((byte) mode);
        if (typeAI == 0) {
            interFaceMan.setTransform((byte) 0);
        } else {
            interFaceMan.setTransform((byte) 2);
        }
        // Type 1 sets only the current position, type 3 sets only the start position, type 2 sets
        // both, and type 7 hides the NPC.
        switch (typego) {
            case 0:
                interFaceMan.setVisible(true);
                break;
            case 1:
                interFaceMan.setMapX(x);
                interFaceMan.setMapY(y);
                interFaceMan.setVisible(true);
                break;
            case 2:
                interFaceMan.setMap0X(x0);
                interFaceMan.setMap0Y(y0);
                interFaceMan.setMapX(x);
                interFaceMan.setMapY(y);
                interFaceMan.setVisible(true);
            case 3:
                interFaceMan.setMap0X(x0);
                interFaceMan.setMap0Y(y0);
                interFaceMan.setVisible(true);
                break;
            case 4:
                interFaceMan.setVisible(true);
                break;
            case 5:
                interFaceMan.setVisible(true);
                break;
            case 6:
                interFaceMan.setVisible(true);
                break;
            case 7:
                interFaceMan.setVisible(false);
                break;
            case 8:
                interFaceMan.setVisible(true);
                break;
            case 9:
                interFaceMan.setVisible(true);
                break;
            case 10:
                interFaceMan.setVisible(true);
                break;
        }
    }

    private void let_Npc1(int id, int typego, int mode, int typeAI, int x0, int y0, int x, int y) {
    }

    /**
     * x and y are already in map units. Callers shift the script values before passing them.
     */
    public void script_addTool(int number, int id, int x, int y) {
        Prop prop = new Prop(number, id);
        prop.setMapX(x);
        prop.setMapY(y);
        vector_prop.addElement(prop);
    }

    private void script_set_enemy_touch_number(int n) {
        this.script_enemy_touch_number = n;
    }

    /**
     * Reads only while the index is before the last element, so a script whose index sits on its
     * final slot is not parsed.
     */
    private void script_isReadScript(boolean boolean1) {
        if (boolean1) {
            if (int_script_index < script.length - 1) {
                parseScript(script, int_script_index);
            }
        }
    }

    private void script_isReadScript1(boolean boolean1) {
        if (script1 != null) {
            if (boolean1) {
                if (int_script_index1 < script1.length - 1) {
                    parseScript1(script1, int_script_index1);
                }
            }
        }
    }

    /**
     * True once the enemy count is at most the allowed touch number plus the two non-acting
     * counts, and the player has reached the trigger point on both axes. The shifts turn map units
     * back into script units, so map x 43 gives 10.
     */
    private boolean script_get_Boolean() {
        return vector_enemy.size() <= script_enemy_touch_number + int_enemy_act_no + int_enemy_act_no1 && manme.getMapX() >> camero_partX >= this.script_touch_x && manme.getMapY() >> camero_partY >= this.script_touch_y;
    }

    /**
     * Same position test as script_get_Boolean against the second trigger point, without the enemy
     * count.
     */
    private boolean script_get_Boolean1() {
        return manme.getMapX() >> camero_partX >= this.script_touch_x1 && manme.getMapY() >> camero_partY >= this.script_touch_y1;
    }

    /**
     * Locking records the camera x at that moment as the lock position. Unlocking leaves the old
     * value in place.
     */
    private void script_setLockX(boolean boolean1) {
        camero_lockX = boolean1;
        if (boolean1) {
            int_camero_lockn = camero[0];
        }
    }

    private void script_setTouch(int x, int y) {
        script_touch_x = x;
        script_touch_y = y;
    }

    private void script_setTouch1(int x, int y) {
        script_touch_x1 = x;
        script_touch_y1 = y;
    }

    /**
     * The enemy gets transform 0 when it is left of the player and 2 otherwise. It goes to index
     * 0, so the newest enemy always comes first.
     */
    private void add_enemy_v(InterFaceMan interFaceMenn) {
        if (interFaceMenn.getMapX() < manme.getMapX()) {
            interFaceMenn.setTransform((byte) 0);
        } else {
            interFaceMenn.setTransform((byte) 2);
        }
        if (vector_enemy.size() < 1) {
            vector_enemy.addElement(interFaceMenn);
        } else {
            vector_enemy.insertElementAt(interFaceMenn, 0);
        }
    }

    /**
     * Uses the same facing rule as add_enemy_v. The newest NPC takes index 0, which shifts the ids
     * used by script_let_Npc_enemy.
     */
    private void add_npc_v(InterFaceMan interFaceMenn) {
        if (interFaceMenn.getMapX() < manme.getMapX()) {
            interFaceMenn.setTransform((byte) 0);
        } else {
            interFaceMenn.setTransform((byte) 2);
        }
        if (vector_npc.size() < 1) {
            vector_npc.addElement(interFaceMenn);
        } else {
            vector_npc.insertElementAt(interFaceMenn, 0);
        }
    }
}
