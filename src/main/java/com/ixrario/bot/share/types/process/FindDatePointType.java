package com.ixrario.bot.share.types.process;

/**
 * @desc 날짜의 며칠전 / 며칠후 찾는 타입
 * 예 : 2일전 / 1주 후 / 3일후
 */
public enum FindDatePointType {
    PAST,
    FUTURE,
    /**
     * NONE covers text that gives no before or after direction.
     */
    NONE,
}
