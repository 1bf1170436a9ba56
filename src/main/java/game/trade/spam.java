/*
 * Registers id 49 with Static on load; no state.
 */
package game.trade;

final class spam extends Part{static {Static.regClass(49);cinitclone();}}
