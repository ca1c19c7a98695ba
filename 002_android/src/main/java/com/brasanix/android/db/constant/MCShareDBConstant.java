package com.brasanix.android.db.constant;

/** Names of the share cache database; MCShareDBUtil keeps its own as private constants. */
public interface MCShareDBConstant {
}
