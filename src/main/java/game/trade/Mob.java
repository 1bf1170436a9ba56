/*
 * Registers id 4 with Static and holds no state.
 */
package game.trade;

final class Mob extends Part{static {Static.regClass(4);cinitclone();}}
