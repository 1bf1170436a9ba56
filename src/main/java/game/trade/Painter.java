/*
 * Registers id 37 with Static on load; no state.
 */
package game.trade;

final class Painter extends Part{static {Static.regClass(37);cinitclone();}}
